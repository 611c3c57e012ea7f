package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralsator.android.R;
import com.ralsator.android.controllers.screen.ProfileFragment;
import com.ralsator.android.databinding.WalletUpdateProfileScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.utils.Logger;

/**
 * After the wallet's code check, asks the member to complete their profile: the profile button
 * opens the profile screen, "do it later" and the toolbar's back close this screen.
 */
public class WalletOTPUpdateProfileActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("WalletOTPUpdateProfileActivity");
        WalletUpdateProfileScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.wallet_update_profile_screen);
        binding.setDataBinding(this);
    }

    public void navigateToProfile() {
        navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(ProfileActivity.class, ProfileFragment.class).build());
        closeScreen();
    }

    public void closeScreen() {
        finish();
    }
}
