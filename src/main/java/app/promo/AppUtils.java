/*
 * Static helpers that load a native ad, resolve the video folder path, check connectivity and
 * request storage access through Dexter. The methods stand alone and share only the static fields.
 * The ad and permission work finish later through listeners rather than through return values.
 */
package app.promo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertController;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import e.c.b.c.a.m;
import e.c.b.c.a.z.b.g1;
import e.c.b.c.h.a.bp;
import e.c.b.c.h.a.cr;
import e.c.b.c.h.a.d50;
import e.c.b.c.h.a.eq;
import e.c.b.c.h.a.h80;
import e.c.b.c.h.a.jp;
import e.c.b.c.h.a.jq;
import e.c.b.c.h.a.kt;
import e.c.b.c.h.a.lq;
import e.c.b.c.h.a.lt;
import e.c.b.c.h.a.ws;
import e.c.b.c.h.a.xs;

import java.io.File;
import java.util.List;

import youtube.shorts.R;

public class AppUtils {

    public static boolean adLoaded, adShown;
    public static e.c.b.c.a.c0.b nativeAd;

    /**
     * Builds a native ad loader for the unit id from a static getter, attaches a native ad
     * listener and a failure listener, then sends one request.
     */
    public static void loadNativeAd(Context context, FrameLayout nativeAdContainer, NativeAdView adView) {
        String adUnitId = a.a.a.a.t0.l.b1.a_2.N();
        e.c.b.b.i1.e_2.l(context, "context cannot be null");
        jq adClient = lq.a.c;
        d50 adapterCreator = new d50();
        cr adLoaderBuilder = (cr) new eq(adClient, context, adUnitId, adapterCreator).d(context, false);
        e.c.b.c.a.c0.b.c_2 nativeAdListener = new e.c.b.c.a.c0.b.c_2() {
        };

        // A RemoteException here is passed to g1.j and loading carries on.
        try {
            adLoaderBuilder.m2(new h80(nativeAdListener));
        } catch (RemoteException exception) {
            g1.j("Failed to add google native ad listener", exception);
        }

        e.c.b.c.a.c_2 adListener = new e.c.b.c.a.c_2() {
            @Override
            public void e(m error) {
                Log.e("loadAdError....", "" + error.b);
            }
        };

        try {
            adLoaderBuilder.A3(new bp(adListener));
        } catch (RemoteException exception) {
            g1.j("Failed to set AdListener.", exception);
        }

        e.c.b.c.a.e_2 adLoader;
        // If building throws RemoteException, a loader over a kt wrapping a new lt is used
        // instead. Either way adLoader is assigned before the request at the end.
        try {
            adLoader = new e.c.b.c.a.e_2(context, adLoaderBuilder.l(), jp.a);
        } catch (RemoteException exception) {
            g1.g("Failed to build AdLoader.", exception);
            lt fallbackLoader = new lt();
            adLoader = new e.c.b.c.a.e_2(context, new kt(fallbackLoader), jp.a);
        }

        // The request gets the same builder setup as the banner and interstitial requests in
        // AdManager.
        ws requestBuilder = new ws();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adLoader.a(new xs(requestBuilder));
    }

    /**
     * On API 30 (R) and later the path lies under the public Movies directory and is returned
     * without being created. On older versions it lies under the external storage root and is
     * created if missing. The mkdirs result is ignored, so the returned path may not exist.
     */
    public static String getVideoFolderPath(Context context) {
        String folderDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folderDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + context.getString(R.string.foder_name);
        } else {
            folderDir = Environment.getExternalStorageDirectory() + File.separator + context.getString(R.string.foder_name);
            File file = new File(folderDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return folderDir;
    }

    /**
     * Returns true as soon as Wi-Fi, then mobile, then the active network reports connected. It
     * returns false only when all three are null or disconnected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (ni != null && ni.isConnected())
            return true;

        ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (ni != null && ni.isConnected())
            return true;

        ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected())
            return true;

        return false;
    }

    /**
     * On API 30 and up this asks for ACCESS_MEDIA_LOCATION, and below that for
     * WRITE_EXTERNAL_STORAGE. The outcome arrives later in the listener.
     */
    public static void requestStoragePermission(Activity activity) {
        String storagePermission = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storagePermission = Manifest.permission.ACCESS_MEDIA_LOCATION;
        } else {
            storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        }
        Dexter.withActivity(activity).withPermissions(storagePermission).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // The dialog appears only when something was refused and at least one permission
                // is permanently denied. A plain denial that can still be asked again shows
                // nothing.
                if (!multiplePermissionsReport.areAllPermissionsGranted() && multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    d.b.c.g_2.a_2 builder = new d.b.c.g_2.a_2(activity);
                    // The texts and both listeners are written straight into the builder's
                    // AlertParams before the dialog is created and shown.
                    AlertController.AlertParams params = builder.a;
                    params.e = "Permissions required!";
                    params.g = "If you reject permission,you can not use this service. Grant them in settings.";
                    SettingsClickListener settingsListener = new SettingsClickListener(activity);
                    params.h = "GOTO SETTINGS";
                    params.i = settingsListener;
                    NoOpClickListener cancelListener = new NoOpClickListener();
                    params.j = "CANCEL";
                    params.k = cancelListener;
                    builder.a().show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // No rationale is shown; the request goes straight on to the system prompt.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }
}
