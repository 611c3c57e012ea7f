/*
 * Copies the type, description color and background color of a CardCTAButton response into a
 * mutable model that, unlike its sibling models, does not extend BaseDBModel.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.CardCTAButton

data class CardCTAButtonDBModel(
    var type : String? = null,
    var descriptionColor : String? = null,
    var backgroundColor : String? = null
) {
    companion object{
        fun convert(cardCTAButton: CardCTAButton?) : CardCTAButtonDBModel?{
            cardCTAButton?.let {
                val cardCTAButtonDBModel = CardCTAButtonDBModel()
                cardCTAButtonDBModel.type = it.type
                cardCTAButtonDBModel.descriptionColor = it.descriptionColor
                cardCTAButtonDBModel.backgroundColor = it.backgroundColor
                return cardCTAButtonDBModel
            }
            // Reached only when the input is null; a present button always returns a new model,
            // even if all its fields are null.
            return null
        }
    }
}
