// Stand-in for the review service (decompiled name e.c.b.e.a.e.j_2): plain; there is no store app on this machine, so b (the binding) is null; a is the log, c the package name.
package e.c.b.e.a.e;

import android.content.Context;

import e.c.b.e.a.c.X_ServiceConnectionManager;
import e.c.b.e.a.c.f_2;

public class j_2 {
    public static final f_2 a = new f_2("ReviewService");
    /**
     * This is always null here, so there is no binding.
     */
    public final X_ServiceConnectionManager b = null;
    public final String c;

    public j_2(Context context) {
        c = context.getPackageName();
    }
}
