package com.ralsator.android.managers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import com.ralsator.android.managers.navigation.NavigationManager;

import javax.inject.Inject;

/**
 * The blocking spinner of the legacy screens: one dialog over the current activity while a request
 * runs. Showing it again while it shows does nothing; dismissing it when it is not shown does
 * nothing.
 */
public class LoadingSpinnerDialogManager {

    private final NavigationManager navigationManager;
    private Dialog dialog;

    @Inject
    public LoadingSpinnerDialogManager(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    public void show() {
        show(navigationManager.getActivity());
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void showLoadingSpinnerDialog() {
        show();
    }

    public void dismissLoadingSpinnerDialog() {
        dismiss();
    }

    public void start() {
        show();
    }

    public void stop() {
        dismiss();
    }
}
