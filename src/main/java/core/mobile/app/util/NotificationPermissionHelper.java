package core.mobile.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.ralsator.android.secommon.util.PlayServicesUtil;

/**
 * The launch's Play Services check: whether they are usable, and Google's error dialog when they
 * are not.
 */
public final class NotificationPermissionHelper {

    /** The request code the error dialog's resolution reports back with (the splash's 9000). */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private NotificationPermissionHelper() {
    }

    /** Whether the app may post notifications (the user has not turned them off). */
    public static boolean isEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isPlayServicesAvailable(Context context) {
        return PlayServicesUtil.Companion.areGooglePlayServicesProperlyInstalled(context);
    }

    /**
     * Shows Google's dialog for the current availability error; its resolution answers the
     * activity with {@link #PLAY_SERVICES_RESOLUTION_REQUEST}.
     */
    public static void showPlayServicesError(Activity activity, DialogInterface.OnCancelListener onCancel,
                                             DialogInterface.OnDismissListener onDismiss) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int errorCode = availability.isGooglePlayServicesAvailable(activity);
        Dialog dialog = availability.getErrorDialog(activity, errorCode, PLAY_SERVICES_RESOLUTION_REQUEST, onCancel);
        if (dialog == null) {
            onDismiss.onDismiss(null);
            return;
        }
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }

    /**
     * The dialog closed: without Play Services the app cannot go on, so the activity closes.
     */
    public static void onDialogClosed(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
