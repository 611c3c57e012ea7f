package com.ralsator.android.sedatalayer.repo.datasource.local.roomdb

import androidx.room.RoomDatabase

/**
 * Abstract, with no members of its own; all behaviour comes from RoomDatabase.
 */
abstract class CommonDatabase : RoomDatabase() {
}
