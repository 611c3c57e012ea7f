/*
 * Drives a single-shot barcode view for the pump scanner. init starts decoding at once when the
 * camera permission is held; otherwise it asks for the permission and starts from the grant
 * callback. Each result is parsed as a URI. Unless both ids are present and all digits, decoding
 * is armed again; otherwise both ids go back as RESULT_OK extras and the activity finishes. init
 * must run before the other methods, which use activity and barcodeView.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelvitec.eleven.sevenwallet.managers.CameraPermissionManager;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;

import app.mobile.core.facades.StoresFacade;

/**
 * Scans the QR code on a pump: the code names the store and the pump (its "store_id" and "pumpid"
 * parameters); the scan returns both to the pay-for-fuel screen. The top buttons close the scanner
 * or switch the torch.
 */
public class FuelQRCodeScannerVM extends SvelBaseViewModel implements CameraPermissionManager.CameraPermissionRequestListener {

    public final ObservableBoolean qrCodeCaptured = new ObservableBoolean(false);

    CameraPermissionManager cameraPermissionManager;
    ProfileFacade profileFacade;
    AlertDialogManager alertDialogManager;
    StoresFacade storesFacade;

    private Activity activity;
    private DecoratedBarcodeView barcodeView;
    /**
     * The torch state is tracked only here; it starts off and flips on each top button press other
     * than back.
     */
    private boolean torchOn;

    public FuelQRCodeScannerVM() {
        ApplicationComponent2.getInstance().inject(this);
    }

    public void init(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        cameraPermissionManager.setCameraContextListener(activity, this);
        if (cameraPermissionManager.hasCameraPermissions()) {
            startScanning();
        } else {
            cameraPermissionManager.requestCameraPermission();
        }
    }

    private void startScanning() {
        // Starts the preview, then asks for one decode; decodeSingle delivers only the next
        // result, so each rejected code must ask again.
        barcodeView.resume();
        barcodeView.decodeSingle(this::onBarcodeResult);
    }

    void onBarcodeResult(BarcodeResult result) {
        Uri code = Uri.parse(result.getText());
        // Opaque codes have no query parameters and are treated like codes with the ids missing.
        String storeId = code.isHierarchical() ? code.getQueryParameter("store_id") : null;
        String pumpId = code.isHierarchical() ? code.getQueryParameter("pumpid") : null;
        // Example: a code whose query is store_id=123&pumpid=4 passes; a pumpid of A4, or an empty
        // value, fails the digit check and scanning goes on.
        if (storeId == null || pumpId == null || !storeId.matches("\\d+") || !pumpId.matches("\\d+")) {
            // Not a pump's code: keep scanning.
            barcodeView.decodeSingle(this::onBarcodeResult);
            return;
        }
        qrCodeCaptured.set(true);
        Intent data = new Intent();
        data.putExtra("store_id", storeId);
        data.putExtra("pumpid", pumpId);
        // The extras use the same names as the query parameters.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void onClickTopButtons(View view) {
        if (view.getId() == R.id.back_btn) {
            // Finishing without setting a result returns RESULT_CANCELED to the caller.
            activity.finish();
        } else {
            torchOn = !torchOn;
            if (torchOn) {
                barcodeView.setTorchOn();
            } else {
                barcodeView.setTorchOff();
            }
        }
    }

    public void onPause() {
        // barcodeView is null until init.
        if (barcodeView != null) {
            barcodeView.pause();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the activity's permission result to the manager that init set up with this object
        // as its listener.
        cameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCameraPermissionGranted() {
        startScanning();
    }

    @Override
    public void onCameraPermissionDenied() {
        // Without camera access there is nothing to scan, so a denial or a dismissed explanation
        // closes the scanner with no result.
        activity.finish();
    }

    @Override
    public void onExplanationDialogDismissed() {
        activity.finish();
    }
}
