// Stand-in for the native ad builder task (decompiled name e.c.b.c.h.a.eq): plain; d makes a fresh builder (cr).
package e.c.b.c.h.a;

import android.content.Context;

public class eq {
    /**
     * All arguments are ignored here.
     */
    public eq(jq client, Context context, String adUnitId, d50 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new cr();
    }
}
