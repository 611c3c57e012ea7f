/*
 * Groups four substitution entries, each under a fixed hyphenated key with its own type.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class SubstitutionsDetail(
    val `1015-1`: X10151,
    val `1090-1`: X10901,
    val `556-1`: X5561,
    val `964-1`: X9641
)
