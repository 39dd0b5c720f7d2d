// Stand-in for push messaging (FirebaseMessaging): plain; no push server, so topic subscriptions through m succeed at once.
package com.google.firebase.messaging;

import e.c.b.c.l.X_Task;
import e.c.d.g_2;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final X_Task<FirebaseMessaging> m = new X_Task<>();

    /**
     * The app is ignored; the library keeps one instance per app.
     */
    public static synchronized FirebaseMessaging getInstance(g_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
            instance.m.set(instance);
        }
        return instance;
    }
}
