/*
 * Sets up a face authentication session and launches it in two phases. create() returns a shared
 * instance whose constructor checks platform support and stores the merchant credentials. The
 * caller sets exactly one transaction reference and then calls initiate(). That call resets device
 * state, starts location lookup and sends an identities request whose subscriber sets canStart. A
 * later start(), getIntent() or start(customCallback) uses up canStart, so each successful
 * initiate permits one launch. destroy() clears stored settings, stops location and analytics, and
 * drops the shared instance.
 */
package com.ixrerex.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.telephony.TelephonyManager;

import com.ixrerex.MobileActivity;
import com.ixrerex.MobileContext;
import com.ixrerex.MobileSDK;
import com.ixrerex.analytics.DismissType;
import com.ixrerex.analytics.Filter;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.analytics.Screen;
import com.ixrerex.auth.api.AuthBackend;
import com.ixrerex.auth.api.IdentitiesCall;
import com.ixrerex.auth.custom.AuthenticationCustomSDKController;
import com.ixrerex.auth.custom.AuthenticationCustomSDKInterface;
import com.ixrerex.auth.enums.AuthErrorCase;
import com.ixrerex.auth.environment.AuthEnvironment;
import com.ixrerex.auth.models.AuthCredentialsModel;
import com.ixrerex.auth.models.AuthMerchantSettingsModel;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.log.LogUtils;
import com.ixrerex.commons.utils.DeviceRotationManager;
import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.MissingPermissionException;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.core.mvp.model.InvokeOnUiThread;
import com.ixrerex.core.mvp.model.Subscriber;
import com.ixrerex.core.plugins.PluginRegistry;
import com.ixrerex.core.util.IxrerexUrlValidator;
import com.ixrerex.face.presentation.ZoomPresenter;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.models.AddressModel;
import com.ixrerex.sdk.models.CredentialsModel;
import com.ixrerex.sdk.util.LocationUtil;

import java.util.UUID;

public final class AuthenticationSDK extends MobileSDK {
    /**
     * start() passes this code to startActivityForResult, so the host's onActivityResult can match
     * the result against it.
     */
    public static final int REQUEST_CODE = 500;

    /**
     * Set by create() and cleared only by resetInstance(), which destroy() calls.
     */
    public static AuthenticationSDK instance;

    /**
     * CloseSdkIntent uses these keys for its error code, error message, scan data and transaction
     * reference extras.
     */
    public static final String EXTRA_ERROR_CODE = "com.ixrerex.auth.AuthenticationSDK.EXTRA_ERROR_CODE";
    public static final String EXTRA_ERROR_MESSAGE = "com.ixrerex.auth.AuthenticationSDK.EXTRA_ERROR_MESSAGE";
    public static final String EXTRA_SCAN_DATA = "com.ixrerex.auth.AuthenticationSDK.EXTRA_SCAN_DATA";
    public static final String EXTRA_TRANSACTION_REFERENCE = "com.ixrerex.auth.AuthenticationSDK.EXTRA_TRANSACTION_REFERENCE";

    public CredentialsModel credentialsModel;
    public LocationUtil locationUtil;
    /**
     * Set by initiate() and cleared only by onError or a start; while it is non-null, initiate()
     * returns without sending a second request.
     */
    public IdentitiesSubscriber identitiesSubscriber;

    /**
     * Becomes true only in IdentitiesSubscriber.onResult when the user is found, and is reset to
     * false by each initiate and each start.
     */
    public boolean canStart = false;
    public String userReference;
    public String callbackUrl;
    public String enrollmentTransactionReference;
    public String authenticationTransactionReference;

    public static boolean isSupportedPlatform(Context context) {
        return MobileSDK.isSupportedPlatform(context, false);
    }

    /**
     * The plugin and tablet checks throw PlatformNotSupportedException before the base checks run;
     * warningsAsErrors is only passed on to the base check.
     */
    public static boolean checkSDKRequirements(final Context context, boolean warningsAsErrors) throws PlatformNotSupportedException {
        if (!PluginRegistry.hasPlugin(PluginRegistry.PluginMode.AUTH)) {
            throw new PlatformNotSupportedException("Ixrerex Face or Facetec ZoOm library missing!");
        }

        // Verify dependencies
        AuthEnvironment.checkDependencies();

        // Check for tablet devices
        if (DeviceRotationManager.isTabletDevice(context)) {
            throw new PlatformNotSupportedException("Tablet devices are not supported");
        }

        return MobileSDK.checkSDKRequirements(context, warningsAsErrors);
    }

    /**
     * Runs on every initiate(): it restarts analytics, rebuilds the context and session key, and
     * deletes the AuthSettingsModel and AddressModel stored by an earlier run.
     */
    private void configure() {
        LogUtils.init();
        IxrerexAnalytics.start();
        IxrerexAnalytics.add(MobileEvents.sdkLifecycle(IxrerexAnalytics.getSessionId(), DismissType.INSTANCE_CREATED, null));

        // LocationUtil, DataAccess and IdentitiesSubscriber all read this field, so initiate()
        // must call configure() before it uses them.
        context = new MobileContext(rootActivity, credentialsModel);
        credentialsModel.generateSessionKey();

        DataAccess.delete(context, AuthSettingsModel.class, AddressModel.class);

        // hasNFC reports the hardware feature, while isNFCActivated also needs a non-null adapter
        // that is enabled; a device with NFC switched off reports true and false.
        boolean hasNFC = rootActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(rootActivity);
        boolean isNFCActivated = false;
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            isNFCActivated = true;
        }

        // connection type
        String connectionType = null;
        // A connected active network of any type other than TYPE_MOBILE counts as "WIFI". With no
        // connected network, the telephony data state is checked, and connectionType stays null
        // otherwise. An exception is logged and the event is still sent.
        try {
            ConnectivityManager cm = (ConnectivityManager) rootActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                    connectionType = "WIFI";
                } else {
                    connectionType = "CELLULAR";
                }
            } else {
                TelephonyManager tm = (TelephonyManager) rootActivity.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm.getDataState() == TelephonyManager.DATA_CONNECTED) {
                    connectionType = "CELLULAR";
                }
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        IxrerexAnalytics.add(MobileEvents.mobileDeviceInformation(IxrerexAnalytics.getSessionId(), "3.6.0", connectionType, hasNFC,
                isNFCActivated, DeviceRotationManager.isTabletDevice(rootActivity)));
    }

    /**
     * If the requirement check throws, no credentials object is created. The token, secret and
     * data center are stored without validation.
     */
    public AuthenticationSDK(Activity src, String merchantApiToken, String merchantApiSecret, IxrerexDataCenter dataCenter)
            throws PlatformNotSupportedException, NullPointerException {
        super(src);

        checkSDKRequirements(src, false);

        credentialsModel = new AuthCredentialsModel();
        credentialsModel.setApiToken(merchantApiToken);
        credentialsModel.setApiSecret(merchantApiSecret);
        credentialsModel.setDataCenter(dataCenter);
    }

    /**
     * Once an instance exists, its arguments are ignored. For example, a second call with another
     * data center returns the first SDK until resetInstance() or destroy() runs.
     */
    public static AuthenticationSDK create(Activity src, String merchantApiToken, String merchantApiSecret,
                                           IxrerexDataCenter dataCenter) throws PlatformNotSupportedException, NullPointerException {
        if (instance == null) {
            instance = new AuthenticationSDK(src, merchantApiToken, merchantApiSecret, dataCenter);
        }
        return instance;
    }

    /**
     * Returns null when there is no session id or when IxrerexAnalytics throws
     * IllegalStateException.
     */
    public static String getDebugID() {
        try {
            UUID sessionId = IxrerexAnalytics.getSessionId();
            if (sessionId != null) {
                return sessionId.toString();
            }
        } catch (IllegalStateException e) {
        }
        return null;
    }

    public static void resetInstance() {
        instance = null;
    }

    /**
     * The callback runs inside the runnable handed to IxrerexAnalytics.destroy, so that call
     * decides when it fires.
     */
    public void checkDeallocation(final AuthenticationDeallocationCallback deallocationCallback) {
        IxrerexAnalytics.destroy(new Runnable() {
            @Override
            public void run() {
                deallocationCallback.onAuthenticationDeallocated();
            }
        });
    }

    /**
     * AuthBackend is torn down only inside the runnable given to IxrerexAnalytics.finish. The
     * shared instance is cleared before super.destroy(), so a later create() builds a fresh SDK.
     */
    @Override
    public void destroy() {
        DataAccess.delete(rootActivity, AuthSettingsModel.class, AuthMerchantSettingsModel.class, AddressModel.class);
        if (locationUtil != null) {
            locationUtil.shutdown();
            locationUtil = null;
        }
        IxrerexAnalytics.finish(new Runnable() {
            @Override
            public void run() {
                AuthBackend.destroy();
            }
        });
        resetInstance();
        super.destroy();
    }

    @Override
    public void start() throws MissingPermissionException, RuntimeException {
        // Going through getIntent() applies the same permission and canStart checks.
        rootActivity.startActivityForResult(getIntent(), AuthenticationSDK.REQUEST_CODE);
    }

    /**
     * Permissions are checked before canStart. On success it stops listening for identities
     * updates and clears canStart, so a second call without a new initiate throws
     * RuntimeException.
     */
    public Intent getIntent() throws MissingPermissionException, RuntimeException {
        if (!MobileSDK.hasAllRequiredPermissions(rootActivity)) {
            throw new MissingPermissionException(MobileSDK.getMissingPermissions(rootActivity));
        } else if (!canStart) {
            throw new RuntimeException("Authentication can not yet be started - wait for initiate result");
        }

        if (identitiesSubscriber != null) {
            AuthBackend.unregisterFromUpdates(IdentitiesCall.class, identitiesSubscriber);
            identitiesSubscriber = null;
        }
        canStart = false;
        return super.getIntent(rootActivity, AuthenticationActivity.class, credentialsModel);
    }

    /**
     * Same checks as getIntent(), but it returns a controller built on the context from
     * configure() instead of launching AuthenticationActivity.
     */
    public AuthenticationCustomSDKController start(AuthenticationCustomSDKInterface customCallback) throws MissingPermissionException, RuntimeException {
        if (!MobileSDK.hasAllRequiredPermissions(rootActivity)) {
            throw new MissingPermissionException(MobileSDK.getMissingPermissions(rootActivity));
        }

        MobileActivity.appendObject(null);

        if (!canStart) {
            throw new RuntimeException("Authentication can not yet be started - wait for initiate result");
        }

        if (identitiesSubscriber != null) {
            AuthBackend.unregisterFromUpdates(IdentitiesCall.class, identitiesSubscriber);
            identitiesSubscriber = null;
        }

        canStart = false;

        return new AuthenticationCustomSDKController(rootActivity, context, credentialsModel, customCallback);
    }

    /**
     * Checks run in order: null callback, neither reference set, both references set, then
     * permissions, each throwing. A pending subscriber makes it return silently. For example,
     * setting only the enrollment reference passes the reference checks.
     */
    public void initiate(AuthenticationCallback loadingCallback) throws MissingPermissionException, IllegalArgumentException {
        if (loadingCallback == null) {
            throw new IllegalArgumentException("AuthenticationCallback must be set!");
        } else if (enrollmentTransactionReference == null && authenticationTransactionReference == null) {
            throw new IllegalArgumentException("enrollmentTransactionReference or authenticationTransactionReference must be set");
        } else if (enrollmentTransactionReference != null && authenticationTransactionReference != null) {
            throw new IllegalArgumentException("Only enrollmentTransactionReference or authenticationTransactionReference should be set");
        } else if (!MobileSDK.hasAllRequiredPermissions(rootActivity)) {
            throw new MissingPermissionException(MobileSDK.getMissingPermissions(rootActivity));
        } else if (identitiesSubscriber != null) {
            return;
        }

        ZoomPresenter.preload(rootActivity);

        // The request uses the reference values as they are now; later setter calls change only
        // the SDK fields.
        AuthMerchantSettingsModel settings = new AuthMerchantSettingsModel();
        settings.setEnrollmentTransactionReference(enrollmentTransactionReference);
        settings.setAuthenticationTransactionReference(authenticationTransactionReference);
        settings.setUserReference(userReference);
        settings.setCallbackUrl(callbackUrl);

        // Clearing canStart and creating the subscriber before the request means a start during
        // the request throws, and a repeated initiate returns early.
        canStart = false;
        identitiesSubscriber = new IdentitiesSubscriber(loadingCallback);
        configure();
        // The previous LocationUtil is shut down before it is replaced.
        if (locationUtil != null) {
            locationUtil.shutdown();
            locationUtil = null;
        }
        locationUtil = new LocationUtil(context, new LocationUtil.LocationCallback() {
            @Override
            public void onAddressAvailable(Address address) {
                // A null address is ignored. Otherwise the stored AddressModel is updated, or
                // created if configure() deleted it, so the newest address overwrites the old one.
                if (address == null) {
                    return;
                }
                AddressModel addressModel = DataAccess.load(context, AddressModel.class);
                if (addressModel == null) {
                    addressModel = new AddressModel();
                }
                addressModel.setAddress(address);
                DataAccess.update(context, AddressModel.class, addressModel);
            }
        });
        locationUtil.requestLocation(true, true);
        // The merchant settings are stored before the identities request is sent.
        DataAccess.update(context, AuthMerchantSettingsModel.class, settings);
        AuthBackend.identities(context, credentialsModel, settings, identitiesSubscriber);
    }

    /**
     * Null becomes "", and anything over 100 characters is cut, so a 150-character reference keeps
     * characters 0 to 99.
     */
    public void setUserReference(String userReference) {
        if (userReference == null) {
            userReference = "";
        } else if (userReference.length() > 100) {
            userReference = userReference.substring(0, 100);
        }

        this.userReference = userReference;
    }

    /**
     * Null becomes "" before validation. The value is kept only if the https-scheme validator
     * accepts it and it has at most 255 characters. Otherwise a warning is logged and the previous
     * value stays.
     */
    public void setCallbackUrl(String callbackUrl) {
        if (callbackUrl == null) {
            callbackUrl = "";
        }

        if (new IxrerexUrlValidator(new String[]{"https"}, false, false, false, false).isValid(callbackUrl)
                && callbackUrl.length() <= 255) {
            this.callbackUrl = callbackUrl;
        } else {
            android.util.Log.w("AuthenticationSDK", "The provided callback url is not valid!");
        }
    }

    /**
     * No check here; initiate() requires exactly one of the two references.
     */
    public void setEnrollmentTransactionReference(String enrollmentTransactionReference) {
        this.enrollmentTransactionReference = enrollmentTransactionReference;
    }

    public void setAuthenticationTransactionReference(String authenticationTransactionReference) {
        this.authenticationTransactionReference = authenticationTransactionReference;;
    }

    /**
     * Inner class, so its callbacks write the enclosing SDK's canStart and identitiesSubscriber
     * fields.
     */
    public class IdentitiesSubscriber implements Subscriber<AuthSettingsModel> {
        public AuthenticationCallback loadingCallback;

        private IdentitiesSubscriber(AuthenticationCallback loadingCallback) {
            this.loadingCallback = loadingCallback;
        }

        @Override
        @InvokeOnUiThread(true)
        public void onError(Throwable throwable) {
            // Cancels pending backend calls and clears the subscriber so initiate() can run again.
            // If context is null, the callback is not told of the error.
            AuthBackend.cancelAllPending();
            identitiesSubscriber = null;

            if (context != null) {
                IxrerexError error = AuthBackend.errorFromThrowable(context, throwable, IdentitiesCall.class);
                loadingCallback.onAuthenticationInitiateError(error.getErrorCode(), error.getLocalizedError(context), error.isRetryable());
            }
        }

        @Override
        @InvokeOnUiThread(true)
        public void onResult(AuthSettingsModel authSettingsModel) {
            // canStart follows isUserFound, and the settings are stored whatever its value.
            canStart = authSettingsModel.isUserFound();
            DataAccess.update(context, AuthSettingsModel.class, authSettingsModel);

            if (Log.isFileLoggingActivated()) {
                LogUtils.setSesssionLogFolderName("AUTH_" + authSettingsModel.getScanReference());
            }

            // With analytics disabled, a whitelist filter of the listed event ids is installed,
            // with the error screen name as payload for event 300. With analytics enabled, null is
            // passed.
            Filter filter = null;
            if (!authSettingsModel.isAnalyticsEnabled()) {
                filter = new Filter(Filter.Mode.WHITELIST);
                filter.add(300, 302, 305, 306, 307, 311, 313, 316);
                filter.setPayloadForEvent(300, Screen.ERROR.toString());
            }
            IxrerexAnalytics.setFilter(filter);

            AuthBackend.unlockAnalytics(context, credentialsModel);

            // A user who is not found is reported as ENROLLMENT_INVALID and not retryable.
            // identitiesSubscriber stays set after both outcomes.
            if (canStart) {
                loadingCallback.onAuthenticationInitiateSuccess();
            } else {
                IxrerexError error = new IxrerexError(AuthErrorCase.ENROLLMENT_INVALID);
                loadingCallback.onAuthenticationInitiateError(error.getErrorCode(), error.getLocalizedError(context), false);
            }
        }
    }
}
