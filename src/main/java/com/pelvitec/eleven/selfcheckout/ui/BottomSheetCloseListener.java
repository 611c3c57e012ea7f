/*
 * Closes the receipt details sheet by reading the activity's bottomSheetBehavior and bottomSheet
 * fields directly.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The receipt details sheet's close button: the sheet slides away. */
class BottomSheetCloseListener implements View.OnClickListener {

    private final ShowAndGoReceiptActivity activity;

    BottomSheetCloseListener(ShowAndGoReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When no behavior is set, the view is set GONE directly instead of being hidden through
        // the behavior's state.
        if (activity.bottomSheetBehavior != null) {
            activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            activity.bottomSheet.setVisibility(View.GONE);
        }
    }
}
