// Stand-in for the view pager (decompiled name d.c0.a.b): keeps every page its adapter makes as a child and shows only the current one; a horizontal swipe moves one page and the new page slides in by the Scroller n.
package d.c0.a;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class b extends FrameLayout {
    public interface h_2 {
        default void a(int position, float positionOffset, int positionOffsetPixels) {
        }

        default void b(int state) {
        }

        void c(int position);
    }

    public List<h_2> h0 = new ArrayList<>();
    // Public so that code other than subclasses can set a slower one; subclasses reach it by reflection.
    public Scroller n;
    private X_PagerAdapter adapter;
    private final SparseArray<Object> items = new SparseArray<>();
    private final SparseArray<View> pages = new SparseArray<>();
    private int current;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
        n = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Pages are made at the next measure or setCurrentItem, the current one first.
    public void setAdapter(X_PagerAdapter pagerAdapter) {
        if (adapter != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.valueAt(i) != null) {
                    adapter.a(this, items.keyAt(i), items.valueAt(i));
                }
            }
        }
        items.clear();
        pages.clear();
        current = 0;
        adapter = pagerAdapter;
        requestLayout();
    }

    public void setCurrentItem(int item) {
        if (adapter == null) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.c() - 1));
        int from = current;
        current = target;
        populate();
        if (target != from) {
            View page = pages.get(target);
            if (page != null && getWidth() > 0) {
                page.setTranslationX(0);
                int dir = target > from ? 1 : -1;
                // Only the new page slides in, from one width away to 0 (1080 px to 0 for a 1080
                // px pager going forward) over 250 ms, while the old page is hidden at once; the
                // library scrolls both pages together.
                n.startScroll(dir * getWidth(), 0, -dir * getWidth(), 0, 250);
                postInvalidateOnAnimation();
            }
            // Only c is called, once per page change and after the new page is shown; unlike the
            // library, no progress is reported while a drag is under way.
            for (h_2 listener : new ArrayList<>(h0)) {
                listener.c(target);
            }
        }
    }

    // Every page is kept, so there is no limit to apply.
    public void setOffscreenPageLimit(int limit) {
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        make(current);
        for (int i = 0; i < adapter.c(); i++) {
            make(i);
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setVisibility(pages.keyAt(i) == current ? VISIBLE : GONE);
        }
    }

    private void make(int position) {
        if (position >= adapter.c() || items.indexOfKey(position) >= 0) {
            return;
        }
        int before = getChildCount();
        items.put(position, adapter.d(this, position));
        // A page counts only if the adapter added a child view; the library matches pages to the
        // adapter's objects instead.
        if (getChildCount() > before) {
            pages.put(position, getChildAt(before));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        populate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void computeScroll() {
        View page = pages.get(current);
        if (page != null && n.computeScrollOffset()) {
            page.setTranslationX(n.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // The page does not follow the finger and moves only on release, after any
                    // travel past the touch slop; the library drags the page and decides by
                    // distance and fling speed.
                    setCurrentItem(current + (dx < 0 ? 1 : -1));
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
    }
}
