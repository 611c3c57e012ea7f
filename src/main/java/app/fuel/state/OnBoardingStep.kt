/*
 * Enumerates three onboarding steps; ordinal and entries order follow declaration order.
 */
package app.fuel.state

enum class OnBoardingStep {
    ON_BOARDING_PAY_FOR_FUEL,
    ON_BOARDING_PRICE_LOCK,
    ON_BOARDING_CAR_WASH
}
