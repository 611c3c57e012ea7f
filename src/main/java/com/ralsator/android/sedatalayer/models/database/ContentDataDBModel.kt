/*
 * Copies a response-layer ContentData into a database model field for field; a null source yields
 * null, not an empty model.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.ContentData

data class ContentDataDBModel(
    var deeplink: String? = null,
    var title: String? = null,
    var description: String? = null,
    var expiration: String? = null,
    var actionMessage: String? = null,
    var image: String? = null,
) {
    companion object {
        fun convert(data: ContentData?): ContentDataDBModel? {
            data ?: return null
            // All fields default to null, so this no-argument construction is valid and any null
            // source field simply stays null.
            val dataDBModel = ContentDataDBModel()
            dataDBModel.deeplink = data.deeplink
            dataDBModel.title = data.title
            dataDBModel.description = data.description
            dataDBModel.expiration = data.expiration
            dataDBModel.actionMessage = data.actionMessage
            dataDBModel.image = data.image
            return dataDBModel
        }
    }
}
