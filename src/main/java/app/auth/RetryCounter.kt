/*
 * Shared count of token refresh attempts, which TokenAuthenticator reads and resets.
 */
package app.auth

object RetryCounter {

    var retryCount = 0
}
