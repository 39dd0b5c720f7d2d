// Stand-in for the video ads loader (decompiled name e.c.b.b.y0.a.a_2): plain; no ad service on this machine, n (set the player) does nothing.
package e.c.b.b.y0.a;

import android.content.Context;
import android.net.Uri;

import e.c.b.b.l0;

public class a_2 {
    public a_2(Context context, Uri adTagUri) {
    }

    public void n(l0 player) {
    }
}
