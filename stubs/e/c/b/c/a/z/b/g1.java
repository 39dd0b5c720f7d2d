// Stand-in for the ads error log (decompiled name e.c.b.c.a.z.b.g1): writes to the Android log.
package e.c.b.c.a.z.b;

import android.util.Log;

public class g1 {
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
