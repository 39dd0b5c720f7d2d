// Stand-in for the custom image target (decompiled name e.b.a.q.k.c_2): the subclass takes the bitmap in b; j (cleared) is never called, as no request is cleared here.
package e.b.a.q.k;

import android.graphics.drawable.Drawable;

public abstract class c_2 implements h_2 {
    public abstract void j(Drawable placeholder);

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
