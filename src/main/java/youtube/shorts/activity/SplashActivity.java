/*
 * Splash screen that refreshes remote settings at most once an hour, then compares the installed
 * version code with a stored "LiveVersion" value. It either shows a blocking update dialog or
 * starts a countdown timer. The last fetch time lives in AppPrefs. loadData reads the "data" node,
 * writes each child into the "AppPref" preferences and then calls checkAppVersion, so the version
 * check always works on stored values, either freshly fetched or from an earlier fetch. Without a
 * network only a toast appears and neither path runs. Immersive flags are set on create and again
 * on every focus change.
 */
package youtube.shorts.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.firebase.messaging.FirebaseMessaging;

import d.b.c.j_2;

import e.c.d.g_2;
import e.c.d.p.f_2;
import e.c.d.p.h_2;
import e.c.d.p.o;
import e.c.d.z.r;

import app.ui.listeners.SplashCountDownTimer;
import app.core.ui.UpdateClickListener;
import app.promo.AppUtils;

import common.data.local.store.settings.prefs.helper.AppPrefs;

import youtube.shorts.R;

public class SplashActivity extends j_2 {
    /**
     * Set in onCreate before any call to loadData, which reads from it.
     */
    public f_2 databaseRef;
    public long launchTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar with sticky immersive mode, so swiped-in bars hide again on
        // their own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        setContentView(R.layout.activity_splash);
        databaseRef = h_2.a().b();



        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(g_2.b());
        }
        // The success callback only logs; nothing else waits on this task.
        firebaseMessaging.m.q(new r("all")).e(new e.c.b.c.l.f_2() {
            @Override
            public void a(Object result) {
                Log.d("FB_SERVICE","onSuccess: success");
            }
        });


        if(AppUtils.isNetworkConnected(getApplicationContext())){
            // A stored time of 0 means no fetch has ever finished, so one is made now.
            if(AppPrefs.getLastTime() == 0){
                loadData();
                Log.d("TIME_PREF","onResult: 0 called");
            }

            else {

                // 60*60*1000 is 3,600,000 ms, one hour. For example, after a fetch at time T,
                // launches before T+3,600,000 skip the fetch and use the stored values.
                long totalTime = (AppPrefs.getLastTime()) + (60*60*(1000));
                Log.d("CURRENT_TAG","init: "+System.currentTimeMillis());
                Log.d("CURRENT_TAG","init: "+totalTime);
                Log.d("CURRENT_TAG","init: "+(System.currentTimeMillis()>=totalTime));

                if(System.currentTimeMillis()>=totalTime){
                    Log.d("TIME_PREF","onResult: after 2 min  called");
                    Log.d("TIME_PREF","onResult: after 2 min  => "+ AppPrefs.getLastTime()+"300000");
                    loadData();
                }
                else{
                    Log.d("TIME_PREF","onResult: direct  => "+ AppPrefs.getLastTime()*60L*1000L);
                    Log.d("TIME_PREF","onResult: direct  called");
                    // Within the hour the stored settings are used directly, with no request.
                    checkAppVersion();
                }
            }

        }else{
            // Without a network the splash stays up with no way forward, since back is also
            // ignored.
            Toast.makeText(this, "Internet Connection Error!", Toast.LENGTH_SHORT).show();
        }

    }

    public void checkAppVersion() {
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int verCode = pinfo.versionCode;
        Log.e("verCode", verCode + "");

        int liveVersion;


        // Repoints AppPrefs.preferences at "AppPref" and reads LiveVersion with a default of 0, so
        // with no stored value no positive version code shows the dialog.
        SharedPreferences sharedPreferences = AppPrefs.preferences = getSharedPreferences("AppPref", MODE_PRIVATE);
        liveVersion = sharedPreferences.getInt("LiveVersion", 0);

        // For example, installed code 12 with live 14 shows the dialog, while 14 against 14 starts
        // the timer.
        if (verCode < liveVersion) {
            try {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, and back is ignored on this screen, so the update card is the
                // only action.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.update_dialog);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                CardView cvUpdate = dialog.findViewById(R.id.cv_update);
                cvUpdate.setOnClickListener(new UpdateClickListener(this, dialog, this));
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // The timer is given 3000 and 1000 and holds this activity.
            new SplashCountDownTimer(this,3000, 1000).start();
        }


    }


    @Override
    public void onBackPressed() {
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Set again on each focus change, because focus changes can bring the system bars back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }


    public final void loadData() {
        try {
        databaseRef.b("data").a(new o() {
            @Override
            public void onDataChange(e.c.d.p.c snapshot) {
                // Each remote setting is kept in "AppPref" under its own key.
                SharedPreferences.Editor editor = getSharedPreferences("AppPref", MODE_PRIVATE).edit();
                // Types map as follows: a Boolean is stored as a boolean; a whole Number such as
                // 14 or 14.0 is stored as int 14 (intValue truncates values beyond int range);
                // anything else, such as 2.5 or null, is stored as its string form, "2.5" or
                // "null".
                for (e.c.d.p.c child : snapshot.getChildren()) {
                    Object value = child.getValue();
                    if (value instanceof Boolean) {
                        editor.putBoolean(child.getKey(), (Boolean) value);
                    } else if (value instanceof Number && ((Number) value).doubleValue() % 1 == 0) {
                        editor.putInt(child.getKey(), ((Number) value).intValue());
                    } else {
                        editor.putString(child.getKey(), String.valueOf(value));
                    }
                }
                // apply writes to disk in the background, but it updates the in-memory preferences
                // at once, so checkAppVersion's read of LiveVersion sees the new value.
                editor.apply();
                // The fetch time is stored only after data arrives, so a cancelled read leads to
                // another fetch on the next launch.
                AppPrefs.setLastTime(System.currentTimeMillis());
                checkAppVersion();
            }

            @Override
            public void onCancelled(e.c.d.p.d_2 error) {
                // A cancelled read still goes on with whatever values are already stored.
                checkAppVersion();
            }
        });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

}
