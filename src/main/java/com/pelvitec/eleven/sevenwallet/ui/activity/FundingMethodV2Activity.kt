/*
 * Shows the user's funding methods (saved cards and Google Pay) in a list and handles choosing the
 * default method, deleting cards and removing cards linked to auto reload. onCreate builds the
 * data binding and view model, attaches the adapter and observers, sets up the toolbar and starts
 * Google Pay setup. Every onPostResume asks the view model for cards again, and the cards observer
 * pushes each response into the adapter. Row actions come back from the adapter through the
 * CardsListInterface methods, which show confirmation dialogs and call the view model; the delete
 * observer then removes the card from the adapter. The activity keeps mIsGooglePaySelected and
 * selectedPosition itself and reads and writes the shared DataCache, mainly its paymentMode.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvitec.eleven.sevenwallet.BR
import com.pelvitec.eleven.sevenwallet.BuildConfig
import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule
import com.pelvitec.eleven.sevenwallet.data.DataCache
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodListScreenBinding
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager
import com.pelvitec.eleven.sevenwallet.model.DataState
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodV2VM
import com.pelvitec.eleven.sevenwallet.onboarding.Preference
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.ralsator.android.garretec.model.StripeCard
import com.pelvitec.eleven.sevenwallet.ui.adapter.FundingMethodV2Adapter
import com.pelvitec.eleven.sevenwallet.utils.Utils
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils.ButtonGroup
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils.ButtonParams
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel
import com.pelvitec.eleven.sevenwallet.viewmodel.FundingMethodViewModelFactory

class FundingMethodV2Activity : SdwBaseActivity(), FundingMethodV2Adapter.CardsListInterface,
    PaymentApiUtils.DefaultPaymentSettingListener {


    private lateinit var mViewModel: FundingMethodV2VM
    private lateinit var binding: FundingMethodListScreenBinding
    private var selectedPosition: Int = 0
    /**
     * The adapter gets this activity as its callback target, so taps on rows come back through the
     * overridden interface methods below.
     */
    private val adapterList = FundingMethodV2Adapter(this)
    private val mDataCache: DataCache = DataCache.getDataCache()
    private lateinit var paymentApiUtils: PaymentApiUtils
    var sdwApiClient: SdwApiClient = NetworkModule.getSdwApiClient(BuildConfig.API_BASE_URL)

    /**
     * True when Google Pay, not a card, is the default; set by the Google Pay response and by
     * onSuccess.
     */
    private var mIsGooglePaySelected = false

    companion object {
        const val TAG = "FundingMethodV2Activity"
    }

    /**
     * selectedPosition is reset to 0 only if the flag is already true when initializeGpay returns,
     * because the check reads the flag as it stands at that moment.
     */
    private fun loadGPayPayment() {
        paymentApiUtils = PaymentApiUtils.Builder().setContext(this).build()
        paymentApiUtils.setGpayApiResponseListener(object : PaymentApiUtils.GpayApiResponseListener {
            override fun onGpayResponse() {
                // Both conditions must hold: for example, Google Pay available with a cached mode
                // "gpay" gives true, and a cached mode "card" gives false.
                mIsGooglePaySelected =
                    mDataCache.isGPayAvailable && mDataCache.paymentMode
                        .contains("pay")
            }
        })
        paymentApiUtils.initializeGpay()
        if (mIsGooglePaySelected) {
            selectedPosition = 0
        }
    }

    private fun setToolBar() {
        setSupportActionBar(binding.sdwfundingMethodToolbar)
        toolbarConfig.backEnabled.set(true)
        showBackArrowOnToolbar()
    }

    private fun setupObservers() {

        // Each response replaces the adapter's cards, so a refetch on resume redraws the whole
        // list.
        mViewModel.getCardsResponse.observe(this, { cardsResponse ->
            setupRecyclerView(cardsResponse)
            if (cardsResponse.walletCards?.isEmpty() == true) {
            }
        })

        mViewModel.getCardsNetworkError.observe(this, { isError ->
            if (isError) {
                showFailureAlert(getString(R.string.network_error), getString(R.string.no_internet_connection))
            }
        })


        // On success the card in resource.data leaves the list. If that card was linked to auto
        // reload, the auto-reload screen action gets its brand and last four digits. Any Error
        // state shows the same no-connection alert.
        mViewModel.getDeleteCard.observe(this, { resource ->
            if (resource is DataState.Success) {
                adapterList.removeCard(resource.data)
                if (resource.isAutoReloadLinkedCard) {
                    SevenWalletAPI.autoReloadScreenAction(
                        this,
                        true,
                        resource.stripeCard.brand,
                        resource.stripeCard.last4
                    )
                }
            } else if (resource is DataState.Error) {
                showFailureAlert(getString(R.string.network_error), getString(R.string.no_internet_connection))
            }
        })
    }

    private fun setupRecyclerView(getCardsResponse: GetCardsResponse) {
        adapterList.setCards(getCardsResponse)
    }

    /**
     * setContentView through DataBindingUtil must run first, because every later binding access,
     * including setToolBar in onCreate, needs the binding. The layout gets the activity as vm and
     * the view model as vModel.
     */
    private fun setupViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.funding_method_list_screen)
        mViewModel = ViewModelProvider(this, FundingMethodViewModelFactory()).get(FundingMethodV2VM::class.java)
        binding.setVariable(BR.vm, this)
        binding.vModel = mViewModel
        binding.fundingMethodCardsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.fundingMethodCardsRecyclerView.adapter = adapterList
        setupObservers()
    }

    private fun showFailureAlert(title: String, description: String) {
        val okButton = ButtonParams(R.string.ok, { dialog, _ -> dialog.dismiss() })
        val buttonGroup = ButtonGroup(okButton, null)
        sdwAlertDialogUtils.show(this,
            title,
            description,
            buttonGroup,
            {

            })
    }

    /**
     * paymentMode must not be null, because the !! throws. A mode containing "card" marks that row
     * as default in the adapter; any other mode counts as Google Pay. The local selection changes
     * before the network check, so it stays changed even if the request is skipped.
     */
    override fun onSuccess(index: Int, paymentMode: String?) {
        if (paymentMode!!.contains("card")) {
            mIsGooglePaySelected = false
            selectedPosition = index
            adapterList.updatePaymentDefault(selectedPosition)
        } else {
            mIsGooglePaySelected = true
        }

        // The server is called only when the cached mode is missing, "unknown" or different. For
        // example, cache "card" and new "gpay" sends a request, while "card" and "card" only hides
        // the progress bar.
        if (mDataCache.paymentMode == null || mDataCache.paymentMode == "unknown" || paymentMode != mDataCache.paymentMode) {
            if (!NetworkStatusManager.isConnectedToNetwork(this)) {
                showFailureAlert(getString(R.string.network_error), getString(R.string.no_internet_connection))
                return
            }
            mViewModel.progressBarVisible.set(true)
            // The CardViewModel comes from this activity's provider, so repeated selections reuse
            // one instance. The value it emits becomes the cached payment mode.
            ViewModelProviders.of(this).get(CardViewModel::class.java)
                .setDefaultPaymentMode(this, sdwApiClient, paymentMode)
                .observe(this, {
                    mViewModel.progressBarVisible.set(false)
                    mDataCache.paymentMode = it
                })
        } else {
            mViewModel.progressBarVisible.set(false)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Cards are fetched on every resume, so a card added in SdwAddCreditCardActivity shows up
        // on return.
        mViewModel.doGetCards(this)
    }

    override fun onNavigateToAddCreditCard() {
        startActivity(Intent(this, SdwAddCreditCardActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        DWMixPanelHelper.getMixPanelControllerInstance()
            .trackFundingMethodActionAddCardCTA()
    }

    override fun onGPaySelected() {
    }

    /**
     * Nothing happens, with no message, when both tokens are null or empty or when there is no
     * network.
     */
    override fun onDeleteItem(cards: StripeCard, position: Int, isSelected: Boolean) {
        if (mDataCache.accessToken.isNullOrEmpty() && mDataCache.refreshToken.isNullOrEmpty()) {
            return
        }
        if (NetworkStatusManager.isConnectedToNetwork(this)) {
            val deleteButton = ButtonParams(R.string.delete, { _, _ ->
                mViewModel.doDeleteCard(cards, position, false)
            })
            val cancelButton = ButtonParams(R.string.cancel, { dialog, _ ->
                dialog?.dismiss()
                DWMixPanelHelper.getMixPanelControllerInstance()
                    .trackFundingMethodStatus("Cancel")
            })
            val buttonGroup = ButtonGroup(deleteButton, cancelButton)
            sdwAlertDialogUtils.show(this,
                getString(R.string.alert_title_delete_card_confirmation),
                getString(R.string.delete_card_details),
                buttonGroup,
                {

                })
        }
    }

    override fun onFailure() {
         showFailureAlert(getString(R.string.oops), getString(R.string.something_went_wrong))
    }

    /**
     * The alert wording is chosen by the number of cached cards: more than one card gives the
     * multiple-card text.
     */
    override fun onNavigateToAutoreload(stripeCard: StripeCard, position: Int, isSelected: Boolean) {
        val msg = if (mDataCache.stripeCardList.size > 1) {
            getString(R.string.autoreload_description_remove_multiple_card_alert)
        } else {
            getString(R.string.autoreload_description_remove_one_card_alert)
        }
        val s = getString(
            R.string.wallet_autoreload_remove,
            Utils.getCardNumberWithBrand(stripeCard)
        )
        val remove = ButtonParams(R.string.remove, { _, _ ->
            mViewModel.doDeleteCard(stripeCard, position, true)
        })
        val cancel = ButtonParams(R.string.cancel, { dialog, _ ->
            dialog?.dismiss()
        })
        val buttonGroup = ButtonGroup(remove, cancel)
        sdwAlertDialogUtils.show(this, s, msg, buttonGroup,
            {
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preference is set up before the view model and the Google Pay setup run, and
        // setupViewModel must come before setToolBar because the toolbar is read from the binding.
        Preference.init(applicationContext)
        setupViewModel()
        setToolBar()
        loadGPayPayment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish runs after the default back handling.
        finish()
    }

}
