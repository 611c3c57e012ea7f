package com.pelvitec.eleven.sevenwallet.utils.alert;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.pelvitec.eleven.sevenwallet.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Every overload funnels into the seven-argument show, which does all the guarding and building.
 */
public class SdwAlertDialogUtilsV2 implements ISdwAlertDialogUtilsV2 {

    /**
     * Displays the alert dialog up to 2 buttons
     *
     * @param context             - Current Context
     * @param title               - Title of the Alert Dialog
     * @param message             - Alert Dialog body/description. If no description is to be displayed pass this as null
     * @param buttonGroup         - ButtonGroup class with params. Can be null
     * @param dismissListener     - Dismissal listener. Can be null.
     */
    @Override
    public void show(Context context, String title, String message, ButtonGroup buttonGroup, DialogInterface.OnDismissListener dismissListener) {
        // These start as null so that a missing group or a missing button reaches the builder as
        // null text.
        String positiveButtonText = null;
        String negativeButtonText = null;

        DialogInterface.OnClickListener positiveButtonListener = null;

        if (buttonGroup != null) {

            ButtonParams positiveButton = buttonGroup.getPosButton();
            ButtonParams negativeButton = buttonGroup.getNegButton();

            if (positiveButton != null) {
                // The resource id is resolved here, so a bad id throws before anything is built or
                // shown.
                positiveButtonText = context.getString(positiveButton.getTextId());
                positiveButtonListener = positiveButton.getListener();
            }

            if (negativeButton != null) {
                negativeButtonText = context.getString(negativeButton.getTextId());
                DialogInterface.OnClickListener negativeButtonListener = negativeButton.getListener();
                if (negativeButtonListener != null) {
                    // Only the negative button reaches dismissListener, so its click runs from there.
                    DialogInterface.OnDismissListener callerDismissListener = dismissListener;
                    dismissListener = dialog -> {
                        negativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        if (callerDismissListener != null) {
                            callerDismissListener.onDismiss(dialog);
                        }
                    };
                }
            }
        }

        show(context, title, message, positiveButtonText, negativeButtonText, positiveButtonListener, dismissListener);
    }

    /**
     * Displays the alert dialog up to 2 buttons
     *
     * @param context                - Current Context
     * @param title                  - Title of the Alert Dialog
     * @param message                - Alert Dialog body/description. If no description is to be displayed pass this as null
     * @param positiveButtonText     - Text of the Positive Button
     * @param positiveButtonListener - Listener for the positive button click
     * @param dismissListener        - Dismissal listener. Can be null.
     */
    @Override
    public void show(Context context, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnDismissListener dismissListener) {
        show(context, title, message, positiveButtonText, null, positiveButtonListener, dismissListener);
    }

    /**
     * Builds and shows the dialog. A null title or message is left unset. The positive text is
     * always passed on as given, and a negative button is added only when its text is non-null.
     */
    public void show(Context context, String title, String message, String positiveButtonText, String negativeButtonText, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnDismissListener dismissListener) {

        // A null context shows nothing and raises nothing.
        if (context == null) {
            return;
        }

        // A finishing activity cannot reliably host a new dialog window, so nothing is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.UnityWalletDialogTheme);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }

        builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        if (negativeButtonText != null) {
            // With a negative button, dismissListener is not registered with the builder. Only this
            // negative button reaches it, so dismissing by the positive button or any other way does
            // not call it.
            builder.setNegativeButton(negativeButtonText, (dialog, which) -> {
                SdwAlertDialogUtilsV2.dismissAndNotify(dismissListener, dialog, which);
            });
        } else {
            builder.setOnDismissListener(dismissListener);
        }

        builder.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_white_alert_selector));

        builder.show();
    }

    /**
     * Displays the OOPS error alert dialog with one button
     *
     * @param context                - Current Context
     * @param title                  - Title of the Alert Dialog
     * @param message                - Alert Dialog body/description. If no description is to be displayed pass this as null
     * @param positiveButtonText     - Text of the Positive Button
     * @param positiveButtonListener - Listener for the positive button click
     * @param dismissListener        - Dismissal listener. Can be null.
     */
    @Override
    public void showErrorDialog(Context context, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnDismissListener dismissListener) {
        // Takes the same path as the one-button show, with the same theme and background. Nothing
        // here makes the error dialog look different.
        show(context, title, message, positiveButtonText, null, positiveButtonListener, dismissListener);
    }


    /**
     * Dismisses first and then notifies. The listener may be null.
     */
    private static void dismissAndNotify(DialogInterface.OnDismissListener dismissListener, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }

    }
}
