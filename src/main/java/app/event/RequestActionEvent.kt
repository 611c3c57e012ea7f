/*
 * Wraps an Apollo request, typed by its operation data, as an event.
 */
package app.event

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest as OperationRequest

class RequestActionEvent<D:Operation.Data>(val request:OperationRequest<D>):AppEvent
