package com.ralsator.android.views.transaction_history

import androidx.annotation.StyleRes

/**
 * One block of a transaction's detail page: its title (the headline value, drawn with
 * titleStyle), the subtitle under it, and the details, description and status lines below.
 * isEmphasized marks a block the page stands out; a block with no text at all stays hidden.
 */
data class TransactionDetailData(
    val isEmphasized: Boolean = false,
    val title: String? = null,
    @StyleRes val titleStyle: Int? = null,
    val subtitle: String? = null,
    val details: String? = null,
    val description: String? = null,
    val status: String? = null
) {

    /** True when any of the block's lines has text. */
    fun hasData(): Boolean =
        listOf(title, subtitle, details, description, status).any { !it.isNullOrEmpty() }

    /** The block shows when it has something to show. */
    fun isVisible(): Boolean = hasData()
}
