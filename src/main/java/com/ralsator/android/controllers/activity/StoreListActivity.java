/*
 * Shows the store list screen, setting up the shared toolbar with the stores title, back
 * navigation, the same clear icon for navigation and collapse, the toolbar background and text
 * colours, and a divider.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.R;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.utils.Logger;

public class StoreListActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.trace(StoreListActivity.class.getSimpleName());
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.title.set(R.string.my_stores);
        config.backEnabled.set(true);
        config.backgroundColor.set(getResources().getColor(R.color.toolbar_bg_color));
        config.titleColor.set(getResources().getColor(R.color.toolbar_text_color));
        config.navigationIcon.set(R.drawable.ic_clear_white_24dp);
        config.collapseIcon.set(R.drawable.ic_clear_white_24dp);
        config.dividerEnabled.set(true);
    }

}
