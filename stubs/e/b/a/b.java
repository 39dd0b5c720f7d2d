// Stand-in for the image loader entry (decompiled name e.b.a.b): b(context) is the loader, d(context) a request manager.
package e.b.a;

import android.content.Context;

public class b {
    private static final b INSTANCE = new b();
    public final X_RequestManagerRetriever h = new X_RequestManagerRetriever();

    public static b b(Context context) {
        return INSTANCE;
    }

    public static i_2 d(Context context) {
        // A null context passes here; the library rejects it.
        return INSTANCE.h.c(context);
    }
}
