/*
 * Screen that pairs WalletTutorialVM with wallet_tutorial_screen and holds a helper that makes a
 * view swallow the Back key.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.WalletTutorialScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM;

public class WalletTutorialScreen extends SdwBaseScreen<WalletTutorialVM, WalletTutorialScreenBinding> {

    /**
     * Focus in touch mode is needed for the view to receive key events. The listener returns true
     * for KEYCODE_BACK on both down and up actions, consuming every Back event, and returns false
     * for other keys so they pass on.
     */
    private void handleBackPress(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK
        );
    }

    public static WalletTutorialScreen newInstance() {
        return new WalletTutorialScreen();
    }

    /**
     * Injection runs first on every view creation, and then initView builds the view from this
     * layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.wallet_tutorial_screen);
    }

}
