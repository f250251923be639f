/* Stand-in for MobSDK (com.mob), the share service's SDK, which no registry serves: it records the privacy consent. */
package com.mob;

public final class MobSDK {
    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        sPolicyGranted = granted;
    }
}
