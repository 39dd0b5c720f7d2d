/*
 * Each getter or setter opens the file on first use. Setters write with apply(), so the value is
 * visible in memory at once and written to disk later. StartPage and lastTime are read here, and
 * lastTime and the launch count are written here.
 */
package common.data.local.store.settings.prefs.helper;

import android.content.Context;
import android.content.SharedPreferences;

import j.v;

import youtube.shorts.application.MyApplication;

/**
 * Static access to the "AppPref" file: the remote settings copied by the splash, the time of that
 * copy and the back-press counter. The REST client for templates is kept here once built.
 */
public class AppPrefs {
    public static SharedPreferences preferences;
    public static v retrofit;

    /**
     * The handle is cached statically, so tests null preferences to make it reopen against a fresh
     * application.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = MyApplication.getInstance().getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * 0 when the remote settings were never loaded.
     */
    public static long getLastTime() {
        return getPreferences().getLong("lastTime", 0);
    }

    public static void setLastTime(long time) {
        getPreferences().edit().putLong("lastTime", time).apply();
    }

    /**
     * 2 (the default) opens the main screen after the splash, any other value the template list.
     */
    public static int getStartPage() {
        return getPreferences().getInt("StartPage", 2);
    }

    /**
     * The count is stored under the key "first_launch", and no getter in this class reads it.
     */
    public static void setLaunchCount(int count) {
        getPreferences().edit().putInt("first_launch", count).apply();
    }
}
