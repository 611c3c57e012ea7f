/*
 * Names API versions V1 to V3, with None as a fourth value.
 */
package app.model

enum class ApiVersion {
    None,
    V1,
    V2,
    V3
}
