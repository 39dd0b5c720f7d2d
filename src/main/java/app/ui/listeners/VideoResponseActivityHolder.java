/*
 * Holds the VideoResponseActivity and implements ResponseFormatAdapter's ResponseFormatListener
 * interface, so that adapter can take this object as its listener.
 */
package app.ui.listeners;

import app.ui.list.ResponseFormatAdapter;
import youtube.shorts.activity.VideoResponseActivity;

public final class VideoResponseActivityHolder implements ResponseFormatAdapter.ResponseFormatListener {
    public final VideoResponseActivity activity;

    public VideoResponseActivityHolder(VideoResponseActivity videoResponseActivity) {
        this.activity = videoResponseActivity;
    }
}
