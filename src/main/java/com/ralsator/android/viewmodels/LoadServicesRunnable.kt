package com.ralsator.android.viewmodels

/**
 * Loads the services anew after the facade's reset, off the main thread, the loading state raised
 * meanwhile; the view model's services data gets the loaded model.
 */
class LoadServicesRunnable(
    private val viewModel: ServicesViewModel,
    private val locationString: String?
) : Runnable {

    override fun run() {
        viewModel._loadingState.postValue(true)
        viewModel._servicesData.postValue(viewModel.servicesFacade.downloadServices(false, locationString))
        viewModel._loadingState.postValue(false)
    }
}
