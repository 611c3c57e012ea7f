/*
 * Shows the confirmation screen after accounts are combined. onCreate inflates the layout, sets
 * the toolbar title, then fills in any recovered reward points from the launching intent's extras
 * bundle. The continue button logs an analytics action and hands control to Navigator, while the
 * back key is ignored, so that button is the only way forward.
 */
package com.pelvitec.eleven.selfcheckout.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.NewRelic
import app.checkout.shared.core.R
import app.checkout.shared.core.databinding.CombineAccountSuccessBinding
import app.checkout.shared.core.navigation.Navigator

class CombineAccountSuccessActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_EXTRAS = "key_extras"
        private const val REWARD_POINTS = "reward_points"
    }

    private fun initBinding() {
        // The lateinit binding is assigned here, so onCreate must call this before
        // showRewardPoints or the click handler touches it.
        combineAccountSuccessBinding = DataBindingUtil.setContentView(this, R.layout.combine_account_success)
        // Exposing the activity to the layout lets its click binding call navigateToShoppingCart.
        combineAccountSuccessBinding.activity = this
        combineAccountSuccessBinding.toolbarConfig = toolbarConfig
        this.setSupportActionBar(combineAccountSuccessBinding.toolbar)
    }

    private fun showRewardPoints() {
        val bundle = intent.getBundleExtra(BUNDLE_EXTRAS)
        // With zero or negative points the layout keeps its default text; with 150, the count is
        // formatted into the string resource's placeholder.
        if (bundle.getInt(REWARD_POINTS) > 0)
                 combineAccountSuccessBinding.combineAccountDes2.text = String.format(resources.getString(R.string.combine_accounts_you_just_recovered_points)
                                            ,bundle.getInt(REWARD_POINTS))
    }

    private fun setScreenTitle() {
        toolbarConfig.title.set(R.string.combine_accounts_screen_title_txt)
    }

    private lateinit var combineAccountSuccessBinding: CombineAccountSuccessBinding

    fun navigateToShoppingCart(view: View) {
        // Logs the button's visible label, so the tracked value follows the current language.
        analytics.trackAction("msp_merge_success", combineAccountSuccessBinding.btnContinueShopping.text.toString())
        Navigator.getInstance().go(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName(CombineAccountSuccessActivity::class.java.simpleName)
        initBinding()
        setScreenTitle()
        showRewardPoints()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreen("msp_merge_success")
    }

    /**
     * Skipping super keeps the user here.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

}
