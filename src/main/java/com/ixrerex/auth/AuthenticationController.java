/*
 * Reports the SDK's start parameters as an analytics event when a new authentication session is
 * created, and closes right away with an error if no credentials were given. finishSDK records how
 * the session ended, shuts analytics down, destroys the backend once analytics has finished,
 * deletes stored settings and temporary files, and only then passes the intent to the registered
 * controller interface, which sets the result and finishes the activity.
 */
package com.ixrerex.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.ixrerex.MobileController;
import com.ixrerex.analytics.DismissType;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MetaInfo;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.auth.api.AuthBackend;
import com.ixrerex.auth.custom.AuthenticationCustomSDKController;
import com.ixrerex.auth.enums.AuthErrorCase;
import com.ixrerex.auth.models.AuthMerchantSettingsModel;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.utils.FileUtil;
import com.ixrerex.commons.utils.StringUtil;
import com.ixrerex.core.plugins.PluginRegistry;
import com.ixrerex.core.util.ReflectionUtil;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.models.AddressModel;
import com.ixrerex.sdk.models.CredentialsModel;
import com.ixrerex.sdk.util.PluginMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class AuthenticationController extends MobileController {
    public AuthenticationController() {
    }

    @Override
    public void create(Activity activity, Context ctx, CredentialsModel mCredentialsModel, boolean isNewInstance) {
        super.create(activity, ctx, mCredentialsModel, isNewInstance);
        // only exec in new context
        if (!isNewInstance) {
            // Recreated instances return here so start parameters are reported only once per
            // session.
            return;
        }

        // missing credentials
        if (mCredentialsModel == null) {
            // Without credentials nothing is reported; the session closes at once with
            // OCR_LOADING_FAILED and no scan reference.
            IxrerexError e = new IxrerexError(AuthErrorCase.OCR_LOADING_FAILED, 0, 1000);
            this.finishSDK(ctx, new CloseSdkIntent(e.getErrorCode(), e.getLocalizedError(ctx), null));
            return;
        }

        // meta info
        MetaInfo meta = new MetaInfo();

        // data center
        meta.put("dataCenter", (mCredentialsModel.getDataCenter() != null ? mCredentialsModel.getDataCenter().toString() : ""));


        // font scaling
        try {
            float fontScale = activity.getResources().getConfiguration().fontScale;
            // Font scale is recorded only when it differs from the default 1.0.
            if (fontScale != 1.0f) {
                meta.put("fontScale", fontScale);
            }
        } catch (Exception ex) {
            Log.printStackTrace(ex);
        }

        // talkback enabled
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
            // TalkBack counts as on only when accessibility and touch exploration are both
            // enabled; otherwise the key is left out.
            if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                meta.put("talkback", Boolean.TRUE);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        // OS Locale
        try {
            Locale locale = null;

            // Android 7.0 and later expose a locale list, whose first entry is used; older
            // versions use the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0);
            } else {
                //noinspection deprecation
                locale = activity.getApplicationContext().getResources().getConfiguration().locale;
            }

            if (locale != null) {
                meta.put("locale", locale.toString());
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        // superDelegates
        if (ReflectionUtil.hasClass("com.facebook.react.ReactActivity")) {
            // React Native is checked before Cordova, so if both are present ReactActivity is
            // reported.
            meta.put("superDelegate", "ReactActivity");
        } else if (ReflectionUtil.hasClass("org.apache.cordova.CordovaActivity")) {
            meta.put("superDelegate", "CordovaActivity");
        }

        // custom ui
        meta.put("customUI", this instanceof AuthenticationCustomSDKController.InternalController);

        // add modules
        ArrayList<String> modules = PluginRegistry.getAvailablePlugins();
        // The SDK's own module is added to the plugin list before it is encoded.
        modules.add("com.ixrerex.MobileSDK");
        meta.put("modules", new PluginMap().encodeAttributes(modules));

        // app version
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // Recorded as versionName followed by versionCode, e.g. "2.1 (21)".
            meta.put("appVersion", String.format("%s (%d)", info.versionName, info.versionCode));
        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        //scanMode
        meta.put("scanMode", "AUTH");

        //txref
        AuthMerchantSettingsModel merchantSettings = DataAccess.load(ctx, AuthMerchantSettingsModel.class);
        if (merchantSettings != null) {
            // Only one reference is recorded, and the authentication reference wins when both are
            // set.
            if (merchantSettings.getAuthenticationTransactionReference() != null) {
                meta.put("authenticationTransactionReference", merchantSettings.getAuthenticationTransactionReference());
            } else {
                meta.put("enrollmentTransactionReference", merchantSettings.getEnrollmentTransactionReference());
            }
            // Only whether a user reference and a callback URL are present is recorded, not their
            // values.
            meta.put("userReference", !StringUtil.nullOrEmpty(merchantSettings.getUserReference()));
            meta.put("callbackUrl", !StringUtil.nullOrEmpty(merchantSettings.getCallbackUrl()));
        }

        IxrerexAnalytics.add(MobileEvents.sdkParameters(IxrerexAnalytics.getSessionId(), meta));
    }

    @Override
    public void finishSDK(Context ctx, Intent data) {
        int result = data.getIntExtra("com.ixrerex.auth.RESULT", 0);
        // Any result other than RESULT_OK counts as cancelled, but the error code is added only
        // for RESULT_CANCELED itself.
        DismissType dt = (result == Activity.RESULT_OK ? DismissType.FINISHED : DismissType.CANCELLED);
        MetaInfo meta = null;
        try {
            if (result == Activity.RESULT_CANCELED) {
                meta = new MetaInfo();
                meta.put("code", data.getStringExtra("com.ixrerex.auth.AuthenticationSDK.EXTRA_ERROR_CODE"));
            }
            // An IllegalStateException from analytics is swallowed so the cleanup below still
            // runs.
            IxrerexAnalytics.add(MobileEvents.sdkLifecycle(IxrerexAnalytics.getSessionId(), dt, meta));
        } catch (IllegalStateException e) {
            // ignored
        }

        IxrerexAnalytics.shutdown();

        // The backend is destroyed only after analytics has finished sending.
        IxrerexAnalytics.finish(new Runnable() {

            @Override
            public void run() {
                AuthBackend.destroy();
            }
        });

        //cleanup
        DataAccess.delete(ctx, AuthSettingsModel.class, AuthMerchantSettingsModel.class, AddressModel.class);
        File ixrerexDir = new File(ctx.getFilesDir(), "ixrerex");
        // Files starting with tmp_ in files/ixrerex are deleted; listFiles gives null when the
        // folder is missing, and files that cannot be deleted now are deleted when the JVM exits.
        File[] files = ixrerexDir.listFiles(new FileUtil.IxrerexFilenameFilter("tmp_"));
        if (files != null) {
            for (File preview : files) {
                if (preview.isFile()) {
                    if (!preview.delete()) {
                        preview.deleteOnExit();
                    }
                }
            }
        }
        // The same is done for zoom_ files in the cache folder.
        File[] zoomLut = ctx.getCacheDir().listFiles(new FileUtil.IxrerexFilenameFilter("zoom_"));
        if (zoomLut != null) {
            for (File workingFile : zoomLut) {
                if (workingFile.isFile()) {
                    if (!workingFile.delete()) {
                        workingFile.deleteOnExit();
                    }
                }
            }
        }

        // Cleanup happens first; without an interface the intent is never delivered and no
        // activity is finished here.
        if (controllerInterface != null) {
            controllerInterface.finishSDK(data);
        }
    }

    @Override
    public String getFinishAction() {
        return "com.ixrerex.auth.CLOSE_SDK";
    }
}
