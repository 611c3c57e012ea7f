package app.event

/**
 * @Description: Empty event with no payload/data
 **/
object EmptyEvent:AppEvent
