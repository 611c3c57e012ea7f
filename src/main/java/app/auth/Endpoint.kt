/*
 * Marks a function with the account type that selects its endpoint.
 */
package app.auth

import wallet.AccountType

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Endpoint(val type: AccountType)
