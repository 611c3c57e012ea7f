package com.ralsator.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The radio group of the fuel sheets' options (grades, preset amounts): one choice at a time,
 * its buttons added by the binding adapters.
 */
public class GridRadioGroup extends RadioGroup {

    public GridRadioGroup(Context context) {
        super(context);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
