// Stand-in for the recycler list view: makes and binds a row for every adapter position (all at once), lays them in the layout manager's columns inside a vertical ScrollView, and applies the decorations' offsets as row margins.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * AndroidX RecyclerView extends ViewGroup and holds item views directly; this one is a
 * LinearLayout whose child is a ScrollView wrapping the rows, and tests walk that tree to reach
 * cells.
 */
public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = 1;

    private final LinearLayout rows;
    private final List<l> decorations = new ArrayList<>();
    private Adapter<?> adapter;
    private LinearLayoutManager layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        scroll.addView(rows, new ScrollView.LayoutParams(-1, -2));
        addView(scroll, new LinearLayout.LayoutParams(-1, -1));
    }

    // Rows inflated against this view get RecyclerView.n params, as the decorations expect.
    @Override
    public n generateLayoutParams(AttributeSet attrs) {
        return new n(getContext(), attrs);
    }

    public void g(l decoration) {
        decorations.add(decoration);
        rebuild();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.a_5.view = null;
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a_5.view = this;
        }
        rebuild();
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layout = manager;
        rebuild();
    }

    // A size hint only: every row is made at once here, so it changes nothing.
    public void setHasFixedSize(boolean fixed) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        Adapter a = adapter;
        int spans = layout == null ? 1 : layout.spans;
        LinearLayout row = null;
        int cell = 0;
        for (int i = 0; i < a.getItemCount(); i++) {
            ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(i));
            if (holder == null) {
                continue;
            }
            a.onBindViewHolder(holder, i);
            View v = holder.itemView;
            ViewGroup.LayoutParams p = v.getLayoutParams();
            n lp = p instanceof n ? (n) p : new n(p != null ? p : new ViewGroup.LayoutParams(-1, -2));
            v.setLayoutParams(lp);
            for (l d : decorations) {
                Rect r = new Rect();
                d.d(r, v, this, new x());
                // Offsets are added into the item's own margins, while AndroidX keeps decoration
                // insets apart from the LayoutParams margins.
                lp.setMargins(lp.leftMargin + r.left, lp.topMargin + r.top,
                        lp.rightMargin + r.right, lp.bottomMargin + r.bottom);
            }
            lp.width = 0;
            lp.weight = 1;
            if (cell++ % spans == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                rows.addView(row, new LinearLayout.LayoutParams(-1, -2));
            }
            row.addView(v);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final X_AdapterDataObservable a_5 = new X_AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        // An item was removed: the rows are made again from the adapter.
        public void d(int position) {
            a_5.b();
        }
    }

    // The adapter's change notifier: b() = data changed, c(start, count) = items changed; both remake the rows.
    public static class X_AdapterDataObservable {
        RecyclerView view;

        public void b() {
            if (view != null) {
                view.rebuild();
            }
        }

        public void c(int positionStart, int itemCount) {
            b();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Item decoration: d() gives a row's offsets (applied as margins).
    public abstract static class l {
        public void d(Rect outRect, View view, RecyclerView parent, x state) {
        }
    }

    // Row layout params; a() (item removed) is always false since removed rows are dropped.
    public static class n extends LinearLayout.LayoutParams {
        public n(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public n(ViewGroup.LayoutParams source) {
            super(source);
        }

        public boolean a() {
            return false;
        }
    }

    // Layout state handed to decorations (carries nothing here).
    public static class x {
    }
}
