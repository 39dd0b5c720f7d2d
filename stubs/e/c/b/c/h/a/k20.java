// Stand-in for the interstitial loader (decompiled name e.c.b.c.h.a.k20): plain; no ad service here, so d ends in the callback's failure method on the main thread.
package e.c.b.c.h.a;

import android.content.Context;

public class k20<T> {
    public k20(Context context, String adUnitId) {
    }

    public void d(xs request, e.c.b.c.a.u.b callback) {
        // The request is ignored and the callback always gets a failure.
        e.c.b.c.a.m.post(callback::a);
    }
}
