/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;

/** Keeps the created activities in order, so the framework knows the top one. */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;
    private final LinkedList<Activity> mActivities = new LinkedList<>();
    private Activity mCurrentActivity;
    private static AppManager sAppManager;

    /**
     * Here the manager registers itself for the activity callbacks, whereas MVPArms drives its
     * AppManager from a separate lifecycle-callback class.
     */
    public AppManager(Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public void startActivity(Class<?> activityClass) {
        Activity from = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (from != null) {
            from.startActivity(new Intent(from, activityClass));
        } else {
            mApplication.startActivity(new Intent(mApplication, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.getLast();
    }

    public Application getApplication() {
        return mApplication;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * Moving the resumed activity to the end makes getTopActivity the most recently resumed one,
     * while MVPArms keeps the list in creation order.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
