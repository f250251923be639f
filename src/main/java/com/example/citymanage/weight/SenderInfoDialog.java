/*
 * Lists each entry's receiver name, one per line, in a dialog titled for senders.
 */
package com.example.citymanage.weight;

import android.content.Context;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The senders, by name.
 */
public class SenderInfoDialog extends LinesDialog {
    public SenderInfoDialog(Context context, List<SuperviseDetailEntity.ReceiversBean> list) {
        super(context, "发件人", lines(list));
    }

    /**
     * Keeps the list's order and gives one line per entry.
     */
    private static List<String> lines(List<SuperviseDetailEntity.ReceiversBean> list) {
        List<String> lines = new ArrayList<>();
        for (SuperviseDetailEntity.ReceiversBean item : list) {
            lines.add(item.getReceiverName());
        }
        return lines;
    }
}
