@file:JvmName("SubstitutionBindingAdapters")

package app.adapters

import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.basket.PriceFormatter
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

/**
 * Checks the radio button whose id is the selected position (the checked option's view id), and
 * unchecks the others.
 */
@BindingAdapter("app:selectedPosition")
fun bindSelectedPosition(radioButton: RadioButton, selectedPosition: Int) {
    radioButton.isChecked = radioButton.id == selectedPosition
}

/**
 * Name and size of the basket item the substitution is chosen for, e.g. "Cola 20 oz". Null details
 * clear the text.
 */
@BindingAdapter("app:noteText")
fun bindNoteText(textView: TextView, productDetails: SENProductDetails?) {
    textView.text = productDetails?.let { listOfNotNull(it.name, it.size_value).joinToString(" ") }
}

/**
 * The item's price; prices are held in cents, so 199 shows as $1.99. Null details or a null price
 * clear the text.
 */
@BindingAdapter("app:priceText")
fun bindPriceText(textView: TextView, productDetails: SENProductDetails?) {
    textView.text = productDetails?.price?.let { PriceFormatter().formatPrice(it / 100.0) }
}
