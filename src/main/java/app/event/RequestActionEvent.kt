package app.event

import network.Operation
import network.OperationRequest

/**
 * Same fields as RequestEvent, but a distinct type that type checks can tell apart.
 */
class RequestActionEvent<D:Operation.Data>(val request:OperationRequest<D>):AppEvent
