// Stand-in for the video player's renderers factory (decompiled name e.c.b.b.v): plain; there are no renderers, nothing is decoded.
package e.c.b.b;

import android.content.Context;

public class v {
    public v(Context context) {
    }
}
