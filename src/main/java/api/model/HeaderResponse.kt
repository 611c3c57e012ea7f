/*
 * Holds selected response header values, each null when that header is absent.
 */
package api.model

data class HeaderResponse(
    var contentType: String?,
    var connection: String?,
    var experiments: String?,
    var date: String?
)
