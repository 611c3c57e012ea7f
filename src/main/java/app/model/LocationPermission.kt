/*
 * Lists three location permission levels: approximate, precise and denied.
 */
package app.model

enum class LocationPermission {
    APPROXIMATE, PRECISE, DENIED
}
