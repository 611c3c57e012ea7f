package com.ralsator.android.viewmodels

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.text.style.ClickableSpan
import com.ralsator.android.models.database.AppConfigDBModel

/*
 * The links in the sign-up terms step's texts (UserAuthenticationTermsAndConditionsViewModel's
 * build*LinkText): the "accept" words tick the box beside them, the document names open the page
 * of the app config's terms or privacy policy (the US ones on the US text, the Canadian ones on the
 * other), with the app config's defaults while it has none.
 */

/** Opens a legal page in the browser from the application context. */
private fun openPage(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

private fun config(viewModel: UserAuthenticationTermsAndConditionsViewModel): AppConfigDBModel? =
    viewModel.appConfigFacade.getAppConfig().get()

internal class AcceptTermsSpan(
    private val viewModel: UserAuthenticationTermsAndConditionsViewModel,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) = viewModel.toggleTermsAccepted()
}

internal class AcceptUsTermsSpan(
    private val viewModel: UserAuthenticationTermsAndConditionsViewModel,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) = viewModel.toggleTermsAccepted()
}

internal class PromotionsSpan(
    private val viewModel: UserAuthenticationTermsAndConditionsViewModel,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) = viewModel.togglePromoAccepted()
}

internal class TermsLinkSpan(
    private val viewModel: UserAuthenticationTermsAndConditionsViewModel,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) =
        openPage(context, config(viewModel)?.caTermsUrl?.get() ?: AppConfigDBModel.DEFAULT_CA_TNC)
}

internal class PrivacyLinkSpan(
    private val viewModel: UserAuthenticationTermsAndConditionsViewModel,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) =
        openPage(context, config(viewModel)?.caPrivacyUrl?.get() ?: AppConfigDBModel.DEFAULT_CA_PRIVACY_POLICY)
}

internal class TermsUsLinkSpan(
    private val viewModel: UserAuthenticationTermsAndConditionsViewModel,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) =
        openPage(context, config(viewModel)?.usTermsUrl?.get() ?: AppConfigDBModel.DEFAULT_US_TNC)
}

internal class PrivacyPolicySpan(
    private val viewModel: UserAuthenticationTermsAndConditionsViewModel,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) =
        openPage(context, config(viewModel)?.usPrivacyUrl?.get() ?: AppConfigDBModel.DEFAULT_US_PRIVACY_POLICY)
}
