/* Stand-in for Bugly (com.tencent.bugly): the served crashreport_upgrade 1.4.5 has Java 7 class files without stack maps, which the JVM refuses to load. Only the members this app calls. */
package com.tencent.bugly.crashreport;

import android.util.Log;

/** Reports caught exceptions to the log, with the user they happened to. */
public final class CrashReport {
    private static String sUserId;

    private CrashReport() {
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static void postCatchedException(Throwable thr) {
        Log.e("CrashReport", "caught exception (user " + sUserId + ")", thr);
    }
}
