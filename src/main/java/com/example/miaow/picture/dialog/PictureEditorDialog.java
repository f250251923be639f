/*
 * Builds a full-screen dialog in code: a bar with two text buttons sits above a DrawView that
 * shows the picture decoded from the path given to setBitmapPath. Touches draw a red path in
 * picture pixels. finishEditing renders that path onto a fresh copy, writes it as a JPEG under a
 * random name in the cache directory and passes the absolute path to the callback before
 * dismissing. The path must be set before show, since onCreateDialog decodes it there.
 */
package com.example.miaow.picture.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Shows a picture for drawing on it in red; "完成" saves the drawn copy to a new file and hands its path
 * to the callback, "取消" closes.
 */
public class PictureEditorDialog extends DialogFragment {
    /**
     * Called only after the file has been written. Cancel and a failed write never reach it.
     */
    public interface EditorFinishCallback {
        void onFinish(String path);
    }

    private String mBitmapPath;
    private EditorFinishCallback mCallback;
    private DrawView mDrawView;

    public static PictureEditorDialog newInstance() {
        return new PictureEditorDialog();
    }

    /**
     * Returns this so the setters can be chained after newInstance.
     */
    public PictureEditorDialog setBitmapPath(String path) {
        mBitmapPath = path;
        return this;
    }

    public PictureEditorDialog setEditorFinishCallback(EditorFinishCallback callback) {
        mCallback = callback;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "PictureEditorDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, "取消", v -> dismiss()));
        // A zero-width view with weight 1 takes all the middle of the bar, which pushes the done
        // button to the right end.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button(context, "完成", v -> finishEditing()));
        root.addView(bar);
        // DrawView copies the decoded bitmap at once, so the path must name an image that can be
        // decoded.
        mDrawView = new DrawView(context, BitmapFactory.decodeFile(mBitmapPath));
        root.addView(mDrawView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        return dialog;
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(listener);
        return button;
    }

    private void finishEditing() {
        // The random UUID name means each save writes a new file and never overwrites an earlier
        // edit.
        File out = new File(requireContext().getCacheDir(), "edit_" + UUID.randomUUID() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            mDrawView.edited().compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            // On a write error the dialog stays open and the callback is skipped.
            return;
        }
        if (mCallback != null) {
            mCallback.onFinish(out.getAbsolutePath());
        }
        dismiss();
    }

    /** The picture scaled into the view, with the strokes drawn over it; strokes are kept in picture pixels. */
    static class DrawView extends View {
        /**
         * A mutable ARGB_8888 copy of the decoded picture, shown as is; strokes go only into the
         * path.
         */
        private final Bitmap mBitmap;
        private final Path mPath = new Path();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DrawView(Context context, Bitmap bitmap) {
            super(context);
            mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            mPaint.setColor(Color.RED);
            mPaint.setStyle(Paint.Style.STROKE);
            // The stroke is 1% of the picture width and at least 4 pixels. A 3000-pixel-wide
            // picture gets 30, and a 200-wide picture gets 4.
            mPaint.setStrokeWidth(Math.max(4, mBitmap.getWidth() / 100f));
        }

        private float scale() {
            // This is the fit-inside factor. A 1080x1920 view with a 3000x4000 picture gives
            // min(0.36, 0.48) = 0.36. Before layout the width is 0, so the factor falls back to 1.
            return getWidth() == 0 ? 1 : Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Dividing by the scale maps view coordinates into picture pixels, so edited() can
            // draw the path on the full-size bitmap. At 0.36, a touch at x=360 lands at x=1000.
            float x = event.getX() / scale();
            float y = event.getY() / scale();
            // Down starts a new subpath. Every other action, up included, extends the line to the
            // touch point.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            invalidate();
            return true;
        }

        Bitmap edited() {
            // Drawing on a fresh copy leaves the shown bitmap untouched, so done can be pressed
            // again.
            Bitmap copy = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(copy).drawPath(mPath, mPaint);
            return copy;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.scale(scale(), scale());
            canvas.drawBitmap(mBitmap, 0, 0, null);
            canvas.drawPath(mPath, mPaint);
            canvas.restore();
        }
    }
}
