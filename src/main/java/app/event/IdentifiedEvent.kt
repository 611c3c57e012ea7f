package app.event

/**
 * @Description: Event Object with an Id
 **/
interface IdentifiedEvent:EventWithId {
    /**
     * Nullable, so implementers may carry no id; receivers must handle null.
     */
    override val id:String?
}
