/*
 * Holds the property keys, property values and event names that DWMixPanelHelper sends to
 * Mixpanel, so the same text is used across events. MixPanelEventNames supplies names for events
 * that carry properties. MixPanelAction supplies the text sent as Funding Source or Funding
 * Method. The plain String constants are used directly as keys, as values, or as names of events
 * with no properties.
 */
package com.pelvitec.eleven.sevenwallet.utils.mixpanel;

public class DWMixpanelEvents {
    /**
     * Name of the call-to-action that was tapped.
     */
    public static final String PROPERTY_CTA_NAME = "CTA Name";

    public static final String PROPERTY_ALERT_TYPE = "Alert Type";
    /**
     * Used by DWMixPanelHelper as the event name and also as the key of that event's only
     * property.
     */
    public static String SCREEN_WALLET_ONBOARDING_VIEW = "Wallet Onboarding View";
    public static String SCREEN_WALLET_FUNING_VIEW = " Wallet Funding View";
    public static String ADD_CREDIT_DEBIT_SCREEN_VIEW = "Add Credit Debit Screen View";
    public static String PROPERTY_SUCCESS = "Success";
    /**
     * Property keys shared by the load-wallet and add-funds events; Funding Amount is put only
     * when the event reports success.
     */
    public static String PROPERTY_WALLET_FUNDING_SOURCE = "Funding Source";
    public static String PROPERTY_WALLET_FUNDING_METHOD = "Funding Method";
    public static String PROPERTY_WALLET_FILL_METHOD = "Fill Method";
    public static String PROPERTY_WALLET_FUNDING_AMOUNT = "Funding Amount";
    public static String PROPERTY_WALLET_FUNDING_LOCATION = "Funding Location";

    public static final String PROPERTY_VALUE_IN_STORE = "In Store";
    public static final String PROPERTY_VALUE_IN_APP = "In App";
    public static final String PROPERTY_VALUE_FUNDING_ALERT_TITLE = "Gift Card Entry Limit";

    public static String PROPERTY_CARD_TYPE = "Card Type";
    public static String WALLET_SCREEN_LOAD_BARCODE = "Load Cash Barcode";

    /**
     * The two Fill Method values; DWMixPanelHelper picks one from its isGCScanned flag.
     */
    public static String PROPERTY_VALUE_GC_MANUAL="Manual";
    public static String PROPERTY_VALUE_GC_SCANNED="Scan";

    public static String PROPERTY_VALUE_CAMERA = "Camera";

    public static String PROPERTY_VALUE_CONTINUE = "Continue";
    public static String PROPERTY_VALUE_GETSTARTED = "Get Started";
    public static String PROPERTY_VALUE_NOTNOW = "Not Now";


    /**
     * Each getName() returns the exact event name Mixpanel receives.
     */
    public enum MixPanelEventNames {
        WALLET_ON_BOARDING_ACTION("Wallet Onboarding  Action"),
        WALLET_SCREEN_FUNDING_ACTION("Wallet Funding Action"),
        LOAD_WALLET_SUCCESS("Load Wallet Success"),
        ADD_CREDIT_DEBIT_SCREEN_ACTION("Add Credit Debit Screen Action"),
        ADD_FUNDS_ACTION("Add Funds Action"),
        FUNDING_ALERT("Funding Alert");

        private final String eventName;

        MixPanelEventNames(String eventName) {
            this.eventName = eventName;
        }

        public String getName() {
            return eventName;
        }
    }
    /**
     * Funding methods; getName() returns the text sent as a property value, for example CASH sends
     * "Cash".
     */
    public enum MixPanelAction {
        CASH("Cash"),
        GOOGLE_PAY("Google Pay"),
        EXISTING_CARD("Existing Card"),
        NEW_CC_DC_CARD("Credit/Debit Card"),
        STRIPE_CARD("Stripe Card"),
        SEVEN_ELEVEN_GIFT_CARD("7-11 Physical Gift Card");


        private final String eventValue;

        MixPanelAction(String eventValue) {
            this.eventValue = eventValue;
        }

        public String getName() {
            return eventValue;
        }


    }
}
