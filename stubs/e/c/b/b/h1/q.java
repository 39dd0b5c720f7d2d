// Stand-in for the video player's bandwidth meter (decompiled name e.c.b.b.h1.q): plain; nothing is measured.
package e.c.b.b.h1;

import android.content.Context;
import android.util.SparseArray;

public class q {
    public q(Context context, SparseArray<Long> initialEstimates, int maxWeight, e.c.b.b.i1.f_2 clock, boolean resetOnNetworkChange) {
    }
}
