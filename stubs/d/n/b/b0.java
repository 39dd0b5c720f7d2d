// Stand-in for the fragment manager (decompiled name d.n.b.b0), one per activity: holds the fragments whose pages are made and hands them the activity's pause, resume, save, restore and destroy.
package d.n.b;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

public class b0 {
    private final Activity activity;
    private final SparseArray<m> pages = new SparseArray<>();

    public b0(Activity activity) {
        this.activity = activity;
    }

    void add(m fragment, int position) {
        fragment.host = activity;
        pages.put(position, fragment);
    }

    void remove(m fragment) {
        int index = pages.indexOfValue(fragment);
        if (index >= 0) {
            pages.removeAt(index);
        }
    }

    public void resume() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).s0();
        }
    }

    public void pause() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).o0();
        }
    }

    public void save(Bundle outState) {
        for (int i = 0; i < pages.size(); i++) {
            Bundle state = new Bundle();
            pages.valueAt(i).t0(state);
            // Pages are filed under their pager position, so restore matches state by position;
            // the real FragmentManager instead keys saved fragment state by each fragment's own
            // identifier.
            outState.putBundle("fragment:" + pages.keyAt(i), state);
        }
    }

    public void restore(Bundle savedInstanceState) {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).x0(savedInstanceState.getBundle("fragment:" + pages.keyAt(i)));
        }
    }

    public void destroy() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).g0();
        }
    }
}
