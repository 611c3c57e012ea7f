/*
 * Gson model of a card-style payment method, covering billing address lines and their check
 * results, brand, expiry, funding, issuer and last four digits. Every field is nullable and
 * defaults to null, so any key the JSON omits stays null, and an empty constructor call builds an
 * all-null instance.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

/**
 * The property `_object` reads the JSON key "object". Only exp_month and exp_year are typed Int?,
 * so Gson parses those two as numbers and the parse fails if either holds text that is not a
 * number. Every other field stays a string.
 */
class NewDefaultPaymentMethod(
        @SerializedName("id")
        val id:String?=null,
        @SerializedName("object")
        val `_object`:String?=null,
        @SerializedName("address_city")
        val addressCity:String?=null,
        @SerializedName("address_country")
        val addressCountry:String?=null,
        @SerializedName("address_line1")
        val addressLine1:String?=null,
        @SerializedName("address_line1_check")
        val addressLine1Check:String?=null,
        @SerializedName("address_line2")
        val addressLine2:String?=null,
        @SerializedName("address_state")
        val addressState:String?=null,
        @SerializedName("address_zip")
        val addressZip:String?=null,
        @SerializedName("address_zip_check")
        val addressZipCheck:String?=null,
        @SerializedName("brand")
        val brand:String?=null,
        @SerializedName("country")
        val country:String?=null,
        @SerializedName("customer")
        val customer:String?=null,
        @SerializedName("cvc_check")
        val cvcCheck:String?=null,
        @SerializedName("description")
        val description:String?=null,
        @SerializedName("dynamic_last4")
        val dynamicLast4:String?=null,
        @SerializedName("exp_month")
        val exp_month:Int?=null,
        @SerializedName("exp_year")
        val exp_year:Int?=null,
        @SerializedName("fingerprint")
        val fingerprint:String?=null,
        @SerializedName("funding")
        val funding:String?=null,
        @SerializedName("iin")
        val iin:String?=null,
        @SerializedName("issuer")
        val issuer:String?=null,
        @SerializedName("last4")
        val last4:String?=null,
        @SerializedName("name")
        val name:String?=null,
        @SerializedName("tokenization_method")
        val tokenizationMethod:String?=null,
        @SerializedName("use")
        val use:String?=null
)
