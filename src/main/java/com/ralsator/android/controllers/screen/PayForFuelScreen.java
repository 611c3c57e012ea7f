package com.ralsator.android.controllers.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ralsator.android.R;
import com.ralsator.android.databinding.PayForFuelScreenBinding;
import com.ralsator.android.models.view.PayForFuelVM;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import base.mobile.app.adapters.FuelPumpsAdapter;

/**
 * Pay for fuel at the store the member stands at: the store's pumps in a carousel, the amount and
 * the payment, then the pump's authorization (PayForFuelVM).
 */
public class PayForFuelScreen extends BaseBindingScreen<PayForFuelScreenBinding> {

    private PayForFuelVM viewModel;
    private PumpsCarousel pumpsCarousel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, R.layout.pay_for_fuel_screen);
    }

    @Override
    public void setupViewModel() {
        viewModel = new PayForFuelVM();
        pumpsCarousel = new PumpsCarousel(mViewDataBinding.rvPumps);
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

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    public PumpsCarousel getPumpsCarousel() {
        return pumpsCarousel;
    }

    /** Pay was tapped with a pump and an amount chosen. */
    public void startPayFlow() {
        viewModel.startFuelAuthorizationProcess();
    }

    /** The pumps changed: a pump the QR code named is scrolled to once they are in. */
    public void onPumpsUpdated() {
        viewModel.validateExistingPumpSelection();
    }

    /** The pump at the carousel's position is the selected one; Pay follows its state. */
    public void refreshSelectedPump() {
        FuelPumpsAdapter adapter = viewModel.fuelPumpsRecyclerAdapter.get();
        if (adapter != null) {
            adapter.setSelectedPosition(mViewDataBinding.rvPumps.getCurrentItem());
        }
        viewModel.validatePumpStatus();
    }

    /** Every pump of the store stays bound while the carousel scrolls. */
    public void setPumpsCount(int pumpsCount) {
        mViewDataBinding.rvPumps.setItemViewCacheSize(pumpsCount);
    }

    /** Tells once of the bank's hold on the card; seen once dismissed. */
    public void showCoachMark() {
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.pay_for_fuel_coach_mark)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> viewModel.setCoachMarkSeenByUser())
                .show();
    }

    /** The pumps carousel: scrolled to a pump by its index, the selection following it. */
    public class PumpsCarousel {
        private final DiscreteScrollView view;

        PumpsCarousel(DiscreteScrollView view) {
            this.view = view;
            view.addOnItemChangedListener((holder, position) -> refreshSelectedPump());
        }

        public void scrollToPump(int index, boolean smooth) {
            if (index < 0) {
                return;
            }
            if (smooth) {
                view.smoothScrollToPosition(index);
            } else {
                view.scrollToPosition(index);
            }
            refreshSelectedPump();
        }
    }
}
