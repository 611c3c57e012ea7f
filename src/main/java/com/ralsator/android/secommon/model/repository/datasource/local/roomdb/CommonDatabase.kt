/*
 * Internal abstract Room database type that declares no members of its own.
 */
package com.ralsator.android.secommon.model.repository.datasource.local.roomdb

import androidx.room.RoomDatabase

internal abstract class CommonDatabase : RoomDatabase()
