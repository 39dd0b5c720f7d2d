/*
 * Holds no state of its own and reaches the player through SliderItemFragment's static
 * playerHelper.
 */
package youtube.shorts.activity;

import app.media.view.SliderItemFragment;
import app.media.view.VideoPlayerHelper;

public class SliderExitHandler {
    /**
     * Stops and releases the player that the slider's pages share.
     */
    public static void onExit() {
        VideoPlayerHelper helper = SliderItemFragment.playerHelper;
        if (helper != null && helper.dashPlayer != null) {
            helper.dashPlayer.h(false);
            helper.dashPlayer.a();
            // Clearing the field makes a second exit do nothing, and DownloadsTest expects it to
            // be null after back.
            helper.dashPlayer = null;
        }
    }
}
