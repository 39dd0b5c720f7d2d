/*
 * Opens the video slider at the tapped row's position. The static video list is handed to
 * VideoViewSlider first, then the intent carrying "pos" goes to AdManager's showInterstitialAd
 * instead of being started here.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import youtube.shorts.activity.VideoViewSlider;

import app.promo.AdManager;

public final class PlayClickListener implements View.OnClickListener {
    public final int position;

    public PlayClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoViewSlider.videoList = VideoListAdapter.videos;
        Intent intent = new Intent(VideoListAdapter.context, VideoViewSlider.class);
        intent.putExtra("pos", position);
        AdManager.getInstance().showInterstitialAd(VideoListAdapter.context, intent);
    }
}
