package com.ralsator.android.controllers.screen

import androidx.databinding.ViewDataBinding

/**
 * The legal-terms re-acceptance, as the splash and the home feed open it in
 * ReacceptLegalTermsActivity when a logged-in member has terms to accept.
 */
open class ReacceptTermsScreen : BaseBindingScreen<ViewDataBinding>()
