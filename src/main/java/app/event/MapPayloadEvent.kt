package app.event

/**
 * @Description: Event that simply has a map of data [payload]
 **/
class MapPayloadEvent constructor(val payload: Map<String,Any>?) :IdentifiedEvent {
    /**
     * Mutable and null until a sender assigns it after construction.
     */
    override var id: String? = null
}
