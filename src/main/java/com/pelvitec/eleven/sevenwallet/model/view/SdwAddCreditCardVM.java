package com.pelvitec.eleven.sevenwallet.model.view;

import androidx.databinding.ObservableBoolean;

import com.pelvitec.eleven.sevenwallet.databinding.AddCreditCardScreenBinding;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwAddCreditCardScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;

/**
 * The add-a-card screen: the card is typed into the card field; the camera button has no card
 * scanner behind it in this app, so it takes the customer to that field.
 */
public class SdwAddCreditCardVM extends SdwBaseViewModel {

    public final ObservableBoolean progressBarVisible = new ObservableBoolean(false);

    public SdwAddCreditCardScreen screenView;

    public AddCreditCardScreenBinding binding;

    @Override
    public void onCreate(SdwBaseScreen screen) {
        screenView = (SdwAddCreditCardScreen) screen;
        binding = screenView.getViewDataBinding();
    }

    public void cameraClicked() {
        if (binding != null) {
            binding.cardInputWidget.requestFocus();
        }
    }
}
