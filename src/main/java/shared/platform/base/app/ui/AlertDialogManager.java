package shared.platform.base.app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The self-checkout screens' dialogs (their base's dialog manager), beside the one-button alert of
 * the order screens' manager. A title or button text that is null or empty is left out; a colour of
 * 0 keeps the style's colour.
 */
public class AlertDialogManager extends com.pelvitec.eleven.selfcheckout.utils.AlertDialogManager {

    /** A dialog with up to two buttons. */
    public AlertDialog showDialog(Context context, String title, String message,
                                  String positiveText, DialogInterface.OnClickListener positive,
                                  String negativeText, DialogInterface.OnClickListener negative,
                                  DialogInterface.OnDismissListener onDismiss) {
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
        AlertDialog dialog = builder.show();
        color(dialog, DialogInterface.BUTTON_POSITIVE, positiveColor);
        color(dialog, DialogInterface.BUTTON_NEGATIVE, negativeColor);
        color(dialog, DialogInterface.BUTTON_NEUTRAL, neutralColor);
        return dialog;
    }

    private static void color(AlertDialog dialog, int which, int color) {
        if (color != 0 && dialog.getButton(which) != null) {
            dialog.getButton(which).setTextColor(color);
        }
    }
}
