package com.pelvitec.eleven.selfcheckout.ui;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back arrow: closes the screen it sits on.
 */
public class ToolbarBackClickListener implements View.OnClickListener {

    private final Activity activity;

    public ToolbarBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
