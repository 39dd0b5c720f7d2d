/*
 * Download listener for the preview screen: when FileDownloadTask reports completion, it shows a
 * short success toast on the preview activity.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.download.FileDownloadTask;
import youtube.shorts.activity.VideoPreviewActivity;

public class DownloadSuccessCallback implements FileDownloadTask.DownloadListener {
    public final VideoPreviewActivity activity;

    public DownloadSuccessCallback(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public void onDownloaded(String directoryPath) {

        Toast.makeText(activity, "Video download successful...", Toast.LENGTH_SHORT).show();

    }

}
