package com.pelvitec.eleven.sevenwallet.managers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.collection.ArraySet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.Set;

/**
 * Use this class to request Android Runtime Permissions.
 * Callbacks registered to PermissionRequests will be invoked when data is returned from permission
 * requests via {@code onRequestPermissionsResult}.
 *
 * After notifying request results, any callbacks that were notified with a false result
 * will be unregistered.  This allows for successive permission requests to be registered after
 * previous failures.
 */
public class PermissionHelper {

    public static final String TAG = "PermissionHelper";

    /**
     * The two request codes key pendingRequests and must stay distinct, or a request for one
     * permission set would be merged into the other's.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 446;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 456;


    /**
     * Location counts as granted only when both coarse and fine are granted.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private static final String[] CAMERA_PERMISSIONS = new String[] {
            Manifest.permission.CAMERA
    };

    /**
     * Holds at most one pending request per request code; an entry leaves once its result is
     * handled or its last callback is removed.
     */
    private SparseArray<PermissionRequest> pendingRequests;

    /**
     * Callback used to notify the result of a permission request
     */
    public interface PermissionRequestCallback {
        void onPermissionsResult(boolean success);
    }

    /**
     * Type for an object that can issue the native permission request
     */
    public interface PermissionRequestAdapter {
        void requestPermissionsAdapted(String[] permissions, int requestCode);
    }

    /**
     * Checks if all permissions are granted in the specified context's scope.
     */
    public static boolean checkAllPermissions(final Context context, final String[] permissions) {
        // An empty permission array returns true. Only PERMISSION_DENIED stops the loop; any other
        // status counts as granted.
        for (final String permission : permissions) {
            final int permissionStatus = ContextCompat.checkSelfPermission(context, permission);
            // If any permission is not granted, then there are no permissions granted
            if (permissionStatus == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if location permission has been granted.
     * @param context App context to use for permissions checks
     * @return Whether location permission has been granted
     */
    public static boolean hasLocationPermissions(Context context) {
        // A null context gives false rather than being passed to the permission check.
        return context != null && checkAllPermissions(context, PermissionHelper.LOCATION_PERMISSIONS);
    }

    /**
     * Check if camera permission has been granted.
     * @param context App context to use for permissions checks
     * @return Whether camera permission has been granted
     */
    public static boolean hasCameraPermissions(Context context) {
        return context != null && checkAllPermissions(context, PermissionHelper.CAMERA_PERMISSIONS);
    }

    /**
     * Checks whether the permission rationale should not be shown for the given permission.
     * @param activity the activity that will be queried for permission rationale dialog behavior.
     * @param permission the permission being checked.
     */
    public static boolean cannotRequestPermission(Activity activity, String permission) {
        // A null activity gives false. Otherwise true when no rationale should be shown for the
        // permission.
        return activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public PermissionHelper() {
        pendingRequests = new SparseArray<>();
    }

    /**
     * Handles the {@code onRequestPermissionsResult(...)} callback that might be received after a
     * requestPermissions invocation.  This method will remove the relevant {@link PermissionRequest}
     * stored in pendingRequests that matches the provided request code, and
     * map the response to a PermissionRequest and update it.  This method will check the parameter
     * array sizes and element ordering to ensure a 1:1 match between permission and result.
     * @param requestCode from the initial request to the array of permissions.
     * @param permissions array of permissions being received.
     * @param grantResults whether access was granted to each permission
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result for a code with no pending request, or whose request lost all its callbacks, is
        // ignored.
        final PermissionRequest permissionRequest = pendingRequests.get(requestCode);
        if (permissionRequest == null) {
            return;
        }

        // An empty response does not give a 1:1 permission to result mapping
        if (permissions.length == 0) {
            pendingRequests.remove(requestCode);
            return;
        }

        // Removed before the checks below, so a mismatched result that throws still leaves no
        // stale entry behind.
        pendingRequests.remove(requestCode);


        // Sanity check the permissionRequest and callback data
        if (permissionRequest.permissions.length != permissions.length) {
            throw new RuntimeException(String.format("Size of permissions in pending request for request code [%d] does not match the size of permissions received.", requestCode));
        }

        // Iterate over all permissions to ensure permission .equals match.
        for ( int i = 0; i < permissions.length; i++) {
            if (!permissions[i].equals(permissionRequest.permissions[i])) {
                throw new RuntimeException(String.format("Permissions in pending request for request code [%d] do not match the permissions received.  Got [%s], expected [%s].",
                        requestCode, permissions[i], permissionRequest.permissions[i]));
            }
        }

        // Determine the status for all permissions requested.  Indexes match between permissions and grantResults
        boolean hasAllPermissions = true;
        // One denied entry makes the whole result false. Values other than granted or denied do
        // not change it.
        for (int grantResult : grantResults) {
            switch (grantResult) {
                case PackageManager.PERMISSION_GRANTED:
                    break;
                case PackageManager.PERMISSION_DENIED:
                    hasAllPermissions = false;
            }
        }
        // Update callbacks that are registered with the request
        permissionRequest.notifyOnPermissionRequestResult(hasAllPermissions);
    }

    /**
     * Trigger a request for the given permissions and request code using the adapter.
     * If there's already a pending request for the specified request code, then that request
     * will be returned with the additional callback registered.
     */
    private PermissionRequest requestPermissions(String[] permissions, int requestCode, PermissionRequestCallback permissionRequestCallback, PermissionRequestAdapter adapter) {
        // While a request is pending, a new call with the same code adds its callback but does not
        // call the adapter again, and the permissions passed in are not used.
        PermissionRequest existingRequest = pendingRequests.get(requestCode);
        if (existingRequest != null) {
            existingRequest.registerCallback(permissionRequestCallback);
            return existingRequest;
        }

        PermissionRequest permissionRequest = new PermissionRequest(permissions, requestCode);
        permissionRequest.registerCallback(permissionRequestCallback);
        // Stored before calling the adapter, so a result delivered during that call still finds
        // the pending request.
        pendingRequests.put(requestCode, permissionRequest);

        adapter.requestPermissionsAdapted(permissions, requestCode);
        return permissionRequest;
    }

    /**
     * Trigger a request for location permissions and return the PermissionRequest so that a callback
     * can be registered for the permission request status.  The adapter should propagate the permission
     * request response to the this permission helper's {@code onRequestPermissionsResult(...)} callback
     * with a permission requestCode for that response to be dispatched correctly to the callback.
     *
     * @param permissionRequestCallback will be used as the initial callback for the permission request
     * @param adapter adapter that can handle the native call to request permissions.
     * @return the pending location permission request.
     */
    public PermissionRequest requestLocationPermissions(PermissionRequestAdapter adapter, PermissionRequestCallback permissionRequestCallback) {
        return requestPermissions(LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE, permissionRequestCallback, adapter);
    }

    /**
     * Trigger a request for camera permissions and return the PermissionRequest so that a callback
     * can be registered for the permission request status.  The adapter should propagate the permission
     * request response to the this permission helper's {@code onRequestPermissionsResult(...)} callback
     * with a permission requestCode for that response to be dispatched correctly to the callback.
     *
     * @param permissionRequestCallback will be used as the initial callback for the permission request
     * @param adapter adapter that can handle the native call to request permissions.
     * @return the pending camera permission request.
     */
    public PermissionRequest requestCameraPermissions(PermissionRequestAdapter adapter, PermissionRequestCallback permissionRequestCallback) {
        return requestPermissions(CAMERA_PERMISSIONS, CAMERA_PERMISSION_REQUEST_CODE, permissionRequestCallback, adapter);
    }

    /**
     * A pending request for permissions.  Registered callbacks are invoked when
     * {@link PermissionRequest#notifyOnPermissionRequestResult} is called for this PermissionRequest.
     */
    public class PermissionRequest {

        private final String[] permissions;
        private final int requestCode;
        /**
         * A set, so registering the same callback twice notifies it only once.
         */
        private final Set<PermissionRequestCallback> callbacks = new ArraySet<>();

        private PermissionRequest(String[] permissions, int requestCode) {
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        /**
         * {@link PermissionRequestCallback#onPermissionsResult} will be triggered if this
         * PermissionRequest is updated via {@link PermissionRequest#notifyOnPermissionRequestResult}.
         *
         * Callbacks notified with false will be removed from the callback set.
         * @param permissionRequestCallback callback that can be triggered.
         */
        private void registerCallback(PermissionRequestCallback permissionRequestCallback) {
            callbacks.add(permissionRequestCallback);
        }

        /**
         * Invoked when this permission request receives a response (whether pass/fail).
         * Callbacks notified with a false response will be removed from request's callbacks.
         */
        public void notifyOnPermissionRequestResult(boolean hasPermissions) {
            // On false, each callback is removed before it is called, and a callback that throws
            // is still removed. Registering again after a denial starts clean.
            final Iterator<PermissionRequestCallback> iterator = callbacks.iterator();
            while(iterator.hasNext()) {
                try {
                    PermissionRequestCallback callback = iterator.next();
                    if (!hasPermissions) {
                        // If this client call failed to get permissions
                        iterator.remove();
                    }

                    callback.onPermissionsResult(hasPermissions);
                } catch (Exception ex) {
                    // swallow exception here and continue dispatching to the remaining callbacks.
                }
            }

            // After a denial the set is always empty, so the request leaves pendingRequests. After
            // a grant the callbacks stay registered.
            if (callbacks.isEmpty()) {
                pendingRequests.remove(requestCode);
            }
        }

        /**
         * Remove a callback from a request
         */
        public void unregisterCallback(PermissionRequestCallback permissionRequestCallback) {
            // Only the first equal callback is removed.
            Iterator<PermissionRequestCallback> iterator = callbacks.iterator();

            //Check if it's available within the set
            while (iterator.hasNext()) {
                if (iterator.next().equals(permissionRequestCallback)) {
                    iterator.remove();
                    break;
                }
            }

            if (callbacks.isEmpty()) {
                // Remove this request from the pending requests once no callbacks remain.
                pendingRequests.remove(requestCode);
            }
        }
    }
}
