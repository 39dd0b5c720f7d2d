// Stand-in for the push message service (FirebaseMessagingService): plain; the host delivers a message by starting the service with an Intent whose extras are the message data; f receives it on the calling thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import e.c.d.z.g0;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Runs on the main thread, as onStartCommand does; the library delivers messages on a
            // background thread.
            f(new g0(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void f(g0 message) {
    }
}
