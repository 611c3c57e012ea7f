/*
 * Plain message data with text fields, image lists, and height and width typed Any rather than
 * Int.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class MsgInput(
    val _id: String,
    val body: String,
    val content: String,
    val disclaimer: String,
    val height: Any,
    val img: List<String>,
    val message: String,
    val url: String,
    val web_img: List<String>,
    val width: Any
)
