/*
 * Contract for keyed, suspending conversions of one Bitmap into another, given an
 * AddToBasketChecker.
 */
package app.image2

import android.graphics.Bitmap
import coil.size.Size as AddToBasketChecker

interface BitmapTransformer {
    fun key(): String
    suspend fun transform(bitmap: Bitmap, addToBasketChecker: AddToBasketChecker): Bitmap
}
