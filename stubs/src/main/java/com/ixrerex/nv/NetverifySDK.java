/* Stand-in for the Netverify (ID document verification) SDK (not served by any registry). Verifying a
 * document needs the vendor's scanning engine and server, which this build has not got: initiate()
 * always reports an error, so no scan is started and no document is ever accepted. */
package com.ixrerex.nv;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.nv.data.document.NVDocumentType;
import com.ixrerex.nv.data.document.NVDocumentVariant;

import java.util.ArrayList;
import java.util.List;

public class NetverifySDK {

    public static final int REQUEST_CODE = 100;
    public static final String EXTRA_SCAN_DATA = "com.ixrerex.nv.EXTRA_SCAN_DATA";
    public static final String EXTRA_ERROR_MESSAGE = "com.ixrerex.nv.EXTRA_ERROR_MESSAGE";
    public static final String EXTRA_ERROR_CODE = "com.ixrerex.nv.EXTRA_ERROR_CODE";

    private Activity activity;
    private final String apiToken;
    private final IxrerexDataCenter dataCenter;
    private boolean enableVerification;
    /**
     * The scan settings from here on are only held in fields, some of them handed back by getters;
     * since no scan is ever shown, none of them takes effect.
     */
    private String preselectedCountry;
    private NVDocumentVariant preselectedDocumentVariant;
    private final List<NVDocumentType> preselectedDocumentTypes = new ArrayList<>();
    private String customerInternalReference;
    private int customTheme;
    /**
     * Nothing sets this to true, so start() always throws.
     */
    private boolean initiated;

    private NetverifySDK(Activity activity, String apiToken, IxrerexDataCenter dataCenter) {
        this.activity = activity;
        this.apiToken = apiToken;
        this.dataCenter = dataCenter;
    }

    /**
     * Here only a null activity raises PlatformNotSupportedException, and apiSecret is never
     * stored, whereas the vendor SDK authenticates with the secret together with the token.
     */
    public static NetverifySDK create(Activity activity, String apiToken, String apiSecret,
                                      IxrerexDataCenter dataCenter) throws PlatformNotSupportedException {
        if (activity == null) {
            throw new PlatformNotSupportedException("No activity to run the document scan in");
        }
        return new NetverifySDK(activity, apiToken, dataCenter);
    }

    public boolean getEnableVerification() {
        return enableVerification;
    }

    public void setEnableVerification(boolean enableVerification) {
        this.enableVerification = enableVerification;
    }

    public void setPreselectedCountry(String preselectedCountry) {
        this.preselectedCountry = preselectedCountry;
    }

    public NVDocumentVariant getPreselectedDocumentVariant() {
        return preselectedDocumentVariant;
    }

    public void setPreselectedDocumentVariant(NVDocumentVariant preselectedDocumentVariant) {
        this.preselectedDocumentVariant = preselectedDocumentVariant;
    }

    public void setPreselectedDocumentTypes(List<NVDocumentType> documentTypes) {
        preselectedDocumentTypes.clear();
        preselectedDocumentTypes.addAll(documentTypes);
    }

    public String getCustomerInternalReference() {
        return customerInternalReference;
    }

    public void setCustomerInternalReference(String customerInternalReference) {
        this.customerInternalReference = customerInternalReference;
    }

    public int getCustomTheme() {
        return customTheme;
    }

    public void setCustomTheme(int customTheme) {
        this.customTheme = customTheme;
    }

    /** Reports on the main thread that the verification service can't be reached. */
    public void initiate(final NetverifyInitiateCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onNetverifyInitiateError("NOT_AVAILABLE",
                        "The document verification service is not available", false);
            }
        });
    }

    /** Starting needs a successful initiate(), which never happens here. */
    public void start() {
        if (!initiated) {
            throw new IllegalStateException("initiate() has not succeeded");
        }
    }

    public void destroy() {
        activity = null;
        initiated = false;
    }
}
