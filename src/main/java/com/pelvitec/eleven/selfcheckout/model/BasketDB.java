/*
 * Keeps one shared Room database for basket data, built lazily by getInstance and dropped by
 * closeDB so that the next getInstance builds a fresh one. The builder registers five step-by-step
 * migrations from schema version 2 up to 7. Each migration adds columns to ProductDetails,
 * BasketItem or DealsInfo with defaults, so existing rows stay valid. An upgrade with no
 * registered path falls back to dropping and recreating the tables.
 */
package com.pelvitec.eleven.selfcheckout.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public abstract class BasketDB extends RoomDatabase {
    private static final String DB_NAME = "basketDB.db";
    /**
     * The single shared database. getInstance sets it and closeDB clears it, so a later
     * getInstance rebuilds it.
     */
    private static volatile BasketDB instance;

    /**
     * Closes the instance only if it is present and open. If close throws, the reference is still
     * cleared, so the next getInstance opens a new database instead of handing back the failed
     * one.
     */
    public static void closeDB() {
        try {
            // Reads the field once into a local so the null and isOpen checks look at the same
            // object.
            BasketDB basketDB = instance;
            if (basketDB != null && basketDB.isOpen()) {
                instance.close();
                instance = null;
            }
        } catch (Exception e) {
            instance = null;
        }
    }

    public abstract BasketDao getRepoDao();

    private static BasketDB create(Context context) {
        // Room chains the migrations. A version-2 file opened at version 7 runs 2→3, 3→4, 4→5, 5→6
        // and 6→7 in turn. allowMainThreadQueries lets DAO calls run on the UI thread without Room
        // throwing.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, BasketDB.class, DB_NAME).allowMainThreadQueries().addMigrations(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7);
        // If no path of migrations matches, as from a version-1 file, Room recreates the schema,
        // and any stored basket rows are lost.
        builder.fallbackToDestructiveMigration();
        return (BasketDB) builder.build();
    }

    /**
     * Synchronized so that concurrent first calls build only one database. Only the Context passed
     * on the building call is used; later Contexts are ignored until closeDB clears the instance.
     */
    public static synchronized BasketDB getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    // Statements on a plain SQLiteDatabase are routed through the New Relic instrumentation
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Computed once and reused for every statement in this migration.
            boolean isSQLiteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSQLiteDatabase) {
                // The ProductDetails column is NOT NULL and the BasketItem column is nullable.
                // SQLite only accepts adding a NOT NULL column when it has a non-null default,
                // which fills existing rows.
                database.execSQL("ALTER TABLE ProductDetails ADD storeid INTEGER NOT NULL DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE ProductDetails ADD storeid INTEGER NOT NULL DEFAULT 0");
            }
            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE BasketItem ADD storeid INTEGER DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE BasketItem ADD storeid INTEGER DEFAULT 0");
            }
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            boolean isSQLiteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSQLiteDatabase) {
                // These are TEXT columns with a numeric default, so rows that already exist read
                // back as the text "0", not as null.
                database.execSQL("ALTER TABLE DealsInfo ADD productType TEXT DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE DealsInfo ADD productType TEXT DEFAULT 0");
            }
            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE BasketItem ADD productType TEXT DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE BasketItem ADD productType TEXT DEFAULT 0");
            }
            if (!isSQLiteDatabase) {
                // This follows the same split as storeid: NOT NULL on ProductDetails and nullable
                // on BasketItem, with both defaulting to 0.
                database.execSQL("ALTER TABLE ProductDetails ADD productTypeConfirmation INTEGER NOT NULL DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE ProductDetails ADD productTypeConfirmation INTEGER NOT NULL DEFAULT 0");
            }
            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE BasketItem ADD productTypeConfirmation INTEGER DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE BasketItem ADD productTypeConfirmation INTEGER DEFAULT 0");
            }
        }
    };
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            boolean isSQLiteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSQLiteDatabase) {
                // productDescription is added as a nullable TEXT column to both tables, and
                // existing rows get the default.
                database.execSQL("ALTER TABLE ProductDetails ADD productDescription TEXT DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE ProductDetails ADD productDescription TEXT DEFAULT 0");
            }
            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE BasketItem ADD productDescription TEXT DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE BasketItem ADD productDescription TEXT DEFAULT 0");
            }
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            boolean isSQLiteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE ProductDetails ADD bottleDepositName TEXT DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE ProductDetails ADD bottleDepositName TEXT DEFAULT 0");
            }
            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE ProductDetails ADD totalDepositAmount INTEGER NOT NULL DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE ProductDetails ADD totalDepositAmount INTEGER NOT NULL DEFAULT 0");
            }

            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE BasketItem ADD bottleDepositName TEXT DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE BasketItem ADD bottleDepositName TEXT DEFAULT 0");
            }

            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE BasketItem ADD totalDepositAmount INTEGER DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE BasketItem ADD totalDepositAmount INTEGER DEFAULT 0");
            }
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            boolean isSQLiteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSQLiteDatabase) {
                // ecoFee keeps the same split between the two tables: required on ProductDetails
                // and optional on BasketItem, with 0 for rows already stored.
                database.execSQL("ALTER TABLE ProductDetails ADD ecoFee INTEGER NOT NULL DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE ProductDetails ADD ecoFee INTEGER NOT NULL DEFAULT 0");
            }
            if (!isSQLiteDatabase) {
                database.execSQL("ALTER TABLE BasketItem ADD ecoFee INTEGER DEFAULT 0");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE BasketItem ADD ecoFee INTEGER DEFAULT 0");
            }
        }
    };

}
