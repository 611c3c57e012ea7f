/*
 * Immutable value holder for one homepage message: every field is nullable, and the Any? fields
 * need type checks before use.
 */
package com.ralsator.android.sevennowdelivery.model.homepage

data class Message(
    val _id: String?,
    val body: String?,
    val content: Any?,
    val details_page_content: Any?,
    val details_page_content_web: Any?,
    val disclaimer: Any?,
    val height: Int?,
    val img: List<String?>?,
    val message: Any?,
    val url: String?,
    val web_img: List<String?>?,
    val width: Int?
)
