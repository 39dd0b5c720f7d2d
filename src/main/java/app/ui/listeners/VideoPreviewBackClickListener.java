/*
 * Back button handler on the preview screen that sends the tap through the activity's
 * onBackPressed, so it acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import youtube.shorts.activity.VideoPreviewActivity;

public final class VideoPreviewBackClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public VideoPreviewBackClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
