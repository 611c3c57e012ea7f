/*
 * Holds the same message fields as MsgInput, but height and width are typed Int.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class MsgInputX(
    val _id: String,
    val body: String,
    val content: String,
    val disclaimer: String,
    val height: Int,
    val img: List<String>,
    val message: String,
    val url: String,
    val web_img: List<String>,
    val width: Int
)
