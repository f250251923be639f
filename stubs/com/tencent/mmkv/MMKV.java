/* Stand-in for MMKV (com.tencent.mmkv), whose native library is Android-only: only the members this app calls. */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public final class MMKV {
    private static String sRootDir;

    private MMKV() {
    }

    /** Sets up MMKV's own storage folder and returns it. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        sRootDir = dir.getAbsolutePath();
        return sRootDir;
    }
}
