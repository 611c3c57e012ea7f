package app.event

import network.Operation
import network.OperationRequest

/**
 * An AppEvent without an id; D fixes the request's result data type.
 */
class RequestEvent<D:Operation.Data>(val request:OperationRequest<D>):AppEvent
