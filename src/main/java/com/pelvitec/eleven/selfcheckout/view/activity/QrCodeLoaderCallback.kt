package com.pelvitec.eleven.selfcheckout.view.activity

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/** While the QR code is loading (the station has not asked for it yet) its place stays empty. */
class QrCodeLoaderCallback(private val activity: ReceiptActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.dataBinding.imgQrcode.visibility = if ((sender as ObservableBoolean).get()) View.INVISIBLE else View.VISIBLE
    }
}
