/*
 * Binds FuelQRCodeScannerVM, calls its onCreate, and then calls init with the host activity and
 * the layout's barcodeScanner view. init comes last because it needs the inflated binding. Pause
 * events and permission results are passed on to the view model unchanged.
 */
package com.ralsator.android.controllers.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsator.android.R;
import com.ralsator.android.databinding.FuelQrCodeScannerScreenBinding;
import com.ralsator.android.models.view.FuelQRCodeScannerVM;

/**
 * The camera over a pump's QR code (FuelQRCodeScannerVM), opened from pay for fuel.
 */
public class FuelQRCodeScannerScreen extends BaseBindingScreen<FuelQrCodeScannerScreenBinding> {

    private FuelQRCodeScannerVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, R.layout.fuel_qr_code_scanner_screen);
    }

    @Override
    public void setupViewModel() {
        viewModel = new FuelQRCodeScannerVM();
        mViewDataBinding.setVm(viewModel);
        viewModel.onCreate(this);
        // barcodeScanner comes from mViewDataBinding, so this call depends on initView having
        // already inflated the layout.
        viewModel.init(requireActivity(), mViewDataBinding.barcodeScanner);
    }

    @Override
    public void onPause() {
        viewModel.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment receives only the results of requests made through its own
        // requestPermissions; the base handling runs first, then the view model gets the same
        // arrays.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
