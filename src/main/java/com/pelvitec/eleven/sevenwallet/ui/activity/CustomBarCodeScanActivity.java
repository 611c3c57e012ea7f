package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelvitec.eleven.sevenwallet.R;

/**
 * Shows a full-screen barcode scanner: onCreate loads the layout, clears the status text, and
 * starts a CaptureManager configured from the launching intent and any saved state. The lifecycle,
 * saved-state and permission callbacks are passed on to the CaptureManager so the camera follows
 * the activity, and the close button simply finishes the activity.
 */
public class CustomBarCodeScanActivity extends SdwBaseActivity {

    public CaptureManager capture;
    public DecoratedBarcodeView barcodeScannerView;
    public ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeScannerView = initializeContent();
        barcodeScannerView.setStatusText("");
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    /**
     * Sets the content view, wires the close button to finish(), and returns the scanner view; the
     * lookups must come after setContentView or they would find nothing.
     */
    public DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.custom_bar_code_scan_screen);
        closeButton = (ImageView) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        return (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to the CaptureManager; this override does not call the
        // superclass handler.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets key presses first, and the default handling runs only when it does
        // not consume them.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
