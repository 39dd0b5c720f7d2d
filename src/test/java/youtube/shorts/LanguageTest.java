/*
 * Checks LangActivity, the language picker. pick opens it with a "from" extra, taps a row by its
 * label and checks that the picker finishes with a "Language set to ..." toast. It then returns
 * the intent of the screen the picker opened, and saved reads the code stored under "appLanguage".
 * The first run leads to the intro, settings to SplashActivity, and later screens take on the
 * saved language. reset and restore keep the default locale and the AppPreferences statics from
 * crossing tests.
 */
package youtube.shorts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.locale.AppPreferences;
import youtube.shorts.activity.CustomBackgroundIntro;
import youtube.shorts.activity.LangActivity;
import youtube.shorts.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private Locale locale;

    @Before
    public void reset() {
        locale = Locale.getDefault();
        AppPreferences.instance = null;
        AppPreferences.preferences = null;
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
    }

    /** Opens the picker (from: null on the first run), taps the language's row; the screen it opened. */
    private static Intent pick(String from, String language) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LangActivity.class).putExtra("from", from);
        LangActivity picker = Robolectric.buildActivity(LangActivity.class, open).setup().get();
        // withText matches only shown views, so the row must be laid out in the list.
        Host.withText(picker.recyclerView, language).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("Language set to " + language, ShadowToast.getTextOfLatestToast());
        return shadowOf(picker).getNextStartedActivity();
    }

    private static String saved() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("appLanguage", null);
    }

    @Test
    public void firstRunTapSavesLanguageAndOpensIntro() {
        LangActivity picker = Robolectric.buildActivity(LangActivity.class).setup().get();
        // The labels must appear in exactly this order, with French before Filipino; Host.texts
        // reads only row views the list has created, so all 16 rows must be laid out.
        assertEquals(Arrays.asList("Arabic", "Bangla", "English", "French", "Filipino", "German", "Indonesian",
                "Italian", "Kurdish", "Malay", "Portuguese", "Russian", "Serbian", "Spanish", "Turkish", "Uzbek"),
                Host.texts(picker.recyclerView));
        Intent next = pick(null, "French");
        // Tapping French stores the code "fr" in the default shared preferences.
        assertEquals("fr", saved());
        assertEquals(CustomBackgroundIntro.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fromSettingsOpensSplashAndLaterScreensUseLanguage() {
        Intent next = pick("settings", "Turkish");
        assertEquals("tr", saved());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        LangActivity later = Robolectric.buildActivity(LangActivity.class).setup().get();
        // A picker built after the pick has "tr" as its resources' first locale.
        assertEquals("tr", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
