/*
 * Converts a response Background into its database form, passing each color through
 * ColorsDBModel.convert; a null background gives null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Background
import com.ralsator.android.sedatalayer.models.response.Colors

data class BackgroundDBModel(
        var colors: List<ColorsDBModel>? = null
) {
    companion object {
        fun convert(background: Background?): BackgroundDBModel? {
            background ?: return null
            val backgroundDBModel = BackgroundDBModel()
            // Null colors stay null; otherwise colors that convert turns into null are dropped and
            // the rest are kept in a mutable list.
            backgroundDBModel.colors = background.colors?.map {
                ColorsDBModel.convert(it)
            }?.filterNotNull()?.toMutableList()
            return backgroundDBModel
        }
    }
}
