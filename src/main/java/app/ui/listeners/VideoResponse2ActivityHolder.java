/*
 * Holds the VideoResponseActivity2 and implements SecondFormatAdapter's SecondFormatListener
 * interface, so that adapter can be handed this object as its listener.
 */
package app.ui.listeners;

import app.ui.list.SecondFormatAdapter;
import youtube.shorts.activity.VideoResponseActivity2;

public final class VideoResponse2ActivityHolder implements SecondFormatAdapter.SecondFormatListener {
    public final VideoResponseActivity2 activity;

    public VideoResponse2ActivityHolder(VideoResponseActivity2 videoResponseActivity2) {
        this.activity = videoResponseActivity2;
    }
}
