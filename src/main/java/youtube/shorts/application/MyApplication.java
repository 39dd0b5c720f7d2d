/*
 * Application object that applies the saved language to its base context, keeps itself in a static
 * field, runs startup calls with itself as context, builds a configuration from a list of test
 * device ids and sets up AppPreferences.
 */
package youtube.shorts.application;

import android.app.Application;
import android.content.Context;

import d.s.a_2;

import e.c.b.b.i1.e_2;
import e.c.b.c.a.q;
import e.c.b.c.a.y.b;
import e.c.b.c.a.y.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.locale.AppPreferences;
import app.locale.LocaleHelper;

public class MyApplication extends Application {
    public static MyApplication instance;

    /**
     * Returns the object stored by onCreate; called earlier, it creates a new MyApplication with
     * new and stores that instead.
     */
    public static Context getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Applied before super so the context attached to the application already carries the
        // saved language.
        Context newBase = LocaleHelper.applySavedLanguage(base);
        super.attachBaseContext(newBase);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        a_2.e(this);
        instance = this;
        e_2.q(this, new c_2() {
            @Override
            public void a(b initializationStatus) {

            }
        });

        ArrayList<String> testDeviceIds = new ArrayList<>();

        // One fixed id is copied into testDeviceIds, which then goes into the configuration below.
        List<String> testDeviceIdList = Arrays.asList("4602449D027662051F9F78A4B231C107");
        testDeviceIds.clear();
        if (testDeviceIdList != null) {
            testDeviceIds.addAll(testDeviceIdList);
        }
        q config = new q(-1, -1, null, testDeviceIds);
        e_2.r(config);
        // Creates the preferences holder with the application as context at startup.
        AppPreferences.getInstance(this);
    }
}
