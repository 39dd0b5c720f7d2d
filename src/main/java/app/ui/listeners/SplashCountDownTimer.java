/*
 * Splash countdown that copies the remaining whole seconds into SplashActivity.launchTime on each
 * tick. When it finishes, it resets launchTime and AppUtils.adLoaded, starts the next screen and
 * then finishes the splash activity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import a.a.a.a.t0.l.b1.a_2;
import app.promo.AppUtils;
import youtube.shorts.activity.LangActivity;
import youtube.shorts.activity.MainActivity;
import youtube.shorts.activity.SplashActivity;
import youtube.shorts.activity.VideoListActivity;

public class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity splashActivity;

    public SplashCountDownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onFinish() {
        splashActivity.launchTime = 0;
        Log.e("Done", "1");
        Intent intent;
        AppUtils.adLoaded = false;
        // Any value other than 2 goes straight to VideoListActivity. With 2, an empty or missing
        // introScreenSplash2 in "AppPref" sets adShown and leads to LangActivity, while any stored
        // value leads to MainActivity.
        if (a_2.K() == 2) {
            a_2.c = splashActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
            if (a_2.c.getString("introScreenSplash2", "").isEmpty()) {
                AppUtils.adShown = true;
                intent = new Intent(splashActivity.getBaseContext(), LangActivity.class);
            } else {
                intent = new Intent(splashActivity.getApplicationContext(), MainActivity.class);
            }
        } else {
            intent = new Intent(splashActivity.getApplicationContext(), VideoListActivity.class);
        }
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so the +1 counts the second already under way: 2500 ms
        // left gives 2 + 1 = 3, and 999 ms gives 0 + 1 = 1.
        splashActivity.launchTime = (millisUntilFinished / 1000) + 1;
        StringBuilder message = new StringBuilder("loading in: ");
        message.append(this.splashActivity.launchTime);
        Log.e("App is done ", message.toString());
    }
}
