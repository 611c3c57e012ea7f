/*
 * Defines the event names, property keys and property values the analytics helper sends to
 * Mixpanel. Plain string constants are passed straight to track or used as JSON keys and values,
 * while the two enums hold display text returned by getName(): MixPanelAction for funding method
 * labels and MixPanelEventNames for event names. Every value is sent exactly as written, including
 * spacing and capitalisation, so a changed string appears in Mixpanel as a different event or
 * property.
 */
package com.pelvitec.eleven.sevenwallet.utils.agents;

public class DWMixpanelEvents {

    /**
     * Funding methods; the helper sends getName() as the value of Funding Method or Funding
     * Source, e.g. CASH is sent as "Cash".
     */
    public enum MixPanelAction {

        CASH("Cash"),
        GOOGLE_PAY("Google Pay"),
        EXISTING_CARD("Existing Card"),
        NEW_CC_DC_CARD("Credit/Debit Card"),
        STRIPE_CARD("Stripe Card"),
        SEVEN_ELEVEN_GIFT_CARD("7-11 Physical Gift Card");

        /**
         * The label sent to Mixpanel, returned unchanged by getName().
         */
        public final String eventValue;

        MixPanelAction(String eventValue) {
            this.eventValue = eventValue;
        }

        public String getName() {
            return eventValue;
        }

    }

    public static final String PROPERTY_CTA_NAME = "CTA Name";
    public static final String WALLET_PROPERTY_BARCODE_DATA = "Barcode Shown";
    public static final String AUTO_RELOAD_TRIGGER_AMOUNT = "Reload Trigger";
    public static final String AUTO_RELOAD_AMOUNT = "Reload Amount";
    public static final String SCREEN_WALLET_AUTO_RELOAD_VIEWED = "Auto Reload Viewed";
    public static final String SCREEN_WALLET_MANAGE_WALLET_VIEWED = "Manage Wallet Viewed";
    public static final String PROPERTY_ALERT_TYPE = "Alert Type";
    public static final String PROPERTY_ERROR_RESP = "Error Response Code";
    public static final String PROPERTY_AUTO_RELOAD_STATE = "Auto reload State";
    public static final String PEOPLE_PROP_AUTO_RELOAD = "Wallet Auto Reload Enabled";
    public static final String PROPERTY_VALUE_FUNDING_ALERT_TITLE = "Gift Card Entry Limit";
    public static final String PROPERTY_VALUE_AUTO_RELOAD_ALERT_NAME = "AutoReloadSetupAlert";
    public static final String PROPERTY_VALUE_AUTO_RELOAD_DO_IT_LATER = "Do It Later";
    public static final String EVENT_AUTO_RELOAD_DEEP_LINKS = "Auto reload deeplink";

    /**
     * Despite its PROPERTY_VALUE prefix, the helper uses this string as the property key "Source",
     * not as a value.
     */
    public static String PROPERTY_VALUE_SOURCE = "Source";
    public static String PROPERTY_VALUE_CAMERA = "Camera";
    public static String PROPERTY_VALUE_GETSTARTED = "Get Started";
    public static String PROPERTY_VALUE_CONTINUE = "Continue";
    public static String PROPERTY_VALUE_NOTNOW = "Not Now";
    public static String WALLET_SCREEN_LOAD_BARCODE = "Load Cash Barcode";

    public static final String PROPERTY_VALUE_IN_STORE = "In Store";
    public static final String PROPERTY_VALUE_IN_APP = "In App";
    public static final String PROPERTY_VALUE_ADD_CREDIT_DEBIT = "Add Credit Debit";
    public static final String PROPERTY_VALUE_DELETE = "Delete";
    public static String PROPERTY_WALLET_FUNDING_METHOD = "Funding Method";
    public static String PROPERTY_WALLET_FUNDING_SOURCE = "Funding Source";
    public static String PROPERTY_WALLET_FUNDING_LOCATION = "Funding Location";
    public static String PROPERTY_SUCCESS = "Success";
    public static String PROPERTY_CARD_TYPE = "Card Type";
    public static String PROPERTY_WALLET_FUNDING_AMOUNT = "Funding Amount";
    public static String PROPERTY_WALLET_FILL_METHOD = "Fill Method";
    public static final String PROPERTY_VALUE_WALLET_AUTO_RELOAD = "Auto Reload";
    public static final String PROPERTY_VALUE_CANCEL = "Cancel";


    public static final String PROPERTY_VALUE_BARCODE_ERROR = "Barcode Error Message Displayed";
    public static String PROPERTY_VALUE_GC_SCANNED = "Scan";
    public static String PROPERTY_VALUE_GC_MANUAL = "Manual";


    /**
     * The leading space is part of the string, and the helper sends it both as the event name and
     * as the property key.
     */
    public static String SCREEN_WALLET_FUNING_VIEW = " Wallet Funding View";
    public static String SCREEN_WALLET_ONBOARDING_VIEW = "Wallet Onboarding View";
    public static String ADD_CREDIT_DEBIT_SCREEN_VIEW = "Add Credit Debit Screen View";


    /**
     * Event names; the helper passes getName() to track, so each constant is one distinct Mixpanel
     * event.
     */
    public enum MixPanelEventNames {

        /**
         * The double space between the words is part of the event name as sent.
         */
        WALLET_ON_BOARDING_ACTION("Wallet Onboarding  Action"),
        WALLET_SCREEN_FUNDING_ACTION("Wallet Funding Action"),
        LOAD_WALLET_SUCCESS("Load Wallet Success"),
        ADD_CREDIT_DEBIT_SCREEN_ACTION("Add Credit Debit Screen Action"),
        ADD_FUNDS_ACTION("Add Funds Action"),
        FUNDING_ALERT("Funding Alert"),
        WALLET_ALERT("Wallet Alert Displayed"),
        AUTO_RELOAD_SETUP("Auto Reload Setup"),
        AUTO_RELOAD_SETUP_ALERT("Auto Reload Setup Alert Displayed"),
        AUTO_RELOAD_SETUP_OFF("Auto Reload Off"),
        AUTO_RELOAD_SETUP_ON("Auto Reload On"),
        MANAGE_WALLET_ACTION("Manage Wallet Action"),
        FUNDING_METHOD_ACTION("Funding Method Action"),
        DELETE_FUNDING_METHOD_STATUS("Delete Funding Method Status"),
        AUTO_RELOAD_ALERT_ACTION("Auto Reload Alert Action");


        /**
         * The exact event name sent, returned unchanged by getName().
         */
        public final String eventName;

        MixPanelEventNames(String eventName) {
            this.eventName = eventName;
        }

        public String getName() {
            return eventName;
        }

    }
}
