/*
 * Builds and opens the Room database that holds three tables: BasketItem, ProductDetails and
 * DealsInfo. createOpenHelper supplies a RoomOpenHelper delegate for schema version 9. The
 * delegate creates the schema and drops it for destructive migration. On each open it checks the
 * live tables against expected column maps, so the CREATE statements and the validation maps must
 * change together. createInvalidationTracker watches the same three tables, clearAllTables empties
 * them, and getMCODataBase hands out one lazily built BasketDAO_Impl per database instance. Every
 * SQL statement goes through SQLiteInstrumentation.execSQL when the handle is a framework
 * SQLiteDatabase, and through the handle's own execSQL otherwise.
 */
package com.ralsator.android.mco.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.ralsator.android.mco.database.dao.BasketDAO;
import com.ralsator.android.mco.database.dao.BasketDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.ralsator.android.mco.response.ProductDetails;

@Instrumented
public final class MCODatabase_Impl extends MCODatabase {
    /**
     * Built lazily by getMCODataBase. It is volatile so that a thread that reads it as non-null
     * outside the lock also sees a fully constructed object.
     */
    private volatile BasketDAO _basketDAO;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deleting rows and then vacuuming can block, so Room throws instead of running this on
        // the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so if any statement throws, none of the
            // tables is left half-emptied.
            super.beginTransaction();
            // The handle goes to the instrumentation wrapper only when it is a framework
            // SQLiteDatabase, because that is the type the wrapper accepts; any other
            // SupportSQLiteDatabase runs the statement itself. The same split repeats for every
            // statement in this class.
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `BasketItem`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `BasketItem`");
            }
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `ProductDetails`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `ProductDetails`");
            }
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `DealsInfo`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `DealsInfo`");
            }
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended in finally so that a failed delete rolls back instead of
            // leaving the transaction open.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
            // VACUUM. The cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // on this handle is still open.
            if (!writableDatabase.inTransaction()) {
                if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                    writableDatabase.execSQL("VACUUM");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "VACUUM");
                }
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table is aliased to a shadow table and no view depends on
        // these tables. Observers are therefore notified only for the three named tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "BasketItem", "ProductDetails", "DealsInfo");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 9 is the schema version. The two strings after the delegate are the identity
        // hash and the legacy hash. RoomOpenHelper compares them with the value stored in
        // room_master_table to spot a schema change that arrived without a migration.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(9) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    // BasketItem has 39 columns keyed by productID. From prodID onward it repeats
                    // the column names of ProductDetails and then DealsInfo, all nullable here.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BasketItem` (`productID` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `updatedTime` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `saveOldCounter` INTEGER NOT NULL, `upc` TEXT, `hasPromo` INTEGER NOT NULL, `isScanned` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, `has_promos` INTEGER NOT NULL, `promo_description` TEXT NOT NULL, `prodID` TEXT, `suiid` TEXT, `age_restriction` INTEGER, `use_department` INTEGER, `productName` TEXT, `productDescription` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `bundles` TEXT, `creditItem` INTEGER, `thumbnail` TEXT, `productPrice` REAL, `proId` TEXT, `description` TEXT, `subtotal` TEXT, `productType` TEXT, PRIMARY KEY(`productID`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `BasketItem` (`productID` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `updatedTime` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `saveOldCounter` INTEGER NOT NULL, `upc` TEXT, `hasPromo` INTEGER NOT NULL, `isScanned` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, `has_promos` INTEGER NOT NULL, `promo_description` TEXT NOT NULL, `prodID` TEXT, `suiid` TEXT, `age_restriction` INTEGER, `use_department` INTEGER, `productName` TEXT, `productDescription` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `bundles` TEXT, `creditItem` INTEGER, `thumbnail` TEXT, `productPrice` REAL, `proId` TEXT, `description` TEXT, `subtotal` TEXT, `productType` TEXT, PRIMARY KEY(`productID`))");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    // 24 columns keyed by prodID. Some of them are NOT NULL here but nullable in
                    // the BasketItem copy, for example count and productPrice.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ProductDetails` (`prodID` TEXT NOT NULL, `suiid` TEXT, `age_restriction` INTEGER NOT NULL, `use_department` INTEGER NOT NULL, `productName` TEXT, `productDescription` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `bundles` TEXT, `creditItem` INTEGER NOT NULL, `thumbnail` TEXT, `productPrice` REAL NOT NULL, PRIMARY KEY(`prodID`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ProductDetails` (`prodID` TEXT NOT NULL, `suiid` TEXT, `age_restriction` INTEGER NOT NULL, `use_department` INTEGER NOT NULL, `productName` TEXT, `productDescription` TEXT, `isAgeRestricted` INTEGER, `available` INTEGER, `availabilityMessage` TEXT, `size_value` TEXT, `upcs` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `bundles` TEXT, `creditItem` INTEGER NOT NULL, `thumbnail` TEXT, `productPrice` REAL NOT NULL, PRIMARY KEY(`prodID`))");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DealsInfo` (`proId` TEXT NOT NULL, `description` TEXT NOT NULL, `subtotal` TEXT NOT NULL, `productType` TEXT NOT NULL, PRIMARY KEY(`proId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `DealsInfo` (`proId` TEXT NOT NULL, `description` TEXT NOT NULL, `subtotal` TEXT NOT NULL, `productType` TEXT NOT NULL, PRIMARY KEY(`proId`))");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    // Room's own bookkeeping table, created alongside the data tables.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    // INSERT OR REPLACE keeps a single row with id 42. A rerun of createAllTables
                    // therefore overwrites the stored hash instead of adding a second row.
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a73ab09dca1ac86850323173793ef63')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a73ab09dca1ac86850323173793ef63')");
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `BasketItem`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `BasketItem`");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ProductDetails`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `ProductDetails`");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `DealsInfo`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `DealsInfo`");
                }
                // mCallbacks is null-checked before the loop, and its size is read once before
                // iterating.
                if (MCODatabase_Impl.this.mCallbacks != null) {
                    int size = MCODatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        MCODatabase_Impl.this.mCallbacks.get(i10).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (MCODatabase_Impl.this.mCallbacks != null) {
                    int size = MCODatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        MCODatabase_Impl.this.mCallbacks.get(i10).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker is initialised on the same
                // handle, and both happen before any user callback runs. A callback that queries
                // the database on open therefore finds it ready.
                MCODatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MCODatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (MCODatabase_Impl.this.mCallbacks != null) {
                    int size = MCODatabase_Impl.this.mCallbacks.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        MCODatabase_Impl.this.mCallbacks.get(i10).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's full-text-search sync triggers before a migration runs. The shown
                // schema declares no FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The capacity of 39 matches the 39 columns below. Each Column takes a name, the
                // declared type, a NOT NULL flag, the column's position in the primary key (1 for
                // the single key column, 0 otherwise), a default value (none here) and a
                // created-from marker. For example, productID is TEXT, NOT NULL, at key position
                // 1, which matches PRIMARY KEY(productID) in createAllTables.
                HashMap hashMap = new HashMap(39);
                hashMap.put("productID", new TableInfo.Column("productID", "TEXT", true, 1, null, 1));
                hashMap.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, 1));
                hashMap.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
                hashMap.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
                hashMap.put("saveOldCounter", new TableInfo.Column("saveOldCounter", "INTEGER", true, 0, null, 1));
                hashMap.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, 1));
                hashMap.put("hasPromo", new TableInfo.Column("hasPromo", "INTEGER", true, 0, null, 1));
                hashMap.put("isScanned", new TableInfo.Column("isScanned", "INTEGER", true, 0, null, 1));
                hashMap.put("discounted_price", new TableInfo.Column("discounted_price", "INTEGER", true, 0, null, 1));
                hashMap.put("has_promos", new TableInfo.Column("has_promos", "INTEGER", true, 0, null, 1));
                hashMap.put("promo_description", new TableInfo.Column("promo_description", "TEXT", true, 0, null, 1));
                // From here on the entries copy names from ProductDetails and DealsInfo, but every
                // one is nullable. For example, creditItem is INTEGER NOT NULL in ProductDetails
                // but plain INTEGER in BasketItem, so these entries must mirror the BasketItem
                // CREATE statement, not the other tables.
                hashMap.put("prodID", new TableInfo.Column("prodID", "TEXT", false, 0, null, 1));
                hashMap.put("suiid", new TableInfo.Column("suiid", "TEXT", false, 0, null, 1));
                hashMap.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", false, 0, null, 1));
                hashMap.put("use_department", new TableInfo.Column("use_department", "INTEGER", false, 0, null, 1));
                hashMap.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                hashMap.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
                hashMap.put("isAgeRestricted", new TableInfo.Column("isAgeRestricted", "INTEGER", false, 0, null, 1));
                hashMap.put("available", new TableInfo.Column("available", "INTEGER", false, 0, null, 1));
                hashMap.put("availabilityMessage", new TableInfo.Column("availabilityMessage", "TEXT", false, 0, null, 1));
                hashMap.put("size_value", new TableInfo.Column("size_value", "TEXT", false, 0, null, 1));
                hashMap.put("upcs", new TableInfo.Column("upcs", "TEXT", false, 0, null, 1));
                hashMap.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                hashMap.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                hashMap.put("productupc", new TableInfo.Column("productupc", "TEXT", false, 0, null, 1));
                hashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap.put("storeid", new TableInfo.Column("storeid", "INTEGER", false, 0, null, 1));
                hashMap.put("productTypeConfirmation", new TableInfo.Column("productTypeConfirmation", "INTEGER", false, 0, null, 1));
                hashMap.put("bottleDepositName", new TableInfo.Column("bottleDepositName", "TEXT", false, 0, null, 1));
                hashMap.put("totalDepositAmount", new TableInfo.Column("totalDepositAmount", "INTEGER", false, 0, null, 1));
                hashMap.put("ecoFee", new TableInfo.Column("ecoFee", "INTEGER", false, 0, null, 1));
                hashMap.put("bundles", new TableInfo.Column("bundles", "TEXT", false, 0, null, 1));
                hashMap.put("creditItem", new TableInfo.Column("creditItem", "INTEGER", false, 0, null, 1));
                hashMap.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                hashMap.put("productPrice", new TableInfo.Column("productPrice", "REAL", false, 0, null, 1));
                hashMap.put("proId", new TableInfo.Column("proId", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("subtotal", new TableInfo.Column("subtotal", "TEXT", false, 0, null, 1));
                hashMap.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
                // The foreign-key and index sets are empty because the CREATE statements declare
                // neither. A key or index added to the SQL but not here would fail validation.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("BasketItem", hashMap, hashSet, hashSet2);
                // Reads the table as it exists in the file, so a missing table, an extra column or
                // a changed NOT NULL flag compares unequal.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "BasketItem");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketItem(com.ralsator.android.mco.model.BasketItem).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // 24 columns keyed by prodID. Unlike their BasketItem copies, age_restriction,
                // use_department, count, creditItem and productPrice must be NOT NULL here.
                HashMap hashMap2 = new HashMap(24);
                hashMap2.put("prodID", new TableInfo.Column("prodID", "TEXT", true, 1, null, 1));
                hashMap2.put("suiid", new TableInfo.Column("suiid", "TEXT", false, 0, null, 1));
                hashMap2.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", true, 0, null, 1));
                hashMap2.put("use_department", new TableInfo.Column("use_department", "INTEGER", true, 0, null, 1));
                hashMap2.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                hashMap2.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
                hashMap2.put("isAgeRestricted", new TableInfo.Column("isAgeRestricted", "INTEGER", false, 0, null, 1));
                hashMap2.put("available", new TableInfo.Column("available", "INTEGER", false, 0, null, 1));
                hashMap2.put("availabilityMessage", new TableInfo.Column("availabilityMessage", "TEXT", false, 0, null, 1));
                hashMap2.put("size_value", new TableInfo.Column("size_value", "TEXT", false, 0, null, 1));
                hashMap2.put("upcs", new TableInfo.Column("upcs", "TEXT", false, 0, null, 1));
                hashMap2.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                hashMap2.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                hashMap2.put("productupc", new TableInfo.Column("productupc", "TEXT", false, 0, null, 1));
                hashMap2.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap2.put("storeid", new TableInfo.Column("storeid", "INTEGER", false, 0, null, 1));
                hashMap2.put("productTypeConfirmation", new TableInfo.Column("productTypeConfirmation", "INTEGER", false, 0, null, 1));
                hashMap2.put("bottleDepositName", new TableInfo.Column("bottleDepositName", "TEXT", false, 0, null, 1));
                hashMap2.put("totalDepositAmount", new TableInfo.Column("totalDepositAmount", "INTEGER", false, 0, null, 1));
                hashMap2.put("ecoFee", new TableInfo.Column("ecoFee", "INTEGER", false, 0, null, 1));
                hashMap2.put("bundles", new TableInfo.Column("bundles", "TEXT", false, 0, null, 1));
                hashMap2.put("creditItem", new TableInfo.Column("creditItem", "INTEGER", true, 0, null, 1));
                hashMap2.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                hashMap2.put("productPrice", new TableInfo.Column("productPrice", "REAL", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("ProductDetails", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "ProductDetails");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProductDetails(ProductDetails).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Four columns, all NOT NULL, keyed by proId.
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("proId", new TableInfo.Column("proId", "TEXT", true, 1, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap3.put("subtotal", new TableInfo.Column("subtotal", "TEXT", true, 0, null, 1));
                hashMap3.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("DealsInfo", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "DealsInfo");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "DealsInfo(com.ralsator.android.mco.model.DealsInfo).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4a73ab09dca1ac86850323173793ef63", "a397a98fdeee1651b369f1724849d2e0");
        // Registers the RoomOpenHelper as the callback of a SupportSQLiteOpenHelper made by the
        // configured factory, so create, upgrade and open events reach the delegate above. The
        // file name comes from the configuration.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared. This is consistent with
        // getRequiredAutoMigrationSpecs returning an empty set.
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.ralsator.android.mco.database.MCODatabase
    public BasketDAO getMCODataBase() {
        BasketDAO basketDAO;
        if (this._basketDAO != null) {
            return this._basketDAO;
        }
        synchronized (this) {
            if (this._basketDAO == null) {
                this._basketDAO = new BasketDAO_Impl(this);
            }
            basketDAO = this._basketDAO;
        }
        return basketDAO;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because there are no automatic migrations that could need a spec.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps BasketDAO to the converter classes that BasketDAO_Impl reports. When it initialises
        // the database, Room uses this map to check that converters which must be supplied to the
        // builder were supplied.
        HashMap hashMap = new HashMap();
        hashMap.put(BasketDAO.class, BasketDAO_Impl.getRequiredConverters());
        return hashMap;
    }
}
