package com.ralsator.android.mco.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.room.Room
import androidx.room.RoomDatabase

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.ralsator.android.mco.database.dao.BasketDAO

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room database kept in the file basketDB.db. BasketDAO is the only DAO it exposes.
 */
abstract class MCODatabase : RoomDatabase() {
    abstract fun getMCODataBase(): BasketDAO

    companion object {
        fun create(context: Context): MCODatabase {
            val databaseBuilder = Room.databaseBuilder(
                context,
                MCODatabase::class.java,
                "basketDB.db"
            )

            // When Room opens an older file, it applies the registered migrations in order, chosen
            // by each one's start and end version.
            return databaseBuilder.allowMainThreadQueries()
                .addMigrations(
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_8_9
                )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Each statement goes through SQLiteInstrumentation when the handle is a framework
         * SQLiteDatabase, so New Relic can trace it. Any other handle runs execSQL directly.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a non-null DEFAULT when a NOT NULL column is added, so existing
                // ProductDetails rows get 0. The BasketItem column stays nullable.
                val sql = "ALTER TABLE ProductDetails ADD storeid INTEGER NOT NULL DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
                val sql2 = "ALTER TABLE BasketItem ADD storeid INTEGER DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql2)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql2)
                }
            }
        }
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // TEXT column with DEFAULT 0: because of TEXT affinity, existing rows hold the
                // text '0', not NULL.
                val sql = "ALTER TABLE DealsInfo ADD productType TEXT DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
                val sql2 = "ALTER TABLE BasketItem ADD productType TEXT DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql2)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql2)
                }
                // Same pattern as in 2→3: NOT NULL with default 0 on ProductDetails, nullable with
                // default 0 on BasketItem.
                val sql3 =
                    "ALTER TABLE ProductDetails ADD productTypeConfirmation INTEGER NOT NULL DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql3)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql3)
                }
                val sql4 = "ALTER TABLE BasketItem ADD productTypeConfirmation INTEGER DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql4)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql4)
                }
            }
        }
        /**
         * SQLite ADD COLUMN accepts one column per statement, so each table gets its own ALTER.
         */
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql = "ALTER TABLE ProductDetails ADD productDescription TEXT DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
                val sql2 = "ALTER TABLE BasketItem ADD productDescription TEXT DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql2)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql2)
                }
            }
        }
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql = "ALTER TABLE ProductDetails ADD bottleDepositName TEXT DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
                // Existing ProductDetails rows start with a deposit amount of 0. The NOT NULL rule
                // needs that default.
                val sql2 =
                    "ALTER TABLE ProductDetails ADD totalDepositAmount INTEGER NOT NULL DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql2)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql2)
                }
                val sql3 = "ALTER TABLE BasketItem ADD bottleDepositName TEXT DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql3)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql3)
                }
                val sql4 = "ALTER TABLE BasketItem ADD totalDepositAmount INTEGER DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql4)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql4)
                }
            }
        }
        /**
         * ecoFee is added to both tables: NOT NULL on ProductDetails, nullable on BasketItem, with
         * 0 as the default on both.
         */
        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql = "ALTER TABLE ProductDetails ADD ecoFee INTEGER NOT NULL DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
                val sql2 = "ALTER TABLE BasketItem ADD ecoFee INTEGER DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql2)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql2)
                }
            }
        }
        private val MIGRATION_8_9: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql = "ALTER TABLE ProductDetails ADD ecoFee INTEGER NOT NULL DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
                val sql2 = "ALTER TABLE BasketItem ADD ecoFee INTEGER DEFAULT 0"
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql2)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql2)
                }
            }
        }

    }
}
