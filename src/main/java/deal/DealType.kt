/*
 * Maps deal-type strings to enum constants; fromValue compares the input with each constant's
 * value and falls back to UNKNOWN_DEAL.
 */
package deal

enum class DealType constructor(val value:String) {
    EXTRA_POINT("bonus"),
    SAVING("coupon"),
    FUEL_SAVING("fuel_saving"),
    FUEL_SAVINGS("fuel_savings"),
    POINT_STREAK("point_streak"),
    PUNCHES_CARDS("punch_card"),
    UNKNOWN_DEAL("unknown");

    companion object {
        /**
         * Null or any unlisted string gives UNKNOWN_DEAL; for example "coupon" gives SAVING, while
         * "unknown" also lands in the else branch.
         */
        fun fromValue(value:String?):DealType = when(value){
            EXTRA_POINT.value->EXTRA_POINT
            SAVING.value->SAVING
            FUEL_SAVING.value->FUEL_SAVING
            FUEL_SAVINGS.value->FUEL_SAVINGS
            POINT_STREAK.value->POINT_STREAK
            PUNCHES_CARDS.value->PUNCHES_CARDS
            else->UNKNOWN_DEAL
        }
    }
}
