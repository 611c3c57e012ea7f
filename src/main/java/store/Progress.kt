/*
 * Three singleton states for a process: paused, started or finished. A when expression can match
 * them exhaustively.
 */
package store

sealed class Progress {
    object Paused : Progress()
    object Started : Progress()
    object Finished : Progress()
}
