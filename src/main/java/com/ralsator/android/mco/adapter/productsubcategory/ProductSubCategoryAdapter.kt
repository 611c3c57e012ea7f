/*
 * Shows product tiles from a product list and a basket list held in the adapter. Each bound row
 * receives its product and the whole basket list. The setters swap lists without notifying, while
 * updateItemAtIndex also refreshes rows.
 */
package com.ralsator.android.mco.adapter.productsubcategory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.databinding.McoProductSubcategoryTileBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails

class ProductSubCategoryAdapter(private val qntyCommunicator: QNTYStepperSearchProductCommunicator2) : RecyclerView.Adapter<ProductSubcategoryHolder>() {
    private var info: List<ProductDetails> = emptyList()
    private var list: List<BasketItem> = emptyList()
    /**
     * Read only when a holder is created, so a change reaches only holders inflated afterwards.
     */
    var loading = false

    override fun onBindViewHolder(holder: ProductSubcategoryHolder, i: Int) {
        holder.binding(info[i],list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSubcategoryHolder {
        val binding = McoProductSubcategoryTileBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ProductSubcategoryHolder(binding,qntyCommunicator, loading)
    }

    override fun getItemCount(): Int  = info.size

    /**
     * A null basket list keeps the previous basket; products are always replaced.
     */
    fun getInfo(item: List<ProductDetails>, list: List<BasketItem>?) {
        info=item
        if(list != null) {
            this.list = list
        }
    }

    fun getInfo(item: List<BasketItem>?) {
        if(item != null) {
            list = item
        }
    }
    /**
     * Replaces products only; the basket list stays as it was.
     */
    fun getLoad(item: List<ProductDetails>) {
        info = item
    }

    /**
     * A null id, or no row whose productID matches, leaves the basket list unreplaced and nothing
     * redrawn.
     */
    fun updateItemAtIndex(pIndex: String?, basketItemsList: List<BasketItem>) {
        // Refresh every row showing the product with the given id
        if (pIndex != null) {
            for ((index, item) in info.withIndex()) {
                if (item.productID == pIndex) {
                  list = basketItemsList
                    notifyItemChanged(index)
                }
            }
        }
    }

}
