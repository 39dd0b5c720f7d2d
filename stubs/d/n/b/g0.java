// Stand-in for the fragment pager adapter (decompiled name d.n.b.g0): d() makes the fragment's view (f0, with the hosting activity) and puts it in the pager; a() takes it out again.
package d.n.b;

import android.view.ViewGroup;

import d.c0.a.X_PagerAdapter;

public abstract class g0 extends X_PagerAdapter {
    private final b0 manager;

    public g0(b0 fragmentManager) {
        this.manager = fragmentManager;
    }

    public abstract m f(int position);

    @Override
    public Object d(ViewGroup container, int position) {
        m fragment = f(position);
        if (fragment == null) {
            return null;
        }
        manager.add(fragment, position);
        if (fragment.view == null) {
            fragment.view = fragment.f0(fragment.A0(null), container, null);
        }
        if (fragment.view != null && fragment.view.getParent() == null) {
            container.addView(fragment.view);
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Drops the view and the fragment here; the library's adapter only detaches it, keeping it
        // and its state.
        m fragment = (m) object;
        container.removeView(fragment.view);
        fragment.view = null;
        manager.remove(fragment);
    }
}
