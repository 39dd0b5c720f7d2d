// Stand-in for the grid layout manager: rows of spanCount equal columns, top to bottom.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // The context and reverseLayout are dropped here, unlike AndroidX.
        super(orientation, reverseLayout);
        spans = spanCount;
    }
}
