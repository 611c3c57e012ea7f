/*
 * Shows a wallet management screen that binds itself to its layout and fetches card data on
 * creation to drive the auto-reload status and its inline error label. onCreate sets up the
 * binding and the toolbar, then calls doDWGetCards. doDWGetCards toggles progressBarVisible around
 * a CardViewModel request and copies the reload state, error text and limit flag into observable
 * fields. Returning from the auto reload screen with RESULT_OK closes this screen, while returning
 * from the funding method screen fetches the cards again. A failed fetch or no network shows an
 * alert whose OK button finishes the activity.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient
import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule
import com.pelvitec.eleven.sevenwallet.data.DataCache
import com.pelvitec.eleven.sevenwallet.databinding.ManageWalletV2ScreenBinding
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager
import com.pelvitec.eleven.sevenwallet.onboarding.Preference
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel

class ManageWalletV2Activity : SdwBaseActivity() {

    companion object {
        val TAG: String = ManageWalletV2Activity::class.java.simpleName
    }

    lateinit var dataCache: DataCache
    lateinit var mDataBinding: ManageWalletV2ScreenBinding
    /**
     * autoReloadState holds the reload state string from the card data and decides whether the
     * error label can show at all.
     */
    val autoReloadState = ObservableString()
    val progressBarVisible = ObservableBoolean(false)
    val autoreloadError = ObservableString("")
    val autoreloadLimitError = ObservableBoolean(false)

    init {
        // Injection runs in the instance initializer, so it happens before onCreate.
        ApplicationComponent.getInstance().inject(this)
    }

    private fun autoReloadInlineErrorVisibility() {
        // The label is visible only when the state is "active" or "onHold" and either the error
        // text is non-empty or the limit flag is set. For example, "active" with an empty error
        // and a false limit flag gives GONE. Any other state, including null, gives GONE.
        mDataBinding.tvAutoReloadError.visibility =
                if (when (autoReloadState.get()) {
                            "active" -> (!autoreloadError.get().isNullOrEmpty() || autoreloadLimitError.get())
                            "onHold" -> (!autoreloadError.get().isNullOrEmpty() || autoreloadLimitError.get())
                            else -> false
                        }
                ) View.VISIBLE else View.GONE
    }

    private fun doDWGetCards() {
        if (NetworkStatusManager.isConnectedToNetwork(applicationContext)) {
            progressBarVisible.set(true)
            // ViewModelProviders.of(this) is scoped to this activity, so a refetch gets the same
            // CardViewModel instance.
            val cardViewModel: CardViewModel = ViewModelProviders.of(this).get(CardViewModel::class.java)
            val sdwRetailApiClient: SdwApiClient = NetworkModule.getSdwApiClient("https://api.store.example/wallet/v1/")
            cardViewModel.getCardData(this@ManageWalletV2Activity, sdwRetailApiClient).observe(this, Observer { item ->
                progressBarVisible.set(false)
                if (item != null) {
                    autoReloadState.set(item.reloadState)
                    // A missing autoReload stores null, which the visibility check treats the same
                    // as empty text.
                    autoreloadError.set(item.autoReload?.error)
                    item.autoReload?.let {
                        autoreloadLimitError.set(it.isLimitExceeded)
                    } ?: autoreloadLimitError.set(false)
                    // Must run after all three fields are set, because it reads them.
                    autoReloadInlineErrorVisibility()
                } else {
                    // A null item means no card data came back, and the dialog's OK button then
                    // closes the screen.
                    showAlertDialog(
                            applicationContext.getString(R.string.oops),
                            applicationContext.getString(R.string.something_went_wrong)
                    )
                }
            })
        } else {
            progressBarVisible.set(false)
            showAlertDialog(applicationContext.getString(R.string.network_error), applicationContext.getString(R.string.no_internet_connection))
        }
    }

    private fun initializeDataBinding() {
        // This must run before anything that reads mDataBinding, such as the toolbar setup or the
        // visibility update.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.manage_wallet_v2_screen)
        Preference.init(applicationContext)
        dataCache = DataCache.getDataCache()
        // Assigning this activity lets the layout reference its observable fields and click
        // handlers.
        mDataBinding.viewModel = this
    }

    private fun setToolBar() {
        setSupportActionBar(mDataBinding.sdwToolbar)
        toolbarConfig.title.set(R.string.manage_wallet_label)
        toolbarConfig.backEnabled.set(true)
        showBackArrowOnToolbar()
    }

    private fun showAlertDialog(title: String, desc: String) {
        val okBtnParam = ISdwAlertDialogUtils.ButtonParams(R.string.ok, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            // Every alert from this screen closes the activity when OK is pressed.
            finish()
        })
        sdwAlertDialogUtils.show(this, title, desc, ISdwAlertDialogUtils.ButtonGroup(okBtnParam, null), DialogInterface.OnDismissListener {})
    }

    fun onAutoReloadClicked() {
        val intentAutoReload = Intent(this@ManageWalletV2Activity, AutoReloadActivity::class.java)
        startActivityForResult(intentAutoReload, 1082)
        DWMixPanelHelper.getMixPanelControllerInstance().trackManageWalletEventAction("Auto Reload")
    }

    fun onFundingMethodClicked() {
        val intentFundingMethod = Intent(this@ManageWalletV2Activity, FundingMethodV2Activity::class.java)
        // REORDER_TO_FRONT brings an existing FundingMethodV2Activity in the task forward instead
        // of starting a new instance.
        intentFundingMethod.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(intentFundingMethod, 1084)
        DWMixPanelHelper.getMixPanelControllerInstance().trackManageWalletEventAction(DWMixpanelEvents.PROPERTY_WALLET_FUNDING_METHOD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeDataBinding()
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventManageWalletScreenDisplayed()
        setToolBar()
        doDWGetCards()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only an OK result from auto reload closes this screen. Any other result leaves it
            // open without a refetch.
            1082 -> if (resultCode == Activity.RESULT_OK)
                finish()
            1084 -> {
                // Any result from the funding method screen, including a cancel, fetches the card
                // data again.
                doDWGetCards()
            }
        }
    }
}
