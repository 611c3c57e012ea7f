/*
 * Prompts the user to make the wallet the default payment method and applies that choice.
 * buildMakeWalletDefaultAlert shows a delayed yes/no dialog. Yes calls setWalletAsDefaultPayment
 * with the drop-down toast enabled, and no closes the activity. setWalletAsDefaultPayment asks
 * CardViewModel to switch the payment mode. On each value the returned LiveData emits, it
 * broadcasts the change and then either shows a toast or finishes the activity.
 * launchWalletDefaultPaymentAlertHost starts HostDialogActivity and passes showAutoReloadAlert as
 * a boolean extra.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelvitec.eleven.sevenwallet.HostDialogActivity
import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum
import com.pelvitec.eleven.sevenwallet.utils.toast.WalletDisplayModelUtil
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel

internal object WalletAlert {
    const val TAG = "WalletAlert"
    const val WALLET_ALERT_DELAY: Long = 1250

    fun buildMakeWalletDefaultAlert(context: Activity) {
        // A finishing activity cannot host the dialog, so nothing is built.
        if (context.isFinishing) return
        val builder = MaterialAlertDialogBuilder(context, R.style.UnityWalletDialogTheme).setTitle(
                context.getString(R.string.want_to_set_wallet_as_your_default_payment_method))
                .setMessage(context.getString(R.string.earn_5x_points_for_every_1_on_eligible_items))
                .setPositiveButton(R.string.yes_make_wallet_my_default) { dialog: DialogInterface, _: Int ->
                    setWalletAsDefaultPayment(context, true)
                    dialog.dismiss()
                }.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // Declining dismisses the dialog and then closes the whole activity.
                    context.finish()
                }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        Handler(Looper.getMainLooper()).postDelayed({
            // Checked again because the activity may finish or be destroyed during the 1250 ms
            // delay.
            if (!context.isFinishing && !context.isDestroyed) alertDialog.show()
        }, WALLET_ALERT_DELAY)
    }

    fun launchWalletDefaultPaymentAlertHost(context: Context, showAutoReloadAlert: Boolean) {
        // The intent is built from the application context. The extra's key must match what
        // HostDialogActivity reads.
        val hostDialog = Intent(context.applicationContext, HostDialogActivity::class.java)
        hostDialog.putExtra("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD",
                showAutoReloadAlert)
        context.startActivity(hostDialog)
    }

    fun setWalletAsDefaultPayment(context: Activity, showDropDownToast: Boolean) {
        // The cast throws ClassCastException unless the activity is an AppCompatActivity. The
        // CardViewModel is scoped to that activity.
        val viewModel = ViewModelProviders.of((context as AppCompatActivity)).get(
                CardViewModel::class.java)
        // The observer follows the activity's lifecycle and runs for every emitted mode. Each run
        // broadcasts the default-payment change before showing the toast or finishing.
        viewModel.setDefaultPaymentMode(context, NetworkModule.getSdwApiClient("https://api.store.example/now/"),
                "digitalwallet").observe((context), { mode: String? ->
            SevenWalletAPI.sendWalletLocalBroadcast(
                    context,
                    WalletDeepLinkEnum.DROP_DOWN_TOAST_DEFAULT_PAYMENT_WALLET.name,
                    "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver"
            )
            // With the toast the activity stays open; without it the activity is finished right
            // after the broadcast.
            if (showDropDownToast) {
                WalletDisplayModelUtil().showCustomDropDownToasts(context,
                        WalletDeepLinkEnum.DROP_DOWN_TOAST_DEFAULT_PAYMENT_WALLET.getName())
            } else {
                context.finish()
            }
        })
    }
}
