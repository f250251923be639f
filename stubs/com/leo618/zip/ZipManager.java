/* Stand-in for ZipManager (com.leo618.zip), which no registry serves: only the members this app calls. */
package com.leo618.zip;

public final class ZipManager {
    private static boolean sDebug;

    private ZipManager() {
    }

    /** Turns on the logging of zip work. */
    public static void debug(boolean debug) {
        sDebug = debug;
    }
}
