/*
 * Shows up to ten products as carousel cards, followed by a view-all promo card when more products
 * exist. Callers supply the product and basket lists through getItem or the item and getInfo
 * members. The adapter picks a holder by view type, then binds each product with the basket list,
 * or binds the whole product list to the view-all card.
 */
package com.ralsator.android.mco.adapter.deliverysubcategories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.communicator.taptoadd.ViewAllCommunicator
import com.ralsator.android.mco.databinding.McoCarouselItemLayoutBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails

import app.databinding.PromoCardBinding

import kotlin.math.min

class ItemsCategoriesAdapter(private val qntyCommunicator: QNTYStepperSearchProductCommunicator2,
 private val loading : Boolean,
 private val viewAllCommunicator: ViewAllCommunicator )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var item: List<ProductDetails> = emptyList()
    private var data: List<BasketItem> = emptyList()
    private val numberOfItemToDisplay  = 10
    private val viewAllViewType = 11111

    fun getInfo(basketItemsList: List<BasketItem>) {
        data = basketItemsList
    }

    // One extra slot after the displayed items holds the "view all" card
    override fun getItemCount(): Int {
        // With 15 products this gives 11 slots, and slot 10 is the view-all card; with exactly 10
        // products there are 10 slots and no view-all card.
        return min(item.size, numberOfItemToDisplay + 1)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every other position is its own view type, so a recycled holder is only reused at the
        // same position.
        return if (position == numberOfItemToDisplay) {
            viewAllViewType
        } else {
            position
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ItemsCategoriesHolder -> {
                val details = item[position]
                if (details != null) {
                    holder.binding(details, data)
                }
            }
            is MCOViewAllViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        RecyclerView.ViewHolder {

        val binding = McoCarouselItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val promoBinding = PromoCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Both bindings are inflated above, but only the one matching the view type is used.
        if (viewType == viewAllViewType) {
            return MCOViewAllViewHolder(promoBinding, viewAllCommunicator)
        }
        return ItemsCategoriesHolder(binding, qntyCommunicator,loading)
    }

    /**
     * Rebinds one slot, using the lists as they are now.
     */
    fun update(position: Int) {
        notifyItemChanged(position)
    }
    fun getItem(item: List<ProductDetails>?, basketItemsList: List<BasketItem>) {
        // A null product list leaves both the products and the basket items unchanged.
        if (item != null) {
            this.item = item
            data = basketItemsList
        }
    }
}
