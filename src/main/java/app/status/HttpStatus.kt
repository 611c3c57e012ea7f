/*
 * Holds HTTP status codes as plain Int values in a companion object, so callers read them as
 * HttpStatus.OK without making an instance; the camel-case names further down repeat the
 * upper-case values under a second spelling.
 */
package app.status

class HttpStatus {
    companion object{
        /**
         * 0 lies outside every HTTP status class.
         */
        val UNKNOWN = 0
        val CONTINUE = 100
        val OK = 200
        val CREATED = 201
        val ACCEPTED = 202
        val NO_CONTENT = 204
        val BAD_REQUEST = 400
        val UNAUTHORIZED = 401
        val FORBIDDEN = 403
        val NOT_FOUND = 404
        /**
         * Equal to NOT_FOUND, so a check against either name matches the same 404 response.
         */
        val NOT_FOUND_ALIAS = 404
        val REQUEST_TIMEOUT = 408
        val CONFLICT = 409
        val UNPROCESSABLE_ENTITY = 422
        val LOCKED = 423
        val FAILED_DEPENDENCY = 424
        val TOO_MANY_REQUESTS = 429
        val INTERNAL_SERVER_ERROR = 500
        val SERVICE_UNAVAILABLE = 503
        val NETWORK_CONNECT_TIMEOUT = 599

        /**
         * Each alias copies its upper-case value when the companion object loads.
         */
        val unknown = UNKNOWN
        val ok = OK
        val created = CREATED
        val accepted = ACCEPTED
        val badRequest = BAD_REQUEST
        val notFound = NOT_FOUND
        val requestTimeout = REQUEST_TIMEOUT
        val conflict = CONFLICT
        val unprocessableEntity = UNPROCESSABLE_ENTITY
        val locked = LOCKED
        val tooManyRequests = TOO_MANY_REQUESTS
        val internalServerError = INTERNAL_SERVER_ERROR
        val serviceUnavailable = SERVICE_UNAVAILABLE
        val networkConnectTimeout = NETWORK_CONNECT_TIMEOUT

    }
}
