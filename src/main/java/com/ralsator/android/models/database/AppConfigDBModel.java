/*
 * Holds the app's remote configuration as data-binding observables, built either from built-in
 * defaults by the constructor or from a server response by convert. convert always starts from a
 * default instance and then overwrites it, so list-valued settings (catalog tiers, navbar) keep
 * their defaults unless the response supplies non-empty replacements, while most scalar settings
 * are overwritten unconditionally. Navbar buttons are filtered through isAcceptedDeeplink against
 * the model's whitelistedDomains, so that list must be filled before setNavbarDBModels runs. Each
 * nested static class maps one response section through its own convert, which returns null for a
 * null section. Callers can read catalog tiers for one country through getCatalogTiersForLocale.
 */
package com.ralsator.android.models.database;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.ralsator.android.models.server.AppConfigResponseSM;
import com.ralsator.android.views.navigation.navbar.DefaultNavbarProvider;

import app.helpers.url.validation.UrlWhitelistValidator;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.infra.android.base.deeplink.DeeplinkConstants;
import com.ralsator.android.models.database.BaseDBModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppConfigDBModel extends BaseDBModel
{
	/**
	 * The constructor copies this and the other three URL constants into the terms and privacy
	 * fields; convert later overwrites those fields with whatever the response holds.
	 */
	public static final String DEFAULT_US_TNC = "https://cdn.example/web/terms_us_05062015_2.html";
	/**
	 * Seeds pollingInterval in the constructor; a converted model replaces it with the response
	 * value.
	 */
	private static final int DEFAULT_POLLING_INTERVAL_SECONDS = 20;
	public static final String DEFAULT_US_PRIVACY_POLICY = "https://www.retailer.example/privacy?app=true";
	public static final String DEFAULT_CA_TNC = "https://cdn.example/web/terms_ca.html";
	public static final String DEFAULT_CA_PRIVACY_POLICY = "https://cdn.example/web/privacy_ca.html";
	public static final int DEFAULT_DEALS_TIMEOUT = 300;

	public final ObservableField<String> facebookAppId = new ObservableField<>();
	public final ObservableArrayList<String> facebookLoginScopes = new ObservableArrayList<>();
	public final ObservableArrayList<CatalogTier> catalogTiers = new ObservableArrayList<>();
	public final ObservableBoolean howItWorksEnabled = new ObservableBoolean();
	public final ObservableField<String> feedbackUrl = new ObservableField<>();
	public final ObservableField<String> caPrivacyUrl = new ObservableField<>();
	public final ObservableField<String> caTermsUrl = new ObservableField<>();
	public final ObservableField<String> usPrivacyUrl = new ObservableField<>();
	public final ObservableField<String> usTermsUrl = new ObservableField<>();
	/**
	 * Polling status and interval come only from the response; on a default instance pollingStatus
	 * stays null and pollingInterval holds the default of 20.
	 */
	public final ObservableField<String> pollingStatus = new ObservableField<>();
	public final ObservableInt pollingInterval = new ObservableInt();
	public final ObservableField<Integer> screenBrightness = new ObservableField<>();
	public final ObservableBoolean forceUpgrade = new ObservableBoolean();
	public final ObservableField<String> forceUpgradeUrl = new ObservableField<>();
	public final ObservableField<String> forceUpgradeImageUrl = new ObservableField<>();
	public final ObservableBoolean storeLocatorEnabled = new ObservableBoolean();
	public final ObservableBoolean justForYouEnabled = new ObservableBoolean();
	/**
	 * Explicit false initial values here mirror the ObservableBoolean default; convert overwrites
	 * them from the response.
	 */
	public final ObservableBoolean prefetchEnabled = new ObservableBoolean(false);
	public final ObservableField<LinkedTreeMap<String, String>> usStoreFeatures = new ObservableField<>();
	public final ObservableField<LinkedTreeMap<String, String>> caStoreFeatures = new ObservableField<>();
	public final ObservableField<String> phoneAltIdCopy = new ObservableField<>();
	public final ObservableField<String> smsVerifyOverlayId = new ObservableField<>();
	public final ObservableField<String> combineSmsOverlayId = new ObservableField<>();
	public final ObservableField<String> scanAndPayTutorialId = new ObservableField<>();
	public final ObservableBoolean mspToolTipEnabled = new ObservableBoolean(false);
	public final ObservableBoolean fuelLoyaltyEnabled = new ObservableBoolean(false);
	public final ObservableField<String> newDealsOverlayId = new ObservableField<>();
	/**
	 * Unlike its sibling overlay ids this field uses ObservableString rather than
	 * ObservableField<String>.
	 */
	public final ObservableString transactionHistoryOverlayId = new ObservableString();
	public final ObservableInt fuelInProgressTimeout = new ObservableInt();
	public final ObservableBoolean fuelQRCodeEnabled = new ObservableBoolean(false);
	public final ObservableFloat fuelProximitySearchRadius = new ObservableFloat();
	public final ObservableInt fuelPreAuthAmount = new ObservableInt();
	public final ObservableInt carwashInProgressScreenDuration = new ObservableInt();
	public final ObservableBoolean isDefault = new ObservableBoolean(true); // will be set to false if constructed from response
	public final ObservableField<CcpaDataDBModel> ccpaData = new ObservableField<>();
	public final ObservableField<CcprkaDataDBModel> ccprkaData = new ObservableField<>();
	public final ObservableField<PhoneVerificationOverlayDBModel> phoneVerificationOverlayRules = new ObservableField<>();
	/**
	 * Filled only by convert; because RebateProviderConfigDBModel.convert returns null for a null
	 * entry, a null element in the response list becomes a null element here.
	 */
	public final ObservableArrayList<RebateProviderConfigDBModel> rebateProviderDBModels = new ObservableArrayList<>();
	public final ObservableField<String> experience = new ObservableField<>();
	/**
	 * Holds one NavbarDBModel per navbar entry in the source list, in the same order; the
	 * constructor fills it with the default navbar and convert may replace it.
	 */
	public final ObservableArrayList<NavbarDBModel> navbarDBModels = new ObservableArrayList<>();
	public final ObservableField<AppThemeDBModel> theme = new ObservableField<>();
	public final ObservableField<ReferAFriendConfigDBModel> referAFriend = new ObservableField<>();
	public final ObservableInt locationDisplacement = new ObservableInt();
	public final ObservableInt fuelProgramDiscount = new ObservableInt();
	public final ObservableInt fuelMinimumPayableValueDigitalWallet = new ObservableInt();
	public final ObservableInt fuelWalletMinimumReloadAmount = new ObservableInt();
	public final ObservableBoolean enableInboxMessage = new ObservableBoolean();
	public final ObservableBoolean combineAccounts = new ObservableBoolean();
	public final ObservableField<RewardDealsScreenBackgroundDBModel> rewardDealsScreenBackgroundDBModel = new ObservableField<>();
	/**
	 * Read by setNavbarDBModels and passed to the whitelist check for each nav button, so its
	 * content at the time navbars are built decides which buttons survive.
	 */
	public final ObservableArrayList<String> whitelistedDomains = new ObservableArrayList<>();
	public final ObservableInt dealsCacheTimeout = new ObservableInt();
	public final ObservableBoolean useAccountRefresh = new ObservableBoolean();
	public final ObservableBoolean accountRefreshBiometricEnabled = new ObservableBoolean();
	/**
	 * These two are plain ints rather than observables, so assigning them does not notify any
	 * data-binding listener.
	 */
	public int fuelMaxDiscountApplicable = 0;
	public int fuelProgramGallonLimit = 0;
	/**
	 * Both maps start empty and are only added to by convert when the response map is non-null and
	 * non-empty.
	 */
	public HashMap<String, String> usTermsSections = new HashMap<>();
	public HashMap<String, String> caTermsSections = new HashMap<>();


	/**
	 * Builds the default configuration; convert also starts from this, so every field set here is
	 * the fallback for anything the response leaves out.
	 */
	public AppConfigDBModel()
	{
		// Set on every instance, default or converted, because convert creates its result through
		// this constructor.
		ignoreSharedPrefsClearCache.set(true);
		howItWorksEnabled.set(false);
		storeLocatorEnabled.set(true);
		forceUpgrade.set(false);
		pollingInterval.set(DEFAULT_POLLING_INTERVAL_SECONDS);
		usTermsUrl.set(DEFAULT_US_TNC);
		usPrivacyUrl.set(DEFAULT_US_PRIVACY_POLICY);
		caTermsUrl.set(DEFAULT_CA_TNC);
		caPrivacyUrl.set(DEFAULT_CA_PRIVACY_POLICY);

		// convert does not assign facebookAppId, so converted models carry this constructor value
		// as well.
		facebookAppId.set("YOUR_FACEBOOK_APP_ID");
		// Empty maps rather than null on a default instance; convert replaces them with the
		// response maps, which may be null.
		usStoreFeatures.set(new LinkedTreeMap<String, String>());
		caStoreFeatures.set(new LinkedTreeMap<String, String>());

		List<AppConfigResponseSM.CatalogTier> defaultCatalogTiers = getDefaultCatalogTiers();
		// AppConfigDBModel.this is simply this instance; setCatalogTiers is static and takes the
		// target model explicitly.
		setCatalogTiers(AppConfigDBModel.this, defaultCatalogTiers);

		List<AppConfigResponseSM.NavbarSM> defaultNavbar = getDefaultNavbar();
		// whitelistedDomains is still empty at this point, so the default navbar's buttons go
		// through isAcceptedDeeplink with an empty domain list.
		setNavbarDBModels(AppConfigDBModel.this, defaultNavbar);

	}

	/**
	 * Maps a server response to a model: a null or unsuccessful response yields the pure default
	 * model, otherwise a default model overwritten with response data and marked non-default.
	 */
	public static AppConfigDBModel convert(AppConfigResponseSM sm)
	{
		AppConfigDBModel result;

		// Both failure cases give the same result, so a caller can tell them apart from success
		// only through isDefault, which stays true here.
		if (sm == null || !sm.isSuccessful())
		{
			result = new AppConfigDBModel();
		}
		else
		{
			result = new AppConfigDBModel();
			// Cleared as soon as the response is accepted, before any field is copied, so a
			// converted model reports false even if the response carries little data.
			result.isDefault.set(false);

			// Add all data from response

			if (sm.facebookLoginScopes != null)
			{
				result.facebookLoginScopes.addAll(sm.facebookLoginScopes);
			}
			// These sets run without null checks, so a null URL in the response replaces the
			// constructor's default URL, unlike the list settings further down, which keep
			// defaults when absent.
			result.howItWorksEnabled.set(sm.howItWorksEnabled);
			result.feedbackUrl.set(sm.feedbackUrl);
			result.caPrivacyUrl.set(sm.caPrivacyUrl);
			result.caTermsUrl.set(sm.caTermsUrl);
			result.usPrivacyUrl.set(sm.usPrivacyUrl);
			result.usTermsUrl.set(sm.usTermsUrl);
			result.screenBrightness.set(sm.screenBrightness);
			result.forceUpgrade.set(sm.forceUpgrade);
			result.forceUpgradeUrl.set(sm.forceUpgradeUrl);
			result.forceUpgradeImageUrl.set(sm.forceUpgradeImageUrl);
			result.storeLocatorEnabled.set(sm.storeLocatorEnabled);
			result.justForYouEnabled.set(sm.justForYouEnabled);
			result.pollingStatus.set(sm.pollingStatus);
			result.pollingInterval.set(sm.pollingInterval);
			result.prefetchEnabled.set(sm.prefetchEnabled);
			result.usStoreFeatures.set(sm.usStoreFeatures);
			result.caStoreFeatures.set(sm.caStoreFeatures);
			result.phoneAltIdCopy.set(sm.phoneAltIdCopy);
			result.smsVerifyOverlayId.set(sm.smsVerifyOverlayId);
			result.combineSmsOverlayId.set(sm.combineSmsOverlayId);
			result.transactionHistoryOverlayId.set(sm.transactionHistoryOverlayId);
			result.scanAndPayTutorialId.set(sm.scanAndPayTutorialId);
			result.mspToolTipEnabled.set(sm.mspToolTipEnabled);
			result.fuelLoyaltyEnabled.set(sm.fuelLoyaltyEnabled);
			result.newDealsOverlayId.set(sm.newDealsOverlayId);
			result.fuelQRCodeEnabled.set(sm.fuelQRCodeEnabled);
			result.fuelInProgressTimeout.set(sm.fuelInProgressTimeout);
			result.fuelProximitySearchRadius.set(sm.fuelProximitySearchRadius);
			result.fuelPreAuthAmount.set(sm.fuelPreAuthAmount);
			result.carwashInProgressScreenDuration.set(sm.carwashInProgressScreenDuration);
			// Each nested convert returns null for a null section, so these fields can hold null
			// on a converted model even though the constructor leaves them unset as well.
			result.ccpaData.set(CcpaDataDBModel.convert(sm.ccpaData));
			result.ccprkaData.set(CcprkaDataDBModel.convert(sm.ccprkaData));
			result.phoneVerificationOverlayRules.set(PhoneVerificationOverlayDBModel.convert(sm.phoneVerificationOverlayRules));
			result.experience.set(sm.experience);
			result.referAFriend.set(ReferAFriendConfigDBModel.convert(sm.referAFriend));
			result.locationDisplacement.set(sm.locationDisplacement);
			result.theme.set(AppThemeDBModel.convert(sm.theme));
			result.fuelProgramDiscount.set(sm.fuelProgramDiscount);
			result.fuelMinimumPayableValueDigitalWallet.set(sm.fuelMinimumPayableValueDigitalWallet);
			result.fuelWalletMinimumReloadAmount.set(sm.fuelWalletMinimumReloadAmount);
			result.enableInboxMessage.set(sm.enableInboxMessage);
			// Response and model names differ here: combineAccountEnabled feeds combineAccounts.
			result.combineAccounts.set(sm.combineAccountEnabled);
			result.rewardDealsScreenBackgroundDBModel.set(RewardDealsScreenBackgroundDBModel.convert(sm.rewardDealsScreenBackground));
			// An absent list leaves this one empty, as with facebookLoginScopes above. It must
			// also be filled before the navbar step, because the buttons are filtered against it.
			if (sm.whitelistedDomains != null)
			{
				result.whitelistedDomains.addAll(sm.whitelistedDomains);
			}
			result.dealsCacheTimeout.set(sm.dealsCacheTimeout);
			result.useAccountRefresh.set(sm.useAccountRefresh);
			result.accountRefreshBiometricEnabled.set(sm.accountRefreshBiometricEnabled);
			result.fuelMaxDiscountApplicable = sm.fuelMaxDiscountApplicable;
			// Likewise fuelGallonLimit feeds fuelProgramGallonLimit.
			result.fuelProgramGallonLimit = sm.fuelGallonLimit;

			// putAll adds into the map created by the field initializer, which is still empty, so
			// the result equals the response map; an empty or null response map leaves it empty.
			if (sm.usTermsSections != null && !sm.usTermsSections.isEmpty())
			{
				result.usTermsSections.putAll(sm.usTermsSections);
			}

			if (sm.caTermsSections != null && !sm.caTermsSections.isEmpty())
			{
				result.caTermsSections.putAll(sm.caTermsSections);
			}

			// Tiers are replaced only by a non-empty list; for example an empty list from the
			// server leaves the eight default tiers from the constructor in place.
			if (sm.catalogTiers != null && !sm.catalogTiers.isEmpty())
			{
				setCatalogTiers(result, sm.catalogTiers);
			}

			// Provider entries are appended in response order; no defaults exist for this list, so
			// a null list leaves it empty.
			if (sm.rebateProviders != null)
			{
				for(AppConfigResponseSM.RebateProviderConfiguration rebateProviderConfiguration : sm.rebateProviders)
				{
					result.rebateProviderDBModels.add(RebateProviderConfigDBModel.convert(rebateProviderConfiguration));
				}
			}

			// CollectionUtils.isEmpty treats null as empty, so a missing or empty navbar keeps the
			// default navbar built in the constructor, whose buttons were filtered against an
			// empty domain list.
			if (!CollectionUtils.isEmpty(sm.navbar)){
				// Runs after whitelistedDomains has been filled above, so the response's buttons
				// are checked against the response's domains.
				setNavbarDBModels(result, sm.navbar);
			}


		}

		return result;
	}

	/**
	 * Builds eight built-in tiers, four for CA and four for US, each with id, points, order,
	 * country, label and color set; the order values are stored as given and nothing in this class
	 * sorts by them.
	 */
	private List<AppConfigResponseSM.CatalogTier> getDefaultCatalogTiers()
	{
		List<AppConfigResponseSM.CatalogTier> defaultCatalogTiers = new ArrayList<>();

		AppConfigResponseSM.CatalogTier usTier_800 = new AppConfigResponseSM.CatalogTier();
		usTier_800.color = "#F37721";
		usTier_800.id = "800_US";
		usTier_800.points = 800;
		usTier_800.order = 1;
		usTier_800.country = "US";
		usTier_800.label = "800 POINTS";

		AppConfigResponseSM.CatalogTier usTier_1200 = new AppConfigResponseSM.CatalogTier();
		usTier_1200.color = "#008062";
		usTier_1200.id = "1200_US";
		usTier_1200.points = 1200;
		usTier_1200.order = 2;
		usTier_1200.country = "US";
		usTier_1200.label = "1200 POINTS";

		AppConfigResponseSM.CatalogTier usTier_1500 = new AppConfigResponseSM.CatalogTier();
		usTier_1500.color = "#ED2525";
		usTier_1500.id = "1500_US";
		usTier_1500.points = 1500;
		usTier_1500.order = 3;
		usTier_1500.country = "US";
		usTier_1500.label = "1500 POINTS";

		AppConfigResponseSM.CatalogTier usTier_2000 = new AppConfigResponseSM.CatalogTier();
		usTier_2000.color = "#007CBA";
		usTier_2000.id = "2000_US";
		usTier_2000.points = 2000;
		usTier_2000.order = 4;
		usTier_2000.country = "US";
		usTier_2000.label = "2000 POINTS";

		AppConfigResponseSM.CatalogTier caTier_1000 = new AppConfigResponseSM.CatalogTier();
		caTier_1000.color = "#F37221";
		caTier_1000.id = "1000_CA";
		caTier_1000.points = 1000;
		caTier_1000.order = 3;
		caTier_1000.country = "CA";
		caTier_1000.label = "1000 POINTS";

		AppConfigResponseSM.CatalogTier caTier_1500 = new AppConfigResponseSM.CatalogTier();
		caTier_1500.color = "#008062";
		caTier_1500.id = "1500_CA";
		caTier_1500.points = 1500;
		caTier_1500.order = 4;
		caTier_1500.country = "CA";
		caTier_1500.label = "1500 POINTS";

		AppConfigResponseSM.CatalogTier caTier_2000 = new AppConfigResponseSM.CatalogTier();
		caTier_2000.color = "#ED2525";
		caTier_2000.id = "2000_CA";
		caTier_2000.points = 2000;
		caTier_2000.order = 6;
		caTier_2000.country = "CA";
		caTier_2000.label = "2000 POINTS";

		AppConfigResponseSM.CatalogTier caTier_2750 = new AppConfigResponseSM.CatalogTier();
		caTier_2750.color = "#007CBA";
		caTier_2750.id = "2750_CA";
		caTier_2750.points = 2750;
		caTier_2750.order = 7;
		caTier_2750.country = "CA";
		caTier_2750.label = "2750 POINTS";

		// Insertion order here, CA first and then US, is the order getCatalogTiersForLocale
		// returns, because it filters without sorting.
		defaultCatalogTiers.add(caTier_1000);
		defaultCatalogTiers.add(caTier_1500);
		defaultCatalogTiers.add(caTier_2000);
		defaultCatalogTiers.add(caTier_2750);

		defaultCatalogTiers.add(usTier_800);
		defaultCatalogTiers.add(usTier_1200);
		defaultCatalogTiers.add(usTier_1500);
		defaultCatalogTiers.add(usTier_2000);

		return defaultCatalogTiers;
	}

	private List<AppConfigResponseSM.NavbarSM> getDefaultNavbar(){
		return DefaultNavbarProvider.createDefaultNavbar();
	}

	/**
	 * Returns a new list of this model's tiers whose country equals the argument, keeping list
	 * order; an empty or null country gives an empty list.
	 */
	public List<CatalogTier> getCatalogTiersForLocale(String country)
	{
		List<CatalogTier> filteredTiers = new ArrayList<>();

		if (catalogTiers != null && !TextUtils.isEmpty(country))
		{
			for (int i = 0; i < catalogTiers.size(); i++)
			{
				CatalogTier catalogTier = catalogTiers.get(i);

				// Calling equals on the argument tolerates a tier with a null country, and the
				// match is case-sensitive: with the default tiers, "CA" yields the 1000, 1500,
				// 2000 and 2750 tiers in that order, while "ca" yields none.
				if (country.equals(catalogTier.country.get()))
				{
					filteredTiers.add(catalogTier);
				}
			}
		}

		return filteredTiers;
	}

	/**
	 * Same filter as the instance method but also accepts a null model, returning an empty list
	 * rather than failing.
	 */
	public static List<CatalogTier> getCatalogTiersForLocale(AppConfigDBModel appConfigDBModel, String country)
	{
		List<CatalogTier> filteredTiers = new ArrayList<>();

		if (appConfigDBModel != null && !CollectionUtils.isEmpty(appConfigDBModel.catalogTiers) && !TextUtils.isEmpty(country))
		{
			for (int i = 0; i < appConfigDBModel.catalogTiers.size(); i++)
			{
				CatalogTier catalogTier = appConfigDBModel.catalogTiers.get(i);

				if (country.equals(catalogTier.country.get()))
				{
					filteredTiers.add(catalogTier);
				}
			}
		}

		return filteredTiers;
	}

	/**
	 * Replaces the model's tiers with new CatalogTier objects copied field by field from the
	 * response tiers.
	 */
	private static void setCatalogTiers(AppConfigDBModel appConfigDBModel, List<AppConfigResponseSM.CatalogTier> catalogTierDatas)
	{
		// A converted model already holds the default tiers from its constructor, so clearing
		// first keeps the response tiers from being appended after the defaults.
		appConfigDBModel.catalogTiers.clear();

		for (AppConfigResponseSM.CatalogTier catalogTierData : catalogTierDatas)
		{
			CatalogTier catalogTier = new CatalogTier();

			catalogTier.label.set(catalogTierData.label);
			catalogTier.id.set(catalogTierData.id);
			catalogTier.points.set(catalogTierData.points);
			catalogTier.order.set(catalogTierData.order);
			catalogTier.country.set(catalogTierData.country);
			catalogTier.color.set(catalogTierData.color);

			appConfigDBModel.catalogTiers.add(catalogTier);
		}
	}

	// A link carrying a "url" parameter is matched without its query; the domain check runs only for known native deeplinks
	private static boolean isAcceptedDeeplink(String url, List<String> acceptedDomains){
		// Reads the "url" query parameter; it is null when the link has no such parameter.
		String urlString = Uri.parse(url).getQueryParameter("url");
		boolean isValidNativeDeepLink;
		if(urlString != null){
			url = url.substring(0, url.indexOf("?"));
			isValidNativeDeepLink = DeeplinkConstants.NATIVE_DEEPLINKS.contains(url);
		} else {
			// Without a "url" parameter the whole string, including any other query, must match a
			// native deeplink exactly.
			isValidNativeDeepLink = DeeplinkConstants.NATIVE_DEEPLINKS.contains(url);
		}
		// The && stops early, so the whitelist is consulted only for native deeplinks; when there
		// is no "url" parameter it is handed a null target.
		return isValidNativeDeepLink && UrlWhitelistValidator.INSTANCE.isWhitelisted(acceptedDomains, urlString);
	}


	/**
	 * Rebuilds the model's navbars from the response list, copying country and background color
	 * and then the filtered buttons of each navbar.
	 */
	private static void setNavbarDBModels(AppConfigDBModel appConfigDBModel, List<AppConfigResponseSM.NavbarSM> navbarSMS) {
		// Clearing matters for the same reason as with tiers: a converted model already has the
		// default navbar from its constructor.
		appConfigDBModel.navbarDBModels.clear();

		for (AppConfigResponseSM.NavbarSM navbarSM : navbarSMS) {
			NavbarDBModel navbarDBModel = new NavbarDBModel();
			navbarDBModel.country.set(navbarSM.country);
			navbarDBModel.backgroundColor.set(navbarSM.backgroundColor);
			// A navbar with no buttons is still added, with an empty button list; so is one whose
			// buttons all fail the deeplink check.
			if(!CollectionUtils.isEmpty(navbarSM.navButtons)){
				setNavButtonDBModels(navbarDBModel, navbarSM.navButtons, appConfigDBModel.whitelistedDomains);
			}
			appConfigDBModel.navbarDBModels.add(navbarDBModel);
		}
	}

	/**
	 * Copies into the navbar only the buttons whose deepLink passes isAcceptedDeeplink against the
	 * given domains, keeping their relative order; rejected buttons are dropped without any
	 * signal.
	 */
	private static void setNavButtonDBModels(NavbarDBModel navbarDBModel, List<AppConfigResponseSM.NavButtonSM> navButtonSMS, List<String> whitelistedDomains) {
		navbarDBModel.buttonDBModels.clear();

		for (AppConfigResponseSM.NavButtonSM navButtonSM : navButtonSMS) {

			if(isAcceptedDeeplink(navButtonSM.deepLink, whitelistedDomains)) {
				NavButtonDBModel navButtonDBModel = new NavButtonDBModel();

				navButtonDBModel.id.set(navButtonSM.id);
				navButtonDBModel.buttonText.set(navButtonSM.buttonText);
				navButtonDBModel.altText.set(navButtonSM.altText);
				navButtonDBModel.deepLink.set(navButtonSM.deepLink);
				List<AppConfigResponseSM.StateSM> stateSMList = navButtonSM.states;

				// A button without states keeps an empty state list.
				if (!CollectionUtils.isEmpty(stateSMList)) {
					setStatesDBModel(navButtonDBModel, stateSMList);
				}

				navbarDBModel.buttonDBModels.add(navButtonDBModel);
			}
		}
	}

	/**
	 * Copies each state's name, text color and image URL into a new StateDBModel, in list order,
	 * replacing any states the button already held.
	 */
	private static void setStatesDBModel(NavButtonDBModel navButtonDBModel, List<AppConfigResponseSM.StateSM> stateSMList) {
		navButtonDBModel.states.clear();

		for(AppConfigResponseSM.StateSM stateSM : stateSMList){
			StateDBModel stateDBModel = new StateDBModel();
			stateDBModel.state.set(stateSM.state);
			stateDBModel.textColor.set(stateSM.textColor);
			stateDBModel.imageUrl.set(stateSM.imageUrl);
			navButtonDBModel.states.add(stateDBModel);
		}
	}

	/**
	 * Builds a CCPRKA section that is enabled, links to the default US privacy policy and carries
	 * a fixed overlay id, then replaces whatever ccprkaData held.
	 */
	private static void setDefaultCCPRKAModel(AppConfigDBModel appConfigDBModel){
		CcprkaDataDBModel ccprka = new CcprkaDataDBModel();
		ccprka.enabled.set(true);
		ccprka.link.set(DEFAULT_US_PRIVACY_POLICY);
		ccprka.overlayId.set("ccprka_opt_in");
		appConfigDBModel.ccprkaData.set(ccprka);
	}

	/**
	 * Rebate provider entry with its name and image URL; the response field imageUrl feeds
	 * providerImageUrl.
	 */
	public static class RebateProviderConfigDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableField<String> provider = new ObservableField<>();
		public final ObservableField<String> providerImageUrl = new ObservableField<>();

		/**
		 * Returns null for a null entry, which is how null elements reach rebateProviderDBModels.
		 */
		public static RebateProviderConfigDBModel convert(AppConfigResponseSM.RebateProviderConfiguration rebateProviderConfig)
		{
			RebateProviderConfigDBModel rebateProviderConfigDBModel;

			if (rebateProviderConfig == null)
			{
				rebateProviderConfigDBModel = null;
			}
			else
			{
				rebateProviderConfigDBModel = new RebateProviderConfigDBModel();

				rebateProviderConfigDBModel.provider.set(rebateProviderConfig.provider);
				rebateProviderConfigDBModel.providerImageUrl.set(rebateProviderConfig.imageUrl);
			}

			return rebateProviderConfigDBModel;
		}
	}

	/**
	 * Theme section with a name and line color, copied as strings; a null theme gives a null
	 * model.
	 */
	public static class AppThemeDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableString name = new ObservableString();
		public final ObservableString lineColor = new ObservableString();

		public static AppThemeDBModel convert(AppConfigResponseSM.AppTheme appTheme)
		{
			AppThemeDBModel appThemeDBModel;

			if (appTheme == null)
			{
				appThemeDBModel = null;
			}
			else
			{
				appThemeDBModel = new AppThemeDBModel();

				appThemeDBModel.lineColor.set(appTheme.lineColor);
				appThemeDBModel.name.set(appTheme.name);
			}

			return appThemeDBModel;
		}
	}

	/**
	 * Five background slots, one per deal type, each converted independently, so any slot can be
	 * null while others are set.
	 */
	public static class RewardDealsScreenBackgroundDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableField<RewardDealsScreenConfigurationDBModel> bonus = new ObservableField<>();
		public final ObservableField<RewardDealsScreenConfigurationDBModel> coupon = new ObservableField<>();
		public final ObservableField<RewardDealsScreenConfigurationDBModel> rebate = new ObservableField<>();
		public final ObservableField<RewardDealsScreenConfigurationDBModel> clippableCoupon = new ObservableField<>();
		public final ObservableField<RewardDealsScreenConfigurationDBModel> nonClippableCoupon = new ObservableField<>();

		public static RewardDealsScreenBackgroundDBModel convert(AppConfigResponseSM.RewardDealsScreenBackground rewardDealsScreenBackground)
		{
			RewardDealsScreenBackgroundDBModel rewardDealsScreenBackgroundDBModel;

			if (rewardDealsScreenBackground == null)
			{
				rewardDealsScreenBackgroundDBModel = null;
			}
			else
			{
				rewardDealsScreenBackgroundDBModel = new RewardDealsScreenBackgroundDBModel();

				rewardDealsScreenBackgroundDBModel.bonus.set(RewardDealsScreenConfigurationDBModel.convert(rewardDealsScreenBackground.bonus));
				rewardDealsScreenBackgroundDBModel.coupon.set(RewardDealsScreenConfigurationDBModel.convert(rewardDealsScreenBackground.coupon));
				rewardDealsScreenBackgroundDBModel.rebate.set(RewardDealsScreenConfigurationDBModel.convert(rewardDealsScreenBackground.rebate));
				rewardDealsScreenBackgroundDBModel.clippableCoupon.set(RewardDealsScreenConfigurationDBModel.convert(rewardDealsScreenBackground.clippableCoupon));
				rewardDealsScreenBackgroundDBModel.nonClippableCoupon.set(RewardDealsScreenConfigurationDBModel.convert(rewardDealsScreenBackground.nonClippableCoupon));
			}

			return rewardDealsScreenBackgroundDBModel;
		}
	}

	/**
	 * Appearance of one deal-type screen: image, font colors and an id, all copied as strings.
	 */
	public static class RewardDealsScreenConfigurationDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableString imageURL = new ObservableString();
		public final ObservableString fontColor = new ObservableString();
		public final ObservableString fontBackgroundColor = new ObservableString();
		public final ObservableString hiwID = new ObservableString();

		public static RewardDealsScreenConfigurationDBModel convert(AppConfigResponseSM.RewardDealsScreenConfiguration rewardDealsScreenConfiguration)
		{
			RewardDealsScreenConfigurationDBModel rewardDealsScreenConfigurationDBModel;

			if (rewardDealsScreenConfiguration == null)
			{
				rewardDealsScreenConfigurationDBModel = null;
			}
			else
			{
				rewardDealsScreenConfigurationDBModel = new RewardDealsScreenConfigurationDBModel();

				rewardDealsScreenConfigurationDBModel.imageURL.set(rewardDealsScreenConfiguration.imageURL);
				rewardDealsScreenConfigurationDBModel.fontColor.set(rewardDealsScreenConfiguration.fontColor);
				rewardDealsScreenConfigurationDBModel.fontBackgroundColor.set(rewardDealsScreenConfiguration.fontBackgroundColor);
				rewardDealsScreenConfigurationDBModel.hiwID.set(rewardDealsScreenConfiguration.hiwID);
			}

			return rewardDealsScreenConfigurationDBModel;
		}
	}

	/**
	 * Refer-a-friend section; its menu and deals configurations are only read from the response
	 * when enabled is true.
	 */
	public static class ReferAFriendConfigDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableBoolean enabled = new ObservableBoolean();
		public final ObservableField<MenuConfigurationDBModel> menuConfiguration = new ObservableField<>();
		public final ObservableField<DealsConfigurationDBModel> dealsConfiguration = new ObservableField<>();

		public static ReferAFriendConfigDBModel convert(AppConfigResponseSM.ReferAFriend referAFriend)
		{
			ReferAFriendConfigDBModel referAFriendConfigDBModel;

			if (referAFriend == null)
			{
				referAFriendConfigDBModel = null;
			}
			else
			{
				referAFriendConfigDBModel = new ReferAFriendConfigDBModel();

				referAFriendConfigDBModel.enabled.set(referAFriend.enabled);

				// When the feature is disabled both sub-configurations stay null even if the
				// response includes them, so readers of a disabled section get no menu or deals
				// data.
				if (referAFriendConfigDBModel.enabled.get())
				{
					referAFriendConfigDBModel.menuConfiguration.set(MenuConfigurationDBModel.convert(referAFriend.menuConfiguration));
					referAFriendConfigDBModel.dealsConfiguration.set(DealsConfigurationDBModel.convert(referAFriend.dealsConfiguration));
				}
			}

			return referAFriendConfigDBModel;
		}
	}

	/**
	 * Menu entry for refer-a-friend with image, deeplink and accessibility text; a null section
	 * gives null.
	 */
	public static class MenuConfigurationDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableField<String> imageUrl = new ObservableField<>();
		public final ObservableField<String> deeplink = new ObservableField<>();
		public final ObservableField<String> contentDescription = new ObservableField<>();

		public static MenuConfigurationDBModel convert(AppConfigResponseSM.MenuConfiguration menuConfiguration)
		{
			MenuConfigurationDBModel menuConfigurationDBModel;

			if (menuConfiguration == null)
			{
				menuConfigurationDBModel = null;
			}
			else
			{
				menuConfigurationDBModel = new MenuConfigurationDBModel();

				menuConfigurationDBModel.imageUrl.set(menuConfiguration.imageUrl);
				menuConfigurationDBModel.deeplink.set(menuConfiguration.deeplink);
				menuConfigurationDBModel.contentDescription.set(menuConfiguration.contentDescription);
			}

			return menuConfigurationDBModel;
		}
	}

	/**
	 * Deals entry for refer-a-friend with the same three fields as the menu entry; a null section
	 * gives null.
	 */
	public static class DealsConfigurationDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableField<String> imageUrl = new ObservableField<>();
		public final ObservableField<String> deeplink = new ObservableField<>();
		public final ObservableField<String> contentDescription = new ObservableField<>();

		public static DealsConfigurationDBModel convert(AppConfigResponseSM.DealsConfiguration dealsConfiguration)
		{
			DealsConfigurationDBModel dealsConfigurationDBModel;

			if (dealsConfiguration == null)
			{
				dealsConfigurationDBModel = null;
			}
			else
			{
				dealsConfigurationDBModel = new DealsConfigurationDBModel();

				dealsConfigurationDBModel.imageUrl.set(dealsConfiguration.imageUrl);
				dealsConfigurationDBModel.deeplink.set(dealsConfiguration.deeplink);
				dealsConfigurationDBModel.contentDescription.set(dealsConfiguration.contentDescription);
			}

			return dealsConfigurationDBModel;
		}
	}



	/**
	 * Rules for the phone verification overlay: an on/off flag, a frequency and the overlay id,
	 * copied unchanged from the response.
	 */
	public static class PhoneVerificationOverlayDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableBoolean enabled = new ObservableBoolean();
		public final ObservableInt frequency = new ObservableInt();
		public final ObservableField<String> overlayId = new ObservableField<>();

		public static PhoneVerificationOverlayDBModel convert(AppConfigResponseSM.PhoneVerificationOverlayRules phoneVerificationOverlayRulesData)
		{
			PhoneVerificationOverlayDBModel phoneVerificationOverlayDBModel;

			if (phoneVerificationOverlayRulesData == null)
			{
				phoneVerificationOverlayDBModel = null;
			}
			else
			{
				phoneVerificationOverlayDBModel = new PhoneVerificationOverlayDBModel();

				phoneVerificationOverlayDBModel.enabled.set(phoneVerificationOverlayRulesData.enabled);
				phoneVerificationOverlayDBModel.frequency.set(phoneVerificationOverlayRulesData.frequency);
				phoneVerificationOverlayDBModel.overlayId.set(phoneVerificationOverlayRulesData.overlayId);
			}

			return phoneVerificationOverlayDBModel;
		}
	}

	/**
	 * CCPRKA section with an enabled flag, a link and an overlay id; convert copies them, and
	 * setDefaultCCPRKAModel builds a fixed instance of it.
	 */
	public static class CcprkaDataDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableBoolean enabled = new ObservableBoolean();
		public final ObservableField<String> link = new ObservableField<>();
		public final ObservableField<String> overlayId = new ObservableField<>();

		public static CcprkaDataDBModel convert(AppConfigResponseSM.CcprkaData ccprkaDataData)
		{
			CcprkaDataDBModel ccprkaDataDBModel;

			if (ccprkaDataData == null)
			{
				ccprkaDataDBModel = null;
			}
			else
			{
				ccprkaDataDBModel = new CcprkaDataDBModel();

				ccprkaDataDBModel.enabled.set(ccprkaDataData.enabled);
				ccprkaDataDBModel.link.set(ccprkaDataData.link);
				ccprkaDataDBModel.overlayId.set(ccprkaDataData.overlayId);
			}

			return ccprkaDataDBModel;
		}
	}


	/**
	 * CCPA section with the same three fields as the CCPRKA one, converted in the same
	 * null-returning way.
	 */
	public static class CcpaDataDBModel extends BaseDBModel implements Serializable
	{
		public final ObservableBoolean enabled = new ObservableBoolean();
		public final ObservableField<String> link = new ObservableField<>();
		public final ObservableField<String> overlayId = new ObservableField<>();

		public static CcpaDataDBModel convert(AppConfigResponseSM.CcpaData ccpaData)
		{
			CcpaDataDBModel ccpaDataDBModel;

			if (ccpaData == null)
			{
				ccpaDataDBModel = null;
			}
			else
			{
				ccpaDataDBModel = new CcpaDataDBModel();

				ccpaDataDBModel.enabled.set(ccpaData.enabled);
				ccpaDataDBModel.link.set(ccpaData.link);
				ccpaDataDBModel.overlayId.set(ccpaData.overlayId);
			}

			return ccpaDataDBModel;
		}
	}

	/**
	 * One points tier of the catalog; instances come from setCatalogTiers or from the six-argument
	 * constructor.
	 */
	public static class CatalogTier extends BaseDBModel implements Serializable
	{
		/**
		 * Key string under which a tier can be stored in a bundle.
		 */
		public static final String BUNDLE_KEY = "AppConfigDBModel.CatalogTier";

		public final ObservableField<String> id = new ObservableField<>();
		public final ObservableField<String> label = new ObservableField<>();
		public final ObservableInt points = new ObservableInt();
		public final ObservableInt order = new ObservableInt();
		public final ObservableField<String> country = new ObservableField<>();
		public final ObservableField<String> color = new ObservableField<>();

		public CatalogTier()
		{
			super();
		}

		/**
		 * Sets all six fields at once, in the same form setCatalogTiers produces field by field.
		 */
		public CatalogTier(String id, String label, int points, int order, String country, String color)
		{
			this.id.set(id);
			this.label.set(label);
			this.points.set(points);
			this.order.set(order);
			this.country.set(country);
			this.color.set(color);
		}
	}

	/**
	 * One visual state of a nav button: the state name, its text color and its image URL.
	 */
	public static class StateDBModel extends BaseDBModel implements Serializable{
		public final ObservableString state = new ObservableString();
		public final ObservableString textColor = new ObservableString();
		public final ObservableString imageUrl = new ObservableString();

		public StateDBModel(){
			super();
		}
	}

	/**
	 * A nav button that passed the deeplink check, with its texts, deeplink and optional states.
	 */
	public static class NavButtonDBModel extends BaseDBModel implements Serializable{
		public final ObservableString id = new ObservableString();
		public final ObservableString buttonText = new ObservableString();
		public final ObservableString altText = new ObservableString();
		public final ObservableString deepLink = new ObservableString();
		public final ObservableArrayList<StateDBModel> states = new ObservableArrayList<>();

		public NavButtonDBModel(){
			super();
		}
	}

	/**
	 * A navbar for one country with its background color and the buttons that passed the deeplink
	 * check.
	 */
	public static class NavbarDBModel extends BaseDBModel implements Serializable{
		public final ObservableString country = new ObservableString();
		public final ObservableString backgroundColor = new ObservableString();
		public final ObservableArrayList<NavButtonDBModel> buttonDBModels = new ObservableArrayList<>();

		public NavbarDBModel(){
			super();
		}
	}

	/**
	 * Concrete, non-generic observable holder for a whole config model.
	 */
	public static class Observable extends ObservableField<AppConfigDBModel> {}

}
