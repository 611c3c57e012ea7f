/*
 * Uploads a face map as a single multipart octet-stream part to a URI built around the identity
 * validation transaction reference, and returns the server's response body unchanged. The
 * reference comes from the constructor or, when absent, from the stored AuthSettingsModel's scan
 * reference on the first getUri call. execute rejects a null face map before anything is sent.
 * Each response's code and duration are reported to analytics.
 */
package com.ixrerex.auth.api;

import android.content.Context;

import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.commons.obfuscate.StringObfuscater;
import com.ixrerex.commons.remote.exception.UnexpectedResponseException;
import com.ixrerex.core.mvp.model.Subscriber;
import com.ixrerex.core.network.NetworkException;
import com.ixrerex.core.network.PreconditionNotSatisfiedException;
import com.ixrerex.core.network.multipart.MultipartApiCall;
import com.ixrerex.persistence.DataAccess;

import java.net.SocketTimeoutException;
import java.util.Locale;

import javax.net.ssl.SSLException;

public class FacemapsCall extends MultipartApiCall<String> {

    /**
     * Null until it is given to the second constructor or filled in by getUri; once set, later
     * getUri calls reuse it without loading settings.
     */
    public String identityValidationTransactionReference = null;

    public byte[] facemap;

    /** Http response code used to mock a network error. */
    public static int NETWORK_ERROR_MOCK = 0;

    /**
     * Used by AuthBackend, which passes the queue processor as the callback; the reference is then
     * read from storage.
     */
    public FacemapsCall(Context context, AuthDynamicProvider dynamicProvider, byte[] facemap, Subscriber<String> callback) {
        super(context, dynamicProvider, callback);
        this.facemap = facemap;
    }

    /**
     * Takes the reference directly and no callback, so getUri never needs the stored settings.
     */
    public FacemapsCall(Context context, AuthDynamicProvider dynamicProvider, byte[] facemap, String identityValidationTransactionReference) {
        super(context, dynamicProvider);
        this.identityValidationTransactionReference = identityValidationTransactionReference;
        this.facemap = facemap;
    }

    @Override
    public String parseResponse(String serverResponse) {
        return serverResponse;
    }

    @Override
    public String getUri() {
        if (identityValidationTransactionReference == null) {
            // With no stored settings there is no reference, so the call throws instead of
            // building a URI containing null.
            AuthSettingsModel authSettingsModel = DataAccess.load(context, AuthSettingsModel.class);
            if (authSettingsModel != null) {
                identityValidationTransactionReference = authSettingsModel.getScanReference();
            } else {
                throw new IllegalStateException("AuthSettingsModel cannot be null!");
            }
        }
        return StringObfuscater.format(new byte[]{}, -3030644116776786989L) + identityValidationTransactionReference
                + StringObfuscater.format(new byte[]{}, 2451042237947663609L);
    }

    @Override
    public String execute() throws SocketTimeoutException, NetworkException, UnexpectedResponseException, SSLException {
        // Checked here so a null face map fails as a precondition error before prepareData reads
        // its length.
        if (facemap == null) {
            throw new PreconditionNotSatisfiedException("image data cannot be null!");
        }
        return super.execute();
    }

    @Override
    public int networkErrorMock() {
        return NETWORK_ERROR_MOCK;
    }

    @Override
    public void prepareData() throws Exception {
        // Content-Length is the byte count; for example, a 2048-byte face map gives
        // "Content-Length: 2048". The English locale keeps the digits ASCII.
        addPart(new String[]{
                "Content-Disposition: form-data; name=\"facemap\";",
                "Content-Type: application/octet-stream",
                String.format(Locale.ENGLISH, "Content-Length: %d", facemap.length)
        }, facemap);
    }

    @Override
    public void responseReceived(int code, long duration) {
        IxrerexAnalytics.add(MobileEvents.networkRequest(IxrerexAnalytics.getSessionId(), "facemaps", code, duration));
    }

}
