/* Stand-in for Bugly (com.tencent.bugly): the served crashreport_upgrade 1.4.5 has Java 7 class files without stack maps, which the JVM refuses to load. Only the members this app calls. */
package com.tencent.bugly.beta;

import java.util.ArrayList;
import java.util.List;

/** The upgrade settings: delay before the first check, check period, activities that may show the upgrade. */
public final class Beta {
    public static long initDelay;
    public static long upgradeCheckPeriod;
    public static List<Class<?>> canShowUpgradeActs = new ArrayList<>();

    private Beta() {
    }
}
