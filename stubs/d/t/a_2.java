// Stand-in for the video player factory (decompiled name d.t.a_2): plain; D makes a new player that decodes nothing.
package d.t;

import android.content.Context;

public class a_2 {
    public static e.c.b.b.s0 D(Context context, e.c.b.b.v renderers, e.c.b.b.f1.d_2 trackSelector, e.c.b.b.t loadControl) {
        // Every argument is ignored here.
        return new e.c.b.b.s0();
    }
}
