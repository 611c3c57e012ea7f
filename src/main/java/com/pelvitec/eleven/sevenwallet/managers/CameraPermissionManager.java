/*
 * Requests the camera runtime permission and reports the outcome to a
 * CameraPermissionRequestListener. An activity must first be attached with
 * setCameraContextListener. A request then goes through a PermissionRequestAdapter into the shared
 * PermissionHelper; by default the adapter is this class, which calls ActivityCompat on that
 * activity. The helper's result is mapped to a granted or a denied event. If the permission is
 * already held, the granted event fires at once and no request is made. showExplanation opens a
 * dialog whose buttons lead to app settings or, on "not now", report a dismissal.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.pelvitec.eleven.sevenwallet.R;
import com.ralsator.android.secommon.util.AppSettingsUtil;

public class CameraPermissionManager implements PermissionHelper.PermissionRequestAdapter {

    /**
     * Set by the constructor; the factory supplies it through injection.
     */
    public PermissionHelper permissionHelper;
    /**
     * Null until setCameraContextListener is called. While it is null, hasCameraPermissions
     * returns false and showExplanation does nothing.
     */
    public Activity activity;
    /**
     * Null until a listener is attached. While it is null, permission outcomes and dialog
     * dismissals are dropped without notice.
     */
    public CameraPermissionRequestListener cameraPermissionRequestListener;

    public CameraPermissionManager(PermissionHelper permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    public CameraPermissionManager() {
        this.permissionHelper = new PermissionHelper();
    }

    /**
     * Uses this object as the adapter, so the system request is shown through the attached
     * activity.
     */
    public void requestCameraPermission() {
        requestPermissions(this, getPermissionsCallback());
    }

    /**
     * Lets a caller supply its own way of showing the system request; the outcome still goes to
     * the attached listener.
     */
    public void requestCameraPermission(PermissionHelper.PermissionRequestAdapter permissionRequestAdapter) {
        requestPermissions(permissionRequestAdapter, getPermissionsCallback());
    }

    public boolean hasCameraPermissions() {
        if (activity != null) {
            return PermissionHelper.hasCameraPermissions(activity);
        }

        return false;
    }

    public void showExplanation(String rationale) {
        if (activity == null) {
            return;
        }

        String title = activity.getString(R.string.camera_permission_explanation_title);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.UnityWalletDialogTheme);
        builder.setTitle(title);
        builder.setMessage(rationale);
        // Cancelling the dialog with the back button or a touch outside does not run
        // onNotNowClicked, so in that case the listener gets no dismissal event.
        builder.setPositiveButton(R.string.settings, (dialog, which) -> openAppSettings(dialog, which));
        builder.setNegativeButton(R.string.not_now, (dialog, which) -> onNotNowClicked(dialog, which));
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public void requestPermissionsAdapted(String[] permissions, int requestCode) {
        // Relies on an activity having been attached beforehand.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Attach the activity and event listener.
     */
    public void setCameraContextListener(Activity activity) {
        this.activity = activity;

        // If the activity does not implement the listener interface, any listener attached earlier
        // stays in place.
        if (activity instanceof CameraPermissionRequestListener) {
            this.cameraPermissionRequestListener = (CameraPermissionRequestListener)activity;
        }
    }

    /**
     * Attach the activity and a separate event listener. A null listener leaves the current one in place.
     */
    public void setCameraContextListener(Activity activity, CameraPermissionRequestListener listener) {
        this.activity = activity;

        if(listener != null) {
            this.cameraPermissionRequestListener = listener;
        }
    }

    /**
     * The activity must pass its permission results here so the helper can complete a request
     * started in requestPermissions.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void openAppSettings(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {
        AppSettingsUtil.INSTANCE.openAppPermissionSettings();
    }

    private void onNotNowClicked(DialogInterface dialog, @SuppressWarnings("unused") int which) {
        dialog.dismiss();
        onCameraPermissionExplanationDialogDismiss();
    }

    private PermissionsCallback getPermissionsCallback() {
        // A new callback is built for each request. It reads the listener field only when the
        // result arrives, so a listener swapped in meanwhile receives the result.
        return new PermissionsCallback() {
            @Override
            public void onPermissionsResult(boolean granted) {
                if(cameraPermissionRequestListener != null) {
                    if (granted) {
                        cameraPermissionRequestListener.onCameraPermissionGranted();
                    } else {
                        cameraPermissionRequestListener.onCameraPermissionDenied();
                    }
                }
            }
        };
    }

    /**
     * When the dialog explaining the camera permission is dismissed,
     * notify the listener.
     */
    private void onCameraPermissionExplanationDialogDismiss() {
        if(cameraPermissionRequestListener != null) {
            cameraPermissionRequestListener.onExplanationDialogDismissed();
        }
    }

    /**
     * Requests the camera permission through the given adapter unless it is
     * already held; in that case the callback receives true.
     */
    private void requestPermissions(PermissionHelper.PermissionRequestAdapter permissionRequestAdapter, final PermissionsCallback callback) {
        if(!PermissionHelper.hasCameraPermissions(activity)) {
            permissionHelper.requestCameraPermissions(permissionRequestAdapter, new PermissionHelper.PermissionRequestCallback() {
                @Override
                public void onPermissionsResult(boolean granted) {
                    callback.onPermissionsResult(granted);
                }
            });
        } else {
            // When the permission is already held, the listener gets onCameraPermissionGranted
            // synchronously, before requestCameraPermission returns.
            callback.onPermissionsResult(true);
        }
    }

    public interface CameraPermissionRequestListener {
        void onCameraPermissionGranted();
        void onCameraPermissionDenied();
        void onExplanationDialogDismissed();
    }

    public interface PermissionsCallback {
        void onPermissionsResult(boolean granted);
    }
}
