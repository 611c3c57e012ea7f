/*
 * Pairs each screen constant with a label string; four constants share the label order hub.
 */
package app.model

enum class ScreenName(val label: String) {
    fragment_dash_home("home screen"),
    DealsHubFragment("deal hub"),
    FuelHubFragment("fuel hub"),
    DeliveryContainer("order hub"),
    SubcategoryContainer("order hub"),
    Checkout("order hub"),
    OutStoreScreen("order hub")

}
