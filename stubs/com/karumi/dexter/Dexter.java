// Stand-in for the Dexter permission helper (its own builder for every step): reports at once when all are granted; else asks the activity for the missing ones and reports when it resumes after the request (or at once when the system would not ask again).
package com.karumi.dexter;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class Dexter {
    private final Activity activity;
    private String[] permissions = {};
    /**
     * Left null until withListener; the library starts from an empty listener, so check() without
     * one does not fail there.
     */
    private MultiplePermissionsListener listener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    // Kept like the system's own flag: asked before, denied and no rationale means permanently denied.
    private SharedPreferences asked() {
        return activity.getSharedPreferences("dexter_asked", 0);
    }

    public void check() {
        List<String> missing = new ArrayList<>();
        List<PermissionRequest> rationale = new ArrayList<>();
        boolean askAgain = false;
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
                boolean explain = activity.shouldShowRequestPermissionRationale(p);
                if (explain) {
                    rationale.add(new PermissionRequest());
                }
                askAgain |= explain || !asked().getBoolean(p, false);
            }
        }
        if (!askAgain) {
            report();
        } else if (rationale.isEmpty()) {
            request(missing);
        } else {
            listener.onPermissionRationaleShouldBeShown(rationale, () -> request(missing));
        }
    }

    private void report() {
        listener.onPermissionsChecked(new MultiplePermissionsReport(activity, permissions));
    }

    private void request(List<String> missing) {
        SharedPreferences.Editor editor = asked().edit();
        missing.forEach(p -> editor.putBoolean(p, true));
        editor.apply();
        Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean paused;

            @Override
            public void onActivityPaused(Activity a) {
                paused |= a == activity;
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && paused) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    report();
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
        // Asks through the caller's own requestPermissions with code 1, so that activity's
        // onRequestPermissionsResult sees the answer; the library asks from an activity of its
        // own.
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }
}
