package com.pelvitec.eleven.selfcheckout.view.activity

import android.graphics.Bitmap
import com.google.gson.Gson
import com.ralsator.android.mco.qrutils.EncriptingData
import com.ralsator.android.mco.qrutils.EncryptionUtils
import com.ralsator.android.mco.qrutils.QRCodeGenerator
import com.ralsator.android.mco.utils.Utils
import wallet.WalletConfigImpl
import java.util.concurrent.Callable

/**
 * The order's QR code for the confirmation station: its time, id and store, encrypted with the
 * station's public key as the current app's checkout does, so that the station can read it.
 */
class QrBitmapCallable(private val activity: ReceiptActivity) : Callable<Bitmap> {

    override fun call(): Bitmap {
        val order = activity.orderResponse
        val json = Gson().toJson(EncriptingData(
            QRCodeGenerator.convertUTCDateToLocal(order.created, Utils.SERVER_DATE_FORMAT, order.orderId),
            order.orderId, order.storeId))
        val payload = EncryptionUtils.getInstance().RSAEncrypt(activity, WalletConfigImpl().getPublicKey(), json)
        return QRCodeGenerator.getQrCodeBitmap(payload, order.orderId)
    }
}
