// Stand-in for the image future target (decompiled name e.b.a.q.e_2): a target and listener that does nothing with the result (the request's own listener gets it); the loader always decodes at the original size.
package e.b.a.q;

import android.graphics.drawable.Drawable;
import e.b.a.m.a_2;
import e.b.a.m.s.r;
import e.b.a.q.k.h_2;

public class e_2<R> implements f_2, h_2 {
    public e_2(int width, int height) {
    }

    @Override
    public void b(Object resource, e.b.a.q.l.b transition) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public boolean e(r exception, Object model, h_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean g(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
        // Stores nothing, where the library's future target keeps the result for its get().
        return false;
    }
}
