/*
 * Shows the onboarding screen that confirms a card was added, with the masked card number, and
 * then picks one follow-up state. onCreate runs its steps in a fixed order. The flags are read
 * first, the layout is inflated through data binding before views are taken from it, and the
 * tutorial location is stored before the state is chosen. One Handler holds any delayed redirect.
 * Back and home presses log a dismissal with the stored location and clear that Handler, so no
 * redirect fires after leaving.
 */
package com.pelvitec.eleven.selfcheckout.payment.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding.view.RxView
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity
import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.retail.checkout.sdk.databinding.OnboardingPaymentAddedScreenBinding
import lib.mobile.core.res.ColorResources
import lib.mobile.core.res.LayoutResources
import com.pelvitec.eleven.selfcheckout.StringResources
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * OBCardAddedActivity is a onboarding screen
 * where user can see their masked card number.
 */
class OBCardAddedActivity : BaseActivity() {

    /**
     * Gives other code in the same module the private tutorial location of the given activity.
     */
    companion object {
        internal fun getMixpanelLocation(activity: OBCardAddedActivity) = activity.mMixpanelLocation
    }

    private lateinit var mTvCardNumber: TextView
    private lateinit var mTvCardAddedDesc: TextView
    private lateinit var mBtnWhereCanITry: Button

    /**
     * Both flags stay false until readMspFlags copies them, so it must run before
     * showCardAddedState.
     */
    private var nextStoreVisitEnabled: Boolean = false
    private var firstPurchaseEnabled: Boolean = false
    private lateinit var mMoveToScannerHandler: Handler
    private lateinit var mMixpanelLocation: String

    private lateinit var dataBinding: OnboardingPaymentAddedScreenBinding

    /**
     * Created with this activity when the activity is constructed, and used as the subscriber for
     * the button's click stream.
     */
    private val clickObserver = ClickSubscriber(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackScreen(OBCardAddedActivity::class.java.simpleName)

        // Order matters: the flags feed showCardAddedState, and bindViews needs the binding that
        // initializeDataBinding creates.
        readMspFlags()
        initializeDataBinding()
        setToolBar()
        bindViews()
        readTutorialLocation()
        showCardAddedState()
    }

    /**
     * Initialize the Content View
     * through data binding.
     */
    private fun initializeDataBinding() {
        this.dataBinding =
                DataBindingUtil.setContentView(
                    this, LayoutResources.onboarding_payment_added_screen)
        dataBinding.setActivity(this)
        // Hands the shared toolbar config to the layout before setToolBar fills in its title,
        // color and style values.
        this.dataBinding.toolbarConfig = toolbarConfig
        setSupportActionBar(dataBinding.toolbar)
    }

    /**
     * Add Toolbar support with white color
     * and a cross icon.
     */
    private fun setToolBar() {
        toolbarConfig.run {
            this.title.set(StringResources.add_credit_card_title)
            this.titleColor.set(
                    ContextCompat.getColor(
                            ApplicationReferenceModule.getApplication()
                                    .applicationContext,
                            ColorResources.toolbar_text_color))
            this.whiteToolbarSupportWithCross.set(true)
            this.dividerEnabled.set(true)
        }
    }

    /**
     * Read the Msp flags and store them in
     * fields for running quick logic.
     */
    private fun readMspFlags() {
        this.nextStoreVisitEnabled = SelfCheckoutAPI.getMSPFlags().isNextStoreVisitEnabled()
        this.firstPurchaseEnabled = SelfCheckoutAPI.getMSPFlags().isFirstPurchaseEnabled()
    }

    /**
     * Read the Tutorial location provided from previous
     * screen through Intent and store it in a field.
     */
    private fun readTutorialLocation() {
        // If the intent or the extra is missing, toString on null stores the text "null", so the
        // field is always initialized.
        this.mMixpanelLocation = intent?.getStringExtra("Tutorial Location").toString()
    }

    /**
     * Subscribe to throttled clicks on the
     * Where can I try button.
     */
    private fun bindWhereCanITryClicks() {
        // throttleFirst passes the first click and drops further clicks for one second, so taps at
        // 0 ms, 400 ms and 1200 ms deliver only the 0 ms and 1200 ms ones.
        RxView.clicks(mBtnWhereCanITry)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (clickObserver)
    }

    /**
     * Bind and initialize views with
     * data binding's respective views.
     */
    private fun bindViews() {
        this.mTvCardNumber = dataBinding.tvCardNumber
        this.mTvCardAddedDesc = dataBinding.tvCardAddedDesc
        this.mBtnWhereCanITry = dataBinding.btnWhereCanITry

        //Always hide np-store until reached the code block
        //where it is decided to make it visible.
        mBtnWhereCanITry.visibility = View.GONE
        bindWhereCanITryClicks()
    }

    /**
     * Show different states of Card added
     * screen based on how the onboarding flow
     * is configured.
     */
    private fun showCardAddedState() {
        showMaskedCardNumber()
        mMoveToScannerHandler = Handler()
        // Branches are checked in order and only the first true one runs. The scanner redirect
        // wins over first purchase, which wins over next store visit. If none holds, the
        // description is untouched and the button stays hidden.
        when {
            SelfCheckoutAPI.getSelfCheckoutListener().shouldMoveToScanner() -> {
                val scannerRedirectRunnable =
                        ScannerRedirectRunnable(this)
                // The redirect runs 1.5 seconds later unless onBackPressed clears the handler
                // first.
                mMoveToScannerHandler.postDelayed(scannerRedirectRunnable, 1500)
            }
            firstPurchaseEnabled -> {
                mTvCardAddedDesc.text =
                        getString(StringResources.you_are_ready_for_your_first_purchase)
                val firstPurchaseRedirectRunnable =
                        FirstPurchaseRedirectRunnable(this)
                mMoveToScannerHandler.postDelayed(firstPurchaseRedirectRunnable, 1500)
            }
            nextStoreVisitEnabled -> {
                mTvCardAddedDesc.text =
                        getString(StringResources.you_are_ready_for_your_next_store_visit)
                // Only this branch shows the button that bindViews hid.
                mBtnWhereCanITry.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Show masked card number in the screen
     */
    @SuppressLint("SetTextI18n")
    private fun showMaskedCardNumber() {
        // Nothing is written when the cache or its card is null, so the layout's own text stays.
        mDataCache?.run {
            if (this.stripeCard != null) {
                mTvCardNumber.text = getString(StringResources
                        .payment_card_masking_with_asterisk) + "${this.stripeCard?.cardNumber}"
            }
        }
    }
    override fun onBackPressed() {
        analytics.trackTutorialEvent("Dismissed", mMixpanelLocation)
        // Drops every pending runnable, so a delayed redirect cannot start after the user has
        // left.
        mMoveToScannerHandler.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button goes through onBackPressed, so it logs and cancels the same
            // way.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
