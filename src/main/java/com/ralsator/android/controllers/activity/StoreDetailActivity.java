package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.utils.Logger;

/**
 * Hosts the older store detail page (StoreDetailScreen) under the shared toolbar, with a back
 * button.
 */
public class StoreDetailActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("StoreDetailActivity");
        setupToolbar();
        getToolbarConfig().backEnabled.set(true);
    }
}
