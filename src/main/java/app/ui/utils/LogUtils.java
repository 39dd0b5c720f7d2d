/*
 * Builds class-based log tags and wraps android.util.Log calls with null checks on tag and
 * message.
 */
package app.ui.utils;

import a.x.c.i_2;

import android.util.Log;

public final class LogUtils {
    public static final String tagFor(Class<?> cls) {
        return "Log: " + msgPrefix(cls);
    }

    /**
     * A null tag or message reaches throw null, a NullPointerException, unless i_2.f throws first.
     * Otherwise this returns Log.d's result.
     */
    public static final int debug(String tag, String message) {
        if (tag == null) {
            i_2.f("tag");

        } else if (message == null) {
            i_2.f("message");

        } else {
            return Log.d(tag, message);
        }
        throw null;
    }

    /**
     * Unlike debug, a null tag or message reaches no throw here, and nothing is logged.
     */
    public static void error(String tag, String message, Throwable throwable, int flags) {
        if (tag == null) {
            i_2.f("tag");

        } else if (message == null) {
            i_2.f("message");

        } else {
            Log.e(tag, message, throwable);
        }
    }

    private static final String msgPrefix(Class<?> cls) {
        StringBuilder builder = new StringBuilder();
        String simpleName = cls.getSimpleName();
        i_2.b(simpleName, "cls.simpleName");

        // Names over 18 characters are cut to their first 17. A 20-character name keeps 17, while
        // an 18-character one stays whole.
        if (simpleName.length() > 18) {
            builder.append(simpleName.substring(0, 17));
        } else {
            builder.append(simpleName);
        }

        return builder.toString();
    }

}
