// Stand-in for the video player's ads media source (decompiled name e.c.b.b.d1.k0.g_2): plain; no ads play and nothing is decoded, so it keeps nothing; d_2 makes sources for a URI.
package e.c.b.b.d1.k0;

import android.net.Uri;

import com.google.android.exoplayer2.ui.PlayerView;

import e.c.b.b.d1.y;

public class g_2 implements y {
    public g_2(y content, d_2 sourceFactory, e.c.b.b.y0.a.a_2 adsLoader, PlayerView adViewProvider) {
    }

    public interface d_2 {
        y b(Uri uri);
    }
}
