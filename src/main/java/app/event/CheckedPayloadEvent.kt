/*
 * Event carrying a fixed, nullable id and a non-null map payload.
 */
package app.event

class CheckedPayloadEvent constructor(override val id: String?,val payload:Map<String,Any>):IdentifiedEvent
