/*
 * Wraps the platform AlertDialog.Builder in a chained API that takes View click listeners instead
 * of dialog listeners. Each setter forwards to the builder and returns this, and build creates the
 * dialog.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog: title, message and up to two buttons; a button runs its listener, then the dialog
 * closes.
 */
public class AlertDialog {
    private final android.app.AlertDialog.Builder mBuilder;

    private AlertDialog(Context context) {
        mBuilder = new android.app.AlertDialog.Builder(context);
    }

    public static AlertDialog builder(Context context) {
        return new AlertDialog(context);
    }

    public AlertDialog setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mBuilder.setMessage(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        mBuilder.setPositiveButton(text, wrap(listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        mBuilder.setNegativeButton(text, wrap(listener));
        return this;
    }

    /**
     * The adapter passes the clicked button as the view. A null listener gives a button that only
     * closes the dialog, since the platform dismisses after any button click.
     */
    private static DialogInterface.OnClickListener wrap(View.OnClickListener listener) {
        return (dialog, which) -> {
            if (listener != null) {
                listener.onClick(((android.app.AlertDialog) dialog).getButton(which));
            }
        };
    }

    /**
     * Each call creates a new dialog from the same builder settings.
     */
    public android.app.AlertDialog build() {
        return mBuilder.create();
    }
}
