// Stand-in for a loaded interstitial ad (decompiled name e.c.b.c.a.u.a_2): plain; none is ever loaded here, since every load fails.
package e.c.b.c.a.u;

import android.app.Activity;

public abstract class a_2 {
    public abstract void a(e.c.b.c.a.l callback);

    public abstract void c(Activity activity);
}
