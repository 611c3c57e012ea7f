/*
 * Shows the funding-method list. It injects its dependencies and then binds manage_wallet_screen
 * through SdwBaseScreen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.ManageWalletScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM;

/**
 * The wallet's funding methods: the saved cards of ManageWalletVM and its add-card, add-cash and
 * add-gift-card rows.
 */
public class ManageWalletScreen extends SdwBaseScreen<ManageWalletVM, ManageWalletScreenBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection fills mViewModel, which initView binds to the layout and hands the screen to.
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.manage_wallet_screen);
    }
}
