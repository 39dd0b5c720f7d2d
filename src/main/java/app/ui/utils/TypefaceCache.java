package app.ui.utils;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * An in-memory cache for shared custom typefaces, providing access via typeface path
 */
public final class TypefaceCache {
    public static final TypefaceCache instance = null;
    public static final String TAG = LogUtils.tagFor(TypefaceCache.class);
    /**
     * Keyed by asset path and shared by every TypefaceContainer, so each path is loaded once.
     */
    public static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();
}
