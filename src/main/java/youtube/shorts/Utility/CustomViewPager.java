/*
 * A pager subclass of b whose pagingEnabled flag decides whether touch events reach b at all; the
 * flag is true by default and is changed through setPagingEnabled.
 */
package youtube.shorts.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import d.c0.a.b;

public class CustomViewPager extends b {


    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because && short-circuits, with paging off the method returns false without ever passing
        // the event to b.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
