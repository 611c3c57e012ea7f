/*
 * Turns app actions into Mixpanel events, super properties and person-profile values. Most public
 * methods build a property object with props and pass it to track(String, JSONObject), the one
 * place that calls MixpanelAPI.track with properties. Values meant to ride on every later event go
 * through registerSuperProperty, which drops nulls before handing them to registerSuperProperties.
 * Home refresh timing needs timeRefresh(START) before timeRefresh(END) for the event to carry a
 * duration, and trackSignOut sends its event before reset clears the identity.
 */
package com.ralsator.android.utils;

import android.content.Intent;
import android.net.Uri;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.database.HomeHeaderDBModel;
import com.ralsator.android.models.database.MyRewardsDBModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends the app's analytics events through Mixpanel. Every event name and property is built here,
 * so the screens only say what happened. A null MixpanelAPI (no token) sends nothing.
 */
@Singleton
public class MixpanelHelper {

    /**
     * One name serves both as the timed event and as the event later sent, which is how Mixpanel
     * pairs the start with the end and adds the elapsed time.
     */
    private static final String HOME_REFRESH = "Home Refresh";
    /**
     * Super property key written only by savePriceUnit.
     */
    private static final String PRICE_UNIT = "Price Unit";

    /**
     * START begins the Home Refresh timer and END sends the timed event; see timeRefresh.
     */
    public enum MixpanelTiming { START, END }

    /**
     * Named events sent with no properties through track(Event). The START name differs from
     * HOME_REFRESH, so tracking it does not close the refresh timer.
     */
    public enum Event {
        START("Home Refresh Start");

        private final String eventName;

        Event(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }

    /**
     * May be null; every use below checks it first, so a missing instance turns each call into a
     * no-op.
     */
    private final MixpanelAPI mixpanel;

    /**
     * The class is a singleton, so the injector hands this one instance, and its Mixpanel
     * reference, to every caller.
     */
    @Inject
    public MixpanelHelper(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    // ---- Mixpanel identity and super properties ----

    public String getDistinctId() {
        // Null rather than an id when Mixpanel is absent, so callers must handle null.
        return mixpanel == null ? null : mixpanel.getDistinctId();
    }

    public JSONObject getSuperProperties() {
        // An empty object instead of null when Mixpanel is absent, so callers can read keys
        // without a null check.
        return mixpanel == null ? new JSONObject() : mixpanel.getSuperProperties();
    }

    public void registerSuperProperties(JSONObject props) {
        if (mixpanel != null && props != null) mixpanel.registerSuperProperties(props);
    }

    public void identify(String userId) {
        // Null or empty ids are skipped, so the current identity is kept rather than replaced by a
        // blank one.
        if (mixpanel != null && userId != null && !userId.isEmpty()) mixpanel.identify(userId);
    }

    public void reset() {
        // Mixpanel's reset clears the distinct id and the registered super properties, so later
        // events start from a fresh anonymous identity.
        if (mixpanel != null) mixpanel.reset();
    }

    public void flush() {
        // Sends queued events now instead of waiting for the library's own batch upload.
        if (mixpanel != null) mixpanel.flush();
    }

    public void setDeviceId(String deviceId) {
        // A null id is dropped by registerSuperProperty, keeping any earlier value.
        registerSuperProperty("Kochava Device ID", deviceId);
    }

    public void setGoogleAdId(String advertisingId) {
        registerSuperProperty("Google Ad ID", advertisingId);
    }

    public void setUserCountry(String country) {
        // Country goes both onto every later event and onto the person profile; a null country
        // skips both.
        registerSuperProperty("Country", country);
        if (mixpanel != null && country != null) mixpanel.getPeople().set("Country", country);
    }

    public void setCardScanned(boolean scanned) {
        // The boolean is boxed and never null, so it is always registered when Mixpanel exists.
        registerSuperProperty("Card Scanned", scanned);
    }

    public void setLegalLinkOpened(boolean opened) {
        registerSuperProperty("Legal Link Opened", opened);
    }

    /** Canada shows fuel prices per litre, everywhere else per gallon. */
    public void savePriceUnit(AccountDBModel account) {
        // A null account or null country falls through to null, which the check below treats as
        // not Canada.
        String country = account == null ? null : account.country.get();
        // The match ignores case: "ca" or "CA" gives "Liter", while "US" or null gives "Gallon".
        registerSuperProperty(PRICE_UNIT, "CA".equalsIgnoreCase(country) ? "Liter" : "Gallon");
    }

    public void registerAndTrackUserDataForMixpanel(boolean loggedIn) {
        // Registered before the event is sent, so the event carries the new value both as its own
        // property and as a super property.
        registerSuperProperty("Logged In", loggedIn);
        track("User Data Updated", props("Logged In", loggedIn));
    }

    // ---- plain events ----

    public void track(String eventName) {
        // The cast chooses the JSONObject overload; a bare null would be ambiguous among the
        // JSONObject, Map and String overloads.
        track(eventName, (JSONObject) null);
    }

    public void track(String eventName, JSONObject properties) {
        // A null event name is dropped without a trace, as is everything when Mixpanel is absent.
        if (mixpanel == null || eventName == null) return;
        // With no properties the plain track call is used, so the event carries only the super
        // properties.
        if (properties == null) mixpanel.track(eventName);
        else mixpanel.track(eventName, properties);
    }

    public void track(String eventName, java.util.Map<String, String> properties) {
        // Each map entry becomes a property, with every value kept as a string.
        track(eventName, new JSONObject(properties));
    }

    /**
     * Any call with a String second argument lands here and sends that string as the "Deep Link"
     * property.
     */
    public void track(String eventName, String deepLink) {
        track(eventName, props("Deep Link", deepLink));
    }

    public void track(Event event) {
        // The enum's event name is sent with no properties.
        track(event.getEventName());
    }

    public void timeRefresh(MixpanelTiming timing) {
        if (mixpanel == null) return;
        // Only START starts the timer; END or a null timing sends the event, closing any timer
        // started before.
        if (timing == MixpanelTiming.START) mixpanel.timeEvent(HOME_REFRESH);
        else mixpanel.track(HOME_REFRESH);
    }

    public void trackEvent(String eventName) {
        track(eventName);
    }

    public void trackEvent(String buttonName, boolean locationEnabled) {
        // Same event name as trackButtonClick, plus whether location was enabled.
        track("Button Click", props("Button", buttonName, "Location Enabled", locationEnabled));
    }

    public void trackEvent(String action, String storeAddress, Integer storeId) {
        // A null store id is sent as JSON null, because props keeps the key.
        track("Store Selection", props("Action", action, "Store Address", storeAddress, "Store ID", storeId));
    }

    public void trackError(String error) {
        track("Error", props("Error", error));
    }

    public void trackAppOpen() {
        track("App Open");
    }

    public void trackMarketingCloudInit(String deviceId, String loyaltyNumber, boolean initialized) {
        track("Marketing Cloud Init", props("Device ID", deviceId, "Loyalty ID", loyaltyNumber, "Initialized", initialized));
    }

    // ---- screens and pages ----

    public void trackScreen(String screenName) {
        // All screen views share one event name; only the "Screen" property tells them apart.
        track("Screen View", props("Screen", screenName));
    }

    public void trackScreenView() {
        // With no argument the screen is recorded as "Deals".
        trackScreen("Deals");
    }

    public void trackScreenView(String screenName) {
        trackScreen(screenName);
    }

    public void trackMyRewardsScreenView() {
        trackScreen("My Rewards");
    }

    public void trackLandingPageView() {
        trackScreen("Refer A Friend");
    }

    public void trackPage(int pageNumber) {
        // Separate from trackPage(String, boolean), which sends a "Web Page" event instead.
        track("How It Works Page", props("Page", pageNumber));
    }

    public void trackSkip(int pageNumber) {
        track("How It Works Skip", props("Page", pageNumber));
    }

    public void trackPage(String url, boolean external) {
        track("Web Page", props("URL", url, "External", external));
    }

    public void trackUrl(String url) {
        // Host comes from parsing the URL; a string without a scheme has no host and is sent as
        // JSON null, and a null URL skips parsing.
        track("URL Opened", props("URL", url, "Host", url == null ? null : Uri.parse(url).getHost()));
    }

    public void trackScroll(boolean scrolled, String screenName) {
        track("Scroll", props("Scrolled", scrolled, "Screen", screenName));
    }

    public void trackHomeScreen(AppDBModel appData, AccountDBModel profile, HomeHeaderDBModel header,
                                List<?> feed, boolean hasMessages) {
        // Missing inputs still send the event: a null app model counts as logged out, a null feed
        // as zero items, and a null profile or header as JSON null.
        track("Home Screen", props(
                "Logged In", appData != null && appData.isLoggedIn.get(),
                "Loyalty ID", profile == null ? null : profile.loyaltyId.get(),
                "Header", header == null ? null : header.getName().get(),
                "Feed Items", feed == null ? 0 : feed.size(),
                "Has Messages", hasMessages));
    }

    public void trackUserProfile(AppDBModel appModel, AccountDBModel user) {
        // A null user sends nothing at all, neither profile values nor the event.
        if (user == null) return;
        if (mixpanel != null) {
            MixpanelAPI.People people = mixpanel.getPeople();
            // Profile values are set only when present, so an absent value leaves the stored one
            // unchanged; reward points are set whether or not they are present.
            if (user.loyaltyId.get() != null) people.set("Loyalty ID", user.loyaltyId.get());
            if (user.country.get() != null) people.set("Country", user.country.get());
            if (user.enrollDate.get() != null) people.set("Enroll Date", user.enrollDate.get());
            people.set("Reward Points", user.rewardPoints.get());
        }
        // Tracked even when Mixpanel is absent, where track returns without sending.
        track("User Profile", props("Logged In", appModel != null && appModel.isLoggedIn.get(),
                "Reward Points", user.rewardPoints.get()));
    }

    // ---- buttons, links and deep links ----

    public void trackButtonClick(String buttonName) {
        track("Button Click", props("Button", buttonName));
    }

    public void trackCta(String ctaName) {
        track("CTA", props("CTA", ctaName));
    }

    public void trackCta(String ctaName, String source) {
        track("CTA", props("CTA", ctaName, "Source", source));
    }

    public void trackCtaEvent(String ctaName, String accountType, String source) {
        track("CTA", props("CTA", ctaName, "Account Type", accountType, "Source", source));
    }

    public void trackDeepLink(Intent intent) {
        // A null intent or an intent without data sends the event with a JSON null deep link.
        Uri data = intent == null ? null : intent.getData();
        track("Deep Link", props("Deep Link", data == null ? null : data.toString()));
    }

    public void trackDeepLink(String type) {
        track("Deep Link", props("Type", type));
    }

    public void trackInvalidDeepLink(String deepLink) {
        track("Invalid Deep Link", props("Deep Link", deepLink));
    }

    public void markArScene(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // Same data extraction as trackDeepLink(Intent), sent under its own event name.
        track("AR Scene Notification", props("Deep Link", data == null ? null : data.toString()));
    }

    public void trackArSceneDeepLink(String payload) {
        track("AR Scene", props("Payload", payload));
    }

    public void trackArToolTipClicked() {
        track("AR Tool Tip Clicked");
    }

    public void trackCoachMarkShown(String name) {
        track("Coach Mark Shown", props("Coach Mark", name));
    }

    public void trackCoachMarkAction(String name, String action) {
        track("Coach Mark Action", props("Coach Mark", name, "Action", action));
    }

    public void trackLocationPermission(String permission) {
        // Registered as a super property too, so later events carry the last permission; a null
        // permission skips that but still sends the event.
        registerSuperProperty("Location Permission", permission);
        track("Location Permission", props("Permission", permission));
    }

    public void trackLocationDisabled() {
        track("Location Disabled");
    }

    public void trackFeatureNotAvailable(String reason) {
        track("Feature Not Available", props("Reason", reason));
    }

    public void trackPreferencesUpdated(Collection<String> preferences) {
        // The collection is sent as its string form, such as "[a, b]", not as a JSON array.
        track("Preferences Updated", props("Preferences", preferences == null ? null : preferences.toString()));
    }

    // ---- account drawer and legal ----

    public void trackDrawerOpened(String loyaltyId, String enrollDate, boolean hasUnreadMessages) {
        track("Drawer Opened", props("Loyalty ID", loyaltyId, "Enroll Date", enrollDate, "Unread Messages", hasUnreadMessages));
    }

    public void trackInviteFriendsClicked(String source) {
        track("Invite Friends", props("Source", source));
    }

    public void trackInviteFriendsDeepLinkError(String deepLink) {
        track("Invite Friends Deep Link Error", props("Deep Link", deepLink));
    }

    public void trackCcpaPrivacyOpened() {
        track("CCPA Privacy Opened");
    }

    public void trackCcprkaPrivacyOpened() {
        track("CCPRKA Privacy Opened");
    }

    public void trackFaqOpened() {
        track("FAQ Opened");
    }

    public void trackSignOut() {
        // The event is sent before reset, so it is attributed to the signed-in identity rather
        // than to the new anonymous one reset creates.
        track("Sign Out");
        if (mixpanel != null) mixpanel.reset();
    }

    public void trackPrivacyPolicy(boolean accepted) {
        track("Privacy Policy", props("Accepted", accepted));
    }

    public void trackTermsAndConditions(boolean accepted) {
        track("Terms And Conditions", props("Accepted", accepted));
    }

    // ---- sign in, sign up, two factor ----

    public void trackSignIn() {
        track("Sign In");
    }

    public void trackSignInClicked() {
        trackButtonClick("Sign In");
    }

    public void trackCreateAccountClicked() {
        trackButtonClick("Create Account");
    }

    public void trackFacebookConnectClicked() {
        trackButtonClick("Facebook Connect");
    }

    public void trackLogin(boolean facebook) {
        track("Login", props("Facebook", facebook));
    }

    public void trackVerified() {
        track("Account Verified");
    }

    public void trackBiometricLogin() {
        track("Biometric Login");
    }

    public void trackTwoFactor(String eventName) {
        // The caller names the event; the flag marks it as part of the two-factor flow.
        track(eventName, props("Two Factor", true));
    }

    public void trackVerify(String eventName) {
        // The caller names the event; the flag marks it as passcode verification.
        track(eventName, props("Passcode Verification", true));
    }

    public void logPasscode() {
        track("Passcode Entered");
    }

    public void trackOtpScreen(String target, String action) {
        track("OTP Screen", props("Target", target, "Action", action));
    }

    public void trackOtpButton(String button, String target) {
        track("OTP Button", props("Button", button, "Target", target));
    }

    public void trackOtpExit(String target, boolean verified) {
        track("OTP Exit", props("Target", target, "Verified", verified));
    }

    public void trackOtpSubmitClick() {
        trackButtonClick("OTP Submit");
    }

    public void trackOtpResendClick() {
        trackButtonClick("OTP Resend");
    }

    public void trackResendCodeClick() {
        trackButtonClick("Resend Code");
    }

    public void trackRetryClick() {
        trackButtonClick("Retry");
    }

    // ---- combine accounts ----

    public void trackAccountType(String accountType) {
        track("Account Type", props("Account Type", accountType));
    }

    public void trackAccountTypeSelection(String accountType) {
        track("Account Type Selected", props("Account Type", accountType));
    }

    public void trackNotification(String notification, String source) {
        track("Notification", props("Notification", notification, "Source", source));
    }

    public void trackLookup(String result, String status) {
        track("Account Lookup", props("Result", result, "Status", status));
    }

    public void trackCombine(String lookupType, String source, String status) {
        track("Combine Accounts", props("Lookup Type", lookupType, "Source", source, "Status", status));
    }

    // ---- deals, offers, coupons ----

    public void trackDeal(String dealId) {
        track("Deal Viewed", props("Deal ID", dealId));
    }

    public void trackClipCoupon(String dealId, String title) {
        track("Coupon Clipped", props("Deal ID", dealId, "Title", title));
    }

    public void trackDealCategories(String categories, boolean hasRebate) {
        track("Deal Categories", props("Categories", categories, "Has Rebate", hasRebate));
    }

    public void trackDealCategoryClick(String categoryId, String title) {
        track("Deal Category Clicked", props("Category ID", categoryId, "Title", title));
    }

    public void trackFilter(String filter, String categoryId) {
        track("Deals Filter", props("Filter", filter, "Category ID", categoryId));
    }

    public void trackSort(String sortKey, String categoryId) {
        track("Deals Sort", props("Sort", sortKey, "Category ID", categoryId));
    }

    public void trackOfferClicked(String offerId, String title, String expiration, String categoryId) {
        track("Offer Clicked", props("Offer ID", offerId, "Title", title, "Expiration", expiration, "Category ID", categoryId));
    }

    public void trackHomeOfferClicked(String title, String offerId, String position, String itemType) {
        track("Home Offer Clicked", props("Title", title, "Offer ID", offerId, "Position", position, "Item Type", itemType));
    }

    public void trackCouponClicked(String couponId, String description, String expiration, String categoryId) {
        track("Coupon Clicked", props("Coupon ID", couponId, "Description", description, "Expiration", expiration, "Category ID", categoryId));
    }

    public void trackRebateOfferClicked(String offerId, String expiration, String title, String categoryId, String description) {
        track("Rebate Offer Clicked", props("Offer ID", offerId, "Expiration", expiration, "Title", title,
                "Category ID", categoryId, "Description", description));
    }

    public void trackPromotionClicked(String promotionId, String altText, String actionType) {
        track("Promotion Clicked", props("Promotion ID", promotionId, "Alt Text", altText, "Action Type", actionType));
    }

    // ---- rewards ----

    public void trackTierViewed(String points) {
        track("Reward Tier Viewed", props("Points", points));
    }

    public void trackRewardClicked(String title, String points) {
        track("Reward Clicked", props("Title", title, "Points", points));
    }

    public void trackRedeem(String source, String title, String points) {
        track("Reward Redeem", props("Source", source, "Title", title, "Points", points));
    }

    public void trackRewardRedemption(String source, String title, String points) {
        track("Reward Redemption", props("Source", source, "Title", title, "Points", points));
    }

    public void trackRedeemedRewards(List<MyRewardsDBModel.RedeemedReward> rewards) {
        track("Redeemed Rewards", props("Count", rewards == null ? 0 : rewards.size()));
    }

    public void trackCancelRedeemedReward(String title, String tier) {
        track("Cancel Redeemed Reward", props("Title", title, "Tier", tier));
    }

    public void trackRedeemedRewardCancelClicked(String title, String tier) {
        track("Redeemed Reward Cancel Clicked", props("Title", title, "Tier", tier));
    }

    public void trackUnremovableRewardClicked() {
        track("Unremovable Reward Clicked");
    }

    // ---- stores ----

    public void trackStoreSelected(String action, String storeSummary, Integer storeId) {
        // storeId may be null and is then sent as JSON null.
        track("Store Selected", props("Action", action, "Store", storeSummary, "Store ID", storeId));
    }

    public void trackStoreAction(String action, int storeId) {
        track("Store Action", props("Action", action, "Store ID", storeId));
    }

    public void trackStoreEvent(String action, int storeId) {
        // The action itself becomes the event name, unlike trackStoreAction, which sends it as a
        // property.
        track(action, props("Store ID", storeId));
    }

    public void trackFavoriteStore(boolean added, int storeId, String source) {
        // The event name is chosen by the flag: true gives "Favorite Store Added", false gives
        // "Favorite Store Removed".
        track(added ? "Favorite Store Added" : "Favorite Store Removed", props("Store ID", storeId, "Source", source));
    }

    // ---- paypal ----

    public void trackPaypalAction(String button, String status) {
        track("PayPal Action", props("Button", button, "Status", status));
    }

    public void trackPaypalHeaderButtonTapped() {
        trackButtonClick("PayPal Header");
    }

    public void trackPaypalVerificationStatus(String status) {
        track("PayPal Verification Status", props("Status", status));
    }

    public void trackPaypalVerifyResult(String result) {
        track("PayPal Verify Result", props("Result", result));
    }

    // ---- transaction history ----

    public void logTransactionDetailsView(Object type, int transactionId) {
        // String.valueOf turns a null type into the text "null", not into JSON null.
        track("Transaction Details View", props("Type", String.valueOf(type), "Transaction ID", transactionId));
    }

    public void logTransactionDetailsAction(Object type, int transactionId) {
        track("Transaction Details Action", props("Type", String.valueOf(type), "Transaction ID", transactionId));
    }

    // ---- marketing cloud pages and app updates ----

    public void trackCloudPage(String url, boolean external) {
        track("Cloud Page", props("URL", url, "External", external));
    }

    public void trackCloudPageAction(String action) {
        track("Cloud Page Action", props("Action", action));
    }

    public void trackAppUpdate(String status) {
        track("App Update", props("Status", status));
    }

    // ---- helpers ----

    private void registerSuperProperty(String key, Object value) {
        // Skipping null keeps the earlier value of this super property instead of overwriting it
        // with JSON null.
        if (value == null) return;
        registerSuperProperties(props(key, value));
    }

    /**
     * Takes alternating keys and values; each key must be a String, or the cast below throws.
     */
    private static JSONObject props(Object... keyValues) {
        JSONObject json = new JSONObject();
        // Only whole pairs are read, so an odd trailing key is dropped: props("A", 1, "B") gives
        // {"A":1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            try {
                // A null value becomes JSONObject.NULL because org.json's put with null removes
                // the key instead of storing it.
                json.put((String) keyValues[i], keyValues[i + 1] == null ? JSONObject.NULL : keyValues[i + 1]);
            } catch (JSONException e) {
                // A key is never null here, so put cannot fail; the property is left out if it does.
            }
        }
        // An empty argument list gives an empty object, which track still sends as properties.
        return json;
    }
}
