package com.ixrerex.auth.api;

import android.content.Context;

import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.obfuscate.StringObfuscater;
import com.ixrerex.commons.utils.FileUtil;
import com.ixrerex.core.mvp.model.Subscriber;
import com.ixrerex.core.network.ApiCall;
import com.ixrerex.core.network.multipart.MultipartApiCall;
import com.ixrerex.persistence.DataAccess;

import java.util.Locale;

/**
 * Uploads a set of document images and one selfie as multipart parts to a URI built around the
 * identity validation transaction reference. The response body is ignored, and the result is
 * always null. Files are read with the session key from the provider's credentials, so prepareData
 * casts the provider to AuthDynamicProvider even though the constructors accept any call provider.
 * Unreadable document images are skipped, but a selfie read failure propagates out of prepareData.
 * The reference comes from the constructor or, lazily, from the stored AuthSettingsModel.
 */
public class ImagesCall extends MultipartApiCall<Void> {

    /**
     * Null until it is given to the second constructor or filled in by getUri; it also names every
     * document part built in prepareData.
     */
    public String identityValidationTransactionReference = null;

    public String[] files;
    public String selfie;

    /** Http response code used to mock a network error. */
    public static int NETWORK_ERROR_MOCK = 0;

    public ImagesCall(Context context, ApiCall.DynamicProvider dynamicProvider, String[] filename, String selfieFilename, Subscriber<Void> callback) {
        super(context, dynamicProvider, callback);
        this.files = filename;
        this.selfie = selfieFilename;
    }

    public ImagesCall(Context context, ApiCall.DynamicProvider dynamicProvider, String[] filename, String selfieFilename, String identityValidationTransactionReference) {
        super(context, dynamicProvider);
        this.identityValidationTransactionReference = identityValidationTransactionReference;
        this.files = filename;
        this.selfie = selfieFilename;
    }

    @Override
    public Void parseResponse(String serverResponse) {
        return null;
    }

    @Override
    public String getUri() {
        // The first call loads the stored scan reference and keeps it; with nothing stored, the
        // call throws instead of building a URI containing null.
        if (identityValidationTransactionReference == null) {
            AuthSettingsModel authSettingsModel = DataAccess.load(context, AuthSettingsModel.class);
            if (authSettingsModel != null) {
                identityValidationTransactionReference = authSettingsModel.getScanReference();
            } else {
                throw new IllegalStateException("AuthSettingsModel cannot be null!");
            }
        }
        return StringObfuscater.format(new byte[]{}, -3313769153878628791L) + identityValidationTransactionReference
                + StringObfuscater.format(new byte[]{}, 3208529460629745120L);
    }

    @Override
    public int networkErrorMock() {
        return NETWORK_ERROR_MOCK;
    }

    @Override
    public void prepareData() throws Exception {
        // i stays the array index even when a file is skipped, so part names can have gaps; for
        // example, if file 1 fails, the parts are named R_0 and R_2.
        for (int i = 0; i < files.length; i++) {
            byte[] data;
            try {
                // Each file is read using the session key from the credentials.
                data = FileUtil.readFile(files[i], ((AuthDynamicProvider) dynamicProvider).getCredentialsModel().getSessionKey());
            } catch (Exception e) {
                // just skip this file if it cannot be read anymore
                Log.printStackTrace(e);
                continue;
            }
            // The part name and the file name both use the reference and the index; for example,
            // reference R with index 0 gives name R_0 and file R_0.jpg.
            addPart(new String[]{
                    String.format(Locale.ENGLISH, "Content-Disposition: form-data; name=\"%s_%d\"; filename=\"%s_%d.jpg\"", identityValidationTransactionReference, i, identityValidationTransactionReference, i),
                    "Content-Type: image/jpeg",
                    String.format(Locale.ENGLISH, "Content-Length: %d", data.length)
            }, data);
        }
        // Not wrapped in try: a selfie that cannot be read aborts prepareData with that exception,
        // unlike the document images above.
        byte[] data = FileUtil.readFile(selfie, ((AuthDynamicProvider) dynamicProvider).getCredentialsModel().getSessionKey());
        addPart(new String[]{
                "Content-Disposition: form-data; name=\"selfie\"; filename=\"image.webp\"",
                "Content-Type: image/webp",
                String.format(Locale.ENGLISH, "Content-Length: %d", data.length)
        }, data);
    }

    @Override
    public void responseReceived(int code, long duration) {
        IxrerexAnalytics.add(MobileEvents.networkRequest(IxrerexAnalytics.getSessionId(), "images", code, duration));
    }

}
