/*
 * An ImageView created from XML through its two-argument constructor. It also holds whatever
 * gesture listener setOnEventListener is given.
 */
package youtube.shorts.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.promo.ImageGestureListener;

/**
 * The slider's image page.
 */
public class TouchImageView extends ImageView {
    public ImageGestureListener eventListener;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEventListener(ImageGestureListener listener) {
        this.eventListener = listener;
    }
}
