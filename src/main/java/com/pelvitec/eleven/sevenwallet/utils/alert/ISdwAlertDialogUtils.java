/*
 * Declares the dialog contract that SdwAlertDialogManager implements, plus two mutable holders it
 * reads. ButtonParams pairs a string resource id with a click listener, and ButtonGroup bundles an
 * optional positive and an optional negative ButtonParams. Callers either hand over a ButtonGroup,
 * whose ids the implementation resolves through the given context, or pass literal button text and
 * a listener directly.
 */
package com.pelvitec.eleven.sevenwallet.utils.alert;

import android.content.Context;
import android.content.DialogInterface;

public interface ISdwAlertDialogUtils {



    /**
     * Either button may be null; the implementation then uses null text and a null listener for
     * that slot.
     */
    class ButtonGroup {
        public ButtonParams posButton;
        public ButtonParams negButton;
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

        public final void setNegButton(ButtonParams buttons) {
            this.negButton = buttons;
        }

        public final void setPosButton(ButtonParams buttons) {
            this.posButton = buttons;
        }

    }
    class ButtonParams {
        /**
         * String resource id, resolved with context.getString when the dialog is built, so it must
         * name an existing string.
         */
        public int textId;
        public DialogInterface.OnClickListener listener;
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

        public final void setListener( DialogInterface.OnClickListener onClickListener) {
            this.listener = onClickListener;
        }

        public final void setTextId(int textId) {
            this.textId = textId;
        }
    }
    void show(Context context, String title, String message, ButtonGroup buttonGroup, DialogInterface.OnDismissListener onDismissListener);
    void show(Context context, String title, String message, String positiveBtnText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener);
    /**
     * With false the positive button is still shown, but disabled and greyed; this variant
     * attaches no dismiss listener.
     */
    void show(Context context, String title, String message, ButtonGroup buttonGroup, boolean isPosBtnEnabled);
    void showErrorDialog(Context context, String title, String message, String positiveBtnText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener);
}
