package com.example.citymanage.weight.camera;

import android.os.Environment;

/**
 * File helpers of the camera and picture screens.
 */
public class FileUtil {
    /** The external storage root; the app's folders (Constants) lie under it. */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
