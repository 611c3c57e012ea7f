package com.pelvitec.eleven.sevenwallet.utils.alert;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.pelvitec.eleven.sevenwallet.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * This class is a wrapper class for building and showing alert dialogs.
 */

public class SdwAlertDialogManager implements ISdwAlertDialogUtils {


    /**
     * Shows dialog which is built using given params.
     *
     * @param context           application/activity context.
     * @param title             alert title.
     * @param message           alert content.
     * @param buttonGroup       grouped [ISdwAlertDialogUtils.ButtonParams] instances for the positive/ negative buttons.
     * @param onDismissListener dismiss callback handler.
     */
    @Override
    public void show(Context context, String title, String message, ButtonGroup buttonGroup, DialogInterface.OnDismissListener onDismissListener) {

        // A null buttonGroup, or a null button inside it, leaves the matching text and listener
        // null. The positive button is still passed on with null text.
        String positiveBtnText = null;
        String negativeBtnText = null;
        DialogInterface.OnClickListener
                onPostiveButtonClickListener = null,
                onNegativeButtonClickListener = null;


        if (buttonGroup != null) {

            ButtonParams posBtn = buttonGroup.getPosButton();
            if (posBtn != null) {
                positiveBtnText = context.getString(posBtn.getTextId());
                onPostiveButtonClickListener = posBtn.getListener();
            }

            ButtonParams negBtn = buttonGroup.getNegButton();
            if (negBtn != null) {
                negativeBtnText = context.getString(negBtn.getTextId());
                onNegativeButtonClickListener = negBtn.getListener();
            }

        }

        // This overload always shows the positive button enabled.
        show(context, title, message, positiveBtnText, negativeBtnText, onPostiveButtonClickListener, onNegativeButtonClickListener, onDismissListener, true);
    }

    /**
     * Shows dialog which is built using given params.
     *
     * @param context         application/activity context.
     * @param title           alert title.
     * @param message         alert content.
     * @param buttonGroup     grouped [ISdwAlertDialogUtils.ButtonParams] instances for the positive/ negative buttons.
     * @param isPosBtnEnabled to setup whether the positive button will be enabled.
     */
    @Override
    public void show(Context context, String title, String message, ButtonGroup buttonGroup, boolean isPosBtnEnabled) {

        String positiveBtnText = null;
        String negativeBtnText = null;
        DialogInterface.OnClickListener
                onPostiveButtonClickListener = null,
                onNegativeButtonClickListener = null;


        if (buttonGroup != null) {

            ButtonParams posBtn = buttonGroup.getPosButton();
            if (posBtn != null) {
                positiveBtnText = context.getString(posBtn.getTextId());
                onPostiveButtonClickListener = posBtn.getListener();
            }

            ButtonParams negBtn = buttonGroup.getNegButton();
            if (negBtn != null) {
                negativeBtnText = context.getString(negBtn.getTextId());
                onNegativeButtonClickListener = negBtn.getListener();
            }

        }


        // No dismiss listener is passed, so the built-in negative handler only dismisses.
        show(context, title, message, positiveBtnText, negativeBtnText, onPostiveButtonClickListener, onNegativeButtonClickListener, null, isPosBtnEnabled);
    }

    /**
     * Shows dialog which is built using given params.
     *
     * @param context              application/activity context.
     * @param title                alert title.
     * @param message              alert content.
     * @param positiveBtnText      positive button text.
     * @param onClickListener      on button click callback handler.
     * @param onDismissListener    on dismiss callback handler.
     */
    @Override
    public void show(Context context, String title, String message, String positiveBtnText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        // Only a positive button: negative text and listener are null, so no negative button is
        // added.
        show(context, title, message, positiveBtnText, null, onClickListener, null, onDismissListener, true);
    }

    /**
     * Shows dialog which is built using given params.
     * Nothing is shown if the context is null or a finishing activity.
     *
     * @param context                 application/activity context.
     * @param title                   alert title.
     * @param message                 alert content.
     * @param positiveBtnText         positive button text.
     * @param negativeBtnText         negative button text.
     * @param onPositiveClickListener on positive button click callback handler.
     * @param onNegativeClickListener on negative button click callback handler.
     * @param onDismissListener       on dismiss callback handler.
     * @param isPosBtnEnabled         to setup whether the positive button will be enabled.
     */
    public void show(Context context, String title, String message,
                     String positiveBtnText, String negativeBtnText,
                     DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener,
                     DialogInterface.OnDismissListener onDismissListener, boolean isPosBtnEnabled) {
        // checking compatibility with activities
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()))
            return;


        // The check above returns early because showing a dialog on a finishing activity fails
        // with a window token error.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, R.style.UnityWalletDialogTheme);
        AlertDialog progressDialog = null;

        if (title != null)
            dialogBuilder.setTitle(title);
        if (message != null)
            dialogBuilder.setMessage(message);


        // The positive button is always set; only the negative one is optional.
        dialogBuilder.setPositiveButton(positiveBtnText, onPositiveClickListener);
        dialogBuilder.setOnDismissListener(onDismissListener);

        // A caller-supplied negative listener takes precedence. Without one, a negative button is
        // added only when it has text.
        if (onNegativeClickListener != null) {
            dialogBuilder.setNegativeButton(negativeBtnText, onNegativeClickListener);
        } else if (negativeBtnText != null) {

            // preparing negative button toggle handler if negative button will appear
            DialogInterface.OnClickListener onNegClickedHandler = (dialog, which) -> {
                // onDismissListener is attached to the dialog above, so dismissing here reaches it.
                dialog.dismiss();
            };

            dialogBuilder.setNegativeButton(negativeBtnText, onNegClickedHandler);
        }

        // The dialog's buttons exist only after show(), which is why the enable step has to come
        // after this call.
        progressDialog = dialogBuilder.show();

        // The button is both disabled and recolored so that it looks inactive.
        if (!isPosBtnEnabled) {
            Button posBtn = progressDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            posBtn.setEnabled(false);
            posBtn.setTextColor(ContextCompat.getColor(context, R.color.grey_wallet));
        }

    }

    @Override
    public void showErrorDialog(Context context, String title, String message, String positiveBtnText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        // Builds the same dialog as the single-button show overload, with no separate error
        // styling.
        this.show(context, title, message, positiveBtnText, null, onClickListener, null, onDismissListener, true);
    }
}
