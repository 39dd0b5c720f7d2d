// Stand-in for the context-compat helper (decompiled name d.i.c.a_2): a() is the framework's permission check.
package d.i.c;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        // Needs API 23, where the library helper works on all levels.
        return context.checkSelfPermission(permission);
    }
}
