/*
 * Pairs a nullable user and pass; equality compares both fields.
 */
package com.ralsator.android.sevennowdelivery.model.signin

data class SignInPost(
    val user :String ?,
    val pass : String ?
)
