package com.ralsator.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The text input layout that the profile screen's username field sits in (ProfileScreenBinding);
 * its drawable is the one the layout gives its edit text, so it adds no member of its own.
 */
public class TextInputLayoutWithDrawable extends TextInputLayout {

    public TextInputLayoutWithDrawable(Context context) {
        super(context);
    }

    public TextInputLayoutWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayoutWithDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
