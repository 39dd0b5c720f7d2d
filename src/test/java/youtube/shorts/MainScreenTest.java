/*
 * Exercises MainActivity's bottom bar, add button, rate icon and back handling. setUp clears the
 * app's static preference and fragment state and sets both AppUtils flags false. It then builds
 * the activity and empties the queue of started screens, so each test sees only what its own
 * clicks start. assertLit reads the icon tints and assertPage the one visible page; tearDown stops
 * the local sites in case any were started.
 */
package youtube.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.media.view.DownloadFragment;
import app.promo.AppUtils;
import common.data.local.store.settings.prefs.helper.AppPrefs;

import java.time.Duration;

import local.sites.LocalSites;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import youtube.shorts.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppPrefs.preferences = null;
        a.a.a.a.t0.l.b1.a_2.c = null;
        DownloadFragment.instance = null;
        AppUtils.adLoaded = false;
        AppUtils.adShown = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        LocalSites.stop();
    }

    private int color(int id) {
        return main.getResources().getColor(id);
    }

    private void assertLit(ImageView lit) {
        for (ImageView icon : new ImageView[] {main.homeIcon, main.downloadIcon, main.rateIcon, main.settingIcon}) {
            // The lit icon carries colorAccent and every other one unselectedColor, both as
            // SRC_ATOP filters; passing null expects all four unselected.
            int want = icon == lit ? color(R.color.colorAccent) : color(R.color.unselectedColor);
            assertEquals(new PorterDuffColorFilter(want, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        }
    }

    private void assertPage(int id) {
        View shown = null;
        for (int i = 0; i < main.viewPager.getChildCount(); i++) {
            if (main.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A second visible child fails here, so exactly one page may be shown; with none,
                // shown stays null and the next line throws.
                assertNull(shown);
                shown = main.viewPager.getChildAt(i);
            }
        }
        assertNotNull(shown.findViewById(id));
    }

    // The bottom bar switches the pages and highlights the tapped icon.
    @Test
    public void bottomBarSwitchesPagesAndHighlightsIcon() {
        // The home page with the paste card is shown first.
        assertPage(R.id.cv_paste);
        main.downloadIcon.performClick();
        assertPage(R.id.rv_video);
        assertLit(main.downloadIcon);
        main.settingIcon.performClick();
        assertPage(R.id.ll_lang);
        assertLit(main.settingIcon);
        main.homeIcon.performClick();
        assertPage(R.id.cv_paste);
        assertLit(main.homeIcon);
    }

    // The add button opens the store page when the video app is missing, else the app itself.
    @Test
    public void addButtonOpensStorePageOrTheApp() {
        // With no app of that package installed the click opens a store details page; its id
        // parameter names the package used below.
        MainActivity.addButton.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        String pkg = store.getData().getQueryParameter("id");
        assertTrue(store.getData().toString().contains("/store/apps/details"));

        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        ComponentName app = new ComponentName(pkg, pkg + ".Main");
        // Registering a launcher activity for that package makes the package manager find it, so
        // the next click opens it.
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(app, filter);
        MainActivity.addButton.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(app, opened.getComponent());
        // The launch intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // The rate icon asks for a review; with no store app it fails with code -1 and nothing opens.
    @Test
    public void rateIconRequestsReviewThatFailsWithoutStore() {
        main.rateIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No store app is present, so the review request fails and its error logged under
        // review_tag_error must contain code -1.
        assertTrue(ShadowLog.getLogsForTag("review_tag_error").stream().anyMatch(l -> l.msg.contains("-1")));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Tapping rate leaves no icon lit.
        assertLit(null);
    }

    // Back: the rate dialog on every third count, else two presses within 2 s to exit.
    @Test
    public void backShowsRateDialogOnThirdCountElseTwoPresses() {
        // The first back press shows the rate dialog.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The rate button closes the dialog without finishing the activity.
        rate.findViewById(R.id.cv_rate).performClick();
        assertFalse(rate.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The next press only shows the exit toast.
        assertEquals(main.getString(R.string.msg_click_to_exit), ShadowToast.getTextOfLatestToast());
        // 3 s of looper time passes the 2 s window, so the following press counts as a first press
        // again and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A press within 2 s of the last one finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // After these presses the "first_launch" int in AppPref must read 2.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", 0).getInt("first_launch", 0));


        // With the launch count set to 3, a new activity's first back press shows a new rate
        // dialog; No closes it and finishes the activity.
        AppPrefs.setLaunchCount(3);
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != rate && again.isShowing());
        again.findViewById(R.id.txt_no).performClick();
        assertFalse(again.isShowing());
        assertTrue(other.isFinishing());
    }
}
