package com.pelvitec.eleven.selfcheckout.view.activity

import android.graphics.Bitmap
import com.pelvitec.eleven.selfcheckout.utils.AsyncUtils

/** The QR code made in the background is cached under the image's id and shown. */
class QrBitmapLoadCallback(private val activity: ReceiptActivity) : AsyncUtils.BitmapCallback {

    override fun onBitmapLoaded(bitmap: Bitmap) {
        activity.cacheBitmap(activity.dataBinding.imgQrcode.id.toString(), bitmap)
        activity.dataBinding.imgQrcode.setImageBitmap(bitmap)
    }
}
