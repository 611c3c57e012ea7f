/*
 * Screen that pairs FundingMethodVM with the funding_method_list_screen layout on top of
 * SdwBaseScreen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodListScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM;

public class FundingMethodScreen extends SdwBaseScreen<FundingMethodVM, FundingMethodListScreenBinding> {
    /**
     * Takes no arguments bundle, so the screen has no per-instance setup.
     */
    public static FundingMethodScreen newInstance() {
        return new FundingMethodScreen();
    }

    /**
     * Injects this screen from the application component on every view creation, before initView
     * builds the view from this layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.funding_method_list_screen);
    }

}
