/*
 * Mutable holder for a RefreshTokenApi instance, null until one is assigned.
 */
package auth3

data class RefreshTokenServiceHolder(
   var refreshTokenService: RefreshTokenApi? = null
)
