/*
 * Lists downloadable formats and downloads one behind a progress dialog, much like
 * VideoResponseActivity, but the intent carries the format list, the video name and the thumbnail
 * URL as separate extras. onCreate parses the "response" extra straight into a list of Details
 * with no filtering, shows videoName in both title views, loads thumbUrl into thumbView and fills
 * a two-column grid through SecondFormatAdapter. VideoResponse2ActivityHolder and
 * VideoResponse2ShareClickListener receive this activity. A VideoDownloadTask needs downloadUrl
 * set first; it shows the dialog, copies the bytes on a background thread with percent progress,
 * and on success passes itself to DownloadCompleteRunnable2.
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
import java.util.List;

import app.ui.list.SecondFormatAdapter;
import app.network.model.Details;
import app.promo.AppUtils;
import app.promo.SpacingDecoration;
import app.ui.listeners.BaseLanguageActivity;
import app.ui.listeners.DownloadCompleteRunnable2;
import app.ui.listeners.VideoResponse2ActivityHolder;
import app.ui.listeners.VideoResponse2ShareClickListener;
import youtube.shorts.R;

/**
 * downloadUrl is never assigned inside this class; the dialog views are null until
 * showProgressDialog runs.
 */
public class VideoResponseActivity2 extends BaseLanguageActivity {

    public String responseJson,thumbUrl;
    /**
     * The initial empty list is replaced in onCreate by the parsed one, and the adapter holds that
     * replacement.
     */
    public ArrayList<Details> formats = new ArrayList<>();
    public String savedFilePath,videoName;
    public ImageView thumbView;
    public RecyclerView formatList;
    public SecondFormatAdapter formatAdapter;
    public RelativeLayout videoLayout;
    public PlayerView playerView;
    public x player;
    public ProgressBar progressBar;
    public LinearLayout shareLayout;
    /**
     * Read by VideoDownloadTask; null or blank means no download happens.
     */
    public String downloadUrl;
    public ProgressBar downloadBar;
    public TextView progressText, headerView;
    public Dialog progressDialog;
    public TextView downloadNameView, titleView;
    public Toolbar toolbar;
    /**
     * Set to this in onCreate and used as the Context for the task, the dialog and the ads.
     */
    public VideoResponseActivity2 selfActivity;
    public FrameLayout adPlaceholder;

    @Override
    public void onBackPressed() {
        // With no player the activity just finishes; otherwise the three player calls run before
        // finish.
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

        responseJson = getIntent().getStringExtra("response");
        // videoName and thumbUrl come from their own extras; a missing extra leaves the field
        // null.
        videoName = getIntent().getStringExtra("videoName");
        thumbUrl = getIntent().getStringExtra("thumbUrl");
        i_2 gson = new i_2();
        // Every parsed entry goes to the adapter unchanged, with no mp4 or codec check.
        formats = gson.b(responseJson, new e.c.e.d0.a_2<List<Details>>() {
        }.b);
        downloadNameView.setText(videoName);
        titleView.setText(videoName);

        Log.d("video_format_response", "onCreate: " + gson.f(formats));
        Log.d("thumb_url", "onCreate: " + thumbUrl);

        // Load the thumbnail as a bitmap on the main thread executor
        h_2 request = e.b.a.b.b(this).h.c(this).d().F(thumbUrl);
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
        formatList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // The adapter gets the parsed list and a VideoResponse2ActivityHolder bound to this
        // activity.
        formatAdapter = new SecondFormatAdapter(this, formats, new VideoResponse2ActivityHolder(this));
        formatList.setAdapter(formatAdapter);

        shareLayout.setOnClickListener(new VideoResponse2ShareClickListener(this));
    }

    /**
     * True for null, empty or whitespace-only text, so "\t " counts as blank.
     */
    public static boolean isBlank(String st) {
        return st == null || "".equals(st.trim());
    }


    /**
     * Saves downloadUrl to a timestamped mp4 in AppUtils.getVideoFolderPath; as an AsyncTask it
     * must be created and executed on the main thread.
     */
    public class VideoDownloadTask extends AsyncTask<Void, Integer, Void> {
        /**
         * DownloadCompleteRunnable2 is handed this task, so its public fields carry the result.
         */
        public VideoResponseActivity2 activity = VideoResponseActivity2.this;
        public String folderPath;
        public String fileName = "";
        /**
         * False until the copy, flush and closes all succeed.
         */
        public boolean downloaded;

        public VideoDownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // This is already the main thread, so the block runs at once; showProgressDialog
                // must run before the lines that use its fields.
                selfActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            showProgressDialog(selfActivity);
                            headerView.setText(getResources().getString(R.string.please_wait));
                            VideoResponseActivity2.this.downloadBar.setMax(100);
                            VideoResponseActivity2.this.progressDialog.show();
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
                // A blank URL skips the work and leaves downloaded false, which onPostExecute
                // reports as a failure.
                if (!VideoResponseActivity2.isBlank(VideoResponseActivity2.this.downloadUrl)) {
                    URL url = new URL(VideoResponseActivity2.this.downloadUrl);
                    // The first connection only reads the content length (-1 when unknown) and is
                    // closed; the data comes from a fresh openStream.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int fileLength = connection.getContentLength();
                    connection.getInputStream().close();
                    input = new BufferedInputStream(url.openStream());

                    folderPath = AppUtils.getVideoFolderPath(VideoResponseActivity2.this.selfActivity);
                    this.folderPath += File.separator;
                    // A separator, "Vid_", then 14 date-time digits and ".mp4"; the leading
                    // separator is joined with folderPath by File(parent, child).
                    this.fileName = File.separator + "Vid_" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + ".mp4";
                    // From API 30 a MediaStore entry is inserted but its Uri is not kept; on every
                    // API the folder is made when missing and the bytes are written to folderPath.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ContentValues values = new ContentValues();
                        ContentResolver resolver = VideoResponseActivity2.this.selfActivity.getContentResolver();
                        values.put("_display_name", this.fileName);
                        values.put("mime_type", "video/mp4");
                        values.put("relative_path", Environment.DIRECTORY_MOVIES + File.separator + VideoResponseActivity2.this.selfActivity.getString(R.string.foder_name));
                        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }
                    // A folder that cannot be made makes the FileOutputStream throw, ending in the
                    // catch with downloaded false.
                    if (!new File(this.folderPath).exists()) {
                        File file = new File(this.folderPath);
                        file.mkdirs();
                    }

                    output = new FileOutputStream(new File(folderPath, this.fileName));

                    byte[] data = new byte[1024];
                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        // Kept in a long, so 100 * total cannot overflow int for large files
                        // before the division.
                        total += count;
                        // E.g. 256000 of 1024000 bytes gives 25; without a known length (-1 or 0)
                        // no progress is published.
                        if (fileLength > 0)
                            publishProgress(new Integer[]{(int) ((100 * total) / fileLength)});
                        output.write(data, 0, count);
                    }

                    Log.e("total", total + "");
                    output.flush();
                    output.close();
                    input.close();
                    // Reached only when no step above threw.
                    downloaded = true;
                }
            } catch (Exception e) {
                // Streams are closed quietly; any partial file stays on disk.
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
                VideoResponseActivity2.this.headerView.setText("Downloading...");
                // The max is 100, so the text reads like "25/100".
                VideoResponseActivity2.this.progressText.setText("" + progress[0] + "/" + VideoResponseActivity2.this.downloadBar.getMax());
                VideoResponseActivity2.this.downloadBar.setProgress(progress[0].intValue());
            } catch (Exception e) {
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
                    // Already on the main thread here, so the runnable runs at once.
                    VideoResponseActivity2.this.selfActivity.runOnUiThread(new DownloadCompleteRunnable2(this));
                } else {
                    VideoResponseActivity2.this.progressDialog.dismiss();
                    Toast.makeText(VideoResponseActivity2.this.selfActivity, "Download failed, try again...", Toast.LENGTH_SHORT).show();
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
     * Builds a fresh dialog that cannot be cancelled on each call and repoints downloadBar,
     * progressText and headerView at its views; failures are only printed.
     */
    public void showProgressDialog(Context context) {
        try {
            this.progressDialog = new Dialog(context);
            // Must be requested before setContentView.
            this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setContentView(R.layout.progress_dialog);
            this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.downloadBar = progressDialog.findViewById(R.id.pBar);
            this.progressText = progressDialog.findViewById(R.id.tView);
            this.headerView = progressDialog.findViewById(R.id.txt_progress_header);
            // Shadows the field, so the ad goes into the dialog's own slot.
            FrameLayout adPlaceholder = progressDialog.findViewById(R.id.fl_adplaceholder);
            View nativeAdView = progressDialog.getLayoutInflater().inflate(R.layout.ad_unified, null);
            AppUtils.loadNativeAd(selfActivity, adPlaceholder, (NativeAdView) nativeAdView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
