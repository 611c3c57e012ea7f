/*
 * One entry of a profile's required_terms list, with an id, a type and a url as strings.
 */
package com.ralsator.android.mco.model.profile

data class RequiredTerm (
    val id: String,
    val type: String,
    val url: String
)
