/*
 * Holds orientation-tracking state for a Context: listener and callback slots, two timestamps
 * starting at 0, and current and last orientation both starting as portrait; neither the class nor
 * OrientationCallback declares any method.
 */
package app.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

public class OrientationHelper {

    public Context context;

    public long lastChangeTime = 0;

    public OrientationEventListener orientationListener;

    public long lastUpdateTime = 0;

    public interface OrientationCallback {
    }

    public OrientationHelper(Context context) {
        this.context = context;
    }

    public OrientationCallback callback;

    public int lastOrientation = Configuration.ORIENTATION_PORTRAIT;

    public int orientation = Configuration.ORIENTATION_PORTRAIT;
}
