/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

/**
 * The app's configuration of the framework. Its class is named in the manifest as an application
 * meta-data entry whose value is "ConfigModule"; {@link com.jess.arms.base.BaseApplication} loads it.
 */
public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
