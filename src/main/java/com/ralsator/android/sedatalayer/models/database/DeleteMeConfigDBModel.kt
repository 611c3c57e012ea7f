/*
 * Copies the ca and us strings of a DeleteMeConfig response into this BaseDBModel subclass through
 * the companion's convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.DeleteMeConfig

data class DeleteMeConfigDBModel(
    var ca: String? = null,
    var us: String? = null
) : BaseDBModel() {
    companion object {
        fun convert(deleteMeConfig: DeleteMeConfig?): DeleteMeConfigDBModel? {
            // Null input gives null; otherwise both fields copy as is.
            if (deleteMeConfig == null) return null

            return DeleteMeConfigDBModel().apply {
                this.ca = deleteMeConfig.ca
                this.us = deleteMeConfig.us
            }
        }
    }
}
