/*
 * Provides extensions on NavController that turn app-level destinations into navigation calls.
 * deepLinkNavigateTo resolves a DeepLinkDestination's URI against the graph's deep links and can
 * clear the back stack first. navigateToFlow maps a NavigationFlow value onto a global action from
 * MainNavGraphDirections and forwards the flow's arg where the matching factory takes one. Both
 * need the controller's graph to be set before they are called, because they read that graph or
 * resolve actions against it.
 */
package com.ralsator.android.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions

/**
 * clearBackStack defaults to false; the options built below then carry no pop-up behaviour, and
 * the target is pushed onto the existing back stack.
 */
fun NavController.deepLinkNavigateTo(
    deepLinkDestination: DeepLinkDestination,
    clearBackStack: Boolean = false
) {
    val options = NavOptions.Builder().apply {
        if (clearBackStack) {
            // Popping inclusively up to the graph's start destination removes that destination and
            // everything above it. Reading graph throws IllegalStateException if no graph has been
            // set.
            setPopUpTo(graph.startDestinationId, true)
        }
    }.build()

    // The address string is parsed as is, including the msg query string that Dashboard builds.
    val deepLinkUri = Uri.parse(deepLinkDestination.address)
    // The request is matched by URI against the deep links declared in the graph; if none matches,
    // navigate throws IllegalArgumentException.
    navigate(
        NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build(),
        options
    )
}

/**
 * Same effect as calling navigateToFlow with UserAuthenticationFlow.
 */
fun NavController.navigateToAuthenticationFlow() {
    navigate(MainNavGraphDirections.actionGlobalUserAuthenticationFlow())
}

/**
 * Flows tested with == are matched by equality against a single value, while flows tested with is
 * match any instance of that type and hand its arg to the factory. Branches run top to bottom and
 * the first match wins, so a value equal to ServicesFlow is taken by the == branch before the
 * later is branch.
 */
fun NavController.navigateToFlow(navigationFlow: NavigationFlow) {
    // A value that matches no branch ends in NoWhenBranchMatchedException, the same error an
    // exhaustive when throws, instead of being silently ignored.
    if (navigationFlow == NavigationFlow.UserAuthenticationFlow)
        navigate(MainNavGraphDirections.actionGlobalUserAuthenticationFlow())
    else if (navigationFlow == NavigationFlow.SplashFlow) navigate(MainNavGraphDirections.actionGlobalSplashFlow())
    else if (navigationFlow == NavigationFlow.HomeFlow) navigate(MainNavGraphDirections.actionGlobalHomeFlow())
    else if (navigationFlow == NavigationFlow.DashBottomNavFlow) navigate(
        MainNavGraphDirections.actionGlobalDashBottomNavFlow()
    )
    else if (navigationFlow == NavigationFlow.DashboardFlow) navigate(MainNavGraphDirections.actionGlobalDashboardFlow())
    else if (navigationFlow == NavigationFlow.TransactionHistoryFlow) navigate(
        MainNavGraphDirections.actionGlobalTransactionHistoryFlow()
    )
    else if (navigationFlow == NavigationFlow.DashWebViewFlow) navigate(MainNavGraphDirections.actionGlobalDashWebviewFlow())
    else if (navigationFlow == NavigationFlow.UserProfileFlow) navigate(MainNavGraphDirections.actionGlobalUserProfileFlow())
    else if (navigationFlow == NavigationFlow.UserPhoneVerificationFlow) navigate(
        MainNavGraphDirections.actionGlobalUserPhoneVerificationFlow()
    )
    else if (navigationFlow == NavigationFlow.BarcodeHubFlow) navigate(MainNavGraphDirections.actionGlobalBarcodeHubFlow())
    else if (navigationFlow == NavigationFlow.DealRewardFlow) navigate(MainNavGraphDirections.actionGlobalDealRewardsFlow())
    else if (navigationFlow == NavigationFlow.ServicesFlow) navigate(MainNavGraphDirections.actionGlobalDashServicesFlow())
    else if (navigationFlow == NavigationFlow.QuickLinksFlow) navigate(MainNavGraphDirections.actionGlobalQuickLinksFlow())
    else if (navigationFlow == NavigationFlow.MergeAccountsFlow) navigate(MainNavGraphDirections.actionGlobalMergeAccountsFlow())
    else if (navigationFlow is NavigationFlow.MainFlow) navigate(
        MainNavGraphDirections.actionGlobalMainFlow(
            navigationFlow.arg
        )
    )
    else if (navigationFlow is NavigationFlow.MCOFlow) navigate(
        MainNavGraphDirections.actionGlobalMcoFlow(
            navigationFlow.arg
        )
    )
    else if (navigationFlow is NavigationFlow.LoyaltyFlow) navigate(
        MainNavGraphDirections.actionGlobalLoyaltyFlow(
            navigationFlow.arg
        )
    )
    else if (navigationFlow is NavigationFlow.WalletFlow) navigate(
        MainNavGraphDirections.actionGlobalWalletFlow(
            navigationFlow.arg
        )
    )
    else if (navigationFlow is NavigationFlow.FuelFlow) navigate(
        MainNavGraphDirections.actionGlobalFuelFlow(
            navigationFlow.arg
        )
    )
    else if (navigationFlow is NavigationFlow.GlobalPaymentMethodsFlow) navigate(
        MainNavGraphDirections.actionGlobalPaymentMethodsFlow(
            navigationFlow.arg
        )
    )
    else if (navigationFlow is NavigationFlow.SENowFlow) navigate(MainNavGraphDirections.actionGlobalSenowFlow())
    else if (navigationFlow is NavigationFlow.MCOErrorFlow) navigate(MainNavGraphDirections.actionGlobalMcoErrorFlow())
    else if (navigationFlow is NavigationFlow.ServicesFlow) navigate(MainNavGraphDirections.actionGlobalDashServicesFlow())
    else throw NoWhenBranchMatchedException()
}
