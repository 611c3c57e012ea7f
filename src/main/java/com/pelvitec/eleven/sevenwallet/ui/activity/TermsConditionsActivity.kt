/*
 * Shows the terms and conditions page in a WebView under a toolbar with a back arrow. The page
 * address comes from DataCache. onCreate initializes Preference, inflates the binding, and only
 * then sets up the toolbar and loads the page, because both of those steps read the binding.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity

import android.os.Bundle
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.data.DataCache
import com.pelvitec.eleven.sevenwallet.databinding.ActivityTermsConditionsBinding
import com.pelvitec.eleven.sevenwallet.onboarding.Preference

class TermsConditionsActivity : SdwBaseActivity() {
    lateinit var binding: ActivityTermsConditionsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Preference.init(applicationContext)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_conditions)
        setToolBar()
        showTermsAndConditions()
    }

    private fun setToolBar() {
        setSupportActionBar(binding.sdwToolbar)
        toolbarConfig.title.set(R.string.terms_conditions)
        toolbarConfig.backEnabled.set(true)
        showBackArrowOnToolbar()
    }

    private fun showTermsAndConditions() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it
        // off to another app.
        binding.wvTermsConditions.webViewClient = WebViewClient()
        binding.wvTermsConditions.settings.javaScriptEnabled = true
        binding.wvTermsConditions.loadUrl(DataCache.getDataCache().getTNCLink())
    }

}
