// Stand-in for the video player's progressive media source (decompiled name e.c.b.b.d1.b0): plain; it reads nothing.
package e.c.b.b.d1;

import android.net.Uri;

public class b0 implements y {
    /**
     * Every argument is dropped here.
     */
    public b0(Uri uri, e.c.b.b.h1.l.a_2 dataSource, e.c.b.b.z0.e_2 extractors, e.c.b.b.h1.v errorPolicy, String cacheKey, int checkIntervalBytes, Object tag) {
    }
}
