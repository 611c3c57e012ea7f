/*
 * Shows a legal menu screen, built with Compose inside a fragment, that lists terms and privacy
 * rows plus two more rows for US accounts. Each row sends a URL and a toolbar title to the shared
 * webPage navigation destination. onCreateView hands the inflated binding to initView and then
 * returns mViewDataBinding, so initView must fill that field before it is read. The terms and
 * privacy rows pick a US or CA URL from the view model's app config, based on the account country.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.dashboard.points.Hilt_LegalFragment
import com.ralsator.android.dashboard.viewmodel.LegalViewModel
import app.binding3.ComposeFourthBinding
import app.storelocator.ui.MenuRowItem
import app.resources.ids.IdRes
import app.resources.ids.StringRes
import app.viewmodel.ScreenState
import app.model.LinkTarget

class LegalFragment : Hilt_LegalFragment<ComposeFourthBinding>() {

    private val viewModel by viewModels<LegalViewModel>()

    @Composable
    private fun SetUpLegalComposeView() {
        val mod =
            Modifier.fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 15.dp)
        Column (
            modifier = mod,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            MenuRowItem(title = getString(StringRes.termsAndConditions), onClick = { openTermsPage() })

            MenuRowItem(title = getString(StringRes.privacyPolicy), onClick = { openPrivacyPolicy() })

            // Needs an exact "US" match, so a null account or country hides these rows. The
            // privacy and terms checks use contains instead, so "USA" would get US URLs but not
            // these rows.
            if(viewModel.account?.country == "US") {

                MenuRowItem(title = getString(StringRes.ccpa), onClick = { openCcpaUrl() })

                MenuRowItem(
                    title = getString(StringRes.ccprka),
                    onClick = { openCcprkaUrl() }
                )
            }
        }
    }

    /**
     * Function to open web page for opening web link
     *
     * @param url   url to be opened in the web page screen
     * @param title title to be displayed in the web page screen toolbar
     */
    private fun openWebPage(url: String?, title: String?) {
        // The url and title may be null. They are passed through as they are, along with the fixed
        // LinkTarget.WEB.
        val bundle = bundleOf("key_url" to url, "key_toolbar_title" to title, "key_web_client" to LinkTarget.WEB)
        findNavController().navigate(IdRes.webPage, bundle)
    }

    private fun openCcprkaUrl() {
        // If appConfig is null, nothing navigates. Inside apply, ccprkaData comes from the config,
        // while getString still calls the fragment.
        viewModel.appConfig?.apply {
            openWebPage(ccprkaData?.link, getString(StringRes.ccprka))
        }
    }

    private fun openCcpaUrl() {
        viewModel.appConfig?.apply {
            openWebPage(ccpaData?.link, getString(StringRes.ccpa))
        }
    }

    /**
     * This function is used to open the web page of privacy policy regarding user's country
     */
    private fun openPrivacyPolicy() {
        // If the account or its country is null or empty, both values stay null and openWebPage is
        // still called with nulls.
        var url: String? = null
        var title: String? = null
        viewModel.account?.apply {
            if (!country.isNullOrEmpty()) {
                // Because of contains, "USA" also selects the US URL. Any other non-empty country,
                // such as "CA" or "FR", falls to the CA URL.
                if (country?.contains("US") == true) {
                    url = viewModel.appConfig?.usPrivacyUrl
                } else {
                    url = viewModel.appConfig?.caPrivacyUrl
                }
                title = getString(StringRes.privacyPolicyTitle)
            }
        }
        openWebPage(url, title)
    }

    /**
     * This function is used to open the web page of terms and conditions regarding user's country
     */
    private fun openTermsPage() {
        var url: String? = null
        var title: String? = null
        // Uses the same country rule as openPrivacyPolicy, with the terms URLs instead.
        viewModel.account?.apply {
            if (!country.isNullOrEmpty()) {
                if (country?.contains("US") == true) {
                    url = viewModel.appConfig?.usTermsUrl
                } else {
                    url = viewModel.appConfig?.caTermsUrl
                }
                title = getString(StringRes.termsTitle)
            }
        }
        openWebPage(url, title)
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null screenState leaves the toolbar untouched. reset runs first so earlier values are
        // cleared before the new title, clickable flag and centred gravity are set.
        if (null != screenState) {
            screenState.reset()
            screenState.title.set(StringRes.legal)
            screenState.clickable.set(true)
            screenState.gravity.set(Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ComposeFourthBinding.inflate(inflater)
        initView(binding)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so composeView already exists when the content is attached.
        mViewDataBinding.composeView.setContent { SetUpLegalComposeView() }
    }
}
