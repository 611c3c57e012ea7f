/*
 * Defines a closed set of navigation destinations as a sealed hierarchy, so a Kotlin when over
 * them can be exhaustive without an else branch.
 */
package com.ralsator.android.navigation

/**
 * Destinations without arguments are singleton objects, while MainFlow, MCOFlow, LoyaltyFlow,
 * WalletFlow, GlobalPaymentMethodsFlow and FuelFlow are plain classes, so each instance carries
 * its own arg and two instances are equal only if they are the same object.
 */
sealed class NavigationFlow {
    object UserAuthenticationFlow: NavigationFlow()
    object SplashFlow: NavigationFlow()
    /**
     * Unlike the other destinations that take an argument, this one takes a Boolean rather than a
     * String.
     */
    class MainFlow(val arg:Boolean):NavigationFlow()
    object HomeFlow: NavigationFlow()
    object DashboardFlow: NavigationFlow()
    object DashBottomNavFlow: NavigationFlow()
    object TransactionHistoryFlow: NavigationFlow()
    class MCOFlow(val arg: String): NavigationFlow()
    class LoyaltyFlow(val arg: String): NavigationFlow()
    class WalletFlow(val arg: String): NavigationFlow()
    class GlobalPaymentMethodsFlow(val arg: String): NavigationFlow()
    class FuelFlow(val arg: String): NavigationFlow()
    object DashWebViewFlow: NavigationFlow()
    object SENowFlow: NavigationFlow()
    object MCOErrorFlow: NavigationFlow()
    object UserProfileFlow: NavigationFlow()
    object UserPhoneVerificationFlow: NavigationFlow()
    object BarcodeHubFlow: NavigationFlow()
    object DealRewardFlow: NavigationFlow()
    object ServicesFlow: NavigationFlow()
    object QuickLinksFlow: NavigationFlow()
    object MergeAccountsFlow: NavigationFlow()
}
