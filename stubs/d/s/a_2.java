// Stand-in for the multidex installer (decompiled name d.s.a_2): nothing to do on this host, where all classes load from one class path.
package d.s;

import android.content.Context;

public class a_2 {
    public static void e(Context context) {
    }
}
