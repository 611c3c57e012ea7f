/*
 * Pairs each feature tab with a lowercase string value, like mobile checkout.
 */
package app.model

enum class FeatureTab(val value: String) {
    DEALS("deal"), HOME("home"), FUEL("fuel"), MOBILE_CHECKOUT("mobile checkout"), DELIVERY("delivery"), BARCODE(
        "barcode"
    )
}
