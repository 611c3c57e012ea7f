package com.ralsator.android.viewmodels

import androidx.databinding.Observable
import com.ralsator.android.models.database.ServicesDBModel

/**
 * Hands each change of the services facade's model on to the view model's services data, from
 * whatever thread the facade changed it on.
 */
class ServicesChangeCallback(private val viewModel: ServicesViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel._servicesData.postValue(viewModel.servicesFacade.observableModel.get())
    }
}
