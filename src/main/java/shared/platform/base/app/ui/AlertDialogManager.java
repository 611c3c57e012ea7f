/*
 * Builds and shows AlertDialogs through three paths, and each records the shown dialog in
 * currentDialog: showDialog with a caller's view, showAlert with a fixed OK button, and
 * showStyledDialog with up to three optional buttons and button colours. The public overloads
 * forward to one of these with defaults filled in, so a change in behaviour belongs in showAlert,
 * showStyledDialog or showMessageDialog. Paths taking an Activity return null and show nothing
 * when it is null or finishing; paths taking a Context build straight away. Only the latest dialog
 * is held.
 */
package shared.platform.base.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelvitec.eleven.selfcheckout.R;

/**
 * The self-checkout screens' dialogs (their base's dialog manager): a one-button alert, a view of
 * the screen's own, or a dialog of up to three buttons; the one shown last is the current dialog.
 * A title or button text that is null or empty is left out; a colour of 0 keeps the style's colour.
 */
public class AlertDialogManager {

    /**
     * Set by each call that builds a dialog; a call that returns null leaves the previous value in
     * place.
     */
    private AlertDialog currentDialog;

    public AlertDialog showDialog(Activity activity, View view, int style, boolean cancelable,
                                  DialogInterface.OnDismissListener onDismiss) {
        // Nothing is built for a missing or finishing activity, and the caller gets null instead
        // of a dialog.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // style is the dialog's theme resource; the view fills the content with no title or
        // buttons added, so unless cancelable is true the view must offer its own way to close.
        currentDialog = new AlertDialog.Builder(activity, style)
                .setView(view)
                .setCancelable(cancelable)
                .setOnDismissListener(onDismiss)
                .show();
        return currentDialog;
    }

    /**
     * Null before the first show, and possibly a dialog already dismissed, since dismissing does
     * not clear it.
     */
    public AlertDialog getCurrentDialog() {
        return currentDialog;
    }

    public AlertDialog showAlert(Activity activity, String message, String title,
                                 DialogInterface.OnClickListener onOk, DialogInterface.OnDismissListener onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // OK runs onOk, which may be null; either way the dialog then closes and onDismiss, if
        // set, runs.
        currentDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, onOk)
                .setOnDismissListener(onDismiss)
                .show();
        return currentDialog;
    }

    /** A dialog with up to two buttons. */
    public AlertDialog showDialog(Context context, String title, String message,
                                  String positiveText, DialogInterface.OnClickListener positive,
                                  String negativeText, DialogInterface.OnClickListener negative,
                                  DialogInterface.OnDismissListener onDismiss) {
        // Style 0 lets the builder use the context's default dialog theme; the dialog is
        // cancelable and has no neutral button or extra view, and colours of 0 leave every button
        // as styled.
        return showStyledDialog(context, title, message, positiveText, positive, negativeText, negative,
                null, null, onDismiss, 0, true, null, 0, 0, 0);
    }

    /**
     * A dialog in the given style (0 for the theme's) with up to three buttons, an optional view
     * under the message, and the positive, negative and neutral buttons' text colours.
     */
    public AlertDialog showStyledDialog(Context context, String title, String message,
                                        String positiveText, DialogInterface.OnClickListener positive,
                                        String negativeText, DialogInterface.OnClickListener negative,
                                        String neutralText, DialogInterface.OnClickListener neutral,
                                        DialogInterface.OnDismissListener onDismiss, int style, boolean cancelable,
                                        View view, int positiveColor, int negativeColor, int neutralColor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, style)
                .setMessage(message)
                .setCancelable(cancelable)
                .setOnDismissListener(onDismiss);
        // Each part is added only for non-empty text, so positiveText "OK", negativeText "" and
        // neutralText null give a one-button dialog, and the listener of a button with empty text
        // goes unused.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, positive);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negative);
        }
        if (!TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText, neutral);
        }
        if (view != null) {
            builder.setView(view);
        }
        // Colours come after show() because getButton returns the button views only once the
        // dialog has been created.
        AlertDialog dialog = builder.show();
        currentDialog = dialog;
        color(dialog, DialogInterface.BUTTON_POSITIVE, positiveColor);
        color(dialog, DialogInterface.BUTTON_NEGATIVE, negativeColor);
        color(dialog, DialogInterface.BUTTON_NEUTRAL, neutralColor);
        return dialog;
    }

    private static void color(AlertDialog dialog, int which, int color) {
        // Skips a colour of 0 and a button that was never added; showDialog passes 0 for all
        // three, so nothing is recoloured.
        if (color != 0 && dialog.getButton(which) != null) {
            dialog.getButton(which).setTextColor(color);
        }
    }

    /** A three-button dialog in the given style (as showStyledDialog). */
    public AlertDialog showAlertDialog(Context context, String title, String message,
                                       String positiveText, DialogInterface.OnClickListener positive,
                                       String negativeText, DialogInterface.OnClickListener negative,
                                       String neutralText, DialogInterface.OnClickListener neutral,
                                       DialogInterface.OnDismissListener onDismiss, int style, boolean cancelable,
                                       View view, int positiveColor, int negativeColor, int neutralColor) {
        // Forwards every argument unchanged to showStyledDialog.
        return showStyledDialog(context, title, message, positiveText, positive, negativeText, negative, neutralText,
                neutral, onDismiss, style, cancelable, view, positiveColor, negativeColor, neutralColor);
    }

    public AlertDialog showAlertWithOptions(Context context, String title, String message,
                                            String positiveText, DialogInterface.OnClickListener positive,
                                            String negativeText, DialogInterface.OnClickListener negative,
                                            String neutralText, DialogInterface.OnClickListener neutral,
                                            DialogInterface.OnDismissListener onDismiss, int style, boolean cancelable,
                                            View view, int positiveColor, int negativeColor, int neutralColor) {
        // Forwards exactly as showAlertDialog does, so both names give identical dialogs.
        return showStyledDialog(context, title, message, positiveText, positive, negativeText, negative, neutralText,
                neutral, onDismiss, style, cancelable, view, positiveColor, negativeColor, neutralColor);
    }

    /** A message with an OK button; onOk, if any, runs on it; the last two are left to the theme. */
    public AlertDialog showAlertDialog(Activity activity, String message, DialogInterface.OnClickListener onOk,
                                       String title, DialogInterface.OnDismissListener onDismiss) {
        // Takes message, then onOk, then title, and reorders them for showAlert.
        return showAlert(activity, message, title, onOk, onDismiss);
    }

    public AlertDialog showErrorDialog(Activity activity, String message) {
        // No title, and OK only closes the dialog.
        return showAlert(activity, message, null, null, null);
    }

    public AlertDialog showAlert(Activity activity, String message) {
        return showAlert(activity, message, null, null, null);
    }

    public AlertDialog showAlert(Activity activity, String title, String message) {
        // Takes title before message, the reverse of the five-argument showAlert, so overloads
        // with two strings differ in argument order.
        return showAlert(activity, message, title, null, null);
    }

    public AlertDialog showAlert(Activity activity, String title, String message, DialogInterface.OnDismissListener onDismiss) {
        return showAlert(activity, message, title, null, onDismiss);
    }

    /** A message with an OK button, cancelable or not as the options say; onDismiss runs when it closes. */
    public AlertDialog showMessageDialog(Activity activity, String title, String message,
                                         DialogInterface.OnDismissListener onDismiss, DialogOptions options) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(options.cancelable)
                .setOnDismissListener(onDismiss);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // A positive button with no listener only dismisses the dialog, after which onDismiss
        // runs; without it and with cancelable false, the user has nothing that closes the dialog.
        if (options.showOkButton) {
            builder.setPositiveButton(R.string.ok, null);
        }
        currentDialog = builder.show();
        return currentDialog;
    }

    public DialogOptions buildDialogOptions(boolean cancelable, boolean showOkButton) {
        return new DialogOptions(cancelable, showOkButton);
    }

    /**
     * Returns the same DialogOptions as buildDialogOptions.
     */
    public DialogOptions createDismissListener(boolean cancelable, boolean showOkButton) {
        return buildDialogOptions(cancelable, showOkButton);
    }

    /** How a message dialog closes: by a tap outside or back (cancelable), and whether it has an OK button. */
    public static final class DialogOptions {
        /**
         * Package-private, fixed at construction and read only by showMessageDialog.
         */
        final boolean cancelable;
        final boolean showOkButton;

        DialogOptions(boolean cancelable, boolean showOkButton) {
            this.cancelable = cancelable;
            this.showOkButton = showOkButton;
        }
    }
}
