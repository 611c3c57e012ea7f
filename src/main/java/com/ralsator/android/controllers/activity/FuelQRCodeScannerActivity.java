package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralsator.android.R;
import com.ralsator.android.databinding.ActivityFuelQrCodeScannerBinding;
import com.ralsator.android.utils.Logger;

/**
 * Hosts the pump QR code scanner (FuelQRCodeScannerScreen) full screen; the scan is its result.
 */
public class FuelQRCodeScannerActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("FuelQRCodeScannerActivity");
        ActivityFuelQrCodeScannerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fuel_qr_code_scanner);
        binding.setVm(this);
        binding.setToolbarConfig(getToolbarConfig());
    }

    /** The camera permission is asked for by the activity; its answer goes to the scanner screen. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment screen = getSupportFragmentManager().findFragmentById(getContainerId());
        if (screen != null) {
            screen.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
