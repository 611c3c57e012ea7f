/*
 * Sends wallet analytics to Mixpanel through one shared helper from getMixPanelControllerInstance,
 * which wraps the MixpanelAPI held by SevenWalletAPI. Each track method builds a JSONObject of
 * properties keyed by DWMixpanelEvents constants, then calls track with either a plain string
 * constant or a MixPanelEventNames value's getName(). Most methods return early when mMixpanelAPI
 * is null, and most print JSON exceptions instead of rethrowing them, so a failed put usually
 * still sends the event with whatever properties were added. The auto reload methods also write
 * the people property PEOPLE_PROP_AUTO_RELOAD, while trackPeople and trackSuperProperty set
 * arbitrary user-level and super properties.
 */
package com.pelvitec.eleven.sevenwallet.utils.agents;

import static com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents.*;
import static com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents.MixPanelEventNames.*;

import android.text.TextUtils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.api.SdwAPIHeaderValues;
import com.pelvitec.eleven.sevenwallet.response.AutoReload;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DWMixPanelHelper {

    public static final String TAG = "DWMixPanelHelper";
    /**
     * Read once from SevenWalletAPI in the constructor, so a later change to
     * SevenWalletAPI.mMixpanelAPI is not seen by an existing helper.
     */
    public MixpanelAPI mMixpanelAPI;
    /**
     * Holds the instance handed out by getMixPanelControllerInstance; being public, it can also be
     * assigned or cleared directly, and a null value makes the next call build a new helper.
     */
    public static DWMixPanelHelper DWMixPanelController;


    /**
     * Calls getDistinctId() on the shared instance, so SevenWalletAPI.mMixpanelAPI must already be
     * set; the id is copied into SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID for use in API headers.
     */
    public DWMixPanelHelper() {
        mMixpanelAPI = SevenWalletAPI.mMixpanelAPI;
        SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID = mMixpanelAPI.getDistinctId();
    }


    public void trackEventWalletScreenSetupPageViewed() {

        if (mMixpanelAPI == null) {
            return;
        }

        try {
            // The same constant serves as both the event name and the property key, with a fixed
            // descriptive text as the value; if put throws, track is skipped because both calls
            // sit in one try.
            mMixpanelAPI.track(SCREEN_WALLET_FUNING_VIEW,
                           createJsonObject().put(SCREEN_WALLET_FUNING_VIEW, "Wallet Set Up Fund Your Wallet Viewed"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void trackEventWalletSetUpSelectFundingMethod(MixPanelAction fundingMethod) {

        if (mMixpanelAPI == null) {
            return;
        }
        try {
            // Sends the enum's display label, e.g. GOOGLE_PAY gives "Google Pay"; a null
            // fundingMethod throws inside the try, is caught as Exception, and no event is sent.
            mMixpanelAPI.track(WALLET_SCREEN_FUNDING_ACTION.getName(),
                           createJsonObject().put(PROPERTY_WALLET_FUNDING_METHOD, fundingMethod.getName()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void trackEventWalletsetUpPageVied() {

        if (mMixpanelAPI == null) {
            return;
        }

        try {
            mMixpanelAPI.track(SCREEN_WALLET_ONBOARDING_VIEW,
                           createJsonObject().put(SCREEN_WALLET_ONBOARDING_VIEW, "Wallet Onboarding Tutorial Viewed"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private JSONObject createJsonObject() {

        return new JSONObject();
    }

    /**
     * Creates the helper on the first call and returns the same object afterwards.
     */
    public static DWMixPanelHelper getMixPanelControllerInstance() {

        if (DWMixPanelController == null) {
            DWMixPanelController = new DWMixPanelHelper();
        }
        return DWMixPanelController;
    }

    public void reset() {

        // Mixpanel's reset clears its stored identity and super properties;
        // SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID keeps the id read in the constructor.
        mMixpanelAPI.reset();
    }

    // Only string, boolean and date values are sent; anything else is ignored.
    public void setPeopleProperty(String property, Object value) {

        if (mMixpanelAPI == null) {
            return;
        }
        // A null value fails every instanceof test, so it sends nothing.
        if (value instanceof String) {
            mMixpanelAPI.getPeople().set(property, value.toString());
        } else if ((value instanceof Boolean) || (value instanceof Date)) {
            mMixpanelAPI.getPeople().set(property, value);
        }
    }

    /**
     * Records on the user profile whether auto reload is on; called by the setup and toggle
     * trackers below.
     */
    public void setWalletAutoReloadEnabledPeopleProps(Boolean setTo) {
        if (mMixpanelAPI == null) {
            return;
        }
        mMixpanelAPI.getPeople().set(PEOPLE_PROP_AUTO_RELOAD, setTo);
    }


    public void trackAutoReloadAlertEventAction(String ctaName) {

        if (mMixpanelAPI == null) { return;}
        JSONObject object = new JSONObject();
        try {
            object.put(PROPERTY_CTA_NAME, ctaName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try, so the event is sent even if adding the CTA name failed.
        mMixpanelAPI.track(AUTO_RELOAD_ALERT_ACTION.getName(), object);
    }

    public void trackAutoreloadSetupEvent(Boolean success, boolean fromAlert, AutoReload autoReload) {
        if (mMixpanelAPI == null) { return;}

        JSONObject object = new JSONObject();
        try {
            object.put(PROPERTY_SUCCESS, success);
            // Source is "AutoReloadSetupAlert" when the setup came from the alert and
            // "ManageWallet" otherwise.
            if (fromAlert) {
                object.put(PROPERTY_VALUE_SOURCE, PROPERTY_VALUE_AUTO_RELOAD_ALERT_NAME);
            } else {
                object.put(PROPERTY_VALUE_SOURCE, "ManageWallet");
            }

            if (autoReload != null) {
                // Both amounts are divided by 100 before sending; if the getters return integer
                // types the quotient is truncated, e.g. a threshold of 2550 is sent as 25. Without
                // an AutoReload object, neither amount is sent.
                object.put(AUTO_RELOAD_TRIGGER_AMOUNT, autoReload.getThreshold() / 100);
                object.put(AUTO_RELOAD_AMOUNT, autoReload.getAmount() / 100);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mMixpanelAPI.track(AUTO_RELOAD_SETUP.getName(), object);

        // Only a successful setup marks auto reload enabled on the profile; a failure leaves the
        // profile value as it was.
        if (success) {
            setWalletAutoReloadEnabledPeopleProps(true);
        }

    }

    public void trackAutoreloadToggleState(boolean isOn, String source, AutoReload autoReload) {

        if (mMixpanelAPI == null) { return;}
        JSONObject object = new JSONObject();
        try {

            // The state property carries the caller's source string, not isOn.
            object.put(PROPERTY_AUTO_RELOAD_STATE, source);

            if (autoReload != null) {
                object.put(AUTO_RELOAD_TRIGGER_AMOUNT, autoReload.getThreshold() / 100);
                object.put(AUTO_RELOAD_AMOUNT, autoReload.getAmount() / 100);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // isOn chooses between the "Auto Reload On" and "Auto Reload Off" events; both carry the
        // same properties.
        if (isOn) {
            mMixpanelAPI.track(AUTO_RELOAD_SETUP_ON.getName(), object);
        }
        else {
            mMixpanelAPI.track(AUTO_RELOAD_SETUP_OFF.getName(), object);
        }

        // Unlike setup, the toggle always writes the profile value, both true and false.
        setWalletAutoReloadEnabledPeopleProps(isOn);

    }

    public void trackEventAddCreditDebitScreenAction(String ctaName) {

        if (mMixpanelAPI == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put(DWMixpanelEvents.PROPERTY_CTA_NAME, ctaName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mMixpanelAPI.track(ADD_CREDIT_DEBIT_SCREEN_ACTION.getName(), object);
    }

    public void trackEventAddCreditDebitScreenView() {

        if (mMixpanelAPI == null) {
            return;
        }
        try {

            // Sends the event name alone, with no properties.
            mMixpanelAPI.track(ADD_CREDIT_DEBIT_SCREEN_VIEW);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    public void trackEventAddFundsAction(Boolean success, MixPanelAction fundingMethod, double amount) {

        if (mMixpanelAPI == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put(PROPERTY_SUCCESS, success);

            // fundingMethod must be non-null: getName() is called in a block that catches only
            // JSONException.
            object.put(PROPERTY_WALLET_FUNDING_SOURCE, fundingMethod.getName());

            // The amount is sent only on success, so failed attempts carry just Success and
            // Funding Source.
            if (success) {
                object.put(PROPERTY_WALLET_FUNDING_AMOUNT, amount);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        mMixpanelAPI.track(ADD_FUNDS_ACTION.getName(), object);

    }

    public void trackEventAutoreloadAlertScreenDisplayed() {

        if (mMixpanelAPI == null) {
            return;
        }

        mMixpanelAPI.track(AUTO_RELOAD_SETUP_ALERT.getName());
    }

    public void trackEventAutoreloadMainScreenDisplayed() {

        if (mMixpanelAPI == null) {
            return;
        }
        mMixpanelAPI.track(SCREEN_WALLET_AUTO_RELOAD_VIEWED);
    }

    public void trackEventGCLoadWallet(boolean isNewGC, boolean status, MixPanelAction fundingSource,
                                       double amount, boolean isScanned) {
        if (mMixpanelAPI == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put(PROPERTY_SUCCESS, status);
            object.put(PROPERTY_WALLET_FUNDING_SOURCE, fundingSource.getName());

            if (status) {
                object.put(PROPERTY_WALLET_FUNDING_AMOUNT, amount);
            }

            // Fill Method is "Scan" for a scanned gift card and "Manual" otherwise.
            if (isScanned) {
                object.put(PROPERTY_WALLET_FILL_METHOD, PROPERTY_VALUE_GC_SCANNED);
            } else {
                object.put(PROPERTY_WALLET_FILL_METHOD, PROPERTY_VALUE_GC_MANUAL);
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // A new gift card is logged as "Load Wallet Success" and an existing one as "Add Funds
        // Action", with identical properties.
        if (isNewGC) {
            mMixpanelAPI.track(LOAD_WALLET_SUCCESS.getName(), object);
        } else {
            mMixpanelAPI.track(ADD_FUNDS_ACTION.getName(), object);
        }


    }

    public void trackEventLoadCashBarcodePageViewed(String barcode) {

        if (mMixpanelAPI == null) { return; }

        JSONObject object = new JSONObject();
        try {
            // A null or empty barcode is replaced by the error message text, so the event always
            // carries a non-empty value.
            if (TextUtils.isEmpty(barcode)) {
                barcode = PROPERTY_VALUE_BARCODE_ERROR;
            }
            object.put(WALLET_PROPERTY_BARCODE_DATA, barcode);

            mMixpanelAPI.track(WALLET_SCREEN_LOAD_BARCODE, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same properties as trackEventAddFundsAction but sends them under "Load Wallet
     * Success".
     */
    public void trackEventLoadWalletSuccess(Boolean success, MixPanelAction fundingMethod, double amount) {

        if (mMixpanelAPI == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put(PROPERTY_SUCCESS, success);

            object.put(PROPERTY_WALLET_FUNDING_SOURCE, fundingMethod.getName());

            if (success) {
                object.put(PROPERTY_WALLET_FUNDING_AMOUNT, amount);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mMixpanelAPI.track(LOAD_WALLET_SUCCESS.getName(), object);

    }

    public void trackEventManageWalletScreenDisplayed() {
        if (mMixpanelAPI == null) {
            return;
        }
        mMixpanelAPI.track(SCREEN_WALLET_MANAGE_WALLET_VIEWED);
    }

    public void trackEventWalletScreenAction(String ctaName) {

        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(PROPERTY_CTA_NAME, ctaName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMixpanelAPI.track(WALLET_ON_BOARDING_ACTION.getName(), object);
    }

    public void trackFundingAlertMessageDisplayed() {

        if (mMixpanelAPI == null) {
            return;
        }
        // Sends a single Alert Type property with the fixed value "Gift Card Entry Limit".
        JSONObject fundingAlert = new MixPanelPropertyBuilder(PROPERTY_ALERT_TYPE, PROPERTY_VALUE_FUNDING_ALERT_TITLE)
                                        .getProperties();

        mMixpanelAPI.track(FUNDING_ALERT.getName(), fundingAlert);
    }

    public void trackFundingMethodActionAddCardCTA() {

        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject fundingMethodAction = new MixPanelPropertyBuilder(PROPERTY_CTA_NAME,
                                                                     PROPERTY_VALUE_ADD_CREDIT_DEBIT)
                                             .getProperties();

        mMixpanelAPI.track(FUNDING_METHOD_ACTION.getName(), fundingMethodAction);

    }

    public void trackFundingMethodActionDelete() {
        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject fundingMethodAction = new MixPanelPropertyBuilder(PROPERTY_CTA_NAME, PROPERTY_VALUE_DELETE)
                                             .getProperties();

        mMixpanelAPI.track(FUNDING_METHOD_ACTION.getName(), fundingMethodAction);

    }

    public void trackFundingMethodStatus(String ctaName) {
        if (mMixpanelAPI == null) {
            return;
        }

        // The caller's text goes under the CTA Name key of the "Delete Funding Method Status"
        // event.
        JSONObject deleteFundingMethodStatus = new MixPanelPropertyBuilder(PROPERTY_CTA_NAME, ctaName).getProperties();
        mMixpanelAPI.track(DELETE_FUNDING_METHOD_STATUS.getName(), deleteFundingMethodStatus);

    }

    public void trackManageWalletEventAction(String ctaName) {

        if (mMixpanelAPI == null) {
            return;

        }

        JSONObject object = new JSONObject();
        try {
            object.put(PROPERTY_CTA_NAME, ctaName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMixpanelAPI.track(MANAGE_WALLET_ACTION.getName(), object);
    }


    /**
     * Builds a JSONObject one property at a time; addProperty returns the builder so calls can be
     * chained before getProperties().
     */
    static class MixPanelPropertyBuilder {


        public JSONObject jsonObject;

        public MixPanelPropertyBuilder(String name, Object value) {
            jsonObject = new JSONObject();
            addProperty(name, value);
        }

        public MixPanelPropertyBuilder addProperty(String name, Object value) {

            // Skips only when both name and value are null; a null value with a name goes to put,
            // which in org.json removes that key rather than adding it.
            if (name == null && value == null) {
                return this;
            }

            try {
                jsonObject.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

        public JSONObject getProperties() {
            return jsonObject;
        }
    }

    public void trackWalletAlertMessageDisplayed(String errorInfo) {

        if (mMixpanelAPI == null) {
            return;
        }

        // A null or empty error text is replaced with "failure".
        if (TextUtils.isEmpty(errorInfo)) {
            errorInfo = "failure";
        }

        JSONObject walletAlert = new MixPanelPropertyBuilder(PROPERTY_ERROR_RESP, errorInfo).getProperties();

        mMixpanelAPI.track(WALLET_ALERT.getName(), walletAlert);
    }

    public void trackWalletAutoreloadDeepLinks(String pushnotiId) {
        if (mMixpanelAPI == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The Source key carries the caller's identifier for the push notification that opened
            // the deep link.
            object.put(PROPERTY_VALUE_SOURCE, pushnotiId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMixpanelAPI.track(EVENT_AUTO_RELOAD_DEEP_LINKS, object);

    }


    public void trackPeople(String propertyName, Object propertyValue) {
        // Unlike setPeopleProperty, passes any value type through to the profile.
        mMixpanelAPI.getPeople().set(propertyName, propertyValue);
    }

    public void trackSuperProperty(String propertyName, Object propertyValue) {
        JSONObject object = new JSONObject();
        try {
            object.put(propertyName, propertyValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Super properties registered here are attached by Mixpanel to every event tracked
        // afterwards.
        mMixpanelAPI.registerSuperProperties(object);
    }

}
