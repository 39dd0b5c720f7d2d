/*
 * Opens MainActivity, taps its settings button and checks the settings screen: the banner ad is
 * shown, and each row starts its screen or intent. The rows open the intro walkthrough, which Done
 * closes without opening anything; the language picker, marked as opened from settings; the
 * privacy policy page with its text; the Play Store listing; and a share chooser whose text holds
 * that listing. setUp resets shared static state, turns ads on and grants the media-location
 * permission before the activity is built. tap clicks one row and insists it started exactly one
 * activity.
 */
package youtube.shorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.promo.AdManager;
import app.promo.AppUtils;
import common.data.local.store.settings.prefs.helper.AppPrefs;
import youtube.shorts.activity.CustomBackgroundIntro;
import youtube.shorts.activity.LangActivity;
import youtube.shorts.activity.MainActivity;
import youtube.shorts.activity.PrivacyPolicy;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The listing URL that both the store row and the share text must carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=youtube.shorts";
    private Activity main;

    @Before
    public void setUp() {
        // These static fields keep their values from one test to the next, so each is reset before
        // MainActivity is built.
        AppPrefs.preferences = null;
        a.a.a.a.t0.l.b1.a_2.c = null;
        AppUtils.adLoaded = false;
        AppUtils.adShown = false;
        AdManager.showAds = true;
        // Granted before setup(), so the permission is already held when MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.setting).performClick();
        Host.idleUntil(() -> true);
    }

    /**
     * Returns the one activity the row started; if the row started a second one, the following
     * null check fails.
     */
    private Intent tap(int row) {
        main.findViewById(row).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNull(shadowOf(main).getNextStartedActivity());
        return started;
    }

    @Test
    public void rowsOpenTheirScreensAndBannerShows() {
        ViewGroup banner = main.findViewById(R.id.adManagerAdView1);
        assertTrue(banner.isShown());
        assertEquals(1, banner.getChildCount());

        Intent intro = tap(R.id.ll_use);
        assertEquals(CustomBackgroundIntro.class.getName(), intro.getComponent().getClassName());
        Activity introScreen = Robolectric.buildActivity(CustomBackgroundIntro.class, intro).setup().get();
        View root = introScreen.getWindow().getDecorView();
        // Four Next taps reach the page that shows Done; Done must then finish the intro and start
        // nothing.
        for (int i = 0; i < 4; i++) {
            Host.withText(root, "Next").performClick();
            Host.idleUntil(() -> true);
        }
        Host.withText(root, "Done").performClick();
        assertTrue(introScreen.isFinishing());
        assertNull(shadowOf(introScreen).getNextStartedActivity());

        Intent lang = tap(R.id.ll_lang);
        assertEquals(LangActivity.class.getName(), lang.getComponent().getClassName());
        assertEquals("setting", lang.getStringExtra("from"));

        main.findViewById(R.id.ll_privacy).performClick();
        // Host.follow gives the activity that main started, so the policy page's own texts can be
        // read.
        Activity privacy = Host.follow(main);
        assertTrue(privacy instanceof PrivacyPolicy);
        List<String> texts = Host.texts(privacy.getWindow().getDecorView());
        assertTrue(texts.contains("Privacy Policy"));
        assertTrue(texts.contains(privacy.getString(R.string.privacy_policy_text)));

        Intent store = tap(R.id.ll_play_store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        Intent share = tap(R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }
}
