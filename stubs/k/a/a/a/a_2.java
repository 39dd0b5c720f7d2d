// Stand-in for the app-intro activity (decompiled name k.a.a.a.a_2): shows the slides added with z() in a pager, with Skip (K), Next and Done (I, on the last slide) buttons built in code.
package k.a.a.a;

import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.pager.FragmentListAdapter;
import app.ui.utils.RtlUtils;
import app.ui.utils.SlowScroller;
import d.b.c.j_2;
import d.c0.a.b;
import d.n.b.m;

public abstract class a_2 extends j_2 {
    private final List<m> slides = new ArrayList<>();
    private FragmentListAdapter adapter;
    private b pager;
    private Button skip;
    private Button next;
    private Button done;
    private int page;

    public abstract void I(m currentFragment);

    public abstract void K(m currentFragment);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new b(this, null);
        pager.n = new SlowScroller(this, new DecelerateInterpolator());
        adapter = new FragmentListAdapter(o(), slides);
        pager.setAdapter(adapter);
        pager.h0.add(position -> {
            page = position;
            showButtons();
        });
        skip = button("Skip", v -> K(adapter.f(page)));
        next = button("Next", v -> pager.setCurrentItem(page + 1));
        done = button("Done", v -> I(adapter.f(page)));

        // The bar is laid out left to right; a right-to-left locale gets the buttons in mirrored order.
        LinearLayout bar = new LinearLayout(this);
        bar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        View gap = new View(this);
        List<View> order = Arrays.asList(skip, gap, next, done);
        if (RtlUtils.isRtl(this)) {
            Collections.reverse(order);
        }
        for (View view : order) {
            bar.addView(view, new LinearLayout.LayoutParams(view == gap ? 0 : -2, view == gap ? 0 : -2, view == gap ? 1 : 0));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
        // Only the button bar sits under the pager, with no page indicator, while AppIntro shows
        // dots by default.
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        showButtons();
    }

    // Slides may come after onCreate: the adapter reads the same list, and the pager makes the new pages at its next measure.
    public void z(m fragment) {
        slides.add(fragment);
        pager.requestLayout();
        showButtons();
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void showButtons() {
        boolean last = page >= slides.size() - 1;
        skip.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        done.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
