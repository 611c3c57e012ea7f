package e.i.a.c.k;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The payment screens' alerts: a title, a message and an OK button; the listener hears the alert
 * go away, however it is closed.
 */
public class AlertHelper {

    public void showAlert(Activity activity, String title, String message, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismiss)
                .show();
    }
}
