/*
 * Renders one basket row: product data through data binding, the price, a quantity counter with
 * plus and minus buttons, and a nested list of deal lines. bind fills the views, then sets click
 * listeners. Each click moves incrementDecrementCount, redraws the counter through
 * setCounterLayout and reports the new quantity through the adapter's listener. The holder owns
 * one DealsInfoAdapter that it reuses for every item it binds.
 */
package com.ralsator.android.mco.view.recyclerview.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoBasketTopAreaRowItemsLayoutBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.view.recyclerview.adapter.BasketItemsAdapter
import com.ralsator.android.mco.view.recyclerview.adapter.DealsInfoAdapter
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.CurrencyUtil
import kotlin.math.abs

class BasketItemsViewHolder(val binding: McoBasketTopAreaRowItemsLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Net change since the last resetCounters call, added to the bound item's counter; with a
     * counter of 2, two plus presses give 4.
     */
    private var incrementDecrementCount: Int = 0

    private lateinit var onItemClicked: BasketItemsAdapter.QuantityModifierClickListener
    val dealsAdapter = DealsInfoAdapter()
    private fun setCounterLayout(item: BasketItem, counter: Int) {
        updateDealsViewForMerchantProd(item)
        binding.addToBasketCounter.text = counter.toString()
        // At quantity 1 the minus button shows a trash icon, because the next press reports
        // "delete". With no application context, the background is left unchanged.
        if (counter == 1) {
            ApplicationReferenceUtil.getApplication()?.applicationContext?.let {
                binding.decrementOptionBtn.background =
                    AppCompatResources.getDrawable(it, R.drawable.mco_ic_trash_icon)
            }
        } else ApplicationReferenceUtil.getApplication()?.applicationContext?.let {
            binding.decrementOptionBtn.background =
                AppCompatResources.getDrawable(it, R.drawable.mco_ic_decrement)
        }
    }

    private fun updateDealsViewForMerchantProd(item: BasketItem) {
        // Shows the deal list only when the three arrays are the same size; a null dealsInfo makes
        // every size null, so the check passes and the let block below is skipped.
        if (item.hasPromo &&
            item.dealsInfo?.description?.size == item.dealsInfo?.subTotal?.size &&
            item.dealsInfo?.subTotal?.size == item.dealsInfo?.productTypeList?.size
        ) {
            binding.basketItemPromoItemsRecyclerView.visibility = View.VISIBLE
            item.dealsInfo?.let {
                // With empty arrays the adapter is not attached here, but an empty list is still
                // submitted below.
                if (it.description.isNotEmpty() && it.subTotal.isNotEmpty() && it.productTypeList.isNotEmpty()) {
                    binding.basketItemPromoItemsRecyclerView.adapter = dealsAdapter

                    // Each deal that has a subtotal rewrites the price text, so the last such deal
                    // decides what is shown.
                    for ((i, dealsInfoItem) in it.buildDealsInfoList().withIndex()) {
                        dealsInfoItem.subTotal?.let { sub ->
                            val subTotal = sub.toInt().times(0.01)
                            // Both branches subtract the size of the discount: a total of 10.0
                            // with a subtotal of 250 or -250 shows 7.50.
                            if (subTotal >= 0) {
                                binding.addToBasketPrice.text =
                                    CurrencyUtil.getTotalWithSymbol(item.totalPrice - subTotal)
                                dealsAdapter.getPrice(CurrencyUtil.getTotalWithSymbol(item.totalPrice))
                            } else {
                                val subTotalAbsolute = abs(subTotal)
                                binding.addToBasketPrice.text =
                                    CurrencyUtil.getTotalWithSymbol(item.totalPrice - subTotalAbsolute)
                                dealsAdapter.getPrice(CurrencyUtil.getTotalWithSymbol(item.totalPrice))
                            }
                        }
                    }
                }
                // Builds the list again; submitList diffs it against the rows already shown.
                dealsAdapter.submitList(it.buildDealsInfoList())
            }
        } else {
            binding.basketItemPromoItemsRecyclerView.visibility = View.GONE
        }
    }

    fun bind(
        basketItem: BasketItem?,
        onItemClickedLambda: BasketItemsAdapter.QuantityModifierClickListener,
        getImageAvailable: Boolean
    ) {
        // A null item leaves the row showing whatever it held before.
        basketItem ?: return
        this.onItemClicked = onItemClickedLambda
        basketItem.productDetails?.let { product ->
            binding.item = product
        }

        // When the flag is false, the loader's visibility is not changed here.
        if (getImageAvailable) {
            binding.loaderImage.visibility = View.GONE
            binding.basketItemPromoItemsRecyclerView.adapter = dealsAdapter
            dealsAdapter.notifyDataSetChanged()
        }
        binding.errorDrawable = R.drawable.ic_placeholder_img
        // Full price first; setCounterLayout below may replace it with the discounted price.
        binding.addToBasketPrice.text = CurrencyUtil.getTotalWithSymbol(basketItem.totalPrice)

        binding.addToBasketCounter.text = basketItem.counter.toString()
        setCounterLayout(basketItem, basketItem.counter)
        // The listener captures this basketItem, so binding another item replaces it.
        binding.incrementOptionBtn.setOnClickListener {
            incrementDecrementCount++
            val counter = basketItem.counter + incrementDecrementCount
            setCounterLayout(basketItem, counter)
            onItemClicked.onClick(basketItem, counter, "increment")
        }


        binding.decrementOptionBtn.setOnClickListener {
            incrementDecrementCount--
            val counter = basketItem.counter + incrementDecrementCount
            // Below 1 the row is not redrawn; "delete" is reported with the item's stored counter.
            // The change stays lowered, so later presses also report delete until the next reset.
            if (counter >= 1) {
                setCounterLayout(basketItem, counter)
                onItemClicked.onClick(basketItem, counter, "decrement")
            } else {
                onItemClicked.onClick(basketItem, basketItem.counter, "delete")
            }
        }
        // Applies the item and placeholder drawable now rather than on the next frame, so a
        // recycled row does not briefly show the old product.
        binding.executePendingBindings()
    }

    fun resetCounters(){
        incrementDecrementCount = 0
    }

    companion object {
        fun from(parent: ViewGroup): BasketItemsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                McoBasketTopAreaRowItemsLayoutBinding.inflate(layoutInflater, parent, false)
            return BasketItemsViewHolder(binding)
        }
    }

}
