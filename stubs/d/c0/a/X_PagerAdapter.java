// Stand-in for the pager adapter base (unnamed in the code; what d.c0.a.b.setAdapter takes): c() counts the pages, d() makes a page in the pager, a() removes it.
package d.c0.a;

import android.view.ViewGroup;

public abstract class X_PagerAdapter {
    public abstract int c();

    public abstract Object d(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);
}
