/*
 * Creates the Room database stored in basketDB.db and upgrades older files of it step by step.
 * Most migrations add columns with ALTER TABLE. Each statement goes through the
 * SQLiteInstrumentation wrapper when the handle is a framework SQLiteDatabase, and through execSQL
 * otherwise. Version 7 and 8 files reach version 9 through rebuild, which recreates BasketItem,
 * ProductDetails and DealsInfo and copies the shared columns across. A file whose version has no
 * path through these migrations is dropped and recreated, losing its rows.
 */
package com.ralsator.android.mco.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.room.Room
import androidx.room.RoomDatabase

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.ralsator.android.mco.database.dao.BasketDAO

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class MCODatabase : RoomDatabase() {
    abstract fun getMCODataBase(): BasketDAO

    companion object {
        /**
         * Room chains the registered migrations from the file's version up to the current one. For
         * example, a version 3 file runs 3→4, 4→5, 5→6, 6→7 and then 7→9. allowMainThreadQueries
         * lets DAO calls run on the UI thread without Room throwing.
         * fallbackToDestructiveMigration wipes all tables when no path exists, for example from
         * version 1.
         */
        fun create(context: Context): MCODatabase {
            val databaseBuilder = Room.databaseBuilder(
                context,
                MCODatabase::class.java,
                "basketDB.db"
            )

            return databaseBuilder.allowMainThreadQueries()
                .addMigrations(
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_9,
                    MIGRATION_8_9
                )
                .fallbackToDestructiveMigration()
                .build()
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts ADD ... NOT NULL only with a non-null default, so ProductDetails
                // rows already present get storeid 0.
                val sql = "ALTER TABLE ProductDetails ADD storeid INTEGER NOT NULL DEFAULT 0"
                // Both branches run the same statement; the instrumented branch runs only when the
                // handle is itself a framework SQLiteDatabase.
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
                // Unlike the ProductDetails column, this one stays nullable, but existing
                // BasketItem rows are still filled with 0.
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
                // Existing DealsInfo rows get 0, stored as text under the column's TEXT affinity.
                // DealsInfo.productType becomes NOT NULL in the version 9 layout, so these filled
                // rows survive that rebuild.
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
                // productTypeConfirmation repeats storeid's split: NOT NULL with default 0 on
                // ProductDetails, nullable with default 0 on BasketItem.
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
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows present before this step read 0 as their description text in both tables.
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
                // Must carry a default to be added as NOT NULL. The version 9 rebuild makes
                // ProductDetails.totalDepositAmount nullable again.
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
        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ecoFee follows the same split as the deposit columns, and the version 9 rebuild
                // likewise makes the ProductDetails column nullable.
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
        /**
         * Versions 8 and 9 added bundles, creditItem, thumbnail and productPrice, and let the
         * columns that the steps above add as NOT NULL hold null. SQLite cannot drop a NOT NULL, so
         * each table is rebuilt in its version 9 layout and keeps the rows and the columns that the
         * file already holds. A row that breaks a NOT NULL of that layout is skipped.
         */
        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            // Rebuilds the three tables in turn. Android's open helper runs the upgrade inside one
            // transaction, so an exception from any rebuild rolls all three back.
            override fun migrate(database: SupportSQLiteDatabase) {
                // bundles defaults to what an empty list is stored as, since the type converter
                // cannot read a null list back.
                rebuild(database, "BasketItem", "CREATE TABLE IF NOT EXISTS `BasketItem` (`productID` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `updatedTime` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `saveOldCounter` INTEGER NOT NULL, `upc` TEXT, `hasPromo` INTEGER NOT NULL, `isScanned` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, `has_promos` INTEGER NOT NULL, `promo_description` TEXT NOT NULL, `prodID` TEXT, `suiid` TEXT, `age_restriction` INTEGER, `use_department` INTEGER, `productName` TEXT, `productDescription` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `bundles` TEXT DEFAULT '', `creditItem` INTEGER, `thumbnail` TEXT, `productPrice` REAL, `proId` TEXT, `description` TEXT, `subtotal` TEXT, `productType` TEXT, PRIMARY KEY(`productID`))")
                // creditItem and productPrice default to the entity's false and 0.0, so rows from
                // before they existed are kept.
                rebuild(database, "ProductDetails", "CREATE TABLE IF NOT EXISTS `ProductDetails` (`prodID` TEXT NOT NULL, `suiid` TEXT, `age_restriction` INTEGER NOT NULL, `use_department` INTEGER NOT NULL, `productName` TEXT, `productDescription` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `bundles` TEXT, `creditItem` INTEGER NOT NULL DEFAULT 0, `thumbnail` TEXT, `productPrice` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`prodID`))")
                // Every DealsInfo column is NOT NULL here. An old row with a null description,
                // subtotal or productType is left out of the copy and lost when DealsInfo_old is
                // dropped.
                rebuild(database, "DealsInfo", "CREATE TABLE IF NOT EXISTS `DealsInfo` (`proId` TEXT NOT NULL, `description` TEXT NOT NULL, `subtotal` TEXT NOT NULL, `productType` TEXT NOT NULL, PRIMARY KEY(`proId`))")
            }
        }
        /**
         * MIGRATION_8_9 is read only when migrate runs, after the companion has built every
         * migration, so declaration order does not matter. A version 7 table lacks the columns
         * added in versions 8 and 9, and rebuild copies only shared columns. Those new columns
         * therefore start at their defaults, for example bundles as '' in BasketItem and
         * creditItem as 0 in ProductDetails.
         */
        private val MIGRATION_7_9: Migration = object : Migration(7, 9) {
            override fun migrate(database: SupportSQLiteDatabase) = MIGRATION_8_9.migrate(database)
        }

        /**
         * Precondition: the table exists and shares at least one column with createSql's layout.
         * Otherwise the rename or the empty column list makes the SQL fail.
         */
        private fun rebuild(database: SupportSQLiteDatabase, table: String, createSql: String) {
            val oldColumns = HashSet<String>()
            database.query("PRAGMA table_info(`$table`)").use { while (it.moveToNext()) oldColumns.add(it.getString(1)) }
            val renameSql = "ALTER TABLE `$table` RENAME TO `${table}_old`"
            // Renaming first frees the name, so CREATE TABLE IF NOT EXISTS really creates the new
            // layout instead of skipping it.
            for (sql in listOf(renameSql, createSql)) {
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
            }
            val newColumns = ArrayList<String>()
            // Reads the new table's columns in declaration order, which sets the order used on
            // both sides of the copy.
            database.query("PRAGMA table_info(`$table`)").use { while (it.moveToNext()) newColumns.add(it.getString(1)) }
            // Keeps only columns present in both layouts, so the INSERT and SELECT lists are
            // identical and match by position. Columns found only in the new layout take their
            // DEFAULT or null.
            val columns = newColumns.filter { it in oldColumns }.joinToString(",") { "`$it`" }
            // OR IGNORE skips a row that breaks a NOT NULL or the primary key instead of aborting
            // the whole copy; this is how such rows are dropped.
            val copySql = "INSERT OR IGNORE INTO `$table` ($columns) SELECT $columns FROM `${table}_old`"
            // Runs only after the copy, so the old rows are still readable while the INSERT runs.
            val dropSql = "DROP TABLE `${table}_old`"
            for (sql in listOf(copySql, dropSql)) {
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(sql)
                } else {
                    SQLiteInstrumentation.execSQL(database as SQLiteDatabase?, sql)
                }
            }
        }

    }
}
