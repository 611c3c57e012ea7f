/*
 * Like Target, but uses MetaDataX and adds a page_view string.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class TargetX(
    val entity: String,
    val id: String,
    val meta_data: MetaDataX,
    val page_view: String,
    val url: String
)
