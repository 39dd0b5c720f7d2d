/*
 * Click handler on the preview screen that starts a FileDownloadTask for the template's video URL
 * with the "cache" argument. When the download ends, ShareDownloadCallback opens a share chooser
 * for the file.
 */
package app.ui.listeners;

import android.view.View;

import app.download.FileDownloadTask;
import youtube.shorts.activity.VideoPreviewActivity;

public final class CacheDownloadClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public CacheDownloadClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        new FileDownloadTask(videoPreviewActivity, videoPreviewActivity.template.getVideoUrl(), "cache", new ShareDownloadCallback(videoPreviewActivity)).execute(new String[0]);
    }
}
