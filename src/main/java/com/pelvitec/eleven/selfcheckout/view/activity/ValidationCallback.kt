package com.pelvitec.eleven.selfcheckout.view.activity

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/** A validated order puts the close cross on the toolbar and takes away the station's alert. */
class ValidationCallback(private val activity: ReceiptActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if ((sender as ObservableBoolean).get()) {
            activity.configureToolbarCross()
            activity.dismissAlertDialog()
        }
    }
}
