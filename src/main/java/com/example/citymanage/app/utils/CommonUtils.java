package com.example.citymanage.app.utils;

import com.example.citymanage.app.constant.Constants;

import java.io.File;

public class CommonUtils {
    /** The GJ files folder, created when missing. */
    public static File getGJFolderFile() {
        File folder = new File(Constants.GJFileFolder);
        if (!folder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            folder.mkdirs();
        }
        return folder;
    }
}
