/*
 * Renders strings as QR bitmaps with ZXing, URL-safe Base64-encodes strings, and turns a formatted
 * UTC timestamp into epoch seconds as text. All three are companion functions that need no
 * instance. The bitmap and date functions first log their input and record it through a newly
 * created MCOEventTrackingManager.
 */
package com.ralsator.android.mco.qrutils

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralsator.android.mco.manager.MCOEventTrackingManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class QRCodeGenerator {


    lateinit var newrelicManager: MCOEventTrackingManager

    companion object {

        fun encodeBase64(json: String): String {
            // Bytes are UTF-8, and the URL-safe alphabet uses - and _ instead of + and /, with =
            // padding kept.
            return Base64.getUrlEncoder().encodeToString(json.toByteArray())
        }

        fun getQrCodeBitmap(data: String, screenName: String?): Bitmap {
            Log.d("TAG", "webSocket: " + data)

            MCOEventTrackingManager().recordQRCodeEvent(data, screenName)
            val size = 217 //pixels
            val bits = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, size, size)
            return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also {
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        // A set bit is a dark module and is drawn black; every other pixel is
                        // white.
                        it.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            }
        }

        fun convertUTCDateToLocal(
            utcTimestamp: String?,
            stringfromat: String?,
            screenName: String?
        ): String {
            Log.d("TAG", "webSocket: " + utcTimestamp)

            MCOEventTrackingManager().recordQRCodeEvent("date string $utcTimestamp", screenName)

            val simpleDateFormat = stringfromat
            val formatter = SimpleDateFormat(simpleDateFormat)
            // Reading the input as UTC keeps the result independent of the device time zone.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            var seconds = "0"

            try {
                val date: Date = formatter.parse(utcTimestamp)
                // Example: "1970-01-01 00:01:05" with pattern "yyyy-MM-dd HH:mm:ss" gives 65000
                // ms, returned as "65". A ParseException leaves "0".
                seconds = TimeUnit.MILLISECONDS.toSeconds(date.time).toString()

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return seconds
        }
    }


}
