package com.ralsator.android.views.transaction_history

import androidx.annotation.StyleRes

/**
 * One block of a transaction's detail page: its title (the headline value, drawn with
 * titleStyle), the subtitle under it, and the details, description and status lines below.
 * isEmphasized marks a block the page stands out; a block with no text at all stays hidden.
 * The car wash and fuel pages fill the other form: the value with its unit, the label under it,
 * the summary lines, and an accessory that is either an icon resource id shown beside the value
 * or a flag telling whether the block leads on to more transactions.
 */
data class TransactionDetailData(
    val isEmphasized: Boolean = false,
    val title: String? = null,
    @StyleRes val titleStyle: Int? = null,
    val subtitle: String? = null,
    val details: String? = null,
    val description: String? = null,
    val status: String? = null,
    val accessory: Any? = null,
    val value: String? = null,
    val unit: String? = null,
    val label: String? = null,
    val summary: String? = null
) {

    /** True when any of the block's lines has text. */
    fun hasData(): Boolean =
        listOf(title, subtitle, details, description, status, value, label, summary).any { !it.isNullOrEmpty() }

    /** The block shows when it has something to show. */
    fun isVisible(): Boolean = hasData()
}
