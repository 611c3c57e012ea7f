/*
 * Sets up a toolbar titled "reset password" with back navigation, themed colours, an icon resource
 * and a divider.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.R;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.utils.Logger;

public class ResetPasswordActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("ResetPasswordActivity");
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.title.set(R.string.reset_password);
        config.backEnabled.set(true);
        config.backgroundColor.set(this.getResources().getColor(R.color.toolbar_bg_color));
        config.titleColor.set(this.getResources().getColor(R.color.toolbar_text_color));
        // Same navigation icon resource id as the sibling activities.
        config.navigationIcon.set(2131231246);
        config.dividerEnabled.set(true);
    }
}
