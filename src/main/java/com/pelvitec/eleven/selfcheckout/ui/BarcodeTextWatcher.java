/*
 * Tints the barcode field's background as the user types: grey while the trimmed text is empty,
 * green once it holds any non-space character.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.core.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;

class BarcodeTextWatcher implements TextWatcher {

    final TypeInBarcodeActivity activity;

    BarcodeTextWatcher(TypeInBarcodeActivity typeInBarcodeActivity) {
        this.activity = typeInBarcodeActivity;
    }

    /**
     * Only the after-change callback does work; the interface requires the other two, which are
     * left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This reads the field itself rather than the Editable argument, and trimming means input
        // of only spaces, such as "   ", still counts as empty and stays grey.
        if (activity.barcodeInput.getText().toString().trim().equals("")) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#bbbbbb"));
            ViewCompat.setBackgroundTintList(activity.barcodeInput, colorStateList);
        } else {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#4eb856"));
            ViewCompat.setBackgroundTintList(activity.barcodeInput, colorStateList);
        }
    }
}
