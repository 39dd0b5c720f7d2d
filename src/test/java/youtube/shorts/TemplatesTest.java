/*
 * Checks the template list and the preview against a local media site. VideoListActivity fills a
 * two-column grid, showing at most 50 templates; a pull empties it and loads it again; a failed
 * answer shows a refresh toast; tapping a cell opens VideoPreviewActivity with the template as
 * JSON. The preview loops the video, sizes it to the screen below the header, pauses and resumes
 * on tap, and saves the file to the public Movies folder. It also shares it through a content URI
 * and closes on back, while a video that cannot be fetched is neither saved nor shared. open()
 * starts the site and waits until the list fills or a toast appears.
 */
package youtube.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import local.sites.LocalSites;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import app.download.DownloadProgressDialog;
import common.data.local.store.settings.prefs.helper.AppPrefs;
import youtube.shorts.activity.VideoListActivity;
import youtube.shorts.activity.VideoPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    /**
     * Temporary folder prepared by Host.media and served by the site; it holds
     * templates/first.mp4, which the tests copy and compare against.
     */
    private File media;

    @Before
    public void setUp() throws Exception {
        // Cleared so that no client is carried over from an earlier test into this one.
        AppPrefs.retrofit = null;
        media = Host.media(Files.createTempDirectory("media").toFile());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    @After
    public void tearDown() {
        LocalSites.stop();
    }

    /**
     * up is passed as the site's last flag; open(false) gives the failed answer that
     * failedAnswerAsksForRefresh expects.
     */
    private VideoListActivity open(boolean up) {
        LocalSites.start(media, true, true, up);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // Waiting on either condition lets the failing case return too, since its list stays empty
        // and only a toast appears.
        Host.idleUntil(() -> list.adapter.getItemCount() > 0 || ShadowToast.shownToastCount() > 0);
        return list;
    }

    /**
     * Finds the template's index in the adapter, then its grid place: index 3 sits in row 1 (3 /
     * 2), column 1 (3 % 2). If the title is absent, get() runs past the end and throws.
     */
    private static View cell(VideoListActivity list, String title) {
        int i = 0;
        while (!list.adapter.templates.get(i).getTitle().equals(title)) {
            i++;
        }
        // The RecyclerView used here holds a ScrollView whose only child is the layout of rows,
        // each row a horizontal layout of cells.
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.recyclerView.getChildAt(0)).getChildAt(0);
        return ((ViewGroup) rows.getChildAt(i / 2)).getChildAt(i % 2);
    }

    /**
     * A downward drag at x 100 from y 10 to 300, 50 ms per step; arguments run left to right, so
     * each event's down time is the previous event's time and its event time is 50 ms later.
     */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_UP, 300}};
        for (int[] move : moves) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, move[0], 100, move[1], 0));
        }
    }

    @Test
    public void listShowsFiftyInTwoColumnsReloadsOnPullAndOpensPreview() throws Exception {
        // With first.mp4 and its 53 copies the site holds 54 videos, yet the list below holds only
        // 50.
        for (int i = 0; i < 53; i++) {
            Files.copy(new File(media, "templates/first.mp4").toPath(), new File(media, "templates/t" + i + ".mp4").toPath());
        }
        VideoListActivity list = open(true);
        assertEquals(50, list.adapter.getItemCount());
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.recyclerView.getChildAt(0)).getChildAt(0);
        // 50 templates in two columns make 25 rows, and the last row, index 24, is full.
        assertEquals(25, rows.getChildCount());
        assertEquals(2, ((ViewGroup) rows.getChildAt(24)).getChildCount());

        // The pull clears the list at once, and it then refills to 50 from the site.
        pull(list.swipeRefresh);
        assertEquals(0, list.adapter.getItemCount());
        assertTrue(Host.idleUntil(() -> list.adapter.getItemCount() == 50));

        String title = list.adapter.templates.get(3).getTitle();
        cell(list, title).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the whole template as JSON, which must hold the quoted title.
        assertTrue(preview.getStringExtra("template").contains("\"" + title + "\""));
    }

    @Test
    public void failedAnswerAsksForRefresh() {
        VideoListActivity list = open(false);
        assertEquals("Something went wrong try to refresh... ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void previewPlaysPausesSavesSharesAndCloses() throws Exception {
        VideoListActivity list = open(true);
        cell(list, "first").performClick();
        VideoPreviewActivity preview = (VideoPreviewActivity) Host.follow(list);
        assertEquals("first", ((TextView) preview.findViewById(R.id.nameTV)).getText().toString());
        VideoView video = preview.videoView;
        ShadowVideoView shadow = shadowOf(video);
        assertTrue(shadow.getVideoURIString().endsWith("/media/templates/first.mp4"));
        // The prepared callback is invoked by hand with a fresh player; the preview must make it
        // loop and start playback.
        MediaPlayer player = new MediaPlayer();
        shadow.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, preview.progressLayout.getVisibility());

        DisplayMetrics metrics = new DisplayMetrics();
        preview.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int header = preview.findViewById(R.id.header).getHeight();
        assertTrue(header > 0);
        // Height is the screen height less the header; width keeps a 720 by 1280 shape. With an
        // 800 px screen and a 56 px header: height 744, width (int)(744 / 1.7778) = 418.
        assertEquals(metrics.heightPixels - header, video.getLayoutParams().height);
        assertEquals((int) ((metrics.heightPixels - header) / (1280f / 720)), video.getLayoutParams().width);

        video.performClick();
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, preview.playButton.getVisibility());
        // The play button stays visible for a while after the pause and is hidden by 1.5 s.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, preview.playButton.getVisibility());
        video.performClick();
        assertTrue(video.isPlaying());

        preview.findViewById(R.id.saveLL).performClick();
        DownloadProgressDialog dialog = (DownloadProgressDialog) ShadowDialog.getLatestDialog();
        // The save runs in the background, so the success toast is polled for; by then the dialog
        // is closed and shows 100%.
        assertTrue(Host.idleUntil(() -> "Video download successful...".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
        assertEquals("100%", dialog.progressText.getText().toString());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                preview.getString(R.string.app_name));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Exactly one file is saved, named short_ with 14 digits and .mp4, and it has the source's
        // length.
        assertTrue(saved[0].getName().matches("short_\\d{14}\\.mp4"));
        assertEquals(new File(media, "templates/first.mp4").length(), saved[0].length());

        preview.findViewById(R.id.shareLL).performClick();
        // A one-element array, because the lambda cannot assign a local variable; the chooser may
        // start only after the video is fetched.
        Intent[] chooser = {null};
        assertTrue(Host.idleUntil(() -> (chooser[0] = shadowOf(preview).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI under the movies root of the youtube.shorts.provider
        // authority.
        assertTrue(uri.toString().startsWith("content://youtube.shorts.provider/movies/"));

        preview.findViewById(R.id.back).performClick();
        assertTrue(preview.isFinishing());
    }

    // A template video that cannot be fetched is neither reported saved nor shared.
    @Test
    public void unfetchableTemplateIsNotSavedOrShared() throws Exception {
        // gone.mp4 is not in the media folder, so every fetch of it fails.
        String base = LocalSites.start(media, true, true, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class).putExtra("template",
                "{\"title\":\"gone\",\"width\":480,\"height\":480,\"video_url\":\"" + base + "/media/templates/gone.mp4\"}");
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        for (int button : new int[] {R.id.saveLL, R.id.shareLL}) {
            // Toasts are reset for each button, so the check reads that button's own failure
            // toast, shown once its dialog closes.
            ShadowToast.reset();
            preview.findViewById(button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(Host.idleUntil(() -> !dialog.isShowing()));
            assertEquals("Download failed, try again...", ShadowToast.getTextOfLatestToast());
        }
        // A failed share starts no chooser.
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void landscapeTemplateKeepsItsOwnSize() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class)
                .putExtra("template", "{\"title\":\"wide\",\"width\":640,\"height\":360,\"video_url\":\"wide.mp4\"}");
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        // The template's 640 by 360 size goes unchanged onto both the video and its container.
        for (View view : List.of(preview.videoView, preview.containerLayout)) {
            assertEquals(640, view.getLayoutParams().width);
            assertEquals(360, view.getLayoutParams().height);
        }
    }
}
