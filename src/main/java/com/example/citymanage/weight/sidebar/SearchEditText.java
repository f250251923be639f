/*
 * An EditText limited to a single line of plain text, with search as its keyboard action key. Only
 * the constructor that takes attributes is declared, so the view is built with an AttributeSet, as
 * layout inflation supplies.
 */
package com.example.citymanage.weight.sidebar;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line search box whose keyboard action is search.
 */
public class SearchEditText extends AppCompatEditText {
    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
