/*
 * Backtick names let these properties start with digits and contain underscores.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class Delivery(
    val `2021_04`: Int,
    val `2022_05`: Int
)
