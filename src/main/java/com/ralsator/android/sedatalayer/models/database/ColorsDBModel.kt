/*
 * Turns a Colors response into a database model, passing the gradient and solid parts to their own
 * converters.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Colors

data class ColorsDBModel(
    var gradient: GradientDBModel? = null,
    var solid: SolidDBModel? = null
) {

    companion object {
        /**
         * Null input yields null rather than an empty model.
         */
        fun convert(colors: Colors?): ColorsDBModel? {
            return colors?.let {
                ColorsDBModel().apply {
                    gradient = GradientDBModel.convert(it.gradient)
                    solid = SolidDBModel.convert(it.solid)
                }
            }
        }
    }
}
