// Stand-in for the review log (decompiled name e.c.b.e.a.c.f_2): d logs info, b an error, both formatted, to the Android log.
package e.c.b.e.a.c;

import android.util.Log;

import java.util.Locale;

public class f_2 {
    private final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        // The message is always formatted with Locale.US, whatever the device locale.
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void b(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
