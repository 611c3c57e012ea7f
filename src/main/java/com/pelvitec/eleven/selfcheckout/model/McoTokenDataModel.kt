/*
 * Carries a source string, an optional basket item, a store-switch flag and product-search data.
 */
package com.pelvitec.eleven.selfcheckout.model

class McoTokenDataModel (var from:String,
                         var basketItem: BasketItem?,
                         var isStoreSwitch:Boolean,
                         var productSearchData: ProductSearchDataModel?)
