/*
 * Callback that reports a changed boolean selection for one basket item.
 */
package valnera

import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem

interface SelectionListener {
    fun onSelectionChanged(selectedValue: Boolean, basketItem: SENBasketItem)
}
