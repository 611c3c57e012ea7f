/*
 * Shows one coupon in detail. The setupViewModel that initView triggers pulls the coupon parcel
 * from the arguments, gives it to CouponItemVM, binds the model, and then calls onCreate with this
 * screen. The screen's onStart and onStop drive the view model's start and stop.
 */
package com.ralsator.android.controllers.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsator.android.R;
import com.ralsator.android.databinding.CouponsDetailsScreenBinding;
import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.view.CouponItemVM;

/**
 * One coupon in full (the coupon CouponItemVM puts in the arguments under the model's
 * class name), with its barcode and where to use it.
 */
public class CouponDetailsScreen extends BaseBindingScreen<CouponsDetailsScreenBinding> {

    private CouponItemVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, R.layout.coupons_details_screen);
    }

    @Override
    public void setupViewModel() {
        Bundle args = getArguments();
        // The parcel is stored under the nested model's class name. Missing arguments or a missing
        // entry yield a null coupon for the view model.
        CouponsDBModel.CouponItemDBModel coupon = args != null ? args.getParcelable(CouponsDBModel.CouponItemDBModel.class.getName()) : null;
        viewModel = new CouponItemVM(coupon);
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
