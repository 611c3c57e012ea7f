package com.pelvitec.eleven.selfcheckout.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Once the receipt details sheet is hidden, it is taken out of the layout until it is opened again. */
class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    private final ShowAndGoReceiptActivity activity;

    BottomSheetStateListener(ShowAndGoReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.bottomSheet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSlide(@NonNull View sheet, float slideOffset) {
    }
}
