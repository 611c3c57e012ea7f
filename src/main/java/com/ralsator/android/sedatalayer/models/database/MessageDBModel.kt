/*
 * Copies a message response's overlay and expiration into a stored model; a null response converts
 * to null, and the expiration string is kept without parsing.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.MessageResponse

data class MessageDBModel(var overlay: String? = null, var expiration: String? = null): BaseDBModel() {

    companion object {
        fun convert(response: MessageResponse?): MessageDBModel? {
            return response?.let { MessageDBModel().apply {
                overlay = response.overlay
                expiration = response.expiration
            }}
        }
    }

}
