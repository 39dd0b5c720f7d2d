/*
 * Item decoration whose d method ends by setting all four sides of outRect to spacing, so a
 * spacing of 8 gives 8 on every side of every item.
 */
package app.promo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.l {


    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {

        if (((RecyclerView.n) view.getLayoutParams()).a()) {
            outRect.set(0, 0, 0, 0);
        }

        outRect.left = outRect.top = outRect.right = outRect.bottom = this.spacing;
    }

    public int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
}
