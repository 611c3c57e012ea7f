package com.ralsator.android.mco.view.searchproducts

import com.ralsator.android.mco.model.BasketItem
import util.extensions.toArrayList

/**
 * Hands the latest basket items to the adapter and refreshes it once when requested.
 */
internal class BasketItemsUpdateCallback(private val fragment: SearchScreenResultFragmentFragment) :
    Function1<List<BasketItem>, Unit> {
    override operator fun invoke(list: List<BasketItem>) {
        fragment.adapter.getInfo(list.toArrayList())
        // Does a full refresh only while the flag is set, then clears the flag so later calls only
        // hand over data.
        if (fragment.mNotifyDataSetChanged) {
            fragment.adapter.notifyDataSetChanged()
            fragment.mNotifyDataSetChanged = false
        }
    }
}
