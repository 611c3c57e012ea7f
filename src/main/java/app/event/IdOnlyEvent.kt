/*
 * Event that carries only a fixed, nullable id and no payload.
 */
package app.event

class IdOnlyEvent(override val id:String?):IdentifiedEvent
