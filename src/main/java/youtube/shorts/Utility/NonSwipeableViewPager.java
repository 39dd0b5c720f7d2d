/*
 * A pager subclass of b that ignores all touch input and uses reflection to replace b's field n
 * with a scroller of fixed duration. Both touch methods return false without calling b, so touches
 * are neither intercepted nor consumed.
 */
package youtube.shorts.Utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import d.c0.a.b;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends b {
    public class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration argument is dropped, and every scroll runs 350 ms with deceleration.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        try {
            // If the field lookup or the assignment throws, the exception is only printed and
            // field n keeps its previous value.
            Field declaredField = b.class.getDeclaredField("n");
            declaredField.setAccessible(true);
            declaredField.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }


}
