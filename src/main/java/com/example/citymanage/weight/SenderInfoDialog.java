package com.example.citymanage.weight;

import android.app.AlertDialog;
import android.content.Context;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

/**
 * The senders, by name.
 */
public class SenderInfoDialog extends AlertDialog {
    public SenderInfoDialog(Context context, List<SuperviseDetailEntity.ReceiversBean> list) {
        super(context);
        setTitle("发件人");
        StringBuilder lines = new StringBuilder();
        for (SuperviseDetailEntity.ReceiversBean item : list) {
            lines.append(lines.length() == 0 ? "" : "\n").append(item.getReceiverName());
        }
        setMessage(lines);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
    }
}
