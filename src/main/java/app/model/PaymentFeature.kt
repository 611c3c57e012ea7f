/*
 * Pairs each payment feature with its snake_case string value; WALLET's value is digital_wallet.
 */
package app.model

enum class PaymentFeature(val value: String) {
    MOBILE_FUEL_PAY("mobile_fuel_pay"),
    MOBILE_CARWASH_PAY("mobile_carwash_pay"),
    FUEL_PRICE_LOCK("fuel_price_lock"),
    SEVEN_NOW("seven_now"),
    DELIVERY("delivery"),
    PICKUP("pickup"),
    WALLET("digital_wallet"),
    SELF_CHECKOUT("self_checkout"),
    RAISE_THE_ROOST("raise_the_roost"),
    LAREDO_TACO_COMPANY("laredo_taco_company"),
    /**
     * NONE is the only constant whose value has no characters.
     */
    NONE("");
}
