/*
 * Pairs an href with its rel as an immutable value, either possibly null.
 */
package com.ralsator.android.sevennowdelivery.model.homepage

data class Link(
    val href: String?,
    val rel: String?
)
