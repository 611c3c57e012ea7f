/*
 * Renders one purchased line with its quantity, description and price. When promotions apply, it
 * also shows a struck-through original total and a nested list of promo chips. biding picks
 * between the two layouts by whether listOfPurchaseDetailsScreen is empty. The nested
 * PurchaseDetailsPromosAdapter is owned by this holder and reused across binds.
 */
package com.ralsator.android.mco.adapter.basket

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.databinding.McoPurchaseDetailsHolderBinding
import com.ralsator.android.mco.response.PurchaseDetailsScreen
import com.ralsator.android.secommon.util.CurrencyUtil

class PurchaseDetailsViewHolder(private val rootView: McoPurchaseDetailsHolderBinding) :
    RecyclerView.ViewHolder(rootView.root) {


    private val purchaseDetailsPromosAdapter = PurchaseDetailsPromosAdapter()


    fun biding(items: PurchaseDetailsScreen) {
        // With an empty promo list only the plain total is shown. It is quantity times unit price,
        // divided by 100 before formatting: for example 2 x 350 gives 700, and 700 / 100 goes to
        // getTotalWithSymbol.
        if (items.listOfPurchaseDetailsScreen?.size == 0) {
            rootView.purchaseDetailsDiscountPrice.visibility = View.GONE
            rootView.purchaseDetailsChipGroup.visibility = View.GONE
            val purchaseProductquantity = items.purchaseProductquantity?.times(
                items.purchaseProductPrice
            )

            rootView.purchaseItemQuantity.text =
                "${items.purchaseProductquantity} x"
            rootView.purchaseItemName.text = items.purchaseProductDescription
            rootView.purchaseItemPrice.text = purchaseProductquantity?.let {
                CurrencyUtil.getTotalWithSymbol(it / 100)
            }

        } else {
            // Promo prices are summed and added to the gross total to give the shown price. For
            // example, 2 x 500 = 1000 with promos of -150 and -50 gives 800, so 1000 / 100 is
            // struck through and 800 / 100 is the main price.
            var purchasePromoPrice = 0.0
            items.listOfPurchaseDetailsScreen.forEach {
                purchasePromoPrice += it.promoPrice
            }
            val purchaseProductquantity = items.purchaseProductquantity?.times(
                items.purchaseProductPrice
            )

            val sub = purchaseProductquantity?.plus(purchasePromoPrice)
            rootView.purchaseDetailsDiscountPrice.visibility = View.VISIBLE
            rootView.purchaseDetailsDiscountPrice.paintFlags =
                rootView.purchaseDetailsDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            rootView.purchaseDetailsDiscountPrice.text = purchaseProductquantity?.let {
                CurrencyUtil.getTotalWithSymbol(it / 100)
            }
            rootView.purchaseItemQuantity.text =
                "${items.purchaseProductquantity} x"
            rootView.purchaseItemName.text = items.purchaseProductDescription
            rootView.purchaseItemPrice.text = sub?.let {
                CurrencyUtil.getTotalWithSymbol(it / 100)
            }
            // The layout manager and adapter are reattached on each bind, and only then is the
            // promo list handed over.
            rootView.purchaseDetailsPromosRecycler.layoutManager = LinearLayoutManager(
                rootView.purchaseDetailsPromosRecycler.context, RecyclerView.VERTICAL, false
            )
            rootView.purchaseDetailsPromosRecycler.adapter = purchaseDetailsPromosAdapter
            purchaseDetailsPromosAdapter.getInfo(items.listOfPurchaseDetailsScreen)
        }


    }

}
