/*
 * Maps a nullable PreSetValueResponse to a PreSetValueDBModel that keeps its amount and label.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.PreSetValueResponse

data class PreSetValueDBModel(
        val amount: Int? = null,
        val label: String? = null
) {
    companion object {
        fun convert(preValue: PreSetValueResponse?): PreSetValueDBModel? {
            // A null response gives null, not a model whose fields are all null.
            preValue ?: return null
            return PreSetValueDBModel(
                amount = preValue.amount,
                label = preValue.label
            )
        }
    }
}
