/*
 * Counts visits and shows a prompt to set up auto reload. postLoadAutoReloadAlertCount raises a
 * counter in DataCache while the auto reload state is "initial". If shouldShowAlert still allows
 * it, it sends a local broadcast naming the setup-alert deep link. showAutoReloadSetupAlert builds
 * that dialog, wires its two buttons to analytics, and shows it after a fixed delay. The counter
 * is written before shouldShowAlert reads it, so the limit is checked after the increment.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI
import com.pelvitec.eleven.sevenwallet.data.DataCache
import com.pelvitec.eleven.sevenwallet.databinding.AutoReloadSetupAlertBinding
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents

internal object AutoReloadAlert {
    const val TAG = "AutoReloadAlert"
    const val INITIAL_AUTO_RELOAD = "initial"
    /**
     * Milliseconds the setup dialog waits on the main looper before it is shown.
     */
    const val WALLET_AUTO_RELOAD_ALERT_DELAY: Long = 1350

    fun postLoadAutoReloadAlertCount(dataCache: DataCache, context: Context) {
        if (INITIAL_AUTO_RELOAD.equals(dataCache.autoReloadState, ignoreCase = true)) {
            // This runs before shouldShowAlert reads the count again, so the limit check comes
            // after this visit's increment.
            dataCache.setWalletAutoReloadAlertShown(dataCache.walletAutoReloadAlertCount + 1)
            if (shouldShowAlert(dataCache)) {
                SevenWalletAPI.sendWalletLocalBroadcast(
                        context,
                        WalletDeepLinkEnum.WALLET_AUTO_RELOAD_SETUP_ALERT.getName(),
                        "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver"
                )
            }
        }
    }

    fun shouldShowAlert(dataCache: DataCache): Boolean {
        // Allows the alert only for counts up to 5, and only while the state matches "initial"
        // ignoring case; a null state fails the match.
        return dataCache.walletAutoReloadAlertCount <= 5 && INITIAL_AUTO_RELOAD.equals(dataCache.autoReloadState, ignoreCase = true)
    }

    fun showAutoReloadSetupAlert(context: Context) {
        // Only an Activity can be checked for finishing or destroyed; any other context skips both
        // checks and the dialog is still shown.
        val activity: Activity? = if (context is Activity) context else null
        if (activity != null) {
            if (activity.isFinishing) return
        }
        val autoReloadSetupAlertBinding = AutoReloadSetupAlertBinding.inflate(LayoutInflater.from(context))
        val alertDialog = MaterialAlertDialogBuilder(context, R.style.WalletBaseRoundedDialogBG)
                .setView(autoReloadSetupAlertBinding.root).create()
        // Outside touches do not close the dialog, so it closes through a button or back.
        alertDialog.setCanceledOnTouchOutside(false)
        autoReloadSetupAlertBinding.btnDoLater.setOnClickListener {
            DWMixPanelHelper.getMixPanelControllerInstance().trackAutoReloadAlertEventAction(
                    "Do It Later")
            alertDialog.dismiss()
        }
        autoReloadSetupAlertBinding.btnGetStarted.setOnClickListener {
            DWMixPanelHelper.getMixPanelControllerInstance().trackAutoReloadAlertEventAction(
                    DWMixpanelEvents.PROPERTY_VALUE_GETSTARTED)
            SevenWalletAPI.autoReloadScreenAction(context)
            alertDialog.dismiss()
        }
        // Runs on every dismissal, including through either button, so the displayed event is
        // tracked after the button's own event.
        alertDialog.setOnDismissListener {
            DWMixPanelHelper.getMixPanelControllerInstance().trackEventAutoreloadAlertScreenDisplayed()
        }
        // The activity may finish during the 1350 ms delay, so its state is checked again before
        // showing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity != null && (activity.isFinishing || activity.isDestroyed)) return@postDelayed
            alertDialog.show()
        }, WALLET_AUTO_RELOAD_ALERT_DELAY)
    }
}
