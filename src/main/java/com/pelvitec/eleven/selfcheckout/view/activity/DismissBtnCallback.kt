package com.pelvitec.eleven.selfcheckout.view.activity

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/** The receipt's action (dismiss) button shows while the view model says so. */
class DismissBtnCallback(private val activity: ReceiptActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.dataBinding.btnAction.visibility = if ((sender as ObservableBoolean).get()) View.VISIBLE else View.GONE
    }
}
