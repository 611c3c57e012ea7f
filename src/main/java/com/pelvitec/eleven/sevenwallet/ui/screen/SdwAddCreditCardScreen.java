/*
 * Shows the add-a-card form. It injects the view model and binds add_credit_card_screen through
 * SdwBaseScreen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.AddCreditCardScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM;

public class SdwAddCreditCardScreen extends SdwBaseScreen<SdwAddCreditCardVM, AddCreditCardScreenBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inject before initView so the view model is set when the layout is bound.
        ApplicationComponent.getInstance().inject(this);
        // During initView, the view model's onCreate gets this binding back through
        // getViewDataBinding and uses its card field.
        return initView(inflater, container, R.layout.add_credit_card_screen);
    }
}
