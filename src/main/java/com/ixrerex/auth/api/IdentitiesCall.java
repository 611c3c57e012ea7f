/*
 * Posts a JSON body built from the merchant settings and parses the reply into an
 * AuthSettingsModel, whose scan reference is also passed to analytics. The body carries the
 * authentication transaction reference when it is present and the enrollment one otherwise. The
 * user reference and callback URL are added only when non-empty. Each response's code and duration
 * are reported to analytics.
 */
package com.ixrerex.auth.api;

import android.content.Context;

import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.auth.models.AuthMerchantSettingsModel;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.commons.obfuscate.StringObfuscater;
import com.ixrerex.commons.utils.StringUtil;
import com.ixrerex.core.mvp.model.Subscriber;
import com.ixrerex.core.network.SimpleApiCall;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class IdentitiesCall extends SimpleApiCall<AuthSettingsModel> {

    public AuthMerchantSettingsModel settingsModel;

    /** Http response code used to mock a network error. */
    public static int NETWORK_ERROR_MOCK = 0;

    public IdentitiesCall(Context context, AuthDynamicProvider dynamicProvider, AuthMerchantSettingsModel settingsModel, Subscriber<AuthSettingsModel> callback) {
        super(context, dynamicProvider, callback);
        this.settingsModel = settingsModel;
    }

    @Override
    public String getRequest() throws Exception {
        JSONObject json = new JSONObject();
        // At most one reference key is sent, and authentication wins if both are set. The
        // enrollment value is put even when null, which JSONObject.put treats as removing the key.
        if (settingsModel.getAuthenticationTransactionReference() != null) {
            json.put("authenticationTransactionReference", settingsModel.getAuthenticationTransactionReference());
        } else {
            json.put("enrollmentTransactionReference", settingsModel.getEnrollmentTransactionReference());
        }
        // Empty strings count as absent; for example, a user reference of "" sends no
        // userReference key.
        if (!StringUtil.nullOrEmpty(settingsModel.getUserReference())) {
            json.put("userReference", settingsModel.getUserReference());
        }
        if (!StringUtil.nullOrEmpty(settingsModel.getCallbackUrl())) {
            json.put("callbackUrl", settingsModel.getCallbackUrl());
        }
        return JSONObjectInstrumentation.toString(json);
    }

    @Override
    public AuthSettingsModel parseResponse(String serverResponse) {
        // Parsing also pushes the scan reference to analytics before the model is returned to the
        // subscriber.
        AuthSettingsModel settings = new AuthSettingsModel();
        settings.parseJson(serverResponse);
        IxrerexAnalytics.setScanReference(settings.getScanReference());
        return settings;
    }

    @Override
    public String getUri() {
        return StringObfuscater.format(new byte[]{}, -3327030493548695114L);
    }

    @Override
    public int networkErrorMock() {
        return NETWORK_ERROR_MOCK;
    }

    @Override
    public void responseReceived(int code, long duration) {
        IxrerexAnalytics.add(MobileEvents.networkRequest(IxrerexAnalytics.getSessionId(), "identities", code, duration));
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
