/*
 * Drives SplashActivity against a settings database read from a temporary JSON file named in the
 * app.database system property. On a first run the splash stores StartPage, ShowAds and the banner
 * id in the "AppPref" preferences and opens LangActivity a little after 3 s. Offline, it shows a
 * toast and stays put; with a higher LiveVersion it shows an update dialog whose button opens the
 * store. Settings reload only when the last load is over an hour old, and StartPage then picks the
 * screen. reset clears shared statics before each test and clear() removes the property
 * afterwards.
 */
package youtube.shorts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;


import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.promo.AppUtils;
import common.data.local.store.settings.prefs.helper.AppPrefs;
import youtube.shorts.activity.LangActivity;
import youtube.shorts.activity.MainActivity;
import youtube.shorts.activity.SplashActivity;
import youtube.shorts.activity.VideoListActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The "AppPref" preferences that the splash writes its loaded settings to; it is opened in
     * mode 0, the private mode.
     */
    private SharedPreferences prefs;

    @Before
    public void reset() {
        AppPrefs.preferences = null;
        a.a.a.a.t0.l.b1.a_2.c = null;
        AppUtils.adLoaded = false;
        AppUtils.adShown = false;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", 0);
    }

    @After
    public void clear() {
        System.clearProperty("app.database");
    }

    /**
     * Wraps the JSON under a data key, so {"StartPage":3} is written as {"data":{"StartPage":3}},
     * then puts the file's path in the app.database property.
     */
    private static void database(String data) throws Exception {
        File file = Files.createTempFile("db", ".json").toFile();
        Files.writeString(file.toPath(), "{\"data\":" + data + "}");
        System.setProperty("app.database", file.getPath());
    }

    /** Launches the splash and runs the clock; the screen it opened, or null. */
    private static Intent launch(long seconds) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main-looper clock forward, running every post that falls due within that many
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunLoadsSettingsThenOpensLanguagePickerAfter3s() throws Exception {
        database("{\"LiveVersion\":0,\"StartPage\":2,\"ShowAds\":false,\"BannerAdId\":\"ban-1\"}");
        // Nothing opens within 2 s, yet the settings are already loaded and stored, as the checks
        // below show.
        assertNull(launch(2));
        assertEquals("onSuccess: success", ShadowLog.getLogsForTag("FB_SERVICE").get(0).msg);
        assertEquals(2, prefs.getInt("StartPage", 0));
        assertFalse(prefs.getBoolean("ShowAds", true));
        assertEquals("ban-1", a.a.a.a.t0.l.b1.a_2.H());
        assertTrue(AppPrefs.getLastTime() > 0);
        // The extra 1.1 s takes the clock to 3.1 s, just past the splash's delay; the next screen
        // is started from the application, not from the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LangActivity.class.getName(), screen(next));
        assertTrue(AppUtils.adShown);
    }

    @Test
    public void offlineShowsToastAndStays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
        // With no network at all, the splash shows the error toast, opens nothing within 5 s and
        // never records a load time.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(launch(5));
        assertEquals("Internet Connection Error!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppPrefs.getLastTime());
    }

    @Test
    public void olderVersionShowsUpdateDialogWhoseButtonOpensStore() throws Exception {
        // LiveVersion 5 makes the splash stop at an update dialog instead of moving on.
        database("{\"LiveVersion\":5}");
        assertNull(launch(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cv_update).performClick();
        // The dialog's update button starts the store intent from the application, not from the
        // splash.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=youtube.shorts", store.getDataString());
    }

    @Test
    public void settingsReloadOnlyAfterAnHourAndStartPageChoosesScreen() throws Exception {
        database("{\"StartPage\":3}");
        // The key is stored as the string "true"; with it the splash opens MainActivity or
        // VideoListActivity, not the LangActivity reached in the first test.
        prefs.edit().putString("introScreenSplash2", "true").commit();
        long now = System.currentTimeMillis();
        // Last load 59 min ago: nothing is reloaded, the stored time stays as set and the default
        // start page gives MainActivity. At 61 min the settings reload, StartPage 3 is stored and
        // VideoListActivity opens.
        AppPrefs.setLastTime(now - 59 * 60000);
        assertEquals(MainActivity.class.getName(), screen(launch(4)));
        assertEquals(now - 59 * 60000, AppPrefs.getLastTime());
        AppPrefs.setLastTime(now - 61 * 60000);
        assertEquals(VideoListActivity.class.getName(), screen(launch(4)));
        assertEquals(3, prefs.getInt("StartPage", 0));
    }
}
