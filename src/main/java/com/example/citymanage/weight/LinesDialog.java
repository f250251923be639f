package com.example.citymanage.weight;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A titled list of text lines with a close button; the supervise detail's info dialogs show their
 * lists with it.
 */
class LinesDialog extends AlertDialog {
    LinesDialog(Context context, String title, List<String> lines) {
        super(context);
        setTitle(title);
        setMessage(String.join("\n", lines));
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
    }
}
