/*
 * Hands the settings that ad and start-up code read to callers as static getters over the private
 * "AppPref" preferences file. Each getter has a hard-coded default that applies while its key is
 * unwritten. The class also builds the store link for this package and parses HTML. The file
 * handle is opened on first use and kept in c, which tests set back to null so it is reopened
 * against their own application.
 */
package a.a.a.a.t0.l.b1;

import android.content.Context;
import android.content.SharedPreferences;

import common.data.local.store.settings.prefs.helper.AppPrefs;

import i.a.d.i_2;

import j.v;

import youtube.shorts.application.MyApplication;

/**
 * The app's settings as the code reads them, from the "AppPref" file that the splash fills from
 * the remote "data" node, with their defaults; plus the shared fallback REST client and the HTML
 * parser.
 */
public class a_2 {
    public static SharedPreferences c;
    public static v b_4;

    /**
     * Opens the file through MyApplication.getInstance(), so that instance must exist before the
     * first read. The handle is then reused, and AppPrefs opens the same named file with its own
     * handle.
     */
    private static SharedPreferences prefs() {
        if (c == null) {
            c = MyApplication.getInstance().getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        }
        return c;
    }

    /**
     * Delegates so that start-page reads keep the default of 2 defined in AppPrefs.
     */
    public static int K() {
        return AppPrefs.getStartPage();
    }

    public static boolean D() {
        return prefs().getBoolean("ShowAds", true);
    }

    public static int E() {
        return prefs().getInt("AdFrequency", 3);
    }

    public static boolean L() {
        return prefs().getBoolean("InterOpenAdShow", false);
    }

    public static String H() {
        return prefs().getString("BannerAdId", "");
    }

    public static String M() {
        return prefs().getString("InterstitialAdId", "");
    }

    public static String N() {
        return prefs().getString("NativeAdId", "");
    }

    /**
     * This app's page in the store.
     */
    public static String O() {
        return "https://play.google.com/store/apps/details?id=" + MyApplication.getInstance().getPackageName();
    }

    /**
     * Jsoup parses the whole string leniently, so markup that is not well formed still yields a
     * document.
     */
    public static i_2 f0(String html) {
        return new i_2(org.jsoup.Jsoup.parse(html));
    }

    public static void C() {
    }
}
