package model

/**
 * Deal statuses, each paired with the string name used in the API.
 */
enum class DealStatus (var apiName: String ) {

    ACTIVE("active"),
    ONHOLD("onHold"),
    INACTIVE("inactive"),
    INITIAL("initial"),
    UNKNOWN("");

    companion object DEFAULT_KEY {
        private val ALL_VALUES = values()
    }
}
