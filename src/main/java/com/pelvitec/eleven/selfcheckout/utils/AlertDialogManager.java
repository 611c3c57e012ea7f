package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelvitec.eleven.selfcheckout.R;

/**
 * The self-checkout screens' alerts: a message (and title, when given) with one OK button, or a
 * view of the screen's own; the one shown last is the current dialog.
 */
public class AlertDialogManager {

    private AlertDialog currentDialog;

    public AlertDialog showDialog(Activity activity, View view, int style, boolean cancelable,
                                  DialogInterface.OnDismissListener onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        currentDialog = new AlertDialog.Builder(activity, style)
                .setView(view)
                .setCancelable(cancelable)
                .setOnDismissListener(onDismiss)
                .show();
        return currentDialog;
    }

    public AlertDialog getCurrentDialog() {
        return currentDialog;
    }

    public AlertDialog showAlert(Activity activity, String message, String title,
                                 DialogInterface.OnClickListener onOk, DialogInterface.OnDismissListener onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        currentDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, onOk)
                .setOnDismissListener(onDismiss)
                .show();
        return currentDialog;
    }
}
