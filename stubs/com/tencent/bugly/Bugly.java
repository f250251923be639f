/* Stand-in for Bugly (com.tencent.bugly): the served crashreport_upgrade 1.4.5 has Java 7 class files without stack maps, which the JVM refuses to load. Only the members this app calls. */
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    private static Context sContext;
    private static String sAppId;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
        sContext = context.getApplicationContext();
        sAppId = appId;
    }
}
