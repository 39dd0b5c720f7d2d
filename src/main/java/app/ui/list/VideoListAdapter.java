/*
 * Backs the saved-videos list. The constructor stores the activity and the video list in static
 * fields, which PlayClickListener, ShareClickListener and DeleteConfirmListener read later, so
 * creating a new adapter repoints all of them. Binding fills a row from videos, marks it checked
 * when its filteredVideos entry is in selectedVideos, reads the clip length with a MediaPlayer,
 * and attaches play, share and two delete handlers. The item count comes from filteredVideos.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import youtube.shorts.R;

import app.media.view.DownloadFragment;
import app.promo.AppUtils;
import app.util.RequestParams;
import youtube.shorts.application.MyApplication;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static and overwritten by each constructor call; the listeners use it to build dialogs,
     * toasts and intents.
     */
    public static Context context;
    /**
     * Static list shared with the click listeners; DeleteConfirmListener and the ivDelete handler
     * remove entries from it directly.
     */
    public static ArrayList<RequestParams> videos = new ArrayList<>();
    public ArrayList<RequestParams> filteredVideos = new ArrayList<>();
    /**
     * Checked against filteredVideos entries with contains, so matching relies on RequestParams
     * equality.
     */
    public ArrayList<RequestParams> selectedVideos = new ArrayList<>();


    public VideoListAdapter(Activity activity, ArrayList<RequestParams> videos, ArrayList<RequestParams> filteredVideos, ArrayList<RequestParams> selectedVideos) {
        Log.e("listAdapter...", "1");
        context = activity;
        VideoListAdapter.videos = videos;
        this.filteredVideos = filteredVideos;
        this.selectedVideos = selectedVideos;
        a.a.a.a.t0.l.b1.a_2.C();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception during binding is only printed, which leaves the row holding whatever was
        // set before the failure.
        try {
            VideoViewHolder _holder = (VideoViewHolder) holder;
            _holder.videoCard.setVisibility(View.VISIBLE);
            Log.e("onBind...", "1");
            _holder.languageCard.setVisibility(View.GONE);
            // Row content comes from videos, while the count and selection use filteredVideos, so
            // both lists need an entry at every counted position.
            RequestParams video = videos.get(position);
            final String fileName = video.first;
            Log.e("filename.../", "" + fileName);
            String fileUrl = video.second;
            Log.e("fileurl.../", "" + fileUrl);
            _holder.tvPath.setText(fileUrl);
            _holder.tvFileName.setText(fileName);
            _holder.flDownload.setVisibility(View.GONE);
            // This is a plain substring test: "clip.mp4" shows the play icon, and so does any path
            // that contains ".mp4" elsewhere, such as in a folder name.
            if (fileUrl.contains(".mp4")) {
                _holder.ivplay.setVisibility(View.VISIBLE);
            } else {
                _holder.ivplay.setVisibility(View.GONE);
            }
            // An options object built with the no_image drawable is passed to the request
            // manager's n while holding the manager's lock, and then the file path is loaded into
            // the row image.
            e.b.a.q.g_2 options = new e.b.a.q.g_2();
            options.m(R.drawable.no_image);
            e.b.a.i_2 requestManager = e.b.a.b.d(context);
            synchronized (requestManager) {
                requestManager.n(options);
            }
            requestManager.g(fileUrl).D(_holder.image);
            // The position is captured at bind time, so these listeners keep it until the row is
            // rebound, even after earlier rows are removed.
            _holder.image.setOnClickListener(new PlayClickListener(position));
            _holder.deleteIV.setOnClickListener(new DeleteClickListener(this, video, position));
            _holder.shareIV.setOnClickListener(new ShareClickListener(video));
            // Removes the entry from the list, deleting the downloaded file when it is present
            _holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Unlike the deleteIV flow, this path is rebuilt from the app's video
                        // folder and the entry's first value instead of being taken from its
                        // second value.
                        String path = AppUtils.getVideoFolderPath(VideoListAdapter.context) + File.separator + fileName;
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                            videos.remove(position);
                            VideoListAdapter.this.d(position);
                            VideoListAdapter.this.a_5.c(position, videos.size());
                            Log.e("path....////", "" + path);
                        } else {
                            // If no file is found in the folder, the entry is still removed, so
                            // the row disappears even when nothing was on disk.
                            videos.remove(position);
                            VideoListAdapter.this.d(position);
                            VideoListAdapter.this.a_5.c(position, videos.size());
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            // A selected entry hides the play icon and shows a checked box. Otherwise the play
            // icon follows the same ".mp4" test and the box is hidden and cleared, which also
            // resets recycled rows.
            if (selectedVideos.contains(filteredVideos.get(position))) {
                _holder.ivplay.setVisibility(View.GONE);
                _holder.llChk.setVisibility(View.VISIBLE);
                _holder.chk.setChecked(true);
            } else {
                _holder.ivplay.setVisibility(fileUrl.contains(".mp4") ? View.VISIBLE : View.GONE);
                _holder.llChk.setVisibility(View.GONE);
                _holder.chk.setChecked(false);
            }
            // MediaPlayer.create returns null when the source cannot be opened, and then txtTime
            // keeps its previous text. On success, a player is created and released on every bind
            // just to read the duration.
            MediaPlayer player = MediaPlayer.create(MyApplication.getInstance(), Uri.parse(fileUrl));
            if (player != null) {
                int duration = player.getDuration();
                player.release();
                TextView txtTime = _holder.txtTime;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long durationMillis = duration;
                // Seconds are padded to two digits, so 65000 ms shows as "1:05"; a duration of -1
                // shows as "0:00".
                txtTime.setText(String.valueOf(unit.toMinutes(durationMillis)) + ":"
                        + String.format(Locale.US, "%02d", unit.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(durationMillis))));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null when inflation throws, because the exception is only printed.
        VideoViewHolder vh = null;
        try {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            try {
                Log.e("call getViewHolder", "1");
                View view = inflater.inflate(R.layout.list_data_video, parent, false);
                vh = new VideoViewHolder(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        try {
            // The try catches a null filteredVideos: the NullPointerException is printed and the
            // list shows as empty.
            return filteredVideos.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public CardView videoCard;
        public CardView languageCard;
        public LinearLayout llChk;
        public CheckBox chk;
        public TextView tvFileName;
        public TextView tvPath;
        public ImageView ivDelete;
        public ImageView image;
        public ImageView ivplay;
        public FrameLayout flDownload;
        public TextView txtTime;
        public ImageView deleteIV, shareIV;

        /**
         * A lookup whose view has the wrong type throws ClassCastException; it is printed, and the
         * fields after it stay null.
         */
        public VideoViewHolder(final View v) {
            super(v);
            try {
                videoCard = v.findViewById(R.id.cvVideo);
                languageCard = v.findViewById(R.id.cvLanguage);
                llChk = v.findViewById(R.id.llChk);
                chk = v.findViewById(R.id.chk);
                tvFileName = v.findViewById(R.id.tvFileName);
                TextView tvCopyUrl = v.findViewById(R.id.tvCopyUrl);
                tvPath = v.findViewById(R.id.tvPath);
                TextView tvPerText = v.findViewById(R.id.tvPerText);
                ivDelete = v.findViewById(R.id.ivDelete);
                image = v.findViewById(R.id.image);
                ivplay = v.findViewById(R.id.ivplay);
                flDownload = v.findViewById(R.id.flDownload);
                LinearLayout llVideo = v.findViewById(R.id.llVideo);
                txtTime = v.findViewById(R.id.txt_time);
                deleteIV = v.findViewById(R.id.deleteIV);
                shareIV = v.findViewById(R.id.shareIV);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
