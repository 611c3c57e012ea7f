/*
 * Compound and global code strings, the form that LocationDBModel holds directly.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
