package com.pelvitec.eleven.selfcheckout.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * A tap on a shown phone number opens the dialer with that number (the customer places the call).
 */
public class PhoneNumberClickListener implements View.OnClickListener {

    private final Context context;
    private final TextView numberView;

    public PhoneNumberClickListener(Context context, TextView numberView) {
        this.context = context;
        this.numberView = numberView;
    }

    @Override
    public void onClick(View view) {
        String number = numberView.getText().toString().trim();
        if (number.isEmpty()) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
