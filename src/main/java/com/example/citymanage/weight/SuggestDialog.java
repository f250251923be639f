/*
 * Shows a text field and two buttons; confirm passes the trimmed text to the listener and closes
 * the dialog.
 */
package com.example.citymanage.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * Asks for the suggestion that goes with a returned reply; confirm hands it on.
 */
public class SuggestDialog extends AlertDialog {
    public interface OnYesListener {
        void onYes(String suggest);
    }

    /**
     * Protected so that subclasses such as GjAuditDialog can change the hint.
     */
    protected final EditText mInput;
    private OnYesListener mListener;

    public SuggestDialog(Context context) {
        super(context);
        setTitle("退回意见");
        mInput = new EditText(context);
        mInput.setHint("请输入退回意见");
        setView(mInput);
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            // With no listener set, confirm only closes the dialog; the text is not checked, so it
            // may be empty.
            if (mListener != null) {
                mListener.onYes(mInput.getText().toString().trim());
            }
        });
    }

    public void setYesOnclickListener(OnYesListener listener) {
        mListener = listener;
    }
}
