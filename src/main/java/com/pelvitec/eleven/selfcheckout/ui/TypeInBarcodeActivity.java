package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;
import android.widget.EditText;

/**
 * Lets the customer type a barcode in: the field's tint tells an empty entry from a filled one and
 * the submit button hands the entry back to the screen that asked for it, under "barcode".
 */
public class TypeInBarcodeActivity extends BaseActivity {

    EditText barcodeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelvitec.eleven.selfcheckout.R.layout.activity_type_in_barcode);
        barcodeInput = findViewById(com.pelvitec.eleven.selfcheckout.R.id.barcode_input);
        barcodeInput.addTextChangedListener(new BarcodeTextWatcher(this));
        findViewById(com.pelvitec.eleven.selfcheckout.R.id.submit).setOnClickListener(new BarcodeSubmitListener(this));
    }
}
