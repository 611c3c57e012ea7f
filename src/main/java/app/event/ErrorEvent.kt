/*
 * Event wrapping a Throwable; its id starts null and stays mutable.
 */
package app.event

class ErrorEvent constructor(val cause: Throwable):IdentifiedEvent {
    override var id: String? = null
}
