// Stand-in for Dexter's result report: read from the activity's permission state once the asking is done.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

public class MultiplePermissionsReport {
    private boolean allGranted = true;
    private boolean permanentlyDenied;

    MultiplePermissionsReport(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                permanentlyDenied |= !activity.shouldShowRequestPermissionRationale(p);
            }
        }
    }

    public boolean areAllPermissionsGranted() {
        return allGranted;
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return permanentlyDenied;
    }
}
