/*
 * Screen that pairs SelectFundingVM with select_funding_method_screen and offers two methods that
 * pass straight through to its view model.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM;

public class SelectFundingMethodScreen extends SdwBaseScreen<SelectFundingVM, SelectFundingMethodScreenBinding> {
    public static SelectFundingMethodScreen newInstance() {
        return new SelectFundingMethodScreen();
    }


    /**
     * Reads mViewModel, so the screen must already be injected; onCreateView does that before
     * building the view.
     */
    public void enableItemClick() {
        mViewModel.enableItemClick();
    }

    /**
     * Passes the tag unchanged to the view model's isCalledOnDeepLink; the same injection
     * requirement applies.
     */
    public void calledOnTag(String calledOnTag) {
        mViewModel.isCalledOnDeepLink(calledOnTag);
    }

    /**
     * Injection runs on every view creation, and it runs before initView builds the view from this
     * layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.select_funding_method_screen);
    }

}
