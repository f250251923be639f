/*
 * Turns each duty entry of a supervise detail into one line with the user name and the mobile, two
 * spaces apart, and shows those lines in a LinesDialog under a fixed title.
 */
package com.example.citymanage.weight;

import android.content.Context;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts of the responsible units: name and phone.
 */
public class Supervise4ContactDialog extends LinesDialog {
    public Supervise4ContactDialog(Context context, List<SuperviseDetailEntity.DutyBean> list) {
        super(context, "责任人", lines(list));
    }

    /**
     * Makes one line per entry, in list order. An empty list gives no lines, and a null list
     * throws in the loop.
     */
    private static List<String> lines(List<SuperviseDetailEntity.DutyBean> list) {
        List<String> lines = new ArrayList<>();
        for (SuperviseDetailEntity.DutyBean item : list) {
            lines.add(item.getUserName() + "  " + item.getMobile());
        }
        return lines;
    }
}
