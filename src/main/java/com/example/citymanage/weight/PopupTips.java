/*
 * Shows a text tip in a popup window with a translucent black background and white text.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * A tip bubble with a text, shown at its view.
 */
public class PopupTips extends BasePopupWindow {
    private TextView mText;

    public PopupTips(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        mText = new TextView(getContext());
        // An alpha of CC gives about 80 percent opacity.
        mText.setBackgroundColor(Color.parseColor("#CC000000"));
        mText.setTextColor(Color.WHITE);
        // The padding is in raw pixels, not dp.
        mText.setPadding(24, 16, 24, 16);
        return mText;
    }

    /**
     * Needs onCreateContentView to have run first, since mText is null until then.
     */
    public void setText(String text) {
        mText.setText(text);
    }
}
