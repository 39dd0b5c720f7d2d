/*
 * Finishes a VideoResponseActivity2 download through the activity, folderPath and fileName held by
 * its VideoDownloadTask. The header text changes at once. The remaining work is posted to a new
 * Handler, so run needs a thread with a Looper. Two seconds later the progress dialog is closed,
 * the file is scanned, the finished layout is shown and a freshly built player is given the saved
 * file.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;


import youtube.shorts.activity.VideoResponseActivity2;

/**
 * Runs when a VideoResponseActivity2 download finishes. It updates the header at once, then
 * after a delay shows the completed layout and sets up a player for the saved file.
 */
public class DownloadCompleteRunnable2 implements Runnable {
    /**
     * Holds the activity to update and the folder and file name that together make the saved path.
     */
    public final VideoResponseActivity2.VideoDownloadTask taskHolder;

    public DownloadCompleteRunnable2(VideoResponseActivity2.VideoDownloadTask videoDownloadTask) {
        this.taskHolder = videoDownloadTask;
    }

    @Override
    public void run() {
        this.taskHolder.activity.headerView.setText("Download Complete");

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DownloadCompleteRunnable2.this.taskHolder.activity.progressDialog.dismiss();
                VideoResponseActivity2.VideoDownloadTask videoDownloadTask = DownloadCompleteRunnable2.this.taskHolder;
                VideoResponseActivity2 scanActivity = videoDownloadTask.activity;
                String folderPath = videoDownloadTask.folderPath;
                try {
                    // The scanner is given the saved file, so the video is indexed.
                    MediaScannerConnection.scanFile(scanActivity.selfActivity, new String[]{folderPath + "/" + videoDownloadTask.fileName}, null, new MediaScanLogger2(scanActivity));
                } catch (Exception e) {
                    // Scan errors go only to the log, and the code after the catch carries on
                    // regardless.
                    Log.e("exception", "" + e.getMessage());
                }

                VideoResponseActivity2 videoResponseActivity2 = DownloadCompleteRunnable2.this.taskHolder.activity;
                // Same concatenation as the scanned path, for example "/storage/Movies" plus "/"
                // plus "clip.mp4" gives "/storage/Movies/clip.mp4".
                String filePath = DownloadCompleteRunnable2.this.taskHolder.folderPath + "/" + DownloadCompleteRunnable2.this.taskHolder.fileName;
                // These four visibility changes swap the format list and progress bar for the
                // video and share layouts.
                videoResponseActivity2.formatList.setVisibility(View.GONE);
                videoResponseActivity2.videoLayout.setVisibility(View.VISIBLE);
                videoResponseActivity2.progressBar.setVisibility(View.GONE);
                videoResponseActivity2.shareLayout.setVisibility(View.VISIBLE);
                // The share button refuses to share while savedFilePath is blank, so it must be set
                // here.
                videoResponseActivity2.savedFilePath = filePath;
                VideoResponseActivity2 context = videoResponseActivity2.selfActivity;
                e.c.b.b.f1.d_2 trackSelector = new e.c.b.b.f1.d_2();
                e.c.b.b.t loadControl = new e.c.b.b.t();
                // Each completion creates a separate player and overwrites the activity's player
                // field with it; playerView is then attached to that player.
                videoResponseActivity2.player = d.t.a_2.D(context, new e.c.b.b.v(context), trackSelector, loadControl);
                videoResponseActivity2.playerView.setPlayer(videoResponseActivity2.player);
                videoResponseActivity2.player.p(true);
                videoResponseActivity2.player.v(2);
                videoResponseActivity2.thumbView.setVisibility(View.GONE);
                // The file path is parsed as it stands, without a scheme, and becomes the URI of
                // the media source.
                Uri uri = Uri.parse(filePath);
                e.c.b.b.h1.s dataSourceFactory = new e.c.b.b.h1.s(videoResponseActivity2.selfActivity, "Exoplayer-local");
                e.c.b.b.h1.v loadErrorPolicy = new e.c.b.b.h1.v();
                e.c.b.b.z0.e_2 extractorsFactory = new e.c.b.b.z0.e_2();
                e.c.b.b.d1.u mediaSource = new e.c.b.b.d1.u(uri, dataSourceFactory, extractorsFactory, loadErrorPolicy, null, 1048576, null, null);
                videoResponseActivity2.player.u(mediaSource);
            }
        };
        // The two-second wait leaves "Download Complete" on screen before the dialog disappears
        // and the player is prepared.
        handler.postDelayed(runnable, 2000);
    }
}
