/*
 * Shows the call-us screen: the visit is recorded with the screen tracker, the back arrow closes
 * the activity and tapping the number text hands that view, with this activity, to a
 * CallNumberClickListener.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvitec.eleven.selfcheckout.ui.BaseActivity;

import lib.mobile.core.common.analytics.ScreenTracker;
import lib.mobile.core.res.IdResources;
import lib.mobile.core.res.LayoutResources;

public class CallUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen is tracked by simple class name before the layout is set.
        ScreenTracker.trackScreen(CallUsActivity.class.getSimpleName());

        setContentView(LayoutResources.call_us_layout);
        TextView number = (TextView) findViewById(IdResources.number);
        ImageView backArrow = (ImageView) findViewById(IdResources.backarrow);
        backArrow.setOnClickListener(view -> finish());
        number.setOnClickListener(new CallNumberClickListener(this, number));
    }
}
