package com.instabug.terminations;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.detector.DetectorCompanion;
import app.dispatch4.DispatchTask;

import locator.SingletonHolder;

/**
 * Runs while the app is in use so that the system tells it when the user swipes the app away
 * (onTaskRemoved); that is recorded as a user termination. {@link #b} is true while the service
 * is running.
 */
public class TerminationsDetectorService extends Service {

    public static final DetectorCompanion a = new DetectorCompanion();

    /** True while the service is running. */
    public static volatile boolean b;

    /** The DispatchTask kind that writes a termination for its service. */
    private static final int RECORD_TERMINATION = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        b = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // The process may end right after this call, so the termination is written here and now.
        try {
            new DispatchTask(this, RECORD_TERMINATION, SingletonHolder.INSTANCE).runTask();
        } catch (RuntimeException e) {
            com.bumptech.glide.f_2.n("IBG-CR", "Couldn't record termination", e);
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        b = false;
        super.onDestroy();
    }
}
