/*
 * Player controls a slider page exposes: start, release, resume at a position.
 */
package app.media.view;

public interface PlaybackCallback {
     void startPlayback();
     void releasePlayer();
     void resumePlayback(boolean setToOrientation, long currentPosition);
}
