// Stand-in for the video player's default data source factory (decompiled name e.c.b.b.h1.s): plain; nothing is read, since nothing is decoded.
package e.c.b.b.h1;

import android.content.Context;

public class s implements l.a_2 {
    public s(Context context, String userAgent) {
    }
}
