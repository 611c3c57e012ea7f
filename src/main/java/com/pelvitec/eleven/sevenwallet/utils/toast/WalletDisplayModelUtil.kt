/*
 * Shows short drop-down toasts over an activity. showCustomDropDownToasts maps a service string to
 * a WalletDeepLinkEnum value and picks a title and body string for the four auto-reload and
 * default-payment cases. It hands them to displayDropDownToasts, which inflates the toast view,
 * wraps it in a WalletDropDownDialog and passes it to the injected IWalletDropDownDialogManager.
 * The manager must be injected before use, and the initializer does this on construction.
 */
package com.pelvitec.eleven.sevenwallet.utils.toast

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent
import com.pelvitec.eleven.sevenwallet.databinding.WalletCustomDropdownToastBinding
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum
import com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity
import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager.WalletDropDownDialog
import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager.WalletDropDownDialogItem

import javax.inject.Inject

class WalletDisplayModelUtil {
    @Inject
    lateinit var dropDownDialogManager: IWalletDropDownDialogManager

    init {
        // Fills dropDownDialogManager from the application component; without this the lateinit
        // field would throw on first read in showCustomDropDownToasts.
        ApplicationComponent.getInstance().inject(this)
    }

    /**
     * The parameter shadows the injected field, so with a null manager the method builds the view
     * but shows and dismisses nothing.
     */
    fun displayDropDownToasts(
        activity: AppCompatActivity,
        label: String,
        desc: String,
        dropDownDialogManager: IWalletDropDownDialogManager?
    ) {
        // Skips inflation entirely when the activity is already finishing.
        if (activity.isFinishing) return
        val walletCustomDropdownToastBinding = WalletCustomDropdownToastBinding.inflate(
            LayoutInflater.from(activity)
        )

        walletCustomDropdownToastBinding.dropDownBody.text = desc
        walletCustomDropdownToastBinding.dropDownTitle.text = label

        val dropDownDialog: WalletDropDownDialog = WalletDropDownDialog(R.layout.wallet_custom_dropdown_toast)
        // Tapping anywhere on the toast both dismisses it and finishes the host activity.
        walletCustomDropdownToastBinding.root.setOnClickListener{
            dropDownDialogManager?.dismiss()
            activity.finish()
        }
        dropDownDialog.addItem(WalletDropDownDialogItem(walletCustomDropdownToastBinding.root as ViewGroup))

        // AutoReloadActivity supplies its own toolbar height; other activities fall back to the
        // dp_56 dimension converted to pixels.
        val toolbarHeight = if (activity is AutoReloadActivity) {
            activity.toolbarViewHeight
        } else {
            activity.resources.getDimensionPixelSize(R.dimen.dp_56)
        }

        // Picks the delay overload: shouldDismiss is true with a 1250 ms delay, and cancelable,
        // shouldFinishActivity and shouldManagerCallback are all true.
        dropDownDialogManager?.show(activity, dropDownDialog, true, 1250L, true, true,true, toolbarHeight)
    }

    fun showCustomDropDownToasts(context: AppCompatActivity, walletServiceToLaunch: String?) {
        val deepLinkEnum = WalletDeepLinkEnum.getDeepLinkEnum(walletServiceToLaunch)
        // A null lookup result, or any other enum value, shows nothing.
        deepLinkEnum?.let { deepLink ->
            when (deepLink) {
                WalletDeepLinkEnum.DROP_DOWN_TOAST_AUTO_RELOAD_OFF -> {
                    val dropDownTitle = context.getString(R.string.autoreload_off_toast_label)
                    val dropDownBody = context.getString(R.string.autoreload_off_toast_desc)
                    displayDropDownToasts(context, dropDownTitle, dropDownBody, dropDownDialogManager)
                }
                WalletDeepLinkEnum.DROP_DOWN_TOAST_AUTO_RELOAD_ON -> {
                    val dropDownTitle = context.getString(R.string.autoreload_on_toast_label)
                    val dropDownBody = context.getString(R.string.autoreload_on_toast_desc)
                    displayDropDownToasts(context, dropDownTitle, dropDownBody, dropDownDialogManager)
                }
                WalletDeepLinkEnum.DROP_DOWN_TOAST_AUTO_RELOAD_UPDATED -> {
                    val dropDownTitle = context.getString(R.string.autoreload_updated_toast_label)
                    val dropDownBody = context.getString(R.string.autoreload_updated_toast_desc)
                    displayDropDownToasts(context, dropDownTitle, dropDownBody, dropDownDialogManager)
                }
                WalletDeepLinkEnum.DROP_DOWN_TOAST_DEFAULT_PAYMENT_WALLET -> {
                    val dropDownTitle = context.getString(R.string.wallet_is_set_as_default_payment)
                    val dropDownBody = context.getString(R.string.tap_payment_methods_to_edit_settings)
                    displayDropDownToasts(context, dropDownTitle, dropDownBody, dropDownDialogManager)
                }
                else -> {}
            }
        }
    }
}
