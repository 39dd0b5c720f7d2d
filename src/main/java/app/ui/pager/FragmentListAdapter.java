/*
 * Pager adapter over a caller-supplied fragment list, which it keeps by reference rather than
 * copying. It also caches, per position, the object super.d returns, so f prefers that cached
 * fragment over the list entry. a drops a position's cache entry before delegating to super.a. c
 * reports the list size, so changes to the caller's list change the count.
 */
package app.ui.pager;

import a.x.c.i_2;

import android.util.SparseArray;
import android.view.ViewGroup;

import d.n.b.b0;
import d.n.b.g0;
import d.n.b.m;

import java.util.List;

public final class FragmentListAdapter extends g0 {
    @Override
    public Object d(ViewGroup container, int position) {
        Object view = super.d(container, position);
        this.cachedFragments.put(position, (m) view);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object view) {
        if (view == null) {
            i_2.f("view");
            throw null;
        } else {
            if (this.cachedFragments.get(position) != null) {
                this.cachedFragments.remove(position);
            }

            super.a(container, position, view);
        }
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public m f(int position) {
        // An empty list gives null. Otherwise a position outside the list that has no cached entry
        // throws IndexOutOfBoundsException.
        return !this.fragments.isEmpty() ? (this.cachedFragments.get(position) != null ? this.cachedFragments.get(position) : this.fragments.get(position)) : null;
    }

    public final List<m> fragments;

    public final SparseArray<m> cachedFragments;

    public FragmentListAdapter(b0 fragmentManager, List<? extends m> fragments) {
        super(fragmentManager);
        if (fragmentManager == null) {
            i_2.f("fragmentManager");
            throw null;
        }
        if (fragments == null) {
            i_2.f("fragments");
            throw null;
        }
        this.fragments = (List) fragments;
        this.cachedFragments = new SparseArray();
    }
}
