/*
 * f0 hides both containers and then shows the one the URL calls for. A video page starts playing
 * from f0 only while VideoViewSlider.isRunning is set; pages built after that rely on the
 * PlaybackCallback methods. Every start passes a listener that keeps isPlaybackPaused and the
 * slider toolbar in step. g0 and releasePlayer both release the shared helper's dashPlayer and set
 * it to null.
 */
package app.media.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import app.promo.ImageGestureListener;

import d.n.b.m;

import e.c.b.b.s0;

import youtube.shorts.R;
import youtube.shorts.Utility.TouchImageView;
import youtube.shorts.activity.SliderExitHandler;
import youtube.shorts.activity.VideoViewSlider;

/**
 * One slider page. A URL containing ".mp4" plays in the player view; anything else loads as an
 * image. playerHelper is static, so all pages share one helper, and the last page constructed,
 * restored or saved replaces it after releasing the old helper's player.
 */
public class SliderItemFragment extends m implements PlaybackCallback {

    public static VideoPlayerHelper playerHelper;

    public String fileName = "";
    public String fileUrl = "";
    public int position = 0;

    public RelativeLayout videoContainer;
    public RelativeLayout imageContainer;
    public TouchImageView imageView;
    public ProgressBar progressBar;
    public PlayerView playerView;

    /**
     * Set to true when the listener reports false, which also hides the VideoViewSlider toolbar.
     * Set to false when it reports true, which shows the toolbar.
     */
    public boolean isPlaybackPaused = false;

    public SliderItemFragment() {
    }

    @SuppressLint("ValidFragment")
    public SliderItemFragment(String currentFileUrl, int position) {
        this.position = position;
        this.fileName = currentFileUrl.substring(currentFileUrl.lastIndexOf('/') + 1, currentFileUrl.length());
        this.fileUrl = currentFileUrl;
        SliderExitHandler.onExit();
        playerHelper = new VideoPlayerHelper(VideoViewSlider.context);
    }

    @Override
    public void x0(Bundle savedInstanceState) {
        F = true;
        try {
            fileName = savedInstanceState.getString("filename");
            fileUrl = savedInstanceState.getString("fileurl");
            position = savedInstanceState.getInt("pos");
            SliderExitHandler.onExit();
            playerHelper = new VideoPlayerHelper(VideoViewSlider.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        try {
            rootView = inflater.inflate(R.layout.evidance_detail_slider, container, false);
            videoContainer = rootView.findViewById(R.id.llVideo);
            imageContainer = rootView.findViewById(R.id.llImage);
            imageView = rootView.findViewById(R.id.ivImage);


            progressBar = rootView.findViewById(R.id.prg);
            playerView = rootView.findViewById(R.id.player_view);

            // Both containers start hidden, and exactly one is shown below, chosen by the URL.
            videoContainer.setVisibility(View.GONE);
            imageContainer.setVisibility(View.GONE);

            final String fileUrl = this.fileUrl;
            // The match can be anywhere in the URL, so "clip.mp4?x=1" counts as video. "clip.MP4"
            // does not, because contains is case-sensitive.
            if (fileUrl.contains(".mp4")) {
                videoContainer.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // The flag is cleared before playing, so a video page built later does not start
                // on its own and waits for startPlayback or resumePlayback.
                if (VideoViewSlider.isRunning) {
                    VideoViewSlider.isRunning = false;
                    playerHelper.playFromSavedPosition(VideoViewSlider.context, playerView, progressBar, fileUrl, true, new VideoPlayerHelper.VisibilityListener() {
                        @Override
                        public void onVisibilityChanged(boolean show) {
                            if (show) {
                                isPlaybackPaused = false;
                                VideoViewSlider.showToolbar();
                            } else {
                                isPlaybackPaused = true;
                                VideoViewSlider.hideToolbar();
                            }
                        }
                    });
                }
            } else {
                imageContainer.setVisibility(View.VISIBLE);
                imageView.setOnEventListener(new ImageGestureListener() {});
                e.b.a.b.d(VideoViewSlider.context).g(fileUrl).D(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void o0() {
        F = true;
    }

    @Override
    public void t0(Bundle outState) {
        // Writes the three keys that x0 reads back.
        try {
            outState.putString("filename", fileName);
            outState.putString("fileurl", fileUrl);
            outState.putInt("pos", position);
            SliderExitHandler.onExit();
            playerHelper = new VideoPlayerHelper(VideoViewSlider.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void s0() {
        F = true;
    }

    @Override
    public void resumePlayback(boolean setToOrientation, long currentPosition) {
        // If playerHelper is null, the playAtPosition call below throws and the catch swallows it,
        // so nothing plays; the null check only guards the position read.
        try {
            final String fileUrl = this.fileUrl;
            // Remember where the current player stopped before playing again
            VideoPlayerHelper helper = playerHelper;
            if (helper != null) {
                s0 player = helper.dashPlayer;
                if (player != null) {
                    helper.playerPosition = player.r();
                }
            }
            // setToOrientation and currentPosition are passed straight through. The listener works
            // the same way as the ones in f0 and startPlayback.
            playerHelper.playAtPosition(VideoViewSlider.context, playerView, progressBar, fileUrl, setToOrientation, currentPosition, new VideoPlayerHelper.VisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean show) {
                    if (show) {
                        isPlaybackPaused = false;
                        VideoViewSlider.showToolbar();
                    } else {
                        isPlaybackPaused = true;
                        VideoViewSlider.hideToolbar();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startPlayback() {
        // Always passes true and no position, and ignores isRunning, so it starts a page even when
        // f0 did not.
        try {
            final String fileUrl = this.fileUrl;
            playerHelper.playFromSavedPosition(VideoViewSlider.context, playerView, progressBar, fileUrl, true, new VideoPlayerHelper.VisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean show) {
                    if (show) {
                        isPlaybackPaused = false;
                        VideoViewSlider.showToolbar();
                    } else {
                        isPlaybackPaused = true;
                        VideoViewSlider.hideToolbar();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void g0() {
        VideoPlayerHelper helper = playerHelper;
        s0 player = helper.dashPlayer;
        if (player != null) {
            player.a();
            helper.dashPlayer = null;
        }
        F = true;
    }

    @Override
    public void releasePlayer() {
        VideoPlayerHelper helper = playerHelper;
        s0 player = helper.dashPlayer;
        if (player != null) {
            player.a();
            helper.dashPlayer = null;
        }
    }
}
