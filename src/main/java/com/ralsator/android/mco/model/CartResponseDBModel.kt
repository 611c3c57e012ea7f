/*
 * Holds a cart response in a form that can be cached: CartResponseDBModel extends CacheEntry and
 * mirrors CartResponse's fields, using its own nested data classes. The companion's convert builds
 * a new instance with the no-argument constructor. It then fills the instance field by field
 * inside an apply block and returns null when given null. Most nested objects are rebuilt as the
 * DB model classes below. Error, DealsItem, DepositItem, EcoFeeItem, Deposit and Eco values are
 * stored as the response's own types. Every field has a default, which is what lets the empty
 * constructor call work.
 */
package com.ralsator.android.mco.model

import android.util.Log
import app.config.CacheEntry
import com.ralsator.android.mco.response.BestReward
import com.ralsator.android.mco.response.CartItem
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.CartWithDealsItem
import com.ralsator.android.mco.response.CartWithPromoItems
import com.ralsator.android.mco.response.DealsItem
import com.ralsator.android.mco.response.Deposit
import com.ralsator.android.mco.response.DepositItem
import com.ralsator.android.mco.response.Details
import com.ralsator.android.mco.response.Eco
import com.ralsator.android.mco.response.EcoFeeItem
import com.ralsator.android.mco.response.Error
import com.ralsator.android.mco.response.FeeDistribution

/**
 * Nullable lists and objects default to null and numeric totals and counters default to 0. The
 * exception is details, which defaults to a DetailsDBModel, so it is non-null even when the
 * response carried no details.
 */
data class CartResponseDBModel(
    var items: List<CartItemDBModel>? = null,
    var appName: String? = null,
    var customerId: String? = null,
    var cartWithPromoItems: List<CartWithPromoItemsDBModel>? = null,
    var cartWithDeals: List<CartWithDealsItemDBModel>? = null,
    var err: Error? = null,
    var engagementOfferApplied: Int = 0,
    var pluOfferApplied: Int = 0,
    var reimaginedOfferApplied: Int = 0,
    var bestReward: BestRewardDBModel? = null,
    var grandTotal: Int = 0,
    var bottleDepositName: String? = null,
    var ecologyFeesName: String? = null,
    var totalDepositAmount: Int = 0,
    var details: DetailsDBModel = DetailsDBModel(),
    var feesDistribution: FeeDistributionDBModel? = null
) : CacheEntry() {

    companion object {
        /**
         * A null response gives a null result. Otherwise each nullable source field keeps its
         * nullness, so a missing list stays null rather than becoming empty, and an empty list
         * maps to an empty list.
         */
        fun convert(response: CartResponse?): CartResponseDBModel? {
            if (response == null) {
                return null
            } else {
                return CartResponseDBModel().apply {
                    // Each CartItem becomes a CartItemDBModel from its quantity, product_id and
                    // price. The snake_case product_id lands in productId.
                    items = response.items?.map { item ->
                        CartItemDBModel(item.quantity, item.product_id, item.price)
                    }
                    appName = response.app_name
                    customerId = response.customer_id
                    // All arguments are positional, so their order must match the parameter order
                    // of CartWithPromoItemsDBModel exactly. Many neighbouring parameters are Int,
                    // so swapping two of them on either side would still compile but put values in
                    // the wrong fields.
                    cartWithPromoItems = response.cartWithPromoItems?.map { promoItem ->
                        CartWithPromoItemsDBModel(
                            promoItem.PriceOverrideUp,
                            promoItem.ParticipatedMealCode,
                            promoItem.Description,
                            promoItem.MixMatchSeqQuantity,
                            promoItem.DepartmentNo,
                            promoItem.DepartmentFlag,
                            promoItem.ItemType,
                            promoItem.ProductType,
                            promoItem.Suiid,
                            promoItem.IPQ,
                            promoItem.SizeFlags,
                            promoItem.SubTotal,
                            promoItem.ActualTaxFlag,
                            promoItem.TaxOverride,
                            promoItem.MixMatchProductCode,
                            promoItem.PPU,
                            promoItem.TaxRulesFlag,
                            promoItem.MixMatchQuantityLeft,
                            promoItem.IsTaxable,
                            promoItem.SizeIndex,
                            promoItem.Position,
                            promoItem.TaxSum,
                            promoItem.MealTaxType,
                            promoItem.MixMatchId,
                            promoItem.MixMatchSeqFlags,
                            promoItem.Quantity,
                            promoItem.UpdatedQuantity,
                            promoItem.MixMatchGroupQuantity,
                            promoItem.MixMatchGroup,
                            promoItem.MixMatchDiscountQuantityLeft,
                            promoItem.MixMatchType,
                            promoItem.Total,
                            promoItem.TotalForTax,
                            promoItem.ItemFlag
                        )
                    }
                    // Only the deal rows themselves are rebuilt. The Deals, Deposit and Eco lists
                    // are stored as response types rather than being converted to DB models. The
                    // last argument, DiscountedPrice, lands in the field named discountPrice.
                    cartWithDeals = response.cartWithDeals?.map { deals ->
                        CartWithDealsItemDBModel(deals.Suiid,
                            deals.Deals,
                            deals.Deposit,
                            deals.Eco, deals.upc, deals.DiscountedPrice)
                    }
                    err = response.err
                    engagementOfferApplied = response.engagement_offer_applied
                    pluOfferApplied = response.plu_offer_applied
                    reimaginedOfferApplied = response.reimagined_offer_applied
                    // run makes the reward the receiver, so the bare names below are the response
                    // reward's properties. They are passed positionally in BestRewardDBModel's
                    // parameter order. A missing reward leaves bestReward null.
                    bestReward = response.best_reward?.run {
                        BestRewardDBModel(
                            id,
                            title,
                            description,
                            promotion_id,
                            legal_text,
                            image_thumb,
                            currency_to_earn,
                            image,
                            tier,
                            tier_id,
                            shop_with_points,
                            shop_with_points_value,
                            tax_type,
                            name,
                            long_description,
                            category_id,
                            catalog_start_date,
                            expires_text,
                            currency_types,
                            active,
                            logo_file_name,
                            slin
                        )
                    }
                    grandTotal = response.grandTotal
                    // Only logs each deal's discounted price at debug level under the tag "TAG".
                    // It does not change the result.
                    response.cartWithDeals?.forEach {
                        Log.d("TAG", "convert: ${it.DiscountedPrice}")
                    }
                    bottleDepositName = response.bottle_deposit_name
                    ecologyFeesName = response.ecology_fees_name
                    totalDepositAmount = response.total_deposit_amount
                    // details is replaced only when the response has details. Otherwise the
                    // default DetailsDBModel with code 0 stays, so a response without details and
                    // one with code 0 look the same after conversion.
                    response.details?.let { details = DetailsDBModel(it.code) }
                    // Maps totalFees, deposit and eco into a FeeDistributionDBModel. A null
                    // fees_distribution leaves feesDistribution null.
                    feesDistribution = response.fees_distribution?.run {
                        FeeDistributionDBModel(totalFees, deposit, eco)
                    }
                }
            }
        }
    }

    /**
     * One cart line; quantity and price default to 0 when not given.
     */
    data class CartItemDBModel(
        var quantity: Int = 0,
        var productId: String? = null,
        var price: Int = 0
    )

    /**
     * Field names keep the response's capitalised spelling. UpdatedQuantity is the only val here,
     * so it can be set only through the constructor, while every other field can be changed later.
     */
    data class CartWithPromoItemsDBModel(
        var PriceOverrideUp: Int = 0,
        var ParticipatedMealCode: String? = null,
        var Description: String? = null,
        var MixMatchSeqQuantity: List<Int>? = null,
        var DepartmentNo: String? = null,
        var DepartmentFlag: Int = 0,
        var ItemType: Int = 0,
        var ProductType: Int = 0,
        var Suiid: Int = 0,
        var IPQ: Int = 0,
        var SizeFlags: Int = 0,
        var SubTotal: Int = 0,
        var ActualTaxFlag: Int = 0,
        var TaxOverride: Int = 0,
        var MixMatchProductCode: String? = null,
        var PPU: Double = 0.0,
        var TaxRulesFlag: Int = 0,
        var MixMatchQuantityLeft: Int = 0,
        var IsTaxable: Int = 0,
        var SizeIndex: Int = 0,
        var Position: Int = 0,
        var TaxSum: Int = 0,
        var MealTaxType: String? = null,
        var MixMatchId: Int = 0,
        var MixMatchSeqFlags: Int = 0,
        var Quantity: Int = 0,
        val UpdatedQuantity: Int = 0,
        var MixMatchGroupQuantity: List<Int>? = null,
        var MixMatchGroup: List<Int>? = null,
        var MixMatchDiscountQuantityLeft: Int = 0,
        var MixMatchType: Int = 0,
        var Total: Int = 0,
        var TotalForTax: Int = 0,
        var ItemFlag: Int = 0
    )

    /**
     * Per-item deal data keyed by Suiid and upc. discountPrice holds the response's
     * DiscountedPrice, so the name differs from the source field.
     */
    data class CartWithDealsItemDBModel(
        var Suiid: Int = 0,
        var Deals: List<DealsItem>? = null,
        var Deposit: List<DepositItem>? = null,
        var Eco: List<EcoFeeItem>? = null,
        var upc: String? = null,
        var discountPrice: Int = 0
    )

    /**
     * Property names keep the response's snake_case so convert's run block reads them one to one.
     * currency_to_earn and category_id are Float, and both booleans default to false when not
     * given.
     */
    data class BestRewardDBModel(
        var id: String? = null,
        var title: String? = null,
        var description: String? = null,
        var promotion_id: String? = null,
        var legal_text: String? = null,
        var image_thumb: String? = null,
        var currency_to_earn: Float = 0f,
        var image: String? = null,
        var tier: String? = null,
        var tier_id: String? = null,
        var shop_with_points: Boolean = false,
        var shop_with_points_value: String? = null,
        var tax_type: String? = null,
        var name: String? = null,
        var long_description: String? = null,
        var category_id: Float = 0f,
        var catalog_start_date: String? = null,
        var expires_text: String? = null,
        var currency_types: List<String>? = null,
        var active: Boolean = false,
        var logo_file_name: String? = null,
        var slin: String? = null
    )

    /**
     * Code 0 is both the default and what convert leaves when the response has no details.
     */
    data class DetailsDBModel(
        var code: Int = 0
    )

    /**
     * deposit and eco are vals holding the response's Deposit and Eco types, while totalFees stays
     * mutable.
     */
    data class FeeDistributionDBModel(
        var totalFees: Int = 0,
        val deposit: Deposit? = null,
        val eco: Eco? = null
    )
}
