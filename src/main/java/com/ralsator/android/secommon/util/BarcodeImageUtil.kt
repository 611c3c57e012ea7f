/*
 * Turns a Base64-encoded member id into a PDF417 barcode bitmap sized to an ImageView.
 * setBarCodeImage waits for the view's first global layout to learn its size.
 * processAndSetBitmapToView then checks the cache hooks, validates and decodes the id, and
 * optionally trims it at the first ';'. getBarcodeAsBitmap encodes the text with zero margin and
 * paints each module black or white. A decode or encode failure leaves the view unchanged.
 */
package com.ralsator.android.secommon.util

import android.graphics.Bitmap
import android.util.Base64
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/**
 * Utility class which generates member barcode images.
 */
internal object BarcodeImageUtil {

	/**
	 * ARGB ints: -0x1 is 0xFFFFFFFF (opaque white) and -0x1000000 is 0xFF000000 (opaque black).
	 */
	private const val WHITE = -0x1

	private const val BLACK = -0x1000000

	private const val TAG = "BarCodeImageUtility"

	@Throws(WriterException::class)
	private fun getBarcodeAsBitmap(
		contents: String?,
		format: BarcodeFormat,
		reqWidth: Int,
		reqHeight: Int
	): Bitmap? {

		if (contents == null) {
			return null
		}
		val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
		// Zero margin lets the symbol fill the view; the charset hint is added only when needed.
		hints[EncodeHintType.MARGIN] = "0"
		val encoding = guessAppropriateEncoding(contents)
		if (encoding != null) {
			hints[EncodeHintType.CHARACTER_SET] = encoding
		}

		val writer = MultiFormatWriter()
		val result: BitMatrix
		try {
			// Bad arguments yield null, while a WriterException propagates to the caller's catch.
			result = writer.encode(contents, format, reqWidth, reqHeight, hints)
		} catch (iae: IllegalArgumentException) {
			return null
		}

		val width = result.width
		val height = result.height
		// Row-major ARGB buffer: with width 300, module (5, 2) lands at index 605.
		val pixels = IntArray(width * height)
		for (y in 0..height - 1) {
			val offset = y * width
			for (x in 0..width - 1) {
				pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
			}
		}
		val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
		return bitmap
	}

	private fun guessAppropriateEncoding(contents: CharSequence): String? {
		var i = 0
		val length = contents.length
		while (i < length) {
			// The first char above 0xFF forces UTF-8, so 'é' (0xE9) does not but '€' (0x20AC)
			// does.
			if (contents[i].toInt() > 0xFF) {
				return "UTF-8"
			}
			i++
		}
		return null
	}

	/**
	 * Check if the given encoded member id is valid or not.
	 */
	private fun isEncodedMemberIdValid(encodedMemberId: String?): Boolean {
		// The literal "null" in any case is rejected too.
		return encodedMemberId != null && encodedMemberId.isNotEmpty() && !encodedMemberId.equals("null", ignoreCase = true)
	}

	fun setBarCodeImage(
		encodedMemberId: String,
		barCodeImageView: ImageView,
		excludeToken: Boolean = false
	) {

		barCodeImageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// The listener is removed first so encoding runs once, not on every later layout
				// pass.
				barCodeImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
				val width = barCodeImageView.width
				val height = barCodeImageView.height
				// A zero-sized view draws nothing, and because the listener is gone it is not
				// retried.
				if (width > 0 && height > 0) {
					processAndSetBitmapToView(encodedMemberId, barCodeImageView, width, height,excludeToken)
				}
			}
		})
		// Forces a layout pass so the listener fires even on a view that is already laid out.
		barCodeImageView.requestLayout()
	}

	fun processAndSetBitmapToView(encodedMemberId: String?, barCodeImageView: ImageView?, width: Int, height: Int,isMemberBarcode: Boolean = false) {
		val memberBarcodeFromCache = getBarCodeImageFromCache(encodedMemberId)
		if (memberBarcodeFromCache != null) {
			barCodeImageView?.setImageBitmap(memberBarcodeFromCache)
		} else {
			if (isEncodedMemberIdValid(encodedMemberId)) {
				// This runs outside the try below; malformed Base64 yields no data, so no
				// barcode is shown.
				val data = try {
					Base64.decode(encodedMemberId, Base64.DEFAULT)
				} catch (iae: IllegalArgumentException) {
					null
				}
				if (data != null) {

					try {
						// Keep only the part before the first ';' when requested
						val text: String =
							if (isMemberBarcode) {
								// "123;abc" becomes "123", and text without ';' stays whole.
								String(data, Charsets.UTF_8).substringBefore(';')
							} else {
                                String(data, Charsets.UTF_8)
                            }


						val bitmap =
							getBarcodeAsBitmap(text, BarcodeFormat.PDF_417, width, height)
						// The bitmap is cached only after it was actually set on the view.
						if (barCodeImageView != null && bitmap != null) {
							barCodeImageView.setImageBitmap(bitmap)
							saveBarCodeImageToCache(encodedMemberId, bitmap)
						}
					} catch (e: java.lang.Exception) {
						e.printStackTrace()
					}

				}

			}
		}
	}

	/**
	 * Cache lookup for the bar code image; no cache is kept, so this always returns null.
	 */
	private fun getBarCodeImageFromCache(encodedMemberId: String?): Bitmap? {
		return null
	}

	/**
	 * Cache store for the bar code image; currently does nothing.
	 */
	private fun saveBarCodeImageToCache(encodedMemberId: String?, barCodeImage: Bitmap) {

	}

}
