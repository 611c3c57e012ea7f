/*
 * Pairs each brand constant with its displayName; SENOW shows as 7now.
 */
package app.model

enum class BrandName(val displayName: String) {
    SEVEN_ELEVEN("7-Eleven"), SPEEDWAY("Speedway"), SENOW("7now"), STRIPES("Stripes");
}
