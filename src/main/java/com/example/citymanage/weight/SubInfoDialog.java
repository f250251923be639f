package com.example.citymanage.weight;

import android.app.AlertDialog;
import android.content.Context;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

/**
 * The responsible units, by name.
 */
public class SubInfoDialog extends AlertDialog {
    public SubInfoDialog(Context context, List<SuperviseDetailEntity.SubBean> list) {
        super(context);
        setTitle("责任单位");
        StringBuilder lines = new StringBuilder();
        for (SuperviseDetailEntity.SubBean item : list) {
            lines.append(lines.length() == 0 ? "" : "\n").append(item.getSubName());
        }
        setMessage(lines);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
    }
}
