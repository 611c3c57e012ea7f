/*
 * Shows one bonus offer in detail. During inflation, setupViewModel takes the offer parcel out of
 * the arguments, builds BonusOfferItemVM around it, sets it on the binding, and only then calls
 * onCreate with the screen. onStart and onStop are passed through to the view model.
 */
package com.ralsator.android.controllers.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsator.android.R;
import com.ralsator.android.databinding.BonusOfferDetailScreenBinding;
import com.ralsator.android.models.database.BonusOfferItemDBModel;
import com.ralsator.android.models.view.BonusOfferItemVM;

/**
 * One bonus offer in full (the offer BonusOfferItemVM puts in the arguments under the model's
 * class name), with its barcode.
 */
public class BonusOfferDetailScreen extends BaseBindingScreen<BonusOfferDetailScreenBinding> {

    private BonusOfferItemVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, R.layout.bonus_offer_detail_screen);
    }

    @Override
    public void setupViewModel() {
        Bundle args = getArguments();
        // The key is the model's class name. If the arguments or the entry are missing, the view
        // model gets a null offer.
        BonusOfferItemDBModel offer = args != null ? args.getParcelable(BonusOfferItemDBModel.class.getName()) : null;
        viewModel = new BonusOfferItemVM(offer);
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
