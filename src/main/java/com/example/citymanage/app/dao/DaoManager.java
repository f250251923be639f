/*
 * Lazily opens the app database once and hands out its single greenDAO session to all callers.
 */
package com.example.citymanage.app.dao;

import android.content.Context;

/**
 * Holds the app's one greenDAO session over the local database.
 */
public class DaoManager {
    private static final String DB_NAME = "citymanage.db";
    private static final DaoManager INSTANCE = new DaoManager();
    private DaoSession mDaoSession;

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call opens the database; synchronized keeps concurrent first calls from
     * opening two.
     */
    public synchronized void init(Context context) {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    /**
     * Returns null until init has run.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
