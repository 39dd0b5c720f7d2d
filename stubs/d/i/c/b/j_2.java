// Stand-in for the resources-compat font helper (decompiled name d.i.c.b.j_2): b() is the framework's font resource lookup.
package d.i.c.b;

import android.content.Context;
import android.graphics.Typeface;

public final class j_2 {
    public static Typeface b(Context context, int fontResId) {
        // Needs API 26, where the library helper also loads fonts on older levels.
        return context.getResources().getFont(fontResId);
    }
}
