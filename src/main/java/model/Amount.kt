package model

/**
 * One block of a transaction's detail page: value is the headline, description the line under it
 * and detail the text below that; valueColor is the headline's colour as a hex string. A block
 * with show false stays hidden.
 */
data class Amount(
    val value: String? = null,
    val description: String? = null,
    val detail: String? = null,
    val valueColor: String? = null,
    val show: Boolean = true
) {
    val isVisible: Boolean
        get() = show
}
