/*
 * Lets the user view and change a wallet card's automatic reload settings: an on/off switch, a
 * reload amount, a minimum threshold and a payment card. On creation the screen asks AutoReloadVM
 * for cards. The getCardsResponse observer then fills the spinners, records the server's values as
 * defaults and sets the switch. Each later selection or toggle reruns updateSaveButton, which
 * compares the live choices against those defaults to enable the Save menu item. Saving blocks
 * touch and sends the choices through doUpdateAutoReload; the updateWalletCard observer stores the
 * new state in DataCache, picks a drop-down toast key and either shows the toast here or
 * broadcasts it and finishes.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelvitec.eleven.sevenwallet.BR
import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI
import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent
import com.pelvitec.eleven.sevenwallet.data.DataCache
import com.pelvitec.eleven.sevenwallet.databinding.AutoReloadMethodScreenBinding
import com.pelvitec.eleven.sevenwallet.databinding.AutoReloadSetupAlertBinding
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum
import com.pelvitec.eleven.sevenwallet.model.view.AutoReloadVM
import com.pelvitec.eleven.sevenwallet.onboarding.Preference
import com.pelvitec.eleven.sevenwallet.response.AutoReload
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.ralsator.android.garretec.model.StripeCard
import com.pelvitec.eleven.sevenwallet.ui.adapter.AutoReloadSpinnerAdapter
import com.pelvitec.eleven.sevenwallet.ui.adapter.ReloadAmountSpinnerAdapter
import com.pelvitec.eleven.sevenwallet.ui.screen.ui.login.AutoReloadViewModelFactory
import com.pelvitec.eleven.sevenwallet.utils.Utils
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils
import com.pelvitec.eleven.sevenwallet.utils.toast.WalletDisplayModelUtil

class AutoReloadActivity : SdwBaseActivity() {
    private lateinit var binding: AutoReloadMethodScreenBinding

    /** The height of this screen's own toolbar, for the drop-down toasts shown below it. */
    val toolbarViewHeight: Int
        get() = binding.sdwToolbar.height
    /**
     * Bound through the layout's vm variable. It starts true so the progress bar shows until the
     * first cards response or a failure alert sets it false. It is set true again while saving or
     * reloading cards.
     */
    val progressBarVisible = ObservableBoolean(true)
    /**
     * Mirrors the switch. It is set in the switch listener and read by the terms link each time
     * the link draws, so the link greys out while auto reload is off.
     */
    val isEnable = ObservableBoolean(false)
    /**
     * Choices for both spinners, each written as "$ " plus whole dollars. Two places depend on
     * that form: checkLowBalanceError drops the first two characters before parsing, and the cards
     * response builds the same text to find default indices. For example, an amount of 2500 gives
     * 25, then "$ 25", then index 3.
     */
    val amounts = arrayListOf("\$ 10", "\$ 15", "\$ 20", "\$ 25", "\$ 30", "\$ 35", "\$ 40", "\$ 45", "\$ 50")
    companion object {
        val TAG: String = AutoReloadActivity::class.java.simpleName
        // Reload state strings compared against the state in server responses. INITIAL only marks
        // that no wallet card state has been received yet.
        const val ACTIVE_AUTO_RELOAD = "active"
        const val ONHOLD_AUTO_RELOAD = "onHold"
        const val INACTIVE_AUTO_RELOAD = "inactive"
        const val INITIAL_AUTO_RELOAD = "initial"
    }
    /**
     * Last reload state seen in a cards response. It stays INITIAL until one arrives; the update
     * observer relies on that to fire the setup analytics event only on a first setup.
     */
    private var reloadState: String
    init {
        // Injects this activity through the application component at construction time, ahead of
        // onCreate.
        ApplicationComponent.getInstance().inject(this)
        reloadState = INITIAL_AUTO_RELOAD
    }
    private lateinit var mViewModel: AutoReloadVM
    /**
     * Auto reload settings of the first wallet card from the last cards response. It stays null
     * until a response with settings arrives. isAutoReloadDataChanged and the switch listener
     * treat null as no existing setup.
     */
    private var currentAutoReload: AutoReload? = null
    /**
     * The current* fields hold the user's live choices and the default* fields the baseline from
     * the server; isAutoReloadDataChanged compares them. defaultReloadAmountIndex starts at 2, the
     * "$ 20" entry, until a response replaces it.
     */
    private var currentSwitchStatus:Boolean? = null
    private var defaultSwitchStatus: Boolean = false
    private var currentCardIndex: Int = 0
    private var defaultCardIndex: Int = 0
    private var currentReloadAmountIndex:Int? = null
    private var defaultReloadAmountIndex:Int = 2
    private var currentThresholdIndex:Int? = null
    private var defaultThresholdIndex:Int = 0
    /**
     * Drives the enabled state and colour of the Save item in onPrepareOptionsMenu. Each write is
     * followed by invalidateOptionsMenu so the menu is rebuilt.
     */
    private var saveEnabled: Boolean = false
    /**
     * Set true only while cards are reloaded after a successful add-card result. The response
     * handler then keeps the user's switch and spinner choices instead of resetting them to server
     * defaults, and clears this flag at the end.
     */
    private var isNewCardAdded: Boolean = false
    /**
     * Number of a card removed before this screen opened, read from the launch intent. While it is
     * non-null, a successful save shows its toast here instead of closing, leaving flips the
     * switch and saves, and the cards response opens a replacement-card dialog.
     */
    private var deletedCardNumber: String? = null
    private var isLaunchedFrom: Boolean = false
    /**
     * Funding spinner position of the card that carries the server's auto reload error. At -1 no
     * position matches, so picking any valid card hides the error.
     */
    private var autoReloadErrorCardIndex:Int? = -1
    /**
     * Text of the funding method error. It holds either the server error or the expired-card
     * message, depending on the last card picked.
     */
    val autoreloadError  = ObservableString("")
    /**
     * Card and customer ids sent with each save. They keep their earlier values when the funding
     * spinner is hidden. isAutoReloadDataChanged also overwrites selectedCardId, so a save can
     * send a value written during that check.
     */
    private var selectedCardId: String = ""
    private var selectedCustomerID: String = ""
    private var walletID:String=""

    /**
     * Builds the binding and view model and wires the listeners. The binding must exist before
     * setupSpinners and setupObservers touch its views. Registering observers just after
     * doGetCards still works, because LiveData delivers to a lifecycle owner only once it is
     * started. Save starts disabled and the add-card row inactive until the cards response sets
     * the switch.
     */
    private fun setupViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.auto_reload_method_screen)
        binding.setVariable(BR.vm, this)
        setupSpinners()
        mViewModel = ViewModelProvider(this, AutoReloadViewModelFactory()).get(AutoReloadVM::class.java)
        mViewModel.doGetCards(this)
        setupObservers()
        setupSwitch()
        saveEnabled = false
        invalidateOptionsMenu()
        enableAddCardLayout(false)
        // Flag from the launching intent, forwarded to the setup analytics events.
        isLaunchedFrom = intent.getBooleanExtra("isActivityFrom", false)
    }

    /**
     * Connects the view model's four live data streams to the screen. Both error streams show a
     * failure alert whose OK button finishes the activity. The update stream handles a completed
     * save, and the cards stream fills the form.
     */
    private fun setupObservers() {
        mViewModel.getCardsNetworkError.observe(this, Observer {
            if (it) {
                showFailureAlert(true)
            }
        })
        mViewModel.updateCardError.observe(this, Observer {
            if (it) {
                showFailureAlert(true)
                DWMixPanelHelper.getMixPanelControllerInstance().trackAutoreloadSetupEvent(false, isLaunchedFrom, null)
            }
        })
        // A save succeeded. The toast key depends on the new state and on the switch state before
        // editing: turning reload on gives the ON key, changing an already active setup gives
        // UPDATED, and inactive gives OFF. Any other state leaves the key empty.
        mViewModel.updateWalletCard.observe(this, Observer {
            hideProgressBar(this)
            setResult(RESULT_OK)

            var key = ""
            val dataCache = DataCache.getDataCache();

            dataCache.autoReloadState = it.reloadState
            when (it.reloadState) {

                ACTIVE_AUTO_RELOAD -> {
                    // Counts as a setup event only when no cards response had reported a state
                    // before.
                    if (reloadState == INITIAL_AUTO_RELOAD)
                        DWMixPanelHelper.getMixPanelControllerInstance().
                                trackAutoreloadSetupEvent(true, isLaunchedFrom, it.autoReload)

                    if(!defaultSwitchStatus)
                    {
                        DWMixPanelHelper.getMixPanelControllerInstance().trackAutoreloadToggleState(
                                true, it.reloadState, it.autoReload);

                        key = WalletDeepLinkEnum.DROP_DOWN_TOAST_AUTO_RELOAD_ON.getName()
                    }
                    else
                    {
                        key = WalletDeepLinkEnum.DROP_DOWN_TOAST_AUTO_RELOAD_UPDATED.getName()
                    }
                }

                INACTIVE_AUTO_RELOAD -> {
                    key = WalletDeepLinkEnum.DROP_DOWN_TOAST_AUTO_RELOAD_OFF.getName()
                    if(defaultSwitchStatus)
                    {
                        DWMixPanelHelper.getMixPanelControllerInstance()
                                .trackAutoreloadToggleState(false, it.reloadState, it.autoReload)
                    }
                }
            }
                // After a card deletion the screen stays open and shows the toast itself below its
                // toolbar. Otherwise the key goes out as a local broadcast and the activity closes
                // with RESULT_OK.
                if(deletedCardNumber!=null) {
                    WalletDisplayModelUtil().showCustomDropDownToasts(this, key)
                }
                else
                {
                    SevenWalletAPI.sendWalletLocalBroadcast(this, key, "com.pelvitec.eleven.sevenwallet.key_sdw_broadcast_receiver")
                    finish()
                }
        })
            mViewModel.getCardsResponse.observe(this,
                    object : Observer<GetCardsResponse> {
                        override fun onChanged(it: GetCardsResponse) {
                            // Touch is restored and the progress bar hidden before the empty
                            // check. An empty card list therefore leaves the spinners hidden but
                            // the screen usable.
                            hideProgressBar(this@AutoReloadActivity)
                            if (it.walletCards == null || it.walletCards!!.isEmpty()) return
                            // Only the first wallet card is read. Its state and id are cached in
                            // DataCache.
                            val autoReload = it.walletCards!![0]

                            //autoReload state from response
                            if (autoReload.reloadState != null) {
                                reloadState = autoReload.reloadState!!
                                val dataCache = DataCache.getDataCache();
                                dataCache.autoReloadState = reloadState
                            }

                            //store wallet card id
                            if (autoReload.id != null) {
                                val dataCache = DataCache.getDataCache();
                                dataCache.giftCardId = autoReload.id!!
                            }

                            val autoReloadItem = it.walletCards!![0].autoReload
                            if (autoReloadItem != null) {
                                currentAutoReload = autoReloadItem
                                autoreloadError.set(autoReloadItem.error)
                                var i = 0

                                //selecting card type on initial launch
                                run loop@{
                                    it.stripeCards?.forEach { card ->
                                        if (card.cardId!!.contains(autoReloadItem.last6!!)) {
                                            defaultCardIndex = i
                                            if (autoreloadCardinLineErrorVisibility(
                                                            autoReloadItem)) {
                                                binding.tvFundingMethodError1.visibility = View.VISIBLE
                                                autoReloadErrorCardIndex=i
                                            } else {
                                                binding.tvFundingMethodError1.visibility = View.GONE
                                            }
                                            return@loop
                                        }
                                        i++
                                    }
                                }
                                //setting up amount
                                defaultReloadAmountIndex = amounts.indexOf("\$ " + ((autoReloadItem.amount) / 100).toString())
                                defaultThresholdIndex= amounts.indexOf( "\$ " +((autoReloadItem.threshold) / 100).toString())
                            }
                            // After adding a card, the user's spinner positions are left as they
                            // were; otherwise the spinners move to the server defaults.
                            if (isNewCardAdded) {currentThresholdIndex} else {
                                binding.minThresholdSpinner.setSelection(defaultThresholdIndex) }
                           if (isNewCardAdded) {
                                currentReloadAmountIndex
                            } else {
                                binding.reloadAmountSpinner.setSelection(defaultReloadAmountIndex) }

                            // After adding a card, the switch goes back to the user's last toggle,
                            // or to the default if it was never toggled. Otherwise enableScreen
                            // sets it from the reload state and records that as the default.
                            if (isNewCardAdded) binding.tbAutoReload.isChecked = currentSwitchStatus?:defaultSwitchStatus else {
                                enableScreen()
		                    }

                            binding.reloadAmountSpinner.visibility = View.VISIBLE
                            binding.minThresholdSpinner.visibility = View.VISIBLE
                            val stripeCards = it.stripeCards
                            if (stripeCards != null) {
                                if (stripeCards.isNotEmpty()) {
                                    binding.newFundingMethodLayout.visibility = View.GONE
                                    binding.fundingMethodSpinner.visibility = View.VISIBLE
                                    // The adapter gets the card list. A selected position equal to
                                    // the list size is treated as the add-card entry and opens the
                                    // add-card screen instead of choosing a card.
                                    val fundingMethodAdapter = AutoReloadSpinnerAdapter(this@AutoReloadActivity, stripeCards)
                                    binding.fundingMethodSpinner.adapter = fundingMethodAdapter
                                    binding.fundingMethodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
                                        ) {
                                            if (position == (stripeCards.size)) {
                                                addNewCard()
                                            } else {
                                                val cardExpiry = stripeCards[position];
                                                // An expired card shows its own error. A valid card
                                                // shows the server error only if it is the card that
                                                // error belongs to. Either way the error's
                                                // visibility feeds updateSaveButton, which keeps
                                                // Save off while an error shows.
                                                val cardValid = Utils.validateCardExpiry(cardExpiry.expMonth.toString(), cardExpiry.expYear.toString())

                                                if (!cardValid) {
                                                    autoreloadError.set(getString(R.string.expire_card))
                                                    binding.tvFundingMethodError1.visibility = View.VISIBLE
                                                } else {
                                                    if (autoReloadErrorCardIndex == null || position != autoReloadErrorCardIndex) {
                                                        binding.tvFundingMethodError1.visibility = View.GONE
                                                    } else {
                                                        autoreloadError.set(currentAutoReload?.error)
                                                        binding.tvFundingMethodError1.visibility = View.VISIBLE
                                                    }
                                                }
                                                // The picked card becomes the default index, which
                                                // onActivityResult restores if adding a card is
                                                // cancelled.
                                                defaultCardIndex = position
                                                updateSaveButton()
                                                // Greys the newly selected row while the switch is
                                                // off, because enableAddCardLayout only styled the
                                                // row that was selected when it ran.
                                                if (!binding.tbAutoReload.isChecked) enableFundingSelectedView(false)
                                            }
                                        }
                                    }
                                    // After adding a card no selection is set here; otherwise the
                                    // saved card is selected.
                                    if (isNewCardAdded) currentCardIndex else binding.fundingMethodSpinner.setSelection(defaultCardIndex)
                                    // After a deletion the first remaining card is selected, and
                                    // the user is asked to confirm it or choose another.
                                    if (deletedCardNumber!=null && !isNewCardAdded) {
                                        binding.fundingMethodSpinner.setSelection(0)
                                        showCardDeletedMultipleCardsAlert(Utils.getCardNumberWithBrand(stripeCards[0]))
                                    }
                                } else {
                                    // With no payment cards the add-card layout replaces the
                                    // spinner, and its visibility alone keeps Save disabled. If a
                                    // card was deleted, the user is asked to add one or turn
                                    // reload off.
                                    binding.newFundingMethodLayout.visibility = View.VISIBLE
                                    binding.fundingMethodSpinner.visibility = View.GONE
                                    binding.tvFundingMethodError1.visibility = View.GONE
                                    binding.reloadAmountSpinner.visibility = View.VISIBLE
                                    binding.minThresholdSpinner.visibility = View.VISIBLE
                                    updateSaveButton()
                                    if (deletedCardNumber!=null && !isNewCardAdded) showCardDeletedOneCardAlert()
                                }
                            }
                            // Cleared at the end so later refreshes reset the form to server
                            // values again.
                            isNewCardAdded = false
                        }
                    })
        }
    /**
     * Greys or restores the icon and number of the row currently shown in the funding spinner.
     * Does nothing before the spinner has a selected view.
     */
    private fun enableFundingSelectedView(enable: Boolean) {
        val tempView = binding.fundingMethodSpinner.selectedView
        if (tempView != null) {
            if (enable) {
                Utils.enableImageView(tempView.findViewById<View>(R.id.fundingMethodItemIcon) as ImageView)
            } else {
                Utils.disableImageView(tempView.findViewById<View>(R.id.fundingMethodItemIcon) as ImageView)
            }
            (tempView.findViewById<View>(R.id.fundingMethodItemNumber) as TextView).isEnabled = enable
        }
    }
    /**
     * Removes the touch block set while saving or loading and hides the progress bar. The activity
     * parameter is used only for its window.
     */
    private fun hideProgressBar(activity: Activity) {
            progressBarVisible.set(false)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
    /**
     * Both spinners start hidden until the cards response shows them. The amount adapter gets the
     * threshold position when it is created and again through updateThresholdIndex on each
     * threshold change. That position starts at 0 because no threshold has been chosen yet.
     */
    private fun setupSpinners() {
        val autoReloadAmount = binding.reloadAmountSpinner
        val minThreshold = binding.minThresholdSpinner
        minThreshold.visibility= View.GONE
        autoReloadAmount.visibility = View.GONE
        val amountReloadAdapter = ReloadAmountSpinnerAdapter(
            this,
            currentThresholdIndex ?: 0,
            amounts
        )
        val thresholdSpinnerAdapter =
            ArrayAdapter(
                this,
                R.layout.support_simple_spinner_dropdown_item,
                amounts
            )

        thresholdSpinnerAdapter.setDropDownViewResource(R.layout.layout_item_spinner_dropdown)

        autoReloadAmount.adapter = amountReloadAdapter
        minThreshold.adapter = thresholdSpinnerAdapter

        autoReloadAmount.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Records the position, refreshes the low balance error and then recomputes Save.
                // The order matters because updateSaveButton reads the error's visibility.
                currentReloadAmountIndex = position
                checkLowBalanceError()
                updateSaveButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        minThreshold.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                currentThresholdIndex = position
                amountReloadAdapter.updateThresholdIndex(position)
                checkLowBalanceError()
                updateSaveButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Toggling enables or disables the add-card row and the funding row and updates isEnable for
     * the binding. Turning the switch on also rechecks the low balance error.
     */
    private fun setupSwitch() {
        binding.tbAutoReload.setOnCheckedChangeListener { buttonView, isChecked ->
            currentSwitchStatus = isChecked
            if (isChecked) {
                enableAddCardLayout(true)
                isEnable.set(true)
                checkLowBalanceError()
            } else {
                enableAddCardLayout(false)
                isEnable.set(false)
            }
            // Turning off a setup that was on while a funding error shows enables Save directly.
            // updateSaveButton would keep Save off while that error is visible, so this lets the
            // user switch reload off for a failing card.
            if (currentAutoReload != null&& !isChecked && isChecked != defaultSwitchStatus) {
                if (binding.tvFundingMethodError1.visibility == View.VISIBLE) {
                    saveEnabled = true
                    invalidateOptionsMenu()
                    return@setOnCheckedChangeListener
                }
            }
            updateSaveButton()
        }
    }
    /**
     * The click listener is replaced on every call and captures enabled. Taps on the add-card
     * layout therefore open the add-card screen only if the latest call enabled it.
     */
    private fun enableAddCardLayout(enabled: Boolean) {
        binding.llAddNewCard.root.isEnabled = enabled
        binding.llAddNewCard.ivAddCard.isEnabled = enabled
        binding.llAddNewCard.tvAddNewCard.isEnabled = enabled
        binding.newFundingMethodLayout.setOnClickListener {
            if (enabled) addNewCard()
        }
        enableFundingSelectedView(enabled)
    }

    // Sets the switch from the reload state of the wallet card and remembers it as the default.
    private fun enableScreen() {
        // Active and onHold both count as on; inactive, initial or any other text counts as off.
        binding.tbAutoReload.isChecked = when (reloadState) {
            ACTIVE_AUTO_RELOAD, ONHOLD_AUTO_RELOAD -> true
            else -> false
        }
        defaultSwitchStatus = binding.tbAutoReload.isChecked
    }

    /**
     * True when the server attached a non-empty error to the setup. It decides whether the saved
     * card starts with its error shown.
     */
    private fun autoreloadCardinLineErrorVisibility(
        autoReload: AutoReload
    ): Boolean {
        return !autoReload.error.isNullOrEmpty()
    }

    /**
     * Function to show termsCondition
     */
    private fun showTermsAndConditions() {

        // Only the character range given below becomes a link that opens the terms screen. The
        // transparent highlight means a tap leaves no background colour.
        val spannableText = SpannableString(getString(R.string.auto_reload_note))
        spannableText.setSpan(
                object : ClickableSpan() {
                    override
                    fun onClick(widget: View) {
                        val intent = Intent(this@AutoReloadActivity, TermsConditionsActivity::class.java)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The colour is read from isEnable at each draw, so the link greys with
                        // the switch. getColor(int) on a Context needs API 23, so older devices
                        // keep the default link colour.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ds.color = getColor(
                                    if (isEnable.get())
                                        R.color.text_grey_wallet
                                    else
                                        R.color.text_grey_wallet_disabled)
                        }

                    }
                },
                136, 170, // position of the link inside auto_reload_note; update if the string changes
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        with(binding.tvAutoReloadProcedure) {
            text = spannableText
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT

        }
    }

    private fun setToolBar() {
        setSupportActionBar(binding.sdwToolbar)
        toolbarConfig.title.set(R.string.auto_reload)
        toolbarConfig.backEnabled.set(true)
        showBackArrowOnToolbar()
    }
    /**
     * Both error observers call this with finishActivity true, so pressing OK closes the screen.
     * It also clears the touch block set by a pending save.
     */
    private fun showFailureAlert(finishActivity: Boolean) {
        progressBarVisible.set(false)
        val title: String = applicationContext.getString(R.string.oops)
        val msg: String = applicationContext.getString(R.string.something_went_wrong)
        val okButton = ISdwAlertDialogUtils.ButtonParams(R.string.ok, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            if (finishActivity) finish()

        })
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        sdwAlertDialogUtils.show(
            this, title, msg,
            ISdwAlertDialogUtils.ButtonGroup(okButton, null),
                DialogInterface.OnDismissListener { dialog -> })
    }
    /** Discard Alert **/

    private fun showUnsavedChangesDialog() {
        // With changes, the user is asked to save or discard, and Save does nothing while the Save
        // item is disabled. Without changes, leaving goes straight to the discard path.
        if (isAutoReloadDataChanged()) {
            val saveButtonProperties = ISdwAlertDialogUtils.ButtonParams(R.string.save_upper_case, DialogInterface.OnClickListener { _, _ ->
                if (saveEnabled) saveAutoReloadDetails()
            })
            val discardButtonProperties = ISdwAlertDialogUtils.ButtonParams(R.string.wallet_discard, DialogInterface.OnClickListener { _, _ ->
                discardTurnOffAutoReload()
            })
            sdwAlertDialogUtils.show(
                    this, applicationContext.getString(
                    R.string.unsaved_changes),
                    applicationContext.getString(R.string.save_autoreload_alert_title),
                    ISdwAlertDialogUtils.ButtonGroup(saveButtonProperties, discardButtonProperties), saveEnabled
            )
        } else {
            discardTurnOffAutoReload()
        }
    }
    private fun discardTurnOffAutoReload() {

        // After a card deletion, leaving flips the switch with a simulated click, which runs the
        // switch listener, and then saves. Otherwise the screen closes with RESULT_CANCELED.
        if (deletedCardNumber!=null) {
            binding.tbAutoReload.performClick()
            saveAutoReloadDetails()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }

    }

    private fun saveAutoReloadDetails() {
        // Blocks all touches and shows progress until an observer answers. hideProgressBar or
        // showFailureAlert removes the block.
        progressBarVisible.set(true)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val amount =
                Utils.replaceCharacters(binding.reloadAmountSpinner.selectedItem.toString())
        val threshold =
                Utils.replaceCharacters(binding.minThresholdSpinner.selectedItem.toString())
        // Card and customer ids come from the spinner only when it is shown.
        if (binding.fundingMethodSpinner.visibility == View.VISIBLE) {
            selectedCardId = (binding.fundingMethodSpinner.selectedItem as StripeCard).cardId.toString()
            selectedCustomerID = (binding.fundingMethodSpinner.selectedItem as StripeCard).stripeCustomerId.toString()
        }

        val walletId = DataCache.getDataCache().getWalletId(this)
        mViewModel.doUpdateAutoReload(walletId, binding.tbAutoReload.isChecked, amount, threshold, selectedCardId, selectedCustomerID)
    }

    /**
     * Compares the live form with the server defaults. With no existing setup, a switch left at
     * its default means nothing changed. Otherwise the card id comes from the spinner, or from the
     * stored last6 when the add-card layout shows or reload is inactive and off. Any difference in
     * switch, amount position, threshold position or card counts as a change.
     */
    private fun isAutoReloadDataChanged(): Boolean {
        val isAutoReloadChecked = binding.tbAutoReload.isChecked
        if(currentAutoReload == null && isAutoReloadChecked == defaultSwitchStatus)  return false
        val currentAmount = binding.reloadAmountSpinner.selectedItemPosition
        val currentThreshold = binding.minThresholdSpinner.selectedItemPosition
        if (binding.fundingMethodSpinner.visibility == View.VISIBLE) selectedCardId = (binding.fundingMethodSpinner.selectedItem as StripeCard).cardId.toString()
        if (binding.newFundingMethodLayout.visibility == View.VISIBLE) selectedCardId = currentAutoReload?.last6.toString()
        if (reloadState == INACTIVE_AUTO_RELOAD && !isAutoReloadChecked) selectedCardId = currentAutoReload?.last6.toString()
        // For example, default on, amount 2, threshold 0 and a card id containing the stored last6
        // all match, so this returns false; moving the amount to 3 makes it return true.
        if (isAutoReloadChecked == defaultSwitchStatus &&
            currentAmount == defaultReloadAmountIndex &&
            currentThreshold == defaultThresholdIndex && selectedCardId.contains(currentAutoReload?.last6.toString())) return false
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs after each invalidateOptionsMenu. The title is rebuilt as bold text, in the accent
     * colour when saveEnabled and grey otherwise, and the item's enabled state is set to match.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val saveItem = menu.findItem(R.id.action_save)
        saveItem.isEnabled = saveEnabled
        val spanString = SpannableString(this.getString(R.string.save_upper_case))
        val mSpanString = if (saveEnabled) {
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.wallet_unity_accent_color))
        } else {
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey_out_text_wallet))
        }
        spanString.setSpan(mSpanString, 0, spanString.length, 0)
        spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        saveItem.title = spanString
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> saveAutoReloadDetails()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Save stays off while the add-card layout or either error message is visible, whatever
     * changed; otherwise it follows isAutoReloadDataChanged.
     */
    private fun updateSaveButton() {
        saveEnabled = if (binding.newFundingMethodLayout.visibility == View.VISIBLE || binding.tvBalanceLowError1.visibility == View.VISIBLE || binding.tvFundingMethodError1.visibility == View.VISIBLE) {
            false
        } else {
            isAutoReloadDataChanged()
        }
        invalidateOptionsMenu()
    }

    /**
     * Parses the whole dollars after the "$ " prefix and shows the low balance error when the
     * reload amount is below the threshold. For example, $ 10 with a $ 25 threshold shows it, and
     * $ 25 with $ 25 does not. While either spinner has no selection it returns true without
     * touching the view. Callers rely on the error's visibility, not on the result.
     */
    fun checkLowBalanceError():Boolean{
        if(binding.reloadAmountSpinner.selectedItem == null || binding.minThresholdSpinner.selectedItem == null) return true
        val amount = (binding.reloadAmountSpinner.selectedItem.toString()).substring(2).toInt()
        val threshold = (binding.minThresholdSpinner.selectedItem.toString()).substring(2).toInt()
        return if (
                (amount < threshold)) {
		    binding.tvBalanceLowError1.visibility = View.VISIBLE
		    true
		} else {
		    binding.tvBalanceLowError1.visibility = View.GONE
		    false
		}
    }

    /**
     * setupViewModel must run first because it creates the binding that setToolBar and
     * showTermsAndConditions use. deletedCardNumber is read after doGetCards starts, but observers
     * are not called before the activity starts, so the cards response sees the value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Preference.init(applicationContext)
        setupViewModel()
        setToolBar()
        showTermsAndConditions()
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventAutoreloadMainScreenDisplayed();

        if(intent.hasExtra("isCardDeleted"))
        {
            deletedCardNumber = intent.getStringExtra("deletedCard")
        }
    }

    /**
     * Back always goes through the unsaved-changes check instead of closing directly.
     */
    override fun onBackPressed() {
        showUnsavedChangesDialog()
    }

    private fun addNewCard() {
        val intent = Intent(this, SdwAddCreditCardActivity::class.java)
        // request code for adding a new card, handled in onActivityResult
        startActivityForResult(intent, 1083)
    }

    /**
     * Non-cancelable dialog naming the removed card and its replacement. Confirm saves the current
     * form; Change just closes it so the user can pick another card.
     */
    private fun showCardDeletedMultipleCardsAlert(lastCardUpdated: String) {
        val alertBinding: AutoReloadSetupAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(this@AutoReloadActivity), R.layout.auto_reload_setup_alert, null, false)
        alertBinding.ivTitleLabel.text = getString(R.string.autoreload_removed_card_number_message,deletedCardNumber)
        alertBinding.ivDescLabel.text = getString(R.string.autoreload_removed_card_updated_card_message,lastCardUpdated)
        alertBinding.btnGetStarted.text = getString(R.string.confirm)
        alertBinding.btnDoLater.text = getString(R.string.change)
        val alert: AlertDialog = MaterialAlertDialogBuilder(this, R.style.WalletBaseRoundedDialogBG).setView(alertBinding.root).create()
        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)

        alertBinding.btnGetStarted.setOnClickListener {
            saveAutoReloadDetails()
            alert.dismiss()
        }

        alertBinding.btnDoLater.setOnClickListener{
            alert.dismiss()
        }
        alert.show()
    }

    /**
     * Non-cancelable dialog for when the removed card was the only one. The first button opens the
     * add-card screen; the second flips the switch with a simulated click and saves.
     */
    private fun showCardDeletedOneCardAlert() {
        val alertBinding: AutoReloadSetupAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(this@AutoReloadActivity), R.layout.auto_reload_setup_alert, null, false)
        val alert: AlertDialog = MaterialAlertDialogBuilder(this@AutoReloadActivity, R.style.WalletBaseRoundedDialogBG).setView(alertBinding.root).create()
        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)
        alertBinding.ivTitleLabel.text = getString(R.string.autoreload_removed_card_number_message,deletedCardNumber)
        alertBinding.ivDescLabel.text = getString(R.string.autoreload_card_removed)
        alertBinding.btnGetStarted.text = getString(R.string.add_a_card)
        alertBinding.btnGetStarted.setOnClickListener {
            addNewCard()
            alert.dismiss()
        }

        alertBinding.btnDoLater.setOnClickListener{
            binding.tbAutoReload.performClick()
            saveAutoReloadDetails()
            alert.dismiss()
        }
        alert.show()
    }

    /**
     * After a successful add, cards are fetched again with isNewCardAdded set so the form keeps
     * the user's choices. After a cancel, the funding spinner goes back to the last chosen card
     * and leaves the add-card entry.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1083 -> {
                if (resultCode == RESULT_OK) {
                    isNewCardAdded = true
                    progressBarVisible.set(true)

                    mViewModel.doGetCards(this)
                } else {
                    isNewCardAdded = false
                    if(binding.fundingMethodSpinner.visibility == View.VISIBLE)
                    {
                        binding.fundingMethodSpinner.setSelection(defaultCardIndex)
                    }
                }
            }
        }
    }
}
