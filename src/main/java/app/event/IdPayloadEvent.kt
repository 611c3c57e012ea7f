/*
 * Event carrying a fixed, nullable id and an optional map payload.
 */
package app.event

class IdPayloadEvent constructor(override val id: String?,val payload:Map<String,Any>?):IdentifiedEvent
