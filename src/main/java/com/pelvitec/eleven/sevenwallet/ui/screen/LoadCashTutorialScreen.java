/*
 * Screen that pairs LoadCashTutorialVM with the load_cash_tutorial_screen layout on top of
 * SdwBaseScreen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.LoadCashTutorialScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM;

public class LoadCashTutorialScreen extends SdwBaseScreen<LoadCashTutorialVM, LoadCashTutorialScreenBinding> {
    /**
     * Static and not final, so a write from anywhere changes the value for every reader.
     */
    public static String TAGNAME = "LoadCashTutorialScreen";

    public static LoadCashTutorialScreen newInstance() {
        return new LoadCashTutorialScreen();
    }

    /**
     * Injection runs on every view creation, and it runs before initView builds the returned view
     * from this layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.load_cash_tutorial_screen);
    }

}
