/*
 * Displays the video described by a JSON response from the launching intent, lists its playable
 * formats, and downloads a chosen format to local storage behind a progress dialog. onCreate
 * parses the "response" extra into an ApiResponse, keeps the mp4 formats that have real audio and
 * video codecs, picks a thumbnail URL, loads it into thumbView and fills a two-column grid through
 * ResponseFormatAdapter. VideoResponseActivityHolder and VideoResponseShareClickListener are given
 * this activity. A VideoDownloadTask reads downloadUrl, which must be set before the task runs;
 * the task shows the dialog, copies the bytes on a background thread while publishing percent
 * progress, and on success hands itself to DownloadCompleteRunnable.
 */
package youtube.shorts.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.nativead.NativeAdView;

import e.b.a.h_2;
import e.c.b.b.x;
import e.c.e.i_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.ui.list.ResponseFormatAdapter;
import app.data.model.ApiResponse;
import app.data.model.Format;
import app.data.model.Thumbnail;
import app.promo.AppUtils;
import app.promo.SpacingDecoration;
import app.ui.listeners.BaseLanguageActivity;
import app.ui.listeners.DownloadCompleteRunnable;
import app.ui.listeners.VideoResponseActivityHolder;
import app.ui.listeners.VideoResponseShareClickListener;
import app.util.KeyValue;
import youtube.shorts.R;

/**
 * downloadUrl is never assigned inside this class, so it stays null until code outside sets it;
 * the progress views stay null until showProgressDialog runs.
 */
public class VideoResponseActivity extends BaseLanguageActivity {

    public String responseJson;
    public ApiResponse videoResponse;
    /**
     * Holds only the filtered mp4 entries in response order; the adapter is built over this same
     * list instance.
     */
    public ArrayList<KeyValue> formats = new ArrayList<>();
    public ImageView thumbView;
    /**
     * Ends as the last thumbnail whose width is 1920 or 336, or null when none match.
     */
    public String thumbUrl;
    public RecyclerView formatList;
    public ResponseFormatAdapter formatAdapter;
    public RelativeLayout videoLayout;
    public PlayerView playerView;
    public x player;
    public ProgressBar progressBar;
    public LinearLayout shareLayout;
    /**
     * VideoDownloadTask reads downloadUrl; a null or blank value makes it skip the download.
     */
    public String downloadUrl, savedFilePath;
    public ProgressBar downloadBar;
    public TextView progressText, headerView;
    public Dialog progressDialog;
    public TextView downloadNameView, titleView;
    public Toolbar toolbar;
    /**
     * Set to this in onCreate and used as the Context for the download task, the dialog and the ad
     * loader.
     */
    public VideoResponseActivity selfActivity;
    public FrameLayout adPlaceholder;

    @Override
    public void onBackPressed() {
        // With no player the activity only finishes; otherwise the three player calls run first
        // and finish comes last.
        f.a();
        if (player == null) {
            finish();
            return;
        }
        player.p(false);
        player.h(false);
        player.a();
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_respose);
        selfActivity = this;

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        View nativeAdView = getLayoutInflater().inflate(R.layout.ad_unified, null);
        AppUtils.loadNativeAd(selfActivity, adPlaceholder, (NativeAdView) nativeAdView);

        thumbView = findViewById(R.id.thumbImageView);
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progressBar);
        videoLayout = findViewById(R.id.videoRL);
        downloadNameView = findViewById(R.id.txt_name_download);
        titleView = findViewById(R.id.title_name_tv);
        shareLayout = findViewById(R.id.shareVideoLL);
        toolbar = findViewById(R.id.toolbar);
        x(toolbar);
        t().m(true);
        t().n(true);
        t().p("");
        // The JSON body comes only from the "response" extra of the launching intent.
        responseJson = getIntent().getStringExtra("response");
        i_2 gson = new i_2();
        videoResponse = gson.b(responseJson, new e.c.e.d0.a_2<ApiResponse>() {
        }.b);
        // getData() must be non-null here or this line throws; its title fills both the download
        // name and the header title.
        downloadNameView.setText(videoResponse.getData().getTitle());
        titleView.setText(videoResponse.getData().getTitle());
        // Keep only mp4 formats that carry both audio and video
        for (Format f : videoResponse.getData().getFormats()) {
            // A format with a null ext or codec is skipped.
            if ("mp4".equals(f.getExtension()) && f.getAudioCodec() != null && !f.getAudioCodec().equals("none")
                    && f.getVideoCodec() != null && !f.getVideoCodec().equals("none")) {
                // Each kept format becomes a KeyValue of note, extension, video codec, audio codec
                // and URL, in that argument order.
                formats.add(new KeyValue(f.getFormatNote(), f.getExtension(), f.getVideoCodec(), f.getAudioCodec(), f.getUrl()));
            }
        }
        Log.d("video_format_response", "onCreate: " + gson.f(formats));
        // There is no break, so the last match wins: with widths 336 then 1920 in the list,
        // thumbUrl ends as the 1920 URL.
        for (Thumbnail thumbnail : videoResponse.getData().getThumbnails()) {
            if (thumbnail.getWidth() == 1920 || thumbnail.getWidth() == 336) {
                thumbUrl = thumbnail.getUrl();
            }
        }
        Log.d("thumb_url", "onCreate: " + thumbUrl);

        // Load the thumbnail as a bitmap on the main thread executor
        h_2 request = e.b.a.b.b(this).h.c(this).d().F(thumbUrl);
        // b casts the loaded resource to Bitmap and shows it; j receives a placeholder and does
        // nothing, so thumbView keeps its current image.
        request.C(new e.b.a.q.k.c_2() {
                    @Override
                    public void b(Object resource, e.b.a.q.l.b transition) {
                        thumbView.setImageBitmap((Bitmap) resource);
                    }

                    @Override
                    public void j(Drawable placeholder) {

                    }
                }, null, request, e.b.a.s.e_2.a);
        formatList = findViewById(R.id.formatRV);
        formatList.g(new SpacingDecoration(10));
        formatList.setHasFixedSize(true);
        // Two columns, vertical, not reversed.
        formatList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // The adapter works over the formats list filled above and gets a
        // VideoResponseActivityHolder bound to this activity.
        formatAdapter = new ResponseFormatAdapter(this, formats, new VideoResponseActivityHolder(this));
        formatList.setAdapter(formatAdapter);

        shareLayout.setOnClickListener(new VideoResponseShareClickListener(this));
    }

    /**
     * True for null, empty or whitespace-only text; for example "   " trims to "" and counts as
     * blank.
     */
    public static boolean isBlank(String st) {
        return st == null || "".equals(st.trim());
    }


    /**
     * Saves downloadUrl to a timestamped mp4 under AppUtils.getVideoFolderPath; as an AsyncTask it
     * must be created and executed on the main thread.
     */
    public class VideoDownloadTask extends AsyncTask<Void, Integer, Void> {
        /**
         * DownloadCompleteRunnable receives this task itself, so these public fields are what the
         * task exposes to it.
         */
        public VideoResponseActivity activity = VideoResponseActivity.this;
        public String folderPath;
        /**
         * Set in doInBackground to a separator, then "Vid_", 14 digits in yyyyMMddHHmmss order,
         * then ".mp4".
         */
        public String fileName = "";
        /**
         * Stays false unless the whole copy, flush and both closes finish.
         */
        public boolean downloaded;

        public VideoDownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // onPreExecute already runs on the main thread, so runOnUiThread runs this block
                // at once, before doInBackground starts.
                selfActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Must come first, since it assigns headerView, downloadBar and
                            // progressDialog, which the next three lines use.
                            showProgressDialog(selfActivity);
                            headerView.setText(getResources().getString(R.string.please_wait));
                            VideoResponseActivity.this.downloadBar.setMax(100);
                            VideoResponseActivity.this.progressDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        @SuppressLint({"WrongThread"})
        public Void doInBackground(Void... voids) {
            BufferedInputStream input = null;
            OutputStream output = null;
            try {
                // A null or blank URL skips all the work, leaving downloaded false, so
                // onPostExecute reports a failure.
                if (!VideoResponseActivity.isBlank(VideoResponseActivity.this.downloadUrl)) {
                    URL url = new URL(VideoResponseActivity.this.downloadUrl);
                    // This first connection only yields the content length, which is -1 when the
                    // server sends none; its stream is closed and the bytes come from a second
                    // request through openStream.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int fileLength = connection.getContentLength();
                    connection.getInputStream().close();
                    input = new BufferedInputStream(url.openStream());

                    folderPath = AppUtils.getVideoFolderPath(VideoResponseActivity.this.selfActivity);
                    // fileName also starts with a separator, and File(parent, child) below joins
                    // the two.
                    this.folderPath += File.separator;
                    this.fileName = File.separator + "Vid_" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + ".mp4";
                    // From API 30 a MediaStore entry under Movies and the foder_name string is
                    // inserted, but its Uri is not kept; on every API the folder is made when
                    // missing and the bytes are written to folderPath below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ContentValues values = new ContentValues();
                        ContentResolver resolver = VideoResponseActivity.this.selfActivity.getContentResolver();
                        // These keys are the MediaStore display name, MIME type and relative path
                        // columns.
                        values.put("_display_name", this.fileName);
                        values.put("mime_type", "video/mp4");
                        values.put("relative_path", Environment.DIRECTORY_MOVIES + File.separator + VideoResponseActivity.this.selfActivity.getString(R.string.foder_name));
                        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }
                    // If the folder cannot be made, opening the stream below throws and the catch
                    // leaves downloaded false.
                    if (!new File(this.folderPath).exists()) {
                        File file = new File(this.folderPath);
                        file.mkdirs();
                    }

                    output = new FileOutputStream(new File(folderPath, this.fileName));

                    // Copies in 1024-byte chunks; total counts the bytes read so far.
                    byte[] data = new byte[1024];
                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        // total is a long, so 100 * total stays in long and files above about 21
                        // MB (2147483647 / 100 bytes) do not overflow int before dividing by
                        // fileLength.
                        total += count;
                        // Percent of the content length, e.g. 512000 of 1024000 bytes gives 50;
                        // without a known length (-1 or 0) no progress is published.
                        if (fileLength > 0)
                            publishProgress(new Integer[]{(int) ((100 * total) / fileLength)});
                        output.write(data, 0, count);
                    }

                    Log.e("total", total + "");
                    // downloaded is set only after flush and both closes succeed; an exception at
                    // any earlier step jumps to the catch.
                    output.flush();
                    output.close();
                    input.close();
                    downloaded = true;
                }
            } catch (Exception e) {
                // The streams are closed quietly on failure; a partly written file is left where
                // it is.
                Log.e("ex...", "" + e.getLocalizedMessage());
                e.printStackTrace();
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            // Always null; downloaded tells a finished download from a failed or skipped one.
            return null;

        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            try {
                super.onProgressUpdate(progress);
                // Runs on the main thread; with the bar's max at 100 the text reads, for example,
                // "42/100".
                VideoResponseActivity.this.headerView.setText("Downloading...");
                VideoResponseActivity.this.progressText.setText("" + progress[0] + "/" + VideoResponseActivity.this.downloadBar.getMax());
                VideoResponseActivity.this.downloadBar.setProgress(progress[0].intValue());
            } catch (Exception e) {
                // Exceptions here, such as a null headerView when the dialog was never built, are
                // only logged.
                Log.e("exception..", "" + e.getMessage());
            }
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // Only a finished download shows the video; otherwise the dialog closes and the
                // user is told.
                if (downloaded) {
                    // onPostExecute runs on the main thread, so the runnable runs at once.
                    VideoResponseActivity.this.selfActivity.runOnUiThread(new DownloadCompleteRunnable(this));
                } else {
                    VideoResponseActivity.this.progressDialog.dismiss();
                    Toast.makeText(VideoResponseActivity.this.selfActivity, "Download failed, try again...", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("ex...", "" + e.getMessage());
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item reuses the back logic, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each call builds a new dialog that cannot be cancelled and reassigns downloadBar,
     * progressText and headerView to its views; an exception is printed and the fields after the
     * failing step keep their old values.
     */
    public void showProgressDialog(Context context) {
        try {
            this.progressDialog = new Dialog(context);
            // Must be requested before setContentView.
            this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setContentView(R.layout.progress_dialog);
            // Transparent window background, so only the layout's own drawing shows.
            this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.downloadBar = progressDialog.findViewById(R.id.pBar);
            this.progressText = progressDialog.findViewById(R.id.tView);
            this.headerView = progressDialog.findViewById(R.id.txt_progress_header);
            // This local shadows the adPlaceholder field, so the ad fills the dialog's slot, not
            // the activity's.
            FrameLayout adPlaceholder = progressDialog.findViewById(R.id.fl_adplaceholder);
            View nativeAdView = progressDialog.getLayoutInflater().inflate(R.layout.ad_unified, null);
            AppUtils.loadNativeAd(selfActivity, adPlaceholder, (NativeAdView) nativeAdView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
