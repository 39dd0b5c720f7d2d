/*
 * Finishes a VideoResponseActivity download using only the activity, folderPath and fileName held
 * by its VideoDownloadTask. run sets the header text at once and posts the rest to a new Handler,
 * so it must be called on a thread that has a Looper. After 2000 ms the inner task closes the
 * progress dialog, scans the file, switches the screen to its finished layout and loads the file
 * into a newly built player.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;


import youtube.shorts.activity.VideoResponseActivity;

/**
 * Runs when a VideoResponseActivity download finishes. It updates the header at once, then
 * after a delay shows the completed layout and sets up a player for the saved file.
 */
public class DownloadCompleteRunnable implements Runnable {
    /**
     * Supplies the activity whose views are changed, and the folderPath and fileName that locate
     * the saved video.
     */
    public final VideoResponseActivity.VideoDownloadTask taskHolder;

    public DownloadCompleteRunnable(VideoResponseActivity.VideoDownloadTask videoDownloadTask) {
        this.taskHolder = videoDownloadTask;
    }

    @Override
    public void run() {
        this.taskHolder.activity.headerView.setText("Download Complete");

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DownloadCompleteRunnable.this.taskHolder.activity.progressDialog.dismiss();
                VideoResponseActivity.VideoDownloadTask videoDownloadTask = DownloadCompleteRunnable.this.taskHolder;
                VideoResponseActivity scanActivity = videoDownloadTask.activity;
                String folderPath = videoDownloadTask.folderPath;
                try {
                    // The scanner is given the saved file, so the video is indexed.
                    MediaScannerConnection.scanFile(scanActivity.selfActivity, new String[]{folderPath + "/" + videoDownloadTask.fileName}, null, new MediaScanLogger(scanActivity));
                } catch (Exception e) {
                    // A failed scan is only logged; the layout and player setup below still run.
                    Log.e("exception", "" + e.getMessage());
                }

                VideoResponseActivity videoResponseActivity = DownloadCompleteRunnable.this.taskHolder.activity;
                // Built the same way as the scanned path: folderPath "/storage/Movies" and
                // fileName "clip.mp4" give "/storage/Movies/clip.mp4".
                String filePath = DownloadCompleteRunnable.this.taskHolder.folderPath + "/" + DownloadCompleteRunnable.this.taskHolder.fileName;
                // Hiding the format list and progress bar and showing the video and share layouts
                // puts the screen into its finished state.
                videoResponseActivity.formatList.setVisibility(View.GONE);
                videoResponseActivity.videoLayout.setVisibility(View.VISIBLE);
                videoResponseActivity.progressBar.setVisibility(View.GONE);
                videoResponseActivity.shareLayout.setVisibility(View.VISIBLE);
                // The share button refuses to share while savedFilePath is blank, so it must be set
                // here.
                videoResponseActivity.savedFilePath = filePath;
                VideoResponseActivity context = videoResponseActivity.selfActivity;
                e.c.b.b.f1.d_2 trackSelector = new e.c.b.b.f1.d_2();
                e.c.b.b.t loadControl = new e.c.b.b.t();
                // A new player is built on every completion and stored on the activity, replacing
                // the reference to any earlier one, before playerView is pointed at it.
                videoResponseActivity.player = d.t.a_2.D(context, new e.c.b.b.v(context), trackSelector, loadControl);
                videoResponseActivity.playerView.setPlayer(videoResponseActivity.player);
                videoResponseActivity.player.p(true);
                videoResponseActivity.player.v(2);
                videoResponseActivity.thumbView.setVisibility(View.GONE);
                // The bare file path, with no scheme, is parsed into the URI that the media source
                // loads.
                Uri uri = Uri.parse(filePath);
                e.c.b.b.h1.s dataSourceFactory = new e.c.b.b.h1.s(videoResponseActivity.selfActivity, "Exoplayer-local");
                e.c.b.b.h1.v loadErrorPolicy = new e.c.b.b.h1.v();
                e.c.b.b.z0.e_2 extractorsFactory = new e.c.b.b.z0.e_2();
                e.c.b.b.d1.u mediaSource = new e.c.b.b.d1.u(uri, dataSourceFactory, extractorsFactory, loadErrorPolicy, null, 1048576, null, null);
                videoResponseActivity.player.u(mediaSource);
            }
        };
        // The header reads "Download Complete" for 2000 ms before the dialog closes and playback
        // setup begins.
        handler.postDelayed(runnable, 2000);
    }
}
