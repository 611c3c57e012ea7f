/*
 * Shows a screen asking the user to change country and lets them restart the app from it. onCreate
 * records the screen view and then builds the binding, which sets the content view, marks the
 * layout as Canadian when the cached country code matches, configures a closable toolbar and
 * installs it as the action bar. Back, the toolbar item and the button each record a click; back
 * and the toolbar item leave the screen, while the button hands this activity to the self-checkout
 * listener's restartApp.
 */
package com.pelvitec.eleven.selfcheckout.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import checkout.sdk.app.core.R
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity
import checkout.sdk.app.core.databinding.ChangeCountryBinding

import java.util.Locale

class ChangeCountryActivity : BaseActivity() {
    private lateinit var dataBinding: ChangeCountryBinding

    private fun setUpBinding(): ChangeCountryBinding {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_change_country)
        // True only when the cached code equals Locale.CANADA's country code, "CA"; a null or
        // other code gives false.
        dataBinding.isCanada = Locale.CANADA.country == mDataCache.countryCode
        dataBinding.toolbarConfig = toolbarConfig
        toolbarConfig.title.set(R.string.service_down_layout_title)
        toolbarConfig.closeEnabled.set(true)
        toolbarConfig.whiteToolbarSupportWithCross.set(true)
        toolbarConfig.dividerEnabled.set(true)
        setSupportActionBar(dataBinding.toolbar)
        return dataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackScreen(ChangeCountryActivity::class.java.simpleName)
        // setUpBinding has already assigned dataBinding, so this stores the same object again.
        dataBinding = setUpBinding()
    }

    override fun onBackPressed() {
        analytics.trackClick("Close")
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        analytics.trackClick("Close")
        // Goes back directly rather than through onBackPressed, so "Close" is recorded once per
        // tap, not twice.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun onButtonClick(view: View) {
        // The label is sent upper-cased, so a button reading "Change country" is tracked as
        // "CHANGE COUNTRY".
        analytics.trackClick(dataBinding.changeCountryButton.text.toString().uppercase())
        SelfCheckoutAPI.getSelfCheckoutListener().restartApp(this)
    }
}
