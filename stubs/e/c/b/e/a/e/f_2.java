// Stand-in for the review manager (decompiled name e.c.b.e.a.e.f_2): plain; a is the review service, b a main-thread handler.
package e.c.b.e.a.e;

import android.os.Handler;
import android.os.Looper;

public class f_2 {
    public final j_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(j_2 service) {
        a = service;
    }
}
