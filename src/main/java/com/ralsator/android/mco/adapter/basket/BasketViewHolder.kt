/*
 * Binds one basket row: description chips, a Glide thumbnail, the discounted price, an optional
 * struck-through full price, and a quantity stepper. The stepper keeps a local `qty`, seeded from
 * `items.counter` on each bind, and reports every change to the communicator as "increment",
 * "decrement" or "delete". The decrement button's background switches between a trash icon and a
 * minus icon.
 */
package com.ralsator.android.mco.adapter.basket

import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.ralsator.android.mco.R
import com.ralsator.android.mco.communicator.BasketCommunicator
import com.ralsator.android.mco.databinding.McoBasketLayoutItemBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.CurrencyUtil
import androidx.appcompat.content.res.AppCompatResources

class BasketViewHolder(private val rootView: McoBasketLayoutItemBinding,
    private val communicator:BasketCommunicator) : RecyclerView.ViewHolder(rootView.root){

    private fun updateDealsViewForMerchantProd(item: BasketItem) {

    }

    /**
     * Chips are cleared first because holders are recycled, and a reused row would otherwise keep
     * the previous item's chips. A non-empty description shows one chip per non-empty string; an
     * empty one hides the group.
     */
    private fun addChip(item: BasketItem) {
        rootView.chipGroup.removeAllViews()
        Log.d("TAG", "callCreateCart: "+item.description)
        if (item.description.isNotEmpty()){
            rootView.chipGroup.visibility= View.VISIBLE

            for (chipText in item.description as List<String>) {
                if (chipText.isNotEmpty()){
                    val chip=Chip(itemView.context)
                    chip.textStartPadding=-30f
                    chip.textEndPadding=-30f
                    chip.height=-30
                    chip.textSize=10f
                    chip.textAlignment= View.TEXT_ALIGNMENT_CENTER
                    chip.chipCornerRadius=30f
                    chip.isClickable=false
                    chip.elevation=0f
                    chip.stateListAnimator=null
                    chip.setChipBackgroundColorResource(R.color.mco_warning)
                    chip?.setTextColor((rootView.root.resources.getColor(R.color.black)))
                    chip?.chipStrokeWidth = 10f
                    chip.setEnsureMinTouchTargetSize(true)
                    chip?.chipStrokeColor= ColorStateList.valueOf((rootView.root.resources.getColor(R.color.white)))
                    chip.text=chipText
                    rootView.chipGroup.addView(chip)
                }else{rootView.chipGroup.removeView(rootView.chipGroup)}
            }
        }else{
            rootView.chipGroup.visibility= View.GONE
        }

    }

    /**
     * With no thumbnail the image view is hidden; otherwise Glide loads into it, with the request
     * tied to the row's root view.
     */
    private fun loadImage(items: BasketItem) {
        items.productDetails?.thumbnail?.let {

            rootView.itemThumbnail.visibility=View.VISIBLE
            Glide.with(rootView.root)
                .load(items.productDetails?.thumbnail)
                .into(rootView.itemThumbnail)
        }?: run {
            rootView.itemThumbnail.visibility=View.GONE
        }
    }

    /**
     * Both click listeners capture the same `qty`, so clicks add up across presses until the next
     * bind resets it from `items.counter`.
     */
    fun biding(items: BasketItem,getImageAvailable:Boolean,loadProducts:Boolean){
        var qty=items.counter
        addChip(items)
        loadImage(items)
        rootView.addToBasketPrice.text=CurrencyUtil.getTotalWithSymbol(items.DiscountedPrice)
        // Only a value of exactly 1 counts as having promos. The main price then shows
        // `DiscountedPrice`, and the struck-through field shows `totalPrice`.
        if (items.hasPromos==1){
            rootView.addToBasketDiscountPrice.visibility= View.VISIBLE
            // Or-ing keeps the view's existing paint flags and adds strike-through.
            rootView.addToBasketDiscountPrice.paintFlags = rootView.addToBasketDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            rootView.addToBasketDiscountPrice.text=CurrencyUtil.getTotalWithSymbol(items.totalPrice)
        }else{
            rootView.addToBasketDiscountPrice.visibility= View.GONE
        }

        rootView.addToBasketCounter.text="${items.counter}"
        getDrawableButton(items)

        // The loader is hidden only when this is true; false leaves its visibility as it was.
        if (getImageAvailable){
            rootView.loaderImage.visibility=View.GONE
        }

        // Without productDetails, the header text and both stepper listeners stay unset for this
        // bind.
        items.productDetails?.let {
            rootView.addToBasketHeader.text=it.productName
            // Example: qty 2 becomes 3, the counter text shows 3, and `updatePrice(items,
            // position, 3, "increment")` is sent. Because qty is not 1, the minus icon is set
            // last.
            rootView.incrementOptionBtn.setOnClickListener {
                qty+=1
                rootView.addToBasketCounter.text=qty.toString()
                getDrawableButton(items)
                communicator.updatePrice(items,absoluteAdapterPosition,qty,"increment")
                if (qty<10){
                    getDrawableButton(items)
                }
                if (qty>0){
                    getDrawableButton(items)
                }

                if (qty!=1){
                    getLessDrawable()
                }
            }
            // Example: qty 2 becomes 1, the counter shows 1, and "decrement" is sent; the trash
            // icon then shows. Pressing again at 1 sends "delete" with qty still 1 and clears the
            // thumbnail background.
            rootView.decrementOptionBtn.setOnClickListener {
                if (qty>1){
                    qty-=1
                    rootView.addToBasketCounter.text=qty.toString()
                    getDrawableButton(items)
                    communicator.updatePrice(items,absoluteAdapterPosition,qty,"decrement")
                }else{
                    communicator.updatePrice(items,absoluteAdapterPosition,qty,"delete")
                    rootView.itemThumbnail.background=null
                }

                if (qty==1){
                    getTrashDrawable()
                }

            }

        }

    }

    /**
     * The icon is chosen from `items.counter`, not the local `qty`: above 1 gives minus, and 1 or
     * less gives trash.
     */
    private fun getDrawableButton(items:BasketItem) {
        if (items.counter>1){
            getLessDrawable()
        }else{
            getTrashDrawable()
        }
    }

    /**
     * Uses the application context from `ApplicationReferenceUtil`; if it is unavailable the
     * background is left unchanged.
     */
    private fun getTrashDrawable() {
        ApplicationReferenceUtil.getApplication()?.applicationContext?.let{
            rootView.decrementOptionBtn?.background = AppCompatResources.getDrawable(it,
                R.drawable.mco_ic_trash_icon)
        }
    }
    private fun getLessDrawable() {
        ApplicationReferenceUtil.getApplication()?.applicationContext?.let{
            rootView.decrementOptionBtn?.background = AppCompatResources.getDrawable(it,
                R.drawable.mco_ic_decrement)
            }
    }
}
