/*
 * Persisted authentication settings parsed from a JSON response, exposing Zoom face-scan
 * configuration and consent requirements through the ZoomProvider and ConsentProvider interfaces.
 * In parseJson the Zoom block and the consent block each fall back to empty values on their own
 * failure. A missing transaction reference or vendor configuration instead marks the user as not
 * found.
 */
package com.ixrerex.auth.models;

import android.util.Base64;

import com.ixrerex.commons.PersistWith;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.mvp.model.StaticModel;
import com.ixrerex.sdk.provider.ConsentProvider;
import com.ixrerex.sdk.provider.ZoomProvider;

import org.json.JSONException;
import org.json.JSONObject;

@PersistWith("AuthSettingsModel")
public class AuthSettingsModel implements StaticModel, ZoomProvider, ConsentProvider {

    public static final long serialVersionUID = -6908901497260351792L;
    /**
     * Set by parseJson, and true only after the reference and vendor configuration are read
     * without a JSON error.
     */
    public boolean userFound = false;

    public String scanReference;
    public int zoomMaxAttempts;
    public byte[] zoomPublicKey;
    public String zoomKey;
    public String zoomToken;
    public boolean zoomAnalytics;
    public String[] consentStates;
    public String consentUrl;
    public String stateForIp;

    public String getScanReference() {
        return scanReference;
    }

    @Override
    public int getZoomMaxAttempts() {
        return zoomMaxAttempts;
    }

    @Override
    public byte[] getZoomPublicKey() {
        return zoomPublicKey;
    }

    @Override
    public String getZoomKey() {
        return zoomKey;
    }

    @Override
    public String getZoomToken() {
        return zoomToken;
    }

    /**
     * Always false, so up-front help is never requested by this model.
     */
    @Override
    public boolean isZoomUpfrontHelp() {
        return false;
    }

    /**
     * True only when all three Zoom values parsed. A failed Zoom block nulls all three, so a
     * partial configuration never counts.
     */
    @Override
    public boolean hasZoomConfig() {
        return zoomToken != null && zoomKey != null && zoomPublicKey != null;
    }

    public boolean isAnalyticsEnabled() {
        return zoomAnalytics;
    }

    public boolean isUserFound() {
        return userFound;
    }

    @Override
    public String getStateForIp() {
        return stateForIp;
    }

    @Override
    public String[] getConsentStates() {
        return consentStates;
    }

    /**
     * An empty consentRequired string still splits into one empty entry, so it counts as required.
     */
    @Override
    public boolean isConsentRequired() {
        return consentStates != null && consentStates.length != 0;
    }

    @Override
    public String getConsentUrl() {
        return consentUrl;
    }

    public void parseJson(String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            scanReference = json.getString("authenticationTransactionReference");

            JSONObject vendorConfig = json.getJSONObject("vendorConfiguration");

            try {
                // Max attempts defaults to 3 when absent. zoomKey is Base64-decoded to bytes and
                // then turned into a string with the platform default charset.
                zoomMaxAttempts = vendorConfig.optInt("authMaxAttempts", 3);
                zoomPublicKey = Base64.decode(vendorConfig.getString("zoomEncryption"), Base64.DEFAULT);
                zoomKey = new String(Base64.decode(vendorConfig.getString("zoomKey"), Base64.DEFAULT));
                zoomToken = vendorConfig.getString("zoomToken");
                zoomAnalytics = vendorConfig.optBoolean("zoomAnalytics");
            } catch (Exception e) {
                zoomMaxAttempts = 0;
                zoomPublicKey = null;
                zoomKey = null;
                zoomToken = null;
                zoomAnalytics = false;
            }

            try {
                // For example, "a,b" gives two states. If either consent key is missing, both
                // values end up null, even if the list was already set.
                consentStates = vendorConfig.getString("consentRequired").split(",");
                consentUrl = vendorConfig.getString("consentURL");
            } catch (Exception e) {
                consentStates = null;
                consentUrl = null;
            }

            // optString returns an empty string, not null, when stateForIp is absent.
            stateForIp = json.optString("stateForIp");
            userFound = true;
        } catch (JSONException e) {
            Log.w("JSONException ", e);
            userFound = false;
        }
    }

}
