/*
 * Shows basket rows in a RecyclerView, using BasketItemsDiffCallback to work out which rows
 * changed when a new list is submitted. Each row is created and filled by BasketItemsViewHolder.
 * The holder receives the shared quantity listener and the image flag. onBindViewHolder clears the
 * holder's pending quantity change before binding, so a recycled holder starts from the new item's
 * own counter.
 */
package com.ralsator.android.mco.view.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.view.recyclerview.adapter.viewholder.BasketItemsViewHolder

class BasketItemsAdapter(
    private val quantityModifierClickListener: QuantityModifierClickListener
) : ListAdapter<BasketItem, BasketItemsViewHolder>(BasketItemsDiffCallback()) {


    /**
     * Holds the product details from every list passed to searchImageProducts, null entries
     * included; the list is only ever added to here.
     */
    private var productDetailsList: ArrayList<ProductDetails?> = ArrayList()
    var getImageAvailable = true
    /**
     * Appends the details of each item and redraws every row; a null list adds nothing but still
     * redraws.
     */
    fun searchImageProducts(list: List<BasketItem>?) {
        list?.forEach { product ->
            productDetailsList.add(product.productDetails)
        }

            notifyDataSetChanged()

    }
    private fun isAllNulls() : Boolean{
        // check if productDetailList have all null thumbnail
       return productDetailsList.all { it?.thumbnail == null }
    }




    override fun onBindViewHolder(holder: BasketItemsViewHolder, position: Int) {
        // Must run before bind: a recycled holder would otherwise add the previous item's pending
        // change to this item's counter.
        holder.resetCounters()
        val basketItem = getItem(position)
        holder.bind(basketItem,quantityModifierClickListener,getImageAvailable)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketItemsViewHolder {
        return BasketItemsViewHolder.from(parent)
    }

    /**
     * Called by the holder with the item, the new quantity and one of "increment", "decrement" or
     * "delete".
     */
    class QuantityModifierClickListener(val itemClickListener: (basketItem: BasketItem, quantity: Int, actionName: String) -> Unit) {
        fun onClick(basketItem: BasketItem, quantity: Int, actionName: String) =
            itemClickListener(basketItem, quantity, actionName)
    }
}
