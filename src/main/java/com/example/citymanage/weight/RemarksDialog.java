/*
 * Builds a multi-choice remark dialog with a free-text field. The checked array is shared by the
 * choice listener and the confirm handler, so at confirm time it holds the boxes as last ticked.
 */
package com.example.citymanage.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.citymanage.app.data.entity.Remark;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks preset remarks (those in the current remark start checked), and optionally a typed one, handed
 * on first with id "-1"; confirm hands the chosen list to the listener.
 */
public class RemarksDialog {
    public interface ContactListener {
        void back(List<Remark> data);
    }

    private final AlertDialog mDialog;

    public RemarksDialog(Context context, String currentRemark, List<Remark> presets, ContactListener listener) {
        boolean[] checked = new boolean[presets.size()];
        String[] names = new String[presets.size()];
        for (int i = 0; i < presets.size(); i++) {
            names[i] = presets.get(i).getName();
            // A preset starts ticked if its name appears anywhere in the current remark: with a
            // current remark of "no parking, noise", the presets "parking" and "noise" both start
            // ticked.
            checked[i] = currentRemark != null && currentRemark.contains(names[i]);
        }
        EditText custom = new EditText(context);
        custom.setHint("其他备注");
        mDialog = new AlertDialog.Builder(context)
                .setTitle("备注")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setView(custom)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<Remark> chosen = new ArrayList<>();
                    // The typed text is trimmed, so whitespace alone adds no entry.
                    if (!TextUtils.isEmpty(custom.getText().toString().trim())) {
                        chosen.add(new Remark("-1", custom.getText().toString().trim()));
                    }
                    for (int i = 0; i < presets.size(); i++) {
                        if (checked[i]) chosen.add(presets.get(i));
                    }
                    // With nothing ticked and nothing typed, the listener is not called at all.
                    if (!chosen.isEmpty()) listener.back(chosen);
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
