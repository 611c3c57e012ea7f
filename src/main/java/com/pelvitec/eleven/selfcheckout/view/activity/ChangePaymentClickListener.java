package com.pelvitec.eleven.selfcheckout.view.activity;

import android.view.View;

/** The checkout's "change payment" link: opens the payment action sheet. */
public class ChangePaymentClickListener implements View.OnClickListener {

    private final CheckOutActivity activity;

    public ChangePaymentClickListener(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showActionSheet();
    }
}
