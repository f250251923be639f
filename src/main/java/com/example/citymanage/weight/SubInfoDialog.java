/*
 * Shows the names of the responsible units, one per line, in a titled list dialog.
 */
package com.example.citymanage.weight;

import android.content.Context;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The responsible units, by name.
 */
public class SubInfoDialog extends LinesDialog {
    public SubInfoDialog(Context context, List<SuperviseDetailEntity.SubBean> list) {
        super(context, "责任单位", lines(list));
    }

    /**
     * Keeps the list's order; an empty list gives a dialog with only the title and the button.
     */
    private static List<String> lines(List<SuperviseDetailEntity.SubBean> list) {
        List<String> lines = new ArrayList<>();
        for (SuperviseDetailEntity.SubBean item : list) {
            lines.add(item.getSubName());
        }
        return lines;
    }
}
