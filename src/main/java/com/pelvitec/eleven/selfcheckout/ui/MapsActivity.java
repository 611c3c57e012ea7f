package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;

/**
 * The store map the coming-soon screen moves on to once the session holds the beacon of the store
 * the customer stands in.
 */
public class MapsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelvitec.eleven.selfcheckout.R.layout.activity_maps);
    }
}
