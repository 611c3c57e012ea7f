/*
 * Holds a pickup location read from JSON by Gson, with every field, coordinates and flags
 * included, kept as a nullable String.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key must match its JSON key exactly, spelling included; a key absent from
 * the JSON leaves that property null, so callers must null-check before use.
 */
data class PickupData(@SerializedName("lattitude") val lattitude: String?,
                      @SerializedName("longitude") val longitude: String?,
                      @SerializedName("nickname") val nickname: String?,
                      @SerializedName("delivery_flag") val delivery_flag: String?,
                      @SerializedName("training_mode") val training_mode: String?,
                      @SerializedName("address") val address: String?,
                      @SerializedName("apt") val apt: String?,
                      @SerializedName("city") val city: String?,
                      @SerializedName("street") val street: String?,
                      @SerializedName("state") val state: String?,
                      @SerializedName("zipcode") val zipcode: String?,
                      @SerializedName("country") val country: String?)
