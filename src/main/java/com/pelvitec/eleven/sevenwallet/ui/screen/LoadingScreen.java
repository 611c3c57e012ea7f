/*
 * Screen that pairs DummyVM with the loading_screen layout on top of SdwBaseScreen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.LoadingScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.DummyVM;

public class LoadingScreen extends SdwBaseScreen<DummyVM, LoadingScreenBinding> {
    /**
     * Takes no arguments bundle, so the screen has no per-instance setup.
     */
    public static LoadingScreen newInstance() {
        return new LoadingScreen();
    }

    /**
     * Injection runs on every view creation, and it runs before initView builds the returned view
     * from this layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.loading_screen);
    }

}
