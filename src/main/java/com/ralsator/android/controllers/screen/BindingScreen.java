/*
 * Shows one rebate offer in detail. setupViewModel runs inside BaseScreen.initView during
 * onCreateView: it reads the offer parcel from the arguments, wraps it in RebateOfferItemVM, binds
 * it, and then hands the view model the screen. The view model's start and stop follow the
 * screen's onStart and onStop.
 */
package com.ralsator.android.controllers.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsator.android.R;
import com.ralsator.android.databinding.RebateOfferDetailScreenBinding;
import com.ralsator.android.models.database.RebateOfferItemDBModel;
import com.ralsator.android.models.view.RebateOfferItemVM;

/**
 * One rebate offer in full (the offer RebateOfferItemVM puts in the arguments under the model's
 * class name), with its barcode.
 */
public class BindingScreen extends BaseBindingScreen<RebateOfferDetailScreenBinding> {

    private RebateOfferItemVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, R.layout.rebate_offer_detail_screen);
    }

    @Override
    public void setupViewModel() {
        Bundle args = getArguments();
        // With no arguments, or nothing stored under the class-name key, the offer is null and the
        // view model is built with null.
        RebateOfferItemDBModel offer = args != null ? args.getParcelable(RebateOfferItemDBModel.class.getName()) : null;
        viewModel = new RebateOfferItemVM(offer);
        mViewDataBinding.setVm(viewModel);
        viewModel.onCreate(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        viewModel.onStop();
        super.onStop();
    }
}
