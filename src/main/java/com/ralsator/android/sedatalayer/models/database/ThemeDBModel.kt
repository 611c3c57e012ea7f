/*
 * Maps a theme response onto a stored theme model, copying its name and line color.
 */
package com.ralsator.android.sedatalayer.models.database

import androidx.annotation.Keep
import com.ralsator.android.sedatalayer.models.response.Theme

@Keep
data class ThemeDBModel(
        var lineColor: String? = null,
        var name: String? = null): BaseDBModel(){
    companion object {

        fun convert(themeResponse: Theme?): ThemeDBModel? {
            if (themeResponse == null) return null
            // A null, empty or whitespace-only name gives null, so every model returned has a
            // non-blank name, while lineColor may still be null.
            if (themeResponse.name.isNullOrBlank()) return null
            val themeDBModel = ThemeDBModel()
            themeDBModel.apply {
                name = themeResponse.name
                lineColor = themeResponse.lineColor
            }
            return themeDBModel
        }
    }

}
