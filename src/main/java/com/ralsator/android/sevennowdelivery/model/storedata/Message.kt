/*
 * Holds one store message's text, image lists, link and size as an immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

/**
 * height and width are Any, so callers must cast them.
 */
data class Message(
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
