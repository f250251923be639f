/*
 * Draws a two-line white text watermark with a black shadow onto a copy of a photo and returns the
 * copy, leaving the source bitmap unchanged.
 */
package com.example.citymanage.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the photo watermark: the time large, and under it the date with weekday and the address.
 */
public class WatermarkSettings {
    public static Bitmap createWatermark(Context context, Bitmap src, String time, String dateAndAddress) {
        Bitmap marked = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(marked);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        // Sizes and margins scale with the photo's longest side. For a 4000×3000 photo, unit is
        // 100: the time is drawn at 200 px with its baseline 250 px above the bottom, the second
        // line at 100 px with its baseline 100 px above the bottom, and both start 100 px from the
        // left.
        float unit = Math.max(marked.getWidth(), marked.getHeight()) / 40f;
        paint.setTextSize(unit * 2);
        canvas.drawText(time, unit, marked.getHeight() - unit * 2.5f, paint);
        paint.setTextSize(unit);
        canvas.drawText(dateAndAddress, unit, marked.getHeight() - unit, paint);
        return marked;
    }
}
