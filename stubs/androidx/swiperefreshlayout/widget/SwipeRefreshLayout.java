// Stand-in for the pull-to-refresh layout: a FrameLayout that shows a spinner while refreshing and calls its listener's a() after a downward drag that starts with its content at the top.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface h_2 {
        void a();
    }

    private h_2 listener;
    private ProgressBar spinner;
    private boolean refreshing;
    private final int touchSlop;
    private final float pullDistance;
    private float downX;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(h_2 listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            addView(spinner, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private boolean track(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Checks every nested view for upward scroll, where the library asks only its
                // target child or a callback set for that.
                if (!pulling && dy > touchSlop && dy > Math.abs(ev.getX() - downX) && !canScrollUp(getChildAt(0))) {
                    pulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Triggers at 64 dp of raw finger travel; the library halves the drag before
                // comparing it with its 64 dp distance, so it needs about twice this.
                if (pulling && dy > pullDistance && !refreshing) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.a();
                    }
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
            default:
                break;
        }
        return pulling;
    }

    // The content is at its top when neither it nor any view inside it can scroll further up.
    private static boolean canScrollUp(View view) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
