package com.example.citymanage.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the location track: while it runs, AMap fixes arrive every ten seconds and are kept in order.
 */
public class TrackUtil implements AMapLocationListener {
    private static final TrackUtil INSTANCE = new TrackUtil();
    private Context mContext;
    private AMapLocationClient mClient;
    private final List<double[]> mPoints = new ArrayList<>();

    public static TrackUtil getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized void startTrack() {
        if (mClient != null || mContext == null) {
            return;
        }
        mPoints.clear();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(10_000);
        mClient = new AMapLocationClient(mContext);
        mClient.setLocationOption(option);
        mClient.setLocationListener(this);
        mClient.startLocation();
    }

    public synchronized void stopTrack() {
        if (mClient == null) {
            return;
        }
        mClient.stopLocation();
        mClient.onDestroy();
        mClient = null;
    }

    public synchronized boolean isTracking() {
        return mClient != null;
    }

    @Override
    public synchronized void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            mPoints.add(new double[]{location.getLatitude(), location.getLongitude()});
        }
    }
}
