/*
 * Sends wallet analytics to Mixpanel through one lazily created shared instance whose MixpanelAPI
 * comes from SevenWalletAPI. Most track methods build a JSONObject from keys and values in
 * DWMixpanelEvents, then call track with an event name. When put throws JSONException, the trace
 * is printed and the event is still sent with whatever was added before the failure. The distinct
 * id is copied into SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID when the instance is built and again
 * in reset(), which keeps the header in step with Mixpanel's current identity.
 */
package com.pelvitec.eleven.sevenwallet.utils.mixpanel;

import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.api.SdwAPIHeaderValues;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton helper for tracking Mixpanel analytics events.
 */

public class DWMixPanelHelper {

    private static final String TAG = "DWMixPanelHelper";
    private MixpanelAPI mMixpanelAPI;
    /**
     * The shared instance; it stays null until the first getMixPanelControllerInstance call and is
     * then reused for the rest of the process.
     */
    private static DWMixPanelHelper DWMixPanelController = null;

    /**
     * If getMixPanelApiInstance returns null, getDistinctId() throws here, so a built instance never holds a
     * null mMixpanelAPI. The distinct id is copied into SdwAPIHeaderValues on first access and
     * again after reset().
     */
    private DWMixPanelHelper() {
        mMixpanelAPI = SevenWalletAPI.getMixPanelApiInstance();
        SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID = mMixpanelAPI.getDistinctId();
    }

    /**
     * Builds the instance on the first call only, so SevenWalletAPI.getMixPanelApiInstance() is
     * read once and every later caller gets the same mMixpanelAPI.
     */
    public static DWMixPanelHelper getMixPanelControllerInstance() {
        if (DWMixPanelController == null) {
            DWMixPanelController = new DWMixPanelHelper();
        }
        return DWMixPanelController;
    }

    /**
     * The first argument is passed to People.set as the property name, so this sets one profile
     * property, for example ("Card Type", "Debit").
     */
    public void trackPeople(String distinctId, Object object) {
        mMixpanelAPI.getPeople().set(distinctId, object);

    }

    /**
     * If put fails, the exception is printed and an empty object is still passed to registerSuperProperties().
     */
    public void trackSuperProperty(String distinctId, Object object) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The first argument becomes the key, so registerSuperProperties adds one super
            // property that Mixpanel attaches to the events tracked after this call.
            jsonObject.put(distinctId,object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMixpanelAPI.registerSuperProperties(jsonObject);

    }

    /**
     * Each call returns a new empty object; put returns that same object, so the one-property
     * events below can build and pass it in a single expression.
     */
    private JSONObject createJsonObject() {
        return new JSONObject();
    }

    /**
     * Mixpanel's reset gives a new distinct id, so the header value is copied again here; without
     * this step, API requests would keep sending the old id.
     */
    public void reset() {
        mMixpanelAPI.reset();
        SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID = mMixpanelAPI.getDistinctId();
    }


    public void setPeopleProperty(String propertyName, Object propertyValue) {
        if (mMixpanelAPI == null) {
            return;
        }

        // Only String, Boolean and Date values are set, and a Date is passed unchanged; any other
        // type, including null, returns before set is called.
        MixpanelAPI.People peopleProperties;
        if (propertyValue instanceof String) {
            peopleProperties = mMixpanelAPI.getPeople();
            propertyValue = propertyValue.toString();
        } else if (propertyValue instanceof Boolean) {
            peopleProperties = mMixpanelAPI.getPeople();
            propertyValue = (boolean) propertyValue;
        } else if (propertyValue instanceof  Date){
            peopleProperties = mMixpanelAPI.getPeople();
        }else {
            return;
        }

        peopleProperties.set(propertyName, propertyValue);
    }

    public void trackEventLoadCashBarcodePageViewed() {
        if (mMixpanelAPI == null) {
            return;
        }
        // Sends an event with no properties; any exception from track is printed and not rethrown.
        try {
            mMixpanelAPI.track(DWMixpanelEvents.WALLET_SCREEN_LOAD_BARCODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success and Funding Source are always put, Funding Amount only on success, and Fill Method
     * is "Scan" or "Manual" from isGCScanned. Example: (false, true, CASH, 20.0, true) sends Add
     * Funds Action with {Success: true, Funding Source: "Cash", Funding Amount: 20.0, Fill Method:
     * "Scan"}. fundingMethod must be non-null, because only JSONException is caught.
     */
    public void trackEventGCLoadWallet(boolean isFirstDeposit, boolean success, DWMixpanelEvents.MixPanelAction fundingMethod, double fundingAmount, boolean isGCScanned) {
        if (mMixpanelAPI == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject
                    .put(DWMixpanelEvents.PROPERTY_SUCCESS, success)
                    .put(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_SOURCE, fundingMethod.getName());
            // On a failed load the amount is left out, so only successful events carry Funding
            // Amount.
            if (success) {
                jsonObject
                        .put(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_AMOUNT, fundingAmount);
            }
            jsonObject.put(DWMixpanelEvents.PROPERTY_WALLET_FILL_METHOD, isGCScanned ? DWMixpanelEvents.PROPERTY_VALUE_GC_SCANNED : DWMixpanelEvents.PROPERTY_VALUE_GC_MANUAL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*
          A first deposit is tracked as load wallet success
         */
        if (isFirstDeposit) {
            mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.LOAD_WALLET_SUCCESS.getName(), jsonObject);
        } else { // otherwise it is tracked as an add funds action
            mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.ADD_FUNDS_ACTION.getName(), jsonObject);
        }
    }

    /**
     * Sends the same properties as trackEventGCLoadWallet without Fill Method, and always as Load
     * Wallet Success. status is unboxed at the if, so it must be non-null.
     */
    public void trackEventLoadWalletSuccess(Boolean status, DWMixpanelEvents.MixPanelAction fundingMethod, double fundingAmount) {
        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject
                    .put(DWMixpanelEvents.PROPERTY_SUCCESS, status)
                    .put(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_SOURCE, fundingMethod.getName());
            if (status) {
                jsonObject.put(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_AMOUNT, fundingAmount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.LOAD_WALLET_SUCCESS.getName(), jsonObject);

    }

    public void trackEventAddMoneyView() {

    }

    public void trackEventAddCreditDebitScreenView() {
        if (mMixpanelAPI == null) {
            return;
        }
        try {
            mMixpanelAPI.track(DWMixpanelEvents.ADD_CREDIT_DEBIT_SCREEN_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a single CTA Name property holding actionName.
     */
    public void trackEventAddCreditDebitScreenAction(String actionName) {
        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(DWMixpanelEvents.PROPERTY_CTA_NAME, actionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.ADD_CREDIT_DEBIT_SCREEN_ACTION.getName(), jsonObject);
    }


    /**
     * Builds the same properties as trackEventLoadWalletSuccess but sends them as Add Funds
     * Action. status and fundingMethod must both be non-null.
     */
    public void trackEventAddFundsAction(Boolean status, DWMixpanelEvents.MixPanelAction fundingMethod, double fundingAmount) {
        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject
                    .put(DWMixpanelEvents.PROPERTY_SUCCESS, status)
                    .put(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_SOURCE, fundingMethod.getName());
            if (status) {
                jsonObject.put(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_AMOUNT, fundingAmount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.ADD_FUNDS_ACTION.getName(), jsonObject);

    }

    public void trackEventWalletsetUpPageVied() {
        if (mMixpanelAPI == null) {
            return;
        }
        try {
            // The event name is also used as the only property key. If put throws here, the catch
            // also skips track, so no event is sent.
            mMixpanelAPI.track(DWMixpanelEvents.SCREEN_WALLET_ONBOARDING_VIEW, createJsonObject().put(DWMixpanelEvents.SCREEN_WALLET_ONBOARDING_VIEW, "Wallet Onboarding Tutorial Viewed"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackEventWalletScreenAction(String actionName) {
        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(DWMixpanelEvents.PROPERTY_CTA_NAME, actionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends CTA Name = actionName under Wallet Onboarding Action, for values such as "Get
        // Started" or "Not Now".
        mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.WALLET_ON_BOARDING_ACTION.getName(), jsonObject);
    }

    public void trackEventWalletScreenSetupPageViewed() {
        if (mMixpanelAPI == null) {
            return;
        }
        try {
            // Follows the same pattern as the onboarding view: the name doubles as the key, and
            // any exception skips the event.
            mMixpanelAPI.track(DWMixpanelEvents.SCREEN_WALLET_FUNING_VIEW, createJsonObject().put(DWMixpanelEvents.SCREEN_WALLET_FUNING_VIEW, "Wallet Set Up Fund Your Wallet Viewed"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackEventWalletSetUpSelectFundingMethod(DWMixpanelEvents.MixPanelAction fundingMethod) {
        if (mMixpanelAPI == null) {
            return;
        }
        try {
            // A null fundingMethod throws inside the try, is caught, and no event is sent.
            mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.WALLET_SCREEN_FUNDING_ACTION.getName(), createJsonObject().put(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_METHOD, fundingMethod.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackFundingAlertMessageDisplayed() {
        if (mMixpanelAPI == null) {
            return;
        }

        // The result is {"Alert Type": "Gift Card Entry Limit"}.
        JSONObject jsonObject = new MixPanelPropertyBuilder(DWMixpanelEvents.PROPERTY_ALERT_TYPE, DWMixpanelEvents.PROPERTY_VALUE_FUNDING_ALERT_TITLE).getProperties();

        mMixpanelAPI.track(DWMixpanelEvents.MixPanelEventNames.FUNDING_ALERT.getName(), jsonObject);
    }


    /**
     * Gathers properties into one JSONObject. The constructor adds the first pair, addProperty
     * returns this for chaining, and getProperties returns the object it holds rather than a copy.
     */
    static class MixPanelPropertyBuilder {
        JSONObject jsonObject = new JSONObject();

        MixPanelPropertyBuilder(String propertyType, Object value) {
            addProperty(propertyType, value);
        }

        MixPanelPropertyBuilder addProperty(String propertyName, Object value) {
            if (propertyName != null || value != null) {
                try {
                    jsonObject.put(propertyName, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        JSONObject getProperties() {
            return jsonObject;
        }
    }

}
