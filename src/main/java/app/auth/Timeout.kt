package app.auth

import java.util.concurrent.TimeUnit

/**
 * Timeout for the annotated function, given as a duration and its unit.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class Timeout(
    val duration: Int,
    val unit: TimeUnit
)
