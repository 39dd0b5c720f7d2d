// Stand-in for the app-compat activity base (decompiled name d.b.c.j_2): a framework Activity with the toolbar as action bar, a fragment manager that gets the activity's lifecycle, and a default-back handle.
package d.b.c;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import d.n.b.b0;

public class j_2 extends Activity {
    public final X_OnBackPressedDispatcher f = new X_OnBackPressedDispatcher(this);
    private final X_ActionBar actionBar = new X_ActionBar(this);
    private final b0 fragments = new b0(this);

    public void x(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Never null here; the library returns null when the activity has no action bar.
     */
    public X_ActionBar t() {
        return actionBar;
    }

    public b0 o() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.pause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.save(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        fragments.restore(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.destroy();
    }
}
