/*
 * Shows the contact screen: on creation it sets the New Relic interaction name, inflates the
 * call-us layout, and wires the back arrow to a toolbar-back listener and the phone-number text to
 * a click listener that also receives that text view.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newrelic.agent.android.NewRelic;
import com.ralsator.android.core.base.BaseActivity;

import app.shared.main.checkout.R;

public class CallUsActivity extends BaseActivity
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(CallUsActivity.class.getSimpleName());
        setContentView(R.layout.call_us_layout);
        TextView phoneNumber = findViewById(R.id.number);
        ImageView backArrow = findViewById(R.id.backarrow);
        backArrow.setOnClickListener(new ToolbarBackClickListener(this));
        phoneNumber.setOnClickListener(new PhoneNumberClickListener(this, phoneNumber));

    }


}
