/*
 * Gson maps the JSON key "0" onto ing; Ingredient is typed Any, so its parsed form follows the
 * JSON shape.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

data class Ingredients(
    @SerializedName("0")
    val ing:String?=null,
    val Ingredient: Any?=null,
    val allergens: String?=null
)
