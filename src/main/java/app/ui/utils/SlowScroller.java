/*
 * Scroller that multiplies every five-argument startScroll duration by durationFactor, 6 by
 * default, so a 250 ms request runs 1500 ms. The product is truncated to int.
 */
package app.ui.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class SlowScroller extends Scroller {
    public double durationFactor = 6.0;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (this.durationFactor * duration));
    }

    public SlowScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
