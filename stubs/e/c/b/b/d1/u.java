// Stand-in for the video player's extractor media source (decompiled name e.c.b.b.d1.u): plain; it reads nothing.
package e.c.b.b.d1;

import android.net.Uri;

public class u implements y {
    /**
     * Every argument is dropped here.
     */
    public u(Uri uri, e.c.b.b.h1.l.a_2 dataSource, e.c.b.b.z0.e_2 extractors, e.c.b.b.h1.v errorPolicy, String cacheKey, int checkIntervalBytes, Object handler, Object listener) {
    }
}
