/*
 * Shows the main wallet page. It injects its dependencies, binds main_wallet_screen through the
 * base screen, and passes activity results on to the view model.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.MainWalletScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM;

/**
 * The wallet's main page: balance, pay-now barcode and the add-money, settings and history
 * actions of MainWalletVM.
 */
public class MainWalletScreen extends SdwBaseScreen<MainWalletVM, MainWalletScreenBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView binds mViewModel and calls its onCreate, so the injection must come first.
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.main_wallet_screen);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the fragment's own handling; the view model gets every request code, not just
        // its own.
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }
}
