// Stand-in for the image target (decompiled name e.b.a.q.k.h_2): b gets the bitmap, onLoadFailed the placeholder (or null).
package e.b.a.q.k;

import android.graphics.drawable.Drawable;

public interface h_2 {
    void b(Object resource, e.b.a.q.l.b transition);

    void onLoadFailed(Drawable errorDrawable);
}
