// Stand-in for the native ad loader front (decompiled name e.c.b.c.a.e_2): plain; a hands the request to its loader, which fails it (no ad service).
package e.c.b.c.a;

import android.content.Context;

import e.c.b.c.h.a.jp;
import e.c.b.c.h.a.kt;
import e.c.b.c.h.a.xs;

public class e_2 {
    private final kt loader;

    public e_2(Context context, kt loader, jp parcel) {
        this.loader = loader;
    }

    public void a(xs request) {
        loader.a(request);
    }
}
