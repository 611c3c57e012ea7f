/*
 * Holds fuel vault data as a database-side model and builds it from a FuelVaultResponse by copying
 * each field across. Every property is nullable and defaults to null, so a response with missing
 * fields still gives a model.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelVaultResponse

data class FuelVaultDBModel(
    val available: Int? = null,
    val balance: Int? = null,
    val channel: String? = null,
    val coupon: List<Any>? = null,
    val cpg: Int? = null,
    val createdAt: String? = null,
    val description: String? = null,
    val expires: Any? = null,
    val image: String? = null,
    val locked: Int? = null,
    val name: String? = null,
    val ruleName: String? = null,
    val stackable: Boolean? = null,
    val title: String? = null,
    val updatedAt: String? = null,
    val usable: Int? = null,
) {
    companion object {
        /**
         * Copies all sixteen properties by name, changing no values and filling in no defaults.
         */
        fun convert(response: FuelVaultResponse?): FuelVaultDBModel? {
            // A null response gives null, not an empty model, so callers must handle null.
            response ?: return null
            return FuelVaultDBModel(
                available = response.available,
                balance = response.balance,
                channel = response.channel,
                coupon = response.coupon?.map {
                    // Returns each element as is, so the new list holds the same element
                    // references.
                    it
                },
                cpg = response.cpg,
                createdAt = response.createdAt,
                description = response.description,
                expires = response.expires,
                image = response.image,
                locked = response.locked,
                name = response.name,
                ruleName = response.ruleName,
                stackable = response.stackable,
                title = response.title,
                updatedAt = response.updatedAt,
                usable = response.usable,
            )
        }
    }
}
