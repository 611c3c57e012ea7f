/*
 * Maps each supported country to its two-letter code string.
 */
package rewards

enum class Country(val code: String) {
    USA("US"),
    CANADA("CA")
}
