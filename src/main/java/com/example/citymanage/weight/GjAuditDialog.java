package com.example.citymanage.weight;

import android.content.Context;

/**
 * Asks why a task should be changed; confirm hands the text on.
 */
public class GjAuditDialog extends SuggestDialog {
    public GjAuditDialog(Context context) {
        super(context);
        setTitle("申请修改");
        mInput.setHint("请输入申请修改的原因");
    }
}
