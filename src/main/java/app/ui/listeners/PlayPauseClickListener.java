/*
 * Tap handler for the preview video that pauses or resumes the VideoView. It keeps the paused
 * position in the activity's currentPosition. Each tap briefly shows the play button, and
 * HideControlsRunnable hides it again after 1500 ms.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import youtube.shorts.R;
import youtube.shorts.activity.VideoPreviewActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public PlayPauseClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        if (videoPreviewActivity.videoView.isPlaying()) {
            videoPreviewActivity.videoView.pause();
            videoPreviewActivity.playButton.setVisibility(View.VISIBLE);
            videoPreviewActivity.playButton.setImageResource(R.drawable.ic_pause);
            // The position saved here is the one the resume branch seeks back to.
            videoPreviewActivity.currentPosition = videoPreviewActivity.videoView.getCurrentPosition();
        } else {
            videoPreviewActivity.videoView.start();
            videoPreviewActivity.videoView.seekTo(videoPreviewActivity.currentPosition);
            videoPreviewActivity.playButton.setVisibility(View.VISIBLE);
            videoPreviewActivity.playButton.setImageResource(R.drawable.ic_play);
            // Resetting to 0 means that if playback stops without this handler pausing it, the
            // next tap seeks to the beginning.
            videoPreviewActivity.currentPosition = 0;
        }
        new Handler().postDelayed(new HideControlsRunnable(videoPreviewActivity), 1500);
    }
}
