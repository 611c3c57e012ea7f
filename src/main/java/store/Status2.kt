/*
 * Two singleton states, idle or done, that a when expression can match exhaustively.
 */
package store

sealed class Status2 {
    object Idle : Status2()
    object Done : Status2()
}
