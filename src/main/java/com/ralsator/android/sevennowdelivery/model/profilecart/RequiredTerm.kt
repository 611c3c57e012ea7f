/*
 * Describes one required term by id, type and url, all non-null strings.
 */
package com.ralsator.android.sevennowdelivery.model.profilecart

data class RequiredTerm(
    val id: String,
    val type: String,
    val url: String
)
