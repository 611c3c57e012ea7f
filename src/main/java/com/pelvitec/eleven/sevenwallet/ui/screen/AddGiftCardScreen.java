/*
 * Fragment for adding a gift card by scanning its barcode. It passes permission and activity
 * results on to the view model and inflates its layout through the base screen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.AddGiftCardScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM;
import com.pelvitec.eleven.sevenwallet.ui.activity.CustomBarCodeScanActivity;
import com.google.zxing.integration.android.IntentIntegrator;

public class AddGiftCardScreen extends SdwBaseScreen<AddGiftCardVM, AddGiftCardScreenBinding> {

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults){
        // The shared permissions helper sees the result before the view model does.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static AddGiftCardScreen newInstance() {
        return new AddGiftCardScreen();
   }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the view model after the base class handles them.
        mViewModel.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationComponent.getInstance().inject(this);
        // Injection must come before initView so dependencies exist when the view is bound.
        return initView(inflater, container, R.layout.add_gift_card_screen);
    }

    // Starts the barcode scanner for PDF417 gift card codes.
    public void scanSEGiftCard() {
        FragmentActivity activity = getActivity();
        // Returns without scanning when the fragment is detached from its activity.
        if (activity == null)
            return;
        // Since the launcher is built on the host activity, the scan result is delivered to that
        // activity's onActivityResult.
        final IntentIntegrator launcher = new IntentIntegrator(activity);
        launcher.setCaptureActivity(CustomBarCodeScanActivity.class);
        launcher.setOrientationLocked(true);
        launcher.setBeepEnabled(true);
        final java.util.ArrayList<String> types = new java.util.ArrayList<>();
        // Restricting formats to PDF417 means other barcode types are not decoded.
        types.add("PDF_417");
        launcher.setDesiredBarcodeFormats(types);
        launcher.initiateScan();
    }
}
