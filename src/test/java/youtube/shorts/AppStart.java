/*
 * Runs the whole start path under Robolectric and prints what it finds rather than asserting on
 * it. It starts LocalSites over a temporary media folder filled by Host.media. It then walks from
 * activity to activity and advances the fake clock before reading each one.
 */
package youtube.shorts;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import local.sites.LocalSites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import youtube.shorts.activity.SplashActivity;

/**
 * The start: plays the host. It serves the local sites from a media folder, launches the splash,
 * lets the clock run and follows each screen the app opens, printing the screen and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        File media = Host.media(Files.createTempDirectory("media").toFile());
        System.out.println("local sites at " + LocalSites.start(media, true, true, true));
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            while (screen != null) {
                // Four seconds of main-looper time lets delayed main-thread work that is due by
                // then run before the texts are read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                System.out.println("screen " + screen.getClass().getSimpleName() + ": "
                        + Host.texts(screen.getWindow().getDecorView()));
                assertNotNull(screen);
                // The loop ends only when Host.follow returns null.
                screen = Host.follow(screen);
            }
        } finally {
            // Stopped in finally so the served sites do not outlive a run that failed.
            LocalSites.stop();
        }
    }
}
