package com.example.citymanage.weight;

import android.app.AlertDialog;
import android.content.Context;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

/**
 * The contacts of the responsible units: name and phone.
 */
public class Supervise4ContactDialog extends AlertDialog {
    public Supervise4ContactDialog(Context context, List<SuperviseDetailEntity.DutyBean> list) {
        super(context);
        setTitle("责任人");
        StringBuilder lines = new StringBuilder();
        for (SuperviseDetailEntity.DutyBean item : list) {
            lines.append(lines.length() == 0 ? "" : "\n").append(item.getUserName() + "  " + item.getMobile());
        }
        setMessage(lines);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
    }
}
