/*
 * Tests the downloads tab and the VideoViewSlider it opens. setUp opens the tab once while the
 * folder is empty, then seeds it with old.mp4 and new.mp4, which have older and newer modification
 * times. cells reads the grid straight out of DownloadFragment.instance, while confirmDelete and
 * shared wrap the delete dialog and the share chooser. The slider tests follow the static
 * SliderItemFragment.playerHelper to see which player is live.
 */
package youtube.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e.c.b.b.l0;
import e.c.b.b.o;
import e.c.b.b.s0;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.media.view.DownloadFragment;
import app.media.view.SliderItemFragment;
import app.media.view.VideoPlayerHelper;
import app.promo.AppUtils;
import common.data.local.store.settings.prefs.helper.AppPrefs;
import local.sites.LocalSites;
import youtube.shorts.activity.MainActivity;
import youtube.shorts.activity.VideoViewSlider;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private File folder;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Static caches are reset so each test's screens build from nothing.
        AppPrefs.preferences = null;
        a.a.a.a.t0.l.b1.a_2.c = null;
        DownloadFragment.instance = null;
        SliderItemFragment.playerHelper = null;
        // Every MediaPlayer source reports a duration of 42,000 ms and no prepare delay, which the
        // grid shows as 0:42.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(42_000, 0));
        File media = Host.media(Files.createTempDirectory("media").toFile());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        folder = new File(AppUtils.getVideoFolderPath(main));
        // The folder is made by hand because it must exist before files are copied into it.
        folder.mkdirs();
        // A first run opens the tab while the folder is still empty.
        main.findViewById(R.id.download).performClick();
        Host.idleUntil(() -> true);
        // Times of 1,000,000 and 2,000,000 ms make new.mp4 the newer file, and the first cell is
        // expected to show it.
        copy(new File(media, "abc_720p.mp4"), "old.mp4", 1_000_000L);
        copy(new File(media, "abc_360p.mp4"), "new.mp4", 2_000_000L);
    }

    @After
    public void tearDown() {
        LocalSites.stop();
    }

    private void copy(File from, String name, long time) throws Exception {
        File to = new File(folder, name);
        Files.copy(from.toPath(), to.toPath());
        to.setLastModified(time);
    }

    private List<View> openDownloads() {
        main.findViewById(R.id.download).performClick();
        Host.idleUntil(() -> true);
        List<View> cells = cells();
        for (View cell : cells) {
            // Each cell must be visible on screen, not merely inflated.
            assertTrue(cell.isShown());
        }
        return cells;
    }

    private static List<View> cells() {
        RecyclerView rv = DownloadFragment.instance.recyclerView;
        // The recycler's first child wraps a group of rows and each row holds cells. The loops
        // flatten them row by row, left to right.
        ViewGroup rows = (ViewGroup) ((ViewGroup) rv.getChildAt(0)).getChildAt(0);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                cells.add(row.getChildAt(j));
            }
        }
        return cells;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static void confirmDelete(View cell) {
        cell.findViewById(R.id.deleteIV).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this video?", shadowOf(dialog).getMessage().toString());
        // Confirms with the positive button after the message check ties the dialog to the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> true);
    }

    private Intent shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void downloadsTabListsSharesDeletesAndOpensSlider() throws Exception {
        List<View> cells = openDownloads();
        assertEquals(2, cells.size());
        assertEquals("new.mp4", text(cells.get(0), R.id.tvFileName));
        assertEquals(new File(folder, "new.mp4").getAbsolutePath(), text(cells.get(0), R.id.tvPath));
        assertEquals("old.mp4", text(cells.get(1), R.id.tvFileName));
        assertEquals("0:42", text(cells.get(0), R.id.txt_time));

        // Sharing the second cell sends old.mp4 through a content URI.
        cells.get(1).findViewById(R.id.shareIV).performClick();
        Uri uri = shared(main).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/old.mp4"));

        // Tapping the first thumbnail opens the slider with pos 0.
        cells.get(0).findViewById(R.id.image).performClick();
        Intent slider = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoViewSlider.class.getName(), slider.getComponent().getClassName());
        assertEquals(0, slider.getIntExtra("pos", -1));

        // Deleting removes the file and toasts, and the grid then holds only old.mp4.
        confirmDelete(cells.get(0));
        assertFalse(new File(folder, "new.mp4").exists());
        assertEquals("Video deleted successful...", ShadowToast.getTextOfLatestToast());
        cells = cells();
        assertEquals(1, cells.size());
        assertEquals("old.mp4", text(cells.get(0), R.id.tvFileName));
    }

    @Test
    public void sliderPagesSharesAndLeaves() throws Exception {
        openDownloads().get(1).findViewById(R.id.image).performClick();
        VideoViewSlider slider = (VideoViewSlider) Host.follow(main);
        // first is the player made for the opening page, index 1.
        s0 first = SliderItemFragment.playerHelper.dashPlayer;
        assertEquals(3, first.P());
        shadowOf(slider).clickMenuItem(R.id.share);
        Uri uri = shared(slider).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith("/old.mp4"));

        // Paging to 0 must build a new player. The listener added to second.c.h sets the flag when
        // u reports playWhenReady with state 3, and the test waits for that.
        VideoViewSlider.viewPager.setCurrentItem(0);
        s0 second = SliderItemFragment.playerHelper.dashPlayer;
        boolean[] playing = {false};
        second.c.h.add(new o.a_2(new l0.b() {
            @Override
            public void u(boolean playWhenReady, int state) {
                playing[0] = playWhenReady && state == 3;
            }
        }));
        assertTrue(Host.idleUntil(() -> playing[0]));
        assertNotSame(first, second);
        // After paging away the old player's P() is 1, and share follows the page to new.mp4.
        assertEquals(1, first.P());
        shadowOf(slider).clickMenuItem(R.id.share);
        uri = shared(slider).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith("/new.mp4"));

        // Back finishes the slider and leaves the shared helper's dashPlayer null.
        slider.onBackPressed();
        assertTrue(slider.isFinishing());
        assertNull(SliderItemFragment.playerHelper.dashPlayer);
    }

    // Leaving the slider and coming back keeps the page paged to, with one page listener and one live player.
    @Test
    public void sliderKeepsItsPageWhenLeftAndResumed() throws Exception {
        openDownloads().get(1).findViewById(R.id.image).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built from the recorded intent so the test holds the controller and can pause and resume
        // it.
        ActivityController<VideoViewSlider> controller = Robolectric.buildActivity(VideoViewSlider.class, intent).setup();
        VideoViewSlider.viewPager.setCurrentItem(0);
        VideoPlayerHelper before = SliderItemFragment.playerHelper;
        controller.pause().resume();
        Host.idleUntil(() -> true);
        assertEquals(1, VideoViewSlider.viewPager.h0.size());
        // The player from before the pause is released while a new one is live, and share still
        // names new.mp4, the page that was showing.
        assertNull(before.dashPlayer);
        assertNotNull(SliderItemFragment.playerHelper.dashPlayer);
        shadowOf(controller.get()).clickMenuItem(R.id.share);
        Uri uri = shared(controller.get()).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith("/new.mp4"));
    }

    @Test
    public void vanishedFileKeepsItsRowAndIsNotShared() throws Exception {
        List<View> cells = openDownloads();
        // The file is removed outside the app, so confirming delete changes nothing: both rows
        // stay and no toast appears. A slider opened on that file then starts no share.
        new File(folder, "new.mp4").delete();
        confirmDelete(cells.get(0));
        assertEquals(2, cells().size());
        assertNull(ShadowToast.getTextOfLatestToast());

        cells.get(0).findViewById(R.id.image).performClick();
        VideoViewSlider slider = (VideoViewSlider) Host.follow(main);
        shadowOf(slider).clickMenuItem(R.id.share);
        assertNull(shadowOf(slider).getNextStartedActivity());
    }
}
