/*
 * Two service kinds, each carrying its lowercase string form in value.
 */
package app.fuel.state

enum class ServiceType(val value : String) {

    Fuel ("fuel"),
    CarWash ("carwash"),
   ;
}
