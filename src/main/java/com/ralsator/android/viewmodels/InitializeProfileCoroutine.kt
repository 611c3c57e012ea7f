package com.ralsator.android.viewmodels

import com.ralsator.android.models.server.AddAcceptedTermRequestSM
import kotlinx.coroutines.CoroutineScope

/**
 * The reaccept screen's Done (UserAuthenticationReacceptTermsViewModel.load): the ids of the terms
 * shown go out as the accepted-terms request, the spinner stops and the member moves on.
 */
internal class InitializeProfileCoroutine(
    private val viewModel: UserAuthenticationReacceptTermsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postAcceptedTerm(AddAcceptedTermRequestSM(viewModel.collectTermIds().filterNotNull()))
        viewModel.setLoading(false)
        viewModel.navigateNext()
    }
}
