/*
 * Holds nullable user, pass and token strings from a sign-in reply.
 */
package com.ralsator.android.sevennowdelivery.model.signin

data class SigInResponse(
    val user: String?,
    val pass: String?,
    val token: String?
)
