package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelvitec.eleven.selfcheckout.R;

/**
 * The self-checkout screens' alerts: a message (and title, when given) with one OK button.
 */
public class AlertDialogManager {

    public AlertDialog showAlert(Activity activity, String message, String title,
                                 DialogInterface.OnClickListener onOk, DialogInterface.OnDismissListener onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, onOk)
                .setOnDismissListener(onDismiss)
                .show();
    }
}
