/*
 * Backs a RecyclerView of product search results, one row per ProductDetails, with the current
 * basket items handed to every row when it is bound. Callers set the products through
 * addProductSearches and the basket through getInfo. updateItemAtIndex swaps in a new basket and
 * redraws only the rows whose product ID matches. The row count comes from the product list alone.
 */
package com.ralsator.android.mco.adapter.searchproducts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.databinding.McoSearchProductsBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails

class FilteredProductAdapter(private val qntyCommunicator: QNTYStepperSearchProductCommunicator2) :
    RecyclerView.Adapter<SearchProductViewHolder>() {

    /**
     * Row data. Its size is the item count, and position indexes it directly in onBindViewHolder.
     */
    private var info: List<ProductDetails> = emptyList()
    var loading: Boolean = false
    /**
     * One basket list shared by all rows at bind time. It stays empty until getInfo or
     * updateItemAtIndex sets it.
     */
    private var list: List<BasketItem> = emptyList()

    fun addProductSearches(list: ArrayList<ProductDetails>) {
        this.info = list
    }

    fun getInfo(basketItemsList: List<BasketItem>) {
        this.list = basketItemsList
    }

    override fun getItemCount(): Int = info.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchProductViewHolder {
        return SearchProductViewHolder(
            McoSearchProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), qntyCommunicator
        )
    }

    /**
     * A null ID does nothing, and the basket is not replaced either. The basket is reassigned only
     * when some product matches. Every matching row is refreshed: with IDs [a, b, a] and id "a",
     * rows 0 and 2 are redrawn.
     */
    fun updateItemAtIndex(updatedId: String?, basketItemsList: List<BasketItem>) {
        updatedId?.let { id ->
            info.forEachIndexed { index, searchInfo ->
                if (searchInfo.productID == id) {
                    list = basketItemsList
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SearchProductViewHolder, position: Int) {
        holder.binding(info[position], list)
    }
}
