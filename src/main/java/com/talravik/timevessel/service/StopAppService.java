package com.talravik.timevessel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the whole app is in the background (myApplication starts it on ON_STOP and stops it
 * on ON_START). If the user then removes the app's task from the recent apps, it stops the
 * location service that may still be running and then itself.
 */
public class StopAppService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing happens at start; the service only waits for onTaskRemoved, and it is not
        // recreated after the process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stopping LocationService when it is not running has no effect.
        stopService(new Intent(this, LocationService.class));
        stopSelf();
    }
}
