package com.pelvitec.eleven.sevenwallet.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.pelvitec.eleven.sevenwallet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles all the transitions of a line of processing and display the progress bar
 */
public class ProgressViewManager {

    // contains a list of ids that are being processed on the view
    public final List<String> processes;

    public Activity activity;
    public Dialog progressDialog;

    public ProgressViewManager(Activity activity) {
        processes = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Starts a new process, check if the progress is gone then show it
     */
    public void startProgress(String process) {
        // Each id is kept at most once, so a repeated start for the same id is undone by a single
        // endProgress.
        if (!processes.contains(process)) {
            processes.add(process);
        }
        checkProcessesQueue();
    }

    /**
     * Ends a process, if after removing process from list the list is empty then we hide the progress view
     */
    public void endProgress(String process) {
        if ((processes != null) && processes.contains(process)) {
            processes.remove(process);
        }
        checkProcessesQueue();
    }

    /**
     * An empty list hides the dialog. Any pending id shows it, unless it is already showing.
     */
    private void checkProcessesQueue() {
        if (processes != null && processes.size() == 0) {
            dismissProgressDialog();
        } else if (progressDialog == null || !progressDialog.isShowing()){
            showTranslucentProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        if ((progressDialog != null) && progressDialog.isShowing()) {
            // While the activity is destroyed, the dialog and its reference are kept,
            // so a later call can try again.
            if (activity != null) {
                if (activity.isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    private void showProgressDialog() {
        try {
            // An existing dialog is reused. Otherwise a new one is built, which shows itself. Any
            // exception here is swallowed, so no dialog may appear.
            if (progressDialog != null && activity != null && !activity.isFinishing()) {
                progressDialog.show();
                progressDialog.setCancelable(false);
            } else {
                progressDialog = createProgressDialog();
            }
        } catch (Exception e) {/*NOP*/}
    }

    private void showTranslucentProgressDialog() {
        showProgressDialog();
        if ((progressDialog != null) && (progressDialog.getWindow() != null)) {
            if ((activity != null) && !activity.isFinishing()) {
                // The translucent status flag is added after the dialog is shown or created, and
                // only for a live activity.
                progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    private Dialog createProgressDialog() {
        Dialog dialog = new Dialog(activity, R.style.AppThemeWallet);
        // The window feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.custom_progress_dialog);
        dialog.setCancelable(false);

        if ((activity != null) && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

}
