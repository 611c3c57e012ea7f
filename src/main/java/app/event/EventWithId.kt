package app.event

/**
 * @Description: AppEvent that carries an id
 **/
interface EventWithId : AppEvent {
    val id: String?
}
