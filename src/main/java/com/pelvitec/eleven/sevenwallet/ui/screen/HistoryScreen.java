/*
 * Screen that pairs HistoryVM with the history_screen layout on top of SdwBaseScreen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.databinding.HistoryScreenBinding;
import com.pelvitec.eleven.sevenwallet.model.view.HistoryVM;

public class HistoryScreen extends SdwBaseScreen<HistoryVM, HistoryScreenBinding> {
    /**
     * Takes no arguments bundle, so the screen has no per-instance setup.
     */
    public static HistoryScreen newInstance() {
        return new HistoryScreen();
    }

    /**
     * Injection runs on every view creation, and it runs before initView builds the returned view
     * from this layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationComponent.getInstance().inject(this);
        return initView(inflater, container, R.layout.history_screen);
    }

}
