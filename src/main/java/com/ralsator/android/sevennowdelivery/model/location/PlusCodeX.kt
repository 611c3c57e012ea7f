/*
 * The same two code strings as PlusCode, in the type that each Result carries.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class PlusCodeX(
    val compound_code: String,
    val global_code: String
)
