// Stand-in for the divider decoration (decompiled name d.t.c.l): leaves the theme's list-divider thickness between rows (offsets only, it draws nothing).
package d.t.c;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class l extends RecyclerView.l {
    private final Drawable divider;
    private final int orientation;

    public l(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        // Any non-vertical value means horizontal; the library's decoration rejects other values.
        this.orientation = orientation;
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {
        if (divider == null) {
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            // Floored at 1 here, unlike the library, which uses the intrinsic size as is.
            outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 1));
        } else {
            outRect.set(0, 0, Math.max(divider.getIntrinsicWidth(), 1), 0);
        }
    }
}
