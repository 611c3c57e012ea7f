/*
 * Builds NavDirections objects for the global actions of the main navigation graph. Each one pairs
 * an action id from R.id with the arguments that action carries. Actions without arguments come
 * back as ActionOnlyNavDirections, which carry only the id. Actions with one argument use a nested
 * data class whose arguments getter packs that value into a Bundle under a fixed key. Callers
 * reach every action through the companion's factory functions, and each of these returns the
 * NavDirections interface type.
 */
package com.ralsator.android.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor stops instances of the outer class from being made, so it serves only as
 * a namespace for the nested direction classes and the companion factories.
 */
class MainNavGraphDirections private constructor() {
  /**
   * As a data class, two instances holding the same flag compare equal, so directions can be
   * compared by value.
   */
  data class ActionGlobalMainFlow(
    val locationPermissionPromptShown: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_main_flow

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is the name under which the destination receives the value; renaming the
        // Kotlin property leaves it unchanged, but editing the key breaks the hand-off.
        result.putBoolean("locationPermissionPromptShown", this.locationPermissionPromptShown)
        return result
      }
  }

  data class ActionGlobalMcoFlow(
    val msg: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_mco_flow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The non-null msg is stored as given, and an empty string is passed through unchanged.
        result.putString("msg", this.msg)
        return result
      }
  }

  /**
   * The mco and payment-methods directions key their string as "msg", but the loyalty, wallet and
   * fuel directions key it as "arg", so each destination must read the key its direction writes.
   */
  data class ActionGlobalLoyaltyFlow(
    val arg: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_loyalty_flow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("arg", this.arg)
        return result
      }
  }

  data class ActionGlobalWalletFlow(
    val arg: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_wallet_flow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("arg", this.arg)
        return result
      }
  }

  data class ActionGlobalPaymentMethodsFlow(
    val msg: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_payment_methods_flow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("msg", this.msg)
        return result
      }
  }

  data class ActionGlobalFuelFlow(
    val arg: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_global_fuel_flow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("arg", this.arg)
        return result
      }
  }

  /**
   * Factories with no parameters wrap only the action id, so navigating with them passes no
   * arguments; factories with a parameter construct the matching data class above.
   */
  companion object {
    fun actionGlobalDashWebviewFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dash_webview_flow)

    fun actionGlobalQuickLinksFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_quick_links_flow)

    fun actionGlobalTransactionHistoryFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_transaction_history_flow)

    fun actionGlobalUserPhoneVerificationFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_user_phone_verification_flow)

    /**
     * The declared return type is the interface, so callers cannot read
     * locationPermissionPromptShown back without a cast.
     */
    fun actionGlobalMainFlow(locationPermissionPromptShown: Boolean): NavDirections =
        ActionGlobalMainFlow(locationPermissionPromptShown)

    fun actionGlobalHomeFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_home_flow)

    fun actionGlobalMcoErrorFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mco_error_flow)

    fun actionGlobalDashBottomNavFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dash_bottom_nav_flow)

    fun actionGlobalMcoFlow(msg: String): NavDirections = ActionGlobalMcoFlow(msg)

    fun actionGlobalLoyaltyFlow(arg: String): NavDirections = ActionGlobalLoyaltyFlow(arg)

    fun actionGlobalSenowFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_senow_flow)

    fun actionGlobalUserProfileFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_user_profile_flow)

    fun actionGlobalWalletFlow(arg: String): NavDirections = ActionGlobalWalletFlow(arg)

    fun actionGlobalDashServicesFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dash_services_flow)

    fun actionGlobalDealRewardsFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deal_rewards_flow)

    fun actionGlobalUserAuthenticationFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_user_authentication_flow)

    fun actionGlobalMergeAccountsFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_merge_accounts_flow)

    fun actionGlobalFuelFlow(arg: String): NavDirections = ActionGlobalFuelFlow(arg)

    fun actionGlobalBarcodeHubFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_barcode_hub_flow)

    fun actionGlobalDashboardFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dashboard_flow)

    fun actionGlobalSplashFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_splash_flow)

    fun actionGlobalPasscodeFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_passcode_flow)

    fun actionGlobalPaymentMethodsFlow(msg: String): NavDirections = ActionGlobalPaymentMethodsFlow(msg)
  }
}
