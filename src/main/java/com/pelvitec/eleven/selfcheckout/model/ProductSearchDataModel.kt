/*
 * Groups a product lookup's upcs string, response code, returned details and quantity with a
 * store-switch flag.
 */
package com.pelvitec.eleven.selfcheckout.model

class ProductSearchDataModel (var upcs:String,
                              var isStoreSwitch:Boolean,
                              var responseCode:Int,
                              var productDetails:ArrayList<ProductDetails>,
                              var productQuantity:Int
)
