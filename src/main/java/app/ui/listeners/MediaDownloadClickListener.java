/*
 * Click handler on the preview screen that starts a FileDownloadTask for the template's video URL
 * with the "media" argument. DownloadSuccessCallback shows a toast when it finishes.
 * CacheDownloadClickListener instead uses "cache" and shares the result.
 */
package app.ui.listeners;

import android.view.View;

import app.download.FileDownloadTask;
import youtube.shorts.activity.VideoPreviewActivity;

public final class MediaDownloadClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public MediaDownloadClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        new FileDownloadTask(videoPreviewActivity, videoPreviewActivity.template.getVideoUrl(), "media", new DownloadSuccessCallback(videoPreviewActivity)).execute(new String[0]);
    }
}
