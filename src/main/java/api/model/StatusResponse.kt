/*
 * Snapshot of an OkHttp response's code, success flag and message, built by ApiResult2.
 */
package api.model

data class StatusResponse(
    var statusCode: Int,
    var isSuccessful: Boolean,
    var statusMessage: String
)
