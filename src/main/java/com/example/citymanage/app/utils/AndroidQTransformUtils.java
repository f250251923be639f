package com.example.citymanage.app.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picked file (a path or a content URI) into the app's own folder, where it may be written
 * on Android Q and later; returns the copy's path, or the original path if it can't be copied.
 */
public class AndroidQTransformUtils {
    public static String copyPathToAndroidQ(Context context, String path) {
        Uri uri = path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path));
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(context.getExternalFilesDir(null), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return path;
        }
        return copy.getAbsolutePath();
    }
}
