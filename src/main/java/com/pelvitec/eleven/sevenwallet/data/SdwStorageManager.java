/*
 * Persists the wallet's session tokens, payment flags, counters and settings as key-value pairs in
 * the shared preferences returned by Preference.getPreferences(). Model objects are turned into
 * JSON through Gson so they fit in a string slot. Every setter writes through apply(), so the
 * in-memory value changes at once while the disk write happens in the background, and a getter
 * called right after sees the new value. Getters fall back to fixed defaults when a key has never
 * been written, and clearStorage wipes them all together. The store id alone comes from a static
 * header value rather than from preferences.
 */
package com.pelvitec.eleven.sevenwallet.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.pelvitec.eleven.sevenwallet.api.SdwAPIHeaderValues;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.utils.Utils;

/**
 * Instances hold no fields of their own; all state lives in the shared preferences, so separate
 * instances read and write the same values.
 */
@Instrumented
public class SdwStorageManager {

    public static final String KEY_TNCLINK = "TNCLINK_CONFIG";
    public static final String KEY_GIFT_CARD_ID = "KEY_GIFT_CARD_ID";
    public static final String KEY_DEFAULT_CARD = "KEY_DEFAULT_CARD";
    public static final String KEY_ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String GPAY_TOKEN_KEY = "stripeKey";
    public static final String GPAY_AMOUNT_KEY = "GPAY_AMOUNT";
    public static final String KEY_GPAY_AVAILABLE = "GPayAvailable";
    public static final String KEY_REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String KEY_WALLET_MODE = "InWalletRegion";
    public static final String KEY_CUSTOMER_PROFILE = "CustomerProfile";
    public static final String KEY_INSTALL_UUID = "InstallUUID";
    public static final String KEY_WALLET_LOAD_POST_COUNT = "key_wallet_load";
    public static final String KEY_WALLET_AUTO_RELOAD_FLAG = "key_wallet_auto_reload";
    public static final String KEY_WALLET_AUTO_RELOAD_DISPLAY_COUNT = "key_wallet_auto_reload-alert";
    /**
     * Used as the default value returned for the auto-reload state, not as a preference key.
     */
    public static final String KEY_WALLET_DEFAULT_INITIAL_AUTO_RELOAD = "initial";
    public static final String KEY_WALLET_ABANDONMENT_DROP_COUNT = "key_wallet_abandonment";
    public static final String KEY_CUSTOMER_ID = "CustomerID";
    public static final String KEY_SW_CONFIGURATION = "SWConfig";
    public static final String KEY_JWT_TOKEN = "00000010";
    public static final String KEY_STORE_ID = "storeId";
    public static final String KEY_SHOW_TUTORIAL = "SHOW_TUTORIAL";


    public boolean doesObjectExist(String key) {
        return Preference.getPreferences().contains(key);
    }

    /**
     * Any object Gson can serialize is stored as its JSON text; a null object is stored as the
     * text "null", which readObject turns back into null.
     */
    public <T> void writeObject(String key, T object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        Preference.getPreferences().edit().putString(key, json).apply();
    }

    /**
     * Returns null both when the key is absent and when an empty string was stored under it;
     * otherwise the text is parsed into the given type, and text that is not valid JSON for that
     * type makes Gson throw.
     */
    public <T> T readObject(String key, Class<T> type) {
        Gson gson = new Gson();
        String json = Preference.getPreferences().getString(key, "");

        if (json.isEmpty()) {
            return null;
        } else {
            return gson.fromJson(json, type);
        }
    }

    public void setAccessToken(String accessToken) {
        Preference.getPreferences().edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public String getAccessToken() {
        return Preference.getPreferences().getString(KEY_ACCESS_TOKEN, null);
    }

    public void setStripeToken(String token) {
        Preference.getPreferences().edit().putString(GPAY_TOKEN_KEY, token).apply();
    }

    public String getStripeToken() {
        return Preference.getPreferences().getString(GPAY_TOKEN_KEY, null);
    }

    public void setGPayAmount(int amount) {
        Preference.getPreferences().edit().putInt(GPAY_AMOUNT_KEY, amount).apply();
    }

    public int getGPayAmount() {
        return Preference.getPreferences().getInt(GPAY_AMOUNT_KEY, 0);
    }

    public void setIsGPayAvailable(boolean available) {
        Preference.getPreferences().edit().putBoolean(KEY_GPAY_AVAILABLE, available).apply();
    }

    public boolean getIsGPayAvailable() {
        return Preference.getPreferences().getBoolean(KEY_GPAY_AVAILABLE, false);
    }

    public String getRefreshToken() {
        return Preference.getPreferences().getString(KEY_REFRESH_TOKEN, null);
    }

    public void setRefreshToken(String refreshToken) {
        Preference.getPreferences().edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    public boolean getWalletRegion() {
        return (Preference.getPreferences().getBoolean(KEY_WALLET_MODE, false));
    }

    public void setWalletRegion(boolean bWalletRegion) {
        Preference.getPreferences().edit().putBoolean(KEY_WALLET_MODE, bWalletRegion).apply();
    }

    public static SharedPreferences getSharedPref() {
        return Preference.getPreferences();
    }

    /** The store the customer is in, as the wallet's request headers name it ("0" while unknown). */
    public String getStoreId() {
        // Reads the static header field on every call, so the result follows that field's current
        // value; KEY_STORE_ID is not read here.
        return Integer.toString(SdwAPIHeaderValues.SEI_STORE_ID);
    }

    public String getInstallUUID() {
        return Preference.getPreferences().getString(KEY_INSTALL_UUID, "");
    }

    public int getWalletLoadPostTransactionCount() {
        return Preference.getPreferences().getInt(KEY_WALLET_LOAD_POST_COUNT, 0);
    }

    public void setWalletLoadPostTransactionCount(int newCount) {
        Preference.getPreferences().edit().putInt(KEY_WALLET_LOAD_POST_COUNT, newCount).apply();
    }

    /**
     * Same JSON form as writeObject, so readObject(KEY_DEFAULT_CARD, CardDetails.class) reads back
     * the same card.
     */
    public void setDefaultCard(CardDetails card) {
        Gson gson = new Gson();
        String json = gson.toJson(card);
        Preference.getPreferences().edit().putString(KEY_DEFAULT_CARD, json).apply();
    }

    public CardDetails getDefaultCard() {
        Gson gson = new Gson();
        // With the key absent the stored string is null, and Gson returns null for null input, so
        // a missing default card reads as null instead of throwing.
        return gson.fromJson(Preference.getPreferences().getString(KEY_DEFAULT_CARD, null), CardDetails.class);

    }

    public void setAutoReloadState(String newState) {
        Preference.getPreferences().edit().putString(KEY_WALLET_AUTO_RELOAD_FLAG, newState).apply();
    }

    public String getAutoReloadState() {
        // Returns "initial" until some state has been stored.
        return Preference.getPreferences().getString(KEY_WALLET_AUTO_RELOAD_FLAG, KEY_WALLET_DEFAULT_INITIAL_AUTO_RELOAD);
    }

    public int getWalletAutoReloadAlertCount() {
        return Preference.getPreferences().getInt(KEY_WALLET_AUTO_RELOAD_DISPLAY_COUNT, 0);
    }

    /**
     * Replaces the stored count with the given number rather than adding to it, so raising a count
     * of 2 means passing 3.
     */
    public void setWalletAutoReloadAlertShown(int newCount) {
        Preference.getPreferences().edit().putInt(KEY_WALLET_AUTO_RELOAD_DISPLAY_COUNT, newCount).apply();
    }

    public void setWalletAbandonmentExitFlowCount(int iCount, String setUpType) {
        // The key is the constant with setUpType appended, so each setup type keeps its own
        // counter: "card" gives "key_wallet_abandonmentcard", and a null type gives the suffix
        // "null".
        Preference.getPreferences().edit().putInt(KEY_WALLET_ABANDONMENT_DROP_COUNT + setUpType, iCount).apply();
    }

    public int getWalletAbandonmentExitFlowCount(String setUpType) {
        return Preference.getPreferences().getInt(KEY_WALLET_ABANDONMENT_DROP_COUNT + setUpType, 0);
    }

    /**
     * Synchronized on the instance, so CID reads and writes through the same manager object don't
     * interleave; separate instances don't share that lock.
     */
    public synchronized void setCID(String cid) {
        Preference.getPreferences().edit().putString(KEY_CUSTOMER_ID, cid).apply();
    }

    public synchronized String getCID() {
        return Preference.getPreferences().getString(KEY_CUSTOMER_ID, "");
    }

    public void clearStorage() {
        // Removes every key in these preferences at once, including tokens, customer id and
        // counters, after which each getter returns its default.
        Preference.getPreferences().edit().clear().apply();
    }

    public void setJwtToken(String jwtToken) {
        Preference.getPreferences().edit().putString(KEY_JWT_TOKEN, jwtToken).apply();
    }

    public synchronized String getJwtToken() {
        return Preference.getPreferences().getString(KEY_JWT_TOKEN, "");
    }

    public boolean getTrainingMode() {
        return false;
    }

    public void setTNCLink(String tncLink) {
        Preference.getPreferences().edit().putString(KEY_TNCLINK, tncLink).apply();
    }

    public String getTNCLink() {
        return Preference.getPreferences().getString(KEY_TNCLINK, "");
    }

    public void setGiftCardId(String giftcardId) {
        Preference.getPreferences().edit().putString(KEY_GIFT_CARD_ID, giftcardId).apply();
    }

    public String getGiftCardId() {
        return Preference.getPreferences().getString(KEY_GIFT_CARD_ID, "");
    }


    public void setShouldShowWalletTutorial(int showTutorial, String number) {

        // When the check on number passes, the flag goes under a key with number appended
        // ("SHOW_TUTORIAL" with "5" becomes "SHOW_TUTORIAL5"), otherwise under the single shared
        // key; the getter applies the same check, so both must get the same answer for a read to
        // find the value written.
        if (Utils.checkOnBoardingSetupVisitOnPaymentsScreen(number)) {
            Preference.getPreferences().edit().putInt(KEY_SHOW_TUTORIAL + number, showTutorial).apply();
        } else {
            Preference.getPreferences().edit().putInt(KEY_SHOW_TUTORIAL, showTutorial).apply();
        }

    }

    public int getShouldShowWalletTutorial(String number) {

        if (Utils.checkOnBoardingSetupVisitOnPaymentsScreen(number)) {
            // Defaults to 1 when nothing is stored under the chosen key.
            return Preference.getPreferences().getInt(KEY_SHOW_TUTORIAL + number, 1);
        } else {
            return Preference.getPreferences().getInt(KEY_SHOW_TUTORIAL, 1);
        }

    }


}
