package com.ralsator.android.viewmodels

/**
 * Downloads the services off the main thread, the loading state raised meanwhile. With
 * skipUpdate the facade's model changes, but the view model's services data is not handed it.
 */
class FetchServicesRunnable(
    private val viewModel: ServicesViewModel,
    private val locationString: String?,
    private val skipUpdate: Boolean
) : Runnable {

    override fun run() {
        viewModel._loadingState.postValue(true)
        val services = viewModel.servicesFacade.downloadServices(true, locationString)
        if (!skipUpdate) {
            viewModel._servicesData.postValue(services)
        }
        viewModel._loadingState.postValue(false)
    }
}
