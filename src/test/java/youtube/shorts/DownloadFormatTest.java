/*
 * Covers the formats screens reached from the main screen. A link typed into edt_url and a tap on
 * cv_download lead to VideoResponseActivity when the info site is up, and to
 * VideoResponseActivity2 when it is down. Tapping a row downloads over LocalSites into the app's
 * video folder, then plays and shares the saved file. formats reaches either screen, and
 * downloadAndShare runs the same checks on both.
 */
package youtube.shorts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import app.media.view.DownloadFragment;
import app.promo.AppUtils;
import com.google.android.exoplayer2.ui.PlayerView;
import common.data.local.store.settings.prefs.helper.AppPrefs;
import local.sites.LocalSites;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import youtube.shorts.activity.MainActivity;
import youtube.shorts.activity.VideoResponseActivity;
import youtube.shorts.activity.VideoResponseActivity2;

@RunWith(RobolectricTestRunner.class)
public class DownloadFormatTest {
    private File media;
    private File folder;

    @Before
    public void setUp() throws Exception {
        // Nulling the static caches makes them rebuild against this test's application instead of
        // holding objects from an earlier test.
        AppPrefs.preferences = null;
        a.a.a.a.t0.l.b1.a_2.c = null;
        a.a.a.a.t0.l.b1.a_2.b_4 = null;
        DownloadFragment.instance = null;
        media = Host.media(Files.createTempDirectory("media").toFile());
        // The permission is granted up front, so the save path runs as it does when the user has
        // allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        folder = new File(AppUtils.getVideoFolderPath(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        LocalSites.stop();
    }

    private Activity formats(boolean infoUp, Class<? extends Activity> screen) {
        // infoUp is passed as the second LocalSites flag. When it is false the app takes its
        // fallback path and lands on VideoResponseActivity2.
        LocalSites.start(media, infoUp, true, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) main.findViewById(R.id.edt_url)).setText("https://www.youtube.com/shorts/abc");
        main.findViewById(R.id.cv_download).performClick();
        // The next screen is started only after background work, so the test idles until a start
        // is recorded and then builds it with Host.follow.
        assertTrue(Host.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Activity shown = Host.follow(main);
        assertEquals(screen, shown.getClass());
        return shown;
    }

    private void downloadAndShare(Activity screen) throws Exception {
        View share = screen.findViewById(R.id.shareVideoLL);
        share.performClick();
        // Sharing before any download is refused with a toast and starts nothing.
        assertEquals("First download video to save...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        View rows = screen.findViewById(R.id.formatRV);
        View row = Host.withText(rows, "720p");
        // Host.withText finds the label, and climbing parents reaches the view that holds the
        // click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TextView header = progress.findViewById(R.id.txt_progress_header);
        // The header turns to "Download Complete" and the counter reads 100/100 once the copy has
        // finished. The single saved file must equal the served 720p bytes.
        assertTrue(Host.idleUntil(() -> header.getText().toString().equals("Download Complete")));
        assertEquals("100/100", ((TextView) progress.findViewById(R.id.tView)).getText().toString());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Vid_\\d{14}\\.mp4"));
        byte[] bytes = Files.readAllBytes(new File(media, "abc_720p.mp4").toPath());
        assertArrayEquals(bytes, Files.readAllBytes(saved[0].toPath()));

        // Three seconds later the dialog has closed and the saved path has gone to the media
        // scanner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(progress.isShowing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().stream().anyMatch(p -> new File(p).equals(saved[0])));
        // player is read by reflection because the two screens share no type. Idling sixty years
        // of fake time runs every pending delayed task, and the field must still hold the same
        // object afterwards.
        Object shown = screen.getClass().getField("player").get(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(365 * 60));
        assertSame(shown, screen.getClass().getField("player").get(screen));
        PlayerView player = screen.findViewById(R.id.player_view);
        int[] controller = {-1};
        // The listener records the controller visibility that the tap produces; GONE is expected,
        // with the video area shown and the format list hidden.
        player.setControllerVisibilityListener(v -> controller[0] = v);
        player.performClick();
        assertEquals(View.GONE, controller[0]);
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoRL).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());

        // Share now wraps ACTION_SEND in a chooser, carrying a URI from the app's provider.
        // Querying that URI must return the saved file's name and its size in bytes.
        share.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://youtube.shorts.provider", uri.getScheme() + "://" + uri.getAuthority());
        try (Cursor c = screen.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(saved[0].getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    // A format tapped on the formats screen is saved as Vid_<time>.mp4, played and shared.
    @Test
    public void tappedFormatIsSavedPlayedAndShared() throws Exception {
        downloadAndShare(formats(true, VideoResponseActivity.class));
    }

    // A download that fails closes the dialog, says so and leaves the formats on screen, on both screens.
    @Test
    public void failedDownloadIsNotShownAsComplete() throws Exception {
        for (boolean infoUp : new boolean[] {true, false}) {
            Activity screen = formats(infoUp, infoUp ? VideoResponseActivity.class : VideoResponseActivity2.class);
            // The server is stopped after the list is on screen, so the tapped download fails on
            // both screens.
            LocalSites.stop();
            View row = Host.withText(screen.findViewById(R.id.formatRV), "720p");
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(Host.idleUntil(() -> !progress.isShowing()));
            assertEquals("Download failed, try again...", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.formatRV).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.videoRL).getVisibility());
        }
    }

    // A format that lacks a codec is left out of the list, and the others are shown.
    @Test
    public void formatWithoutCodecIsLeftOut() {
        // The screen is fed this JSON through the "response" extra, so no site is needed; only the
        // entry that has an acodec may appear.
        String json = "{\"status\":1,\"data\":{\"title\":\"t\",\"thumbnails\":[],\"formats\":["
                + "{\"ext\":\"mp4\",\"vcodec\":\"avc1\",\"format_note\":\"240p\",\"url\":\"u1\"},"
                + "{\"ext\":\"mp4\",\"vcodec\":\"avc1\",\"acodec\":\"mp4a\",\"format_note\":\"360p\",\"url\":\"u2\"}]}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoResponseActivity.class).putExtra("response", json);
        Activity screen = Robolectric.buildActivity(VideoResponseActivity.class, intent).setup().get();
        assertEquals(List.of("360p"), Host.texts(screen.findViewById(R.id.formatRV)));
    }

    // The second formats screen (after the fallback) has its own download task, runnable and share.
    @Test
    public void secondFormatsScreenSavesPlaysAndShares() throws Exception {
        downloadAndShare(formats(false, VideoResponseActivity2.class));
    }
}
