/*
 * Parameterless marker for functions; Kotlin's default retention keeps it visible at runtime.
 */
package app.auth

@Target(AnnotationTarget.FUNCTION)
annotation class NetworkRequired
