package com.ralsator.android.secommon.managers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.model.PaymentFeature
import app.res.Attrs
import app.res.Ids

class DeepLinkManager {

    /**
     * Wraps the Uri of an incoming Deep Link
     */
    class DeepLinkData(var data: Uri) {
        companion object {
            fun getDeepLinkData(urlString: String?): DeepLinkData? {
                if (urlString == null)
                    return null
                val uri = Uri.parse(urlString)
                return DeepLinkData(uri)
            }

            fun getDeepLinkData(uri: Uri?): DeepLinkData? {
                if (uri == null)
                    return null
                return DeepLinkData(uri)
            }

            fun getDeepLinkData(intent: Intent?): DeepLinkData? {
                if (intent == null)
                    return null
                val data = intent.data

                return data?.let { DeepLinkData(it) }
            }
        }
    }

    /**
     * Collection of Deep Links we currently hold for the app
     *
     * @property path the path used in the Deep Link URL to indicate which screen to navigate to
     */
    enum class DeepLinkEnum(val path: String) {
        NONE(""),
        HOME("home"),
        BROWSE_REWARDS("browse-rewards"),
        REWARDS_CATALOG("rewards-catalog"),
        PROMOTIONS("promotions"),
        COUPONS("coupons"),
        MY_REWARDS_ACTION_SHEET("my-rewards/action_sheet"),
        MY_REWARDS("my-rewards"),
        MY_ACCOUNT("my-account"),
        STORE_FINDER("store-finder"),
        AGE_VERIFY("age-verify"),
        CANADA_AGE_VERIFY("ca-age-verify"),
        FAVORITE_STORES("favorite-stores"),
        BONUS_OFFERS("bonus-offers"),
        AR_SCENE("ar-scene"),
        ACCOUNT_VERIFICATION("verification"),
        SETTINGS("settings"),
        SCAN_AND_PAY_TUTORIAL("scan-pay-tutorial"),
        SCAN_PAY_WHERE_TO_FIND("scan-pay-where-to-find"),
        SCAN_AND_PAY_FEED("scan-pay"),
        SERVICES("services"),
        SEVENNOW_DEEPLINK("sevennow"),
        SEVENNOW_WEB_DEEPLINK("sevennow_web"),
        PUNCH_CARD_DETAIL("punch_card"),
        DEAL_CATEGORIES("deals/categories"),
        DEAL_PROMOTIONS("deals/promotions"),
        DEALS_BARCODE("deals/barcode"),
        DEALS("deals"),
        AGE_RESTRICTED("deals/ageRestricted"),
        FUEL_FEED("mobile-fuel-pay"),
        PROFILE("profile"),
        PAYPAL_REBATE_VERIFY("paypal-rebate-verify"),
        FUEL_LOCATOR("locate-mobile-fuel-pay"),
        FUEL_TUTORIAL("onboard-mobile-fuel-pay"),
        MY_ACCOUNT_LANDING_PAGE("my-account-tabbar-page"),
        REWARDS_CATALOG_LANDING_PAGE("rewards-catalog-tabbar-page"),
        STORE_FINDER_LANDING_PAGE("store-finder-tabbar-page"),
        REFER_A_FRIEND("refer-a-friend"),
        HOW_IT_WORKS("how-it-works"),
        POINT_STREAK("points-streak"),
        LAUNCH_DIGITAL_WALLET("launch-digital-wallet"),
        WALLET("wallet"),
        WALLET_TAB_BAR("wallet-tabbar-page"),
        SETUP_PAYMENT("setup-payment"),
        VERIFY_PHONE_NUMBER("verify-phone-number"),
        FAQ(""),
        SCAN_PAY_TUTORIAL_MENU("scan-pay-tutorial-menu"),
        FUEL_HUB_LANDING_PAGE("mobile-fuel-hub-tabbar-page"),
        FUEL_HUB("mobile-fuel-hub"),
        OTP_VERIFICATION(""),
        DIGITAL_WALLET("digital-wallet"),
        SCAN_PAY_START_SCANNING("scan-pay-start-scanning"),
        PHONE_VERIFICATION("account-verification"),
        SECURITY_2FA("security"),
        COMBINE_ACCOUNTS("combine-accounts"),
        TRANSACTION_HISTORY("transaction-history"),
        PREFERENCES("preferences"),
        INBOX_MESSAGE("inbox"),
        CAR_WASH(""),
        OVERLAY("overlay"),
        ORDER("order"),
        BASKET("basket"),
        CATEGORY("category"),
        SEARCH("search"),
        SPECIALCATEGORY("specialcategory"),
        PRODUCT("product"),
        TRACKER("tracker"),
        ACCOUNT_DETAILS_COUNTRY("account/country");

        companion object {
            /**
             * Compare a [List] of [DeepLinkEnum] strings with a [List] of Deep Link URL path strings.
             * Returns true if:
             * - DeepLink URL path contains extra path extension(s)
             * - both lists are identical
             * @return true if the two lists contains an identical set of [String]s in the correct order.
             */
            private fun compareDeepLinkPathList(dl_list: List<String>, pl_list: List<String>): Boolean {
                val size = dl_list.size
                return when {
                    dl_list.size < pl_list.size -> {
                        dl_list == pl_list.subList(0, size)
                    }
                    else -> {
                        dl_list == pl_list
                    }
                }
            }

            fun generateDeeplinkURL(dle: DeepLinkEnum?): String? {
                return dle?.run { path }
            }

            /**
             * Translates [DeepLinkEnum] to list of strings and compares them with URL pathSegments
             *
             * @return the Deeplink enum if paths matched
             */
            fun getDeepLinkEnum(paths: List<String>): DeepLinkEnum {
                for (dle: DeepLinkEnum in values()) {
                    val l = dle.path.split("/")
                    if (dle != NONE && compareDeepLinkPathList(l, paths))
                        return dle
                }

                return NONE
            }

            /**
             * Gets the Deep Link Enum from the path segments section of the Deep Link URL
             * @return the corresponding Deep Link Enum, if matched. Otherwise none.
             */
            fun getDeepLinkEnum(uri: Uri): DeepLinkEnum {
                val paths = uri.pathSegments.also { paths ->
                    if (uri.host != "dl") return NONE
                }
                return getDeepLinkEnum(paths)
            }

            /**
             * Gets the Deep Link Enum from the URL string
             * @return the corresponding Deep Link Enum, if matched. Otherwise none.
             */
            fun getDeepLinkEnum(url: String): DeepLinkEnum {
                val uri = Uri.parse(url)
                if (uri.host != "dl") {
                    return NONE
                }

                return getDeepLinkEnum(uri)
            }
        }
    }

    companion object Factory {

        /** Key for if the user is navigating from a Deep Link */
        const val IS_DEEPLINK_FLOW = "IS_DEEPLINK_FLOW"
        private var navControllerActivity: NavController? = null
        private var navControllerFragment: NavController? = null
        private var bundle: Bundle? = null
        private var navController: NavController? = null
        private val URL_DEEP_LINK_REGEX = "".toRegex()

        /** Clears instance of navController */
        fun clearNavController(){
            navController = null
        }

        /**
         * Navigates to one of the Deep Link screens based on the incoming Deeplink Enum
         */
        private fun internalNavigate(uri: Uri,
                                     isForwardNavigateToAuth: Boolean = false,
                                     bundleExtra: Bundle? = null,
                                     isOnboardingSignIn: Boolean = false) {
            when(DeepLinkEnum.getDeepLinkEnum(uri)) {
                DeepLinkEnum.HOME -> { navController?.navigate(Ids.home, bundle) }
                DeepLinkEnum.SCAN_AND_PAY_FEED -> { navController?.navigate(Ids.scanPayFeed, bundle) }
                DeepLinkEnum.MY_ACCOUNT -> { navController?.navigate(Ids.myAccount, bundle) }
                // The menu passes the path on ("account", then "country") to the profile's country screen.
                DeepLinkEnum.ACCOUNT_DETAILS_COUNTRY -> {
                    bundle?.putStringArrayList("paths", ArrayList(uri.pathSegments))
                    bundle?.putString("query", uri.getQueryParameter("redirect"))
                    navController?.navigate(Ids.myAccount, bundle)
                }
                DeepLinkEnum.DEALS_BARCODE -> {
                    bundle?.putBundle("bundle", bundleExtra)

                    val navOptions = NavOptions.Builder().apply {
                        setEnterAnim(Attrs.enterAnim)
                        setExitAnim(Attrs.exitAnim)
                        setPopEnterAnim(Attrs.enterAnim)
                        setPopExitAnim(Attrs.exitAnim)
                        setLaunchSingleTop(true)
                        navController?.currentBackStackEntry?.destination?.id?.let {
                            setPopUpTo(it, false)
                        }
                    }.build()
                    navController?.navigate(Ids.dealsBarcode, bundle, navOptions)
                }
                DeepLinkEnum.DEALS,
                DeepLinkEnum.COUPONS,
                DeepLinkEnum.BONUS_OFFERS,
                DeepLinkEnum.AGE_RESTRICTED,
                DeepLinkEnum.REWARDS_CATALOG,
                DeepLinkEnum.BROWSE_REWARDS,
                DeepLinkEnum.POINT_STREAK,
                DeepLinkEnum.PUNCH_CARD_DETAIL,
                DeepLinkEnum.DEAL_CATEGORIES,
                DeepLinkEnum.MY_REWARDS -> {
                    bundle?.putStringArrayList("paths", ArrayList(uri.pathSegments))
                    navigateToDestination(Ids.deals, bundle, isForwardNavigate = navController === navControllerActivity, shouldPopToCurrentDest = isOnboardingSignIn)
                }
                DeepLinkEnum.FUEL_HUB -> { navController?.navigate(Ids.fuelHub, bundle) }
                DeepLinkEnum.SERVICES -> { navController?.navigate(Ids.services, bundle) }
                DeepLinkEnum.WALLET,
                DeepLinkEnum.LAUNCH_DIGITAL_WALLET -> { navController?.navigate(Ids.wallet, bundle) }
                DeepLinkEnum.PREFERENCES -> {
                    bundle?.putStringArrayList("paths", ArrayList(uri.pathSegments))
                    val query = uri.getQueryParameter("redirect")
                    bundle?.putString("query", query)
                    navController?.navigate(Ids.preferences, bundle)
                }
                DeepLinkEnum.STORE_FINDER,
                DeepLinkEnum.STORE_FINDER_LANDING_PAGE -> {
                    bundle?.putStringArrayList("paths", ArrayList(uri.pathSegments))
                    val deepLinkFeatures = uri.getQueryParameter("features")
                    if (deepLinkFeatures != null) {
                        bundle?.putStringArrayList("key_store_locator_filter", ArrayList(deepLinkFeatures.split(",")))
                    } else {
                        bundle?.remove("key_store_locator_filter")
                    }
                    navController?.navigate(Ids.storeFinder, bundle)
                }
                DeepLinkEnum.FUEL_LOCATOR -> {
                    bundle?.putStringArrayList("paths", ArrayList(uri.pathSegments))
                    val locatorFilters = arrayListOf(PaymentFeature.MOBILE_FUEL_PAY.value)
                    bundle?.putStringArrayList("key_store_locator_filter", locatorFilters)
                    navController?.navigate(Ids.storeFinder, bundle)
                }
                DeepLinkEnum.ORDER,
                DeepLinkEnum.BASKET,
                DeepLinkEnum.PRODUCT,
                DeepLinkEnum.CATEGORY,
                DeepLinkEnum.SPECIALCATEGORY,
                DeepLinkEnum.SEARCH,
                DeepLinkEnum.TRACKER,
                -> {
                    val query = uri.query
                    val paths = uri.pathSegments

                    bundle?.putString("query", query)
                    bundle?.putStringArrayList("paths", ArrayList(paths))
                    navController?.navigate(Ids.shop, bundle)
                }
                else -> {
                    if (!isForwardNavigateToAuth) {
                        navController?.navigate(Ids.home, bundle)
                    }
                }
            }
        }

        /** Performs navigation to the destination using safe args */
        private fun navigateToDestination(@IdRes destinationId: Int,
                                          safeArgs: Bundle?,
                                          isForwardNavigate: Boolean = false,
                                          shouldPopToCurrentDest: Boolean = false) {
            val controller = getNavController(isForwardNavigate)
            if (controller != null) {
                val navigateOptions = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(controller.graph.startDestinationId, shouldPopToCurrentDest)
                    .build()
                try {
                    controller.navigate(destinationId, safeArgs, navigateOptions)
                } catch (e: IllegalArgumentException) {
                    // swallow this exception
                    e.printStackTrace()
                }
            }
        }

        /**
         * Finds a parameter and its value in a Deep Link's query array
         * @param query the Deep Link Query
         * @param parameter the requested parameter
         * @return the value mapped to the requested parameter
         */
        fun findParameterValue(query: String, parameter: String): String? {
            return query.split('&').map {
                val items = it.split('=')
                val first = items.firstOrNull() ?: ""
                val second = items.drop(1).firstOrNull() ?: ""
                Pair(first, second)
            }.firstOrNull{ it.first == parameter }?.second
        }

        /** Returns instance of navigation controller */
        fun getNavController(isForwardNavigate: Boolean) =
            if (isForwardNavigate) {
                navControllerActivity
            } else {
                navControllerFragment
            }

        /**
         * Function to be called when Deeplink is required to be launched.
         *
         * @param path Path to be used to navigate to screen, represented by [DeepLinkEnum]
         * @param isForwardDeeplink If true, navigates with [navControllerActivity], else with [navControllerFragment]
         * @param isOnboardingSignIn If true, an unmatched Deep Link does not fall back to the home screen
         */
        fun navigate(path: String, isForwardDeeplink: Boolean = false, isOnboardingSignIn: Boolean = false) {
            navController = getNavController(isForwardDeeplink)
            val uri = Uri.parse(path)
            internalNavigate(uri, isOnboardingSignIn)
        }

        /**
         * Function to be called when Deeplink is required to be launched.
         *
         * @param deepLinkData Deep Link whose Uri is used to navigate to screen, represented by [DeepLinkEnum]
         * @param isForwardDeeplink If true, navigates with [navControllerActivity], else with [navControllerFragment]
         * @param isOnboardingSignIn If true, an unmatched Deep Link does not fall back to the home screen
         * @param bundleExtra extra arguments passed on to the deals barcode screen
         * @param isFragment If true, the deals screens pop up to the start destination inclusively
         */
        fun navigate(deepLinkData: DeepLinkData, isForwardDeeplink: Boolean = false, isOnboardingSignIn: Boolean = false, bundleExtra: Bundle? = null, isFragment: Boolean = false) {
            navController = getNavController(isForwardDeeplink)
            internalNavigate(deepLinkData.data, isOnboardingSignIn, bundleExtra, isFragment)
        }

        /**
         * Function to set the DeepLinkManager's navController
         * @param navController from which screens navigation occurs
         * @param isForwardNavigateToAuth If true, deeplink from activity. Else, from fragment
         */
        fun setNavController(navController: NavController, isForwardNavigateToAuth: Boolean) {
            try {
                bundle = Bundle()
                bundle?.putBoolean(IS_DEEPLINK_FLOW, true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (isForwardNavigateToAuth) {
                    navControllerActivity = navController
                } else {
                    navControllerFragment = navController
                }
            }
        }
    }

}
