/*
 * Confirms that two accounts were merged and sends the user back into the app. onCreate binds the
 * layout, sets the title and, when the launching intent carries a positive point count, fills in
 * the recovered-points text. onStart records the merge-success screen each time the activity
 * becomes visible. Back is ignored, so the continue button is the way out: it records its label,
 * sets accountsMerged in DataCache and asks the self-checkout listener to restart the app.
 */
package com.pelvitec.eleven.selfcheckout.view.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import checkout.sdk.app.core.R
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity
import com.pelvitec.eleven.sevenwallet.data.DataCache
import checkout.sdk.app.core.databinding.CombineAccountSuccessBinding

class CombineAccountSuccessActivity : BaseActivity() {

    private lateinit var combineAccountSuccessBinding: CombineAccountSuccessBinding

    private fun setUpBinding() {
        combineAccountSuccessBinding = DataBindingUtil.setContentView(
            this,
            R.layout.combine_account_success
        )
        // Gives the layout a reference to this activity, so its views can call public methods such
        // as navigateToShoppingCart.
        combineAccountSuccessBinding.handler = this
        combineAccountSuccessBinding.toolbarConfig = toolbarConfig
        setSupportActionBar(combineAccountSuccessBinding.toolbar)
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreen("msp_merge_success")
    }

    private fun showRewardPoints() {
        // Either the intent or its "key_extras" bundle may be missing; in both cases the layout's
        // default text stays.
        val data = intent?.run {
            getBundleExtra("key_extras")
        }
        data?.run {
            // A missing key reads as 0, so only a positive count such as 250 replaces the text,
            // with 250 formatted into the string.
            val rewardPoints = getInt("reward_points")
            if (rewardPoints > 0) {
                combineAccountSuccessBinding.combineAccountDes2.text =
                    resources.getString(
                        R.string.combine_accounts_you_just_recovered_points
                    ).format(rewardPoints)
            }
        }
    }

    private fun setToolbarTitle() {
        // This runs after the binding has received toolbarConfig.
        toolbarConfig.title.set(R.string.combine_accounts_screen_title_txt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackScreen(CombineAccountSuccessActivity::class.java.simpleName)
        setUpBinding()
        setToolbarTitle()
        // Must follow setUpBinding, because it writes to a view of the lateinit binding, which
        // would throw if it were not yet assigned.
        showRewardPoints()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    fun navigateToShoppingCart(view: View) {
        analytics.trackEvent("msp_merge_success", combineAccountSuccessBinding.btnContinueShopping.text.toString())
        val cache = DataCache.getDataCache(SelfCheckoutAPI.getApplicationContext())
        // The flag is written before restartApp is called, so it is already in the cache when the
        // restart begins.
        cache.accountsMerged = true
        SelfCheckoutAPI.getSelfCheckoutListener().restartApp(this)
    }

    companion object
}
