package shared.app.core.types

/** A fuel price lock's status as the price-lock service writes it. */
enum class FuelPriceLockStatus(val status: String) {
    LOCKED("locked"),
    INITIATED("initiated")
}
