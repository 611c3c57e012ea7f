/*
 * Handles the submit click on the barcode entry screen: the trimmed typed text goes back to the
 * caller under the "barcode" extra with RESULT_OK, and the screen closes.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class BarcodeSubmitListener implements View.OnClickListener {

    final TypeInBarcodeActivity activity;

    BarcodeSubmitListener(TypeInBarcodeActivity typeInBarcodeActivity) {
        this.activity = typeInBarcodeActivity;
    }

    @Override
    public void onClick(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("barcode", activity.barcodeInput.getText().toString().trim());
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
