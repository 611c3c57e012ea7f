/*
 * Runs a ZXing embedded barcode scan in a custom layout. onCreate builds the view, then a
 * CaptureManager reads the launching intent and starts decoding. Lifecycle, save-state and
 * permission callbacks are forwarded to the CaptureManager, key presses go to the barcode view,
 * and the close button finishes the activity.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralsator.android.R;

import com.ralsator.android.utils.Logger;

public class CustomBarCodeScanActivity extends BaseActivity2 {
    private DecoratedBarcodeView barcodeView;
    private CaptureManager captureManager;
    private ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("CustomBarCodeScanActivity");
        // initializeContent sets the layout and wires the close button; an override must return
        // the DecoratedBarcodeView that the CaptureManager drives.
        barcodeView = initializeContent();
        // An empty status text hides the prompt the view would otherwise show.
        barcodeView.setStatusText("");

        captureManager = new CaptureManager(this, barcodeView);
        // Scan options come from the launching intent; savedInstanceState lets a recreated
        // activity restore the manager's state.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.custom_bar_code_scan_screen);
        closeButton = (ImageView) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new CloseButtonListener(this));
        return (DecoratedBarcodeView)findViewById(R.id.zxing_barcode_scanner);
    }

    @Override
    protected void onResume() {
        super.onResume();

        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        captureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first, and only keys it does not consume reach the
        // default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Permission results go only to the CaptureManager, which needs camera permission to start
        // the preview.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The close button ends the scan without a result.
     */
    static class CloseButtonListener implements View.OnClickListener {
        private final CustomBarCodeScanActivity activity;

        CloseButtonListener(CustomBarCodeScanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
            activity.finish();
        }
    }
}
