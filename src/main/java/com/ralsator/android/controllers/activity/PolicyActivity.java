/*
 * Sets up a toolbar with back navigation, themed colours, an icon resource and a divider.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.R;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.utils.Logger;

public class PolicyActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("PolicyActivity");
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.backEnabled.set(true);
        config.backgroundColor.set(getResources().getColor(R.color.toolbar_bg_color));
        config.titleColor.set(getResources().getColor(R.color.toolbar_text_color));
        // The same navigation icon resource id is used by several sibling activities.
        config.navigationIcon.set(2131231246);
        config.dividerEnabled.set(true);
    }
}
