/*
 * Delayed task that hides the preview activity's play button; PlayPauseClickListener posts it 1500
 * ms after each tap.
 */
package app.ui.listeners;

import android.view.View;

import youtube.shorts.activity.VideoPreviewActivity;

public class HideControlsRunnable implements Runnable {
    public final VideoPreviewActivity activity;

    public HideControlsRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public void run() {
        this.activity.playButton.setVisibility(View.GONE);
    }
}
