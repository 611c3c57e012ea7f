package com.pelvitec.eleven.sevenwallet.utils.alert;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog contract. Button text comes either as resolved strings or, through ButtonGroup, as
 * string resource ids that the implementation resolves against the given context.
 */
public interface ISdwAlertDialogUtilsV2 {

    /**
     * Displays the alert dialog up to 2 buttons
     * @param context - Current Context
     * @param title - Title of the Alert Dialog
     * @param message - Alert Dialog body/description. If no description is to be displayed pass this as null
     * @param buttonGroup - ButtonGroup class with params.
     * @param dismissListener - Dismissal listener
     */
    void show(Context context, String title, String message, ButtonGroup buttonGroup, DialogInterface.OnDismissListener dismissListener);

    /**
     * Displays the alert dialog up to 2 buttons
     * @param context - Current Context
     * @param title - Title of the Alert Dialog
     * @param message - Alert Dialog body/description. If no description is to be displayed pass this as null
     * @param positiveButtonText - Text of the Positive Button
     * @param positiveButtonListener - Listener for the positive button click
     * @param dismissListener - Dismissal listener
     */
    void show(Context context, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnDismissListener dismissListener);

    /**
     * Displays the OOPS error alert dialog with one button
     * @param context - Current Context
     * @param title - Title of the Alert Dialog
     * @param message - Alert Dialog body/description. If no description is to be displayed pass this as null
     * @param positiveButtonText - Text of the Positive Button
     * @param positiveButtonListener - Listener for the positive button click
     * @param dismissListener - Dismissal listener
     */
    void showErrorDialog(Context context, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnDismissListener dismissListener);

    /**
     * Holds at most one positive and one negative button. Either slot may be null, and
     * SdwAlertDialogUtilsV2 then passes null text for that button.
     */
    class ButtonGroup {

        private ButtonParams posButton;
        private ButtonParams negButton;

        public ButtonGroup(ButtonParams posButton, ButtonParams negButton) {
            this.posButton = posButton;
            this.negButton = negButton;
        }

        public final ButtonParams getNegButton() {
            return this.negButton;
        }

        public final ButtonParams getPosButton() {
            return this.posButton;
        }

        public final void setNegButton(ButtonParams negButton) {
            this.negButton = negButton;
        }

        public final void setPosButton(ButtonParams posButton) {
            this.posButton = posButton;
        }
    }

    /**
     * textId must be a string resource id, because it is resolved with Context.getString, which
     * throws for an unknown id.
     */
    class ButtonParams {
        
        /* Id of the string resource for the button text */
        private int textId;

        /* Click listener */
        private DialogInterface.OnClickListener listener;

        public ButtonParams(int textId, DialogInterface.OnClickListener listener) {
            this.textId = textId;
            this.listener = listener;
        }

        public final DialogInterface.OnClickListener getListener() {
            return this.listener;
        }

        public final int getTextId() {
            return this.textId;
        }

        /**
         * Text and listener are read once, while the dialog is built. Changing them after show has
         * been called does not affect a dialog already on screen.
         */
        public final void setListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
        }

        public final void setTextId(int textId) {
            this.textId = textId;
        }
    }
}
