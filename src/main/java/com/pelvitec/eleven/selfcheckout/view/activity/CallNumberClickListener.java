package com.pelvitec.eleven.selfcheckout.view.activity;

import android.content.Context;
import android.widget.TextView;

import com.pelvitec.eleven.selfcheckout.ui.PhoneNumberClickListener;

/** The `view/activity` Call Us screen's name for the tap that dials the number shown. */
public class CallNumberClickListener extends PhoneNumberClickListener {

    public CallNumberClickListener(Context context, TextView numberView) {
        super(context, numberView);
    }
}
