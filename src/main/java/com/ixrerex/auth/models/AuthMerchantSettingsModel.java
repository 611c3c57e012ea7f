/*
 * Persisted settings supplied for an authentication: a user reference, enrollment and
 * authentication transaction references, and a callback URL. Each is a public field with a plain
 * getter and setter, and no validation happens on set.
 */
package com.ixrerex.auth.models;

import com.ixrerex.commons.PersistWith;
import com.ixrerex.core.mvp.model.StaticModel;

@PersistWith("AuthMerchantSettingsModel")
public class AuthMerchantSettingsModel implements StaticModel {
    public String userReference;
    public String enrollmentTransactionReference;
    public String authenticationTransactionReference;
    public String callbackUrl;

    public String getAuthenticationTransactionReference() {
        return authenticationTransactionReference;
    }

    /**
     * The parameter is named scanReference, but it fills the authentication transaction reference
     * field.
     */
    public void setAuthenticationTransactionReference(String scanReference) {
        authenticationTransactionReference = scanReference;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getEnrollmentTransactionReference() {
        return enrollmentTransactionReference;
    }

    public void setEnrollmentTransactionReference(String enrollmentTransactionReference) {
        this.enrollmentTransactionReference = enrollmentTransactionReference;
    }

    public String getUserReference() {
        return userReference;
    }

    public void setUserReference(String userReference) {
        this.userReference = userReference;
    }
}
