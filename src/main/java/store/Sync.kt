/*
 * Four singleton synchronisation states: synced, syncing, idle or failed.
 */
package store

sealed class Sync {
    object Synced : Sync()
    object Syncing : Sync()

    object SyncIdle : Sync()

    object SyncFailed : Sync()
}
