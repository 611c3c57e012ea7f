package app.event

/**
 * @Description: Base of every app event; implementers add their own payload
 **/
interface AppEvent
