package com.example.citymanage.weight;

import android.content.Context;

/**
 * Free text under a title, optionally starting from a text; confirm hands it on.
 */
public class TextEditDialog2 extends SuggestDialog {
    public TextEditDialog2(Context context, String title) {
        super(context);
        setTitle(title);
        mInput.setHint("请输入" + title);
    }

    public TextEditDialog2(Context context, String title, String text) {
        this(context, title);
        mInput.setText(text);
    }
}
