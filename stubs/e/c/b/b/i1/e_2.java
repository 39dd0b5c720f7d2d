// Stand-in for the ads start-up and argument checks (decompiled name e.c.b.b.i1.e_2): plain; q completes initialisation at once (there is no ad service to start), r takes the request settings (nothing to apply them to), l is a null check.
package e.c.b.b.i1;

import android.content.Context;

import e.c.b.c.a.q;
import e.c.b.c.a.y.b;
import e.c.b.c.a.y.c_2;

public class e_2 {
    public static Object l(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void q(Context context, c_2 listener) {
        // Runs on the caller's thread before q returns; the library calls back later.
        listener.a(new b() {
        });
    }

    public static void r(q configuration) {
    }
}
