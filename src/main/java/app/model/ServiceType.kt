/*
 * Names fuel, carwash, both together, or NONE as service kinds.
 */
package app.model

enum class ServiceType {
    FUEL,
    CARWASH,
    FUEL_AND_CARWASH,
    NONE
}
