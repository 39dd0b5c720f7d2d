// Stand-in for the app-compat toolbar: the framework Toolbar, so an activity can make it its action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AndroidX Toolbar extends ViewGroup, not the framework Toolbar as here.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
