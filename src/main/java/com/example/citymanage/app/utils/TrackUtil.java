/*
 * Starts and stops one shared AMap location client. The client requests high-accuracy fixes every
 * ten seconds.
 */
package com.example.citymanage.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * Runs the location track: while it runs, AMap takes a fix every ten seconds.
 */
public class TrackUtil {
    private static final TrackUtil INSTANCE = new TrackUtil();
    private Context mContext;
    private AMapLocationClient mClient;

    public static TrackUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The application context is kept so the singleton does not hold an Activity. This must be
     * called before startTrack, which does nothing while no context is set.
     */
    public void setContext(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized void startTrack() {
        // A second start while tracking is already running does nothing, so only one client runs
        // at a time.
        if (mClient != null || mContext == null) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(10_000);
        mClient = new AMapLocationClient(mContext);
        mClient.setLocationOption(option);
        mClient.startLocation();
    }

    public synchronized void stopTrack() {
        if (mClient == null) {
            return;
        }
        mClient.stopLocation();
        mClient.onDestroy();
        // The client is released and set to null, so a later startTrack builds a fresh one.
        mClient = null;
    }
}
