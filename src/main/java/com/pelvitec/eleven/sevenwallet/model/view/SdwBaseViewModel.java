package com.pelvitec.eleven.sevenwallet.model.view;

import androidx.databinding.BaseObservable;

import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

/**
 * Base of the wallet screens' view models: the screen hands itself over once its binding is made,
 * then its start, resume and pause.
 */
public class SdwBaseViewModel extends BaseObservable {

    public DataCache mDataCache = DataCache.getDataCache();

    public ISdwAlertDialogUtils sdwAlertDialogUtils;

    public void onCreate(SdwBaseScreen screen) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPaused() {
    }

    /**
     * Tells the view model where its screen was opened from (a deep link, checkout or reload).
     */
    public void isCalledOnDeepLink(String from) {
    }
}
