/*
 * Supplies the Room runtime with the concrete basket database: a version 7 schema of three tables
 * (BasketItem, ProductDetails, DealsInfo), an open helper whose delegate creates, drops, opens and
 * validates them, an invalidation tracker that watches the same three tables, and one lazily built
 * BasketDao. Room calls createOpenHelper and createInvalidationTracker while it sets up the
 * database, and the delegate's onOpen then records the opened handle and starts the tracker. Each
 * SQL statement is sent through SQLiteInstrumentation.execSQL when the handle is a platform
 * SQLiteDatabase, and through the handle's own execSQL otherwise, so both branches of every pair
 * must carry identical SQL.
 */
package com.pelvitec.eleven.selfcheckout.model;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class BasketDB_Impl extends BasketDB {
  /**
   * Cached DAO instance; volatile so that the unlocked null check in getRepoDao sees an instance
   * that another thread has fully published.
   */
  private volatile BasketDao _basketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the delegate's version 7 and the two hash strings passed after the
    // delegate against the stored database. The first hash is also written into room_master_table
    // by createAllTables, so the two literal copies must stay identical or an existing database
    // will be reported as a schema mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // Builds the full schema, either on a brand new file or again after dropAllTables. IF NOT
      // EXISTS turns each CREATE into a no-op for a table that already exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          // BasketItem stores its own seven fields together with the flattened columns of the
          // embedded ProductDetails and DealsInfo. The embedded columns are nullable here even
          // where ProductDetails declares them NOT NULL in its own table, because an embedded
          // object may be null.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `BasketItem` (`productID` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `updatedTime` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `saveOldCounter` INTEGER NOT NULL, `upc` TEXT, `hasPromo` INTEGER NOT NULL, `proID` TEXT, `suiid` TEXT, `age_restriction` INTEGER, `use_department` INTEGER, `productName` TEXT, `productDescription` TEXT, `productPrice` REAL, `isAgeRestricted` INTEGER, `upcs` TEXT, `count` INTEGER, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `creditItem` INTEGER, `prodID` TEXT, `description` TEXT, `subtotal` TEXT, `productType` TEXT, PRIMARY KEY(`productID`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketItem` (`productID` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `updatedTime` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `saveOldCounter` INTEGER NOT NULL, `upc` TEXT, `hasPromo` INTEGER NOT NULL, `proID` TEXT, `suiid` TEXT, `age_restriction` INTEGER, `use_department` INTEGER, `productName` TEXT, `productDescription` TEXT, `productPrice` REAL, `isAgeRestricted` INTEGER, `upcs` TEXT, `count` INTEGER, `quantity` INTEGER, `productupc` TEXT, `category` TEXT, `storeid` INTEGER, `productTypeConfirmation` INTEGER, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER, `ecoFee` INTEGER, `creditItem` INTEGER, `prodID` TEXT, `description` TEXT, `subtotal` TEXT, `productType` TEXT, PRIMARY KEY(`productID`))");
        }
        // ProductDetails keeps its primitive fields NOT NULL and is keyed by proID, so one row
        // exists per product id.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `ProductDetails` (`proID` TEXT NOT NULL, `suiid` TEXT, `age_restriction` INTEGER NOT NULL, `use_department` INTEGER NOT NULL, `productName` TEXT, `productDescription` TEXT, `productPrice` REAL NOT NULL, `isAgeRestricted` INTEGER NOT NULL, `upcs` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `productupc` TEXT, `category` TEXT, `storeid` INTEGER NOT NULL, `productTypeConfirmation` INTEGER NOT NULL, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER NOT NULL, `ecoFee` INTEGER NOT NULL, `creditItem` INTEGER NOT NULL, PRIMARY KEY(`proID`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductDetails` (`proID` TEXT NOT NULL, `suiid` TEXT, `age_restriction` INTEGER NOT NULL, `use_department` INTEGER NOT NULL, `productName` TEXT, `productDescription` TEXT, `productPrice` REAL NOT NULL, `isAgeRestricted` INTEGER NOT NULL, `upcs` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `productupc` TEXT, `category` TEXT, `storeid` INTEGER NOT NULL, `productTypeConfirmation` INTEGER NOT NULL, `bottleDepositName` TEXT, `totalDepositAmount` INTEGER NOT NULL, `ecoFee` INTEGER NOT NULL, `creditItem` INTEGER NOT NULL, PRIMARY KEY(`proID`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DealsInfo` (`prodID` TEXT NOT NULL, `description` TEXT, `subtotal` TEXT, `productType` TEXT, PRIMARY KEY(`prodID`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DealsInfo` (`prodID` TEXT NOT NULL, `description` TEXT, `subtotal` TEXT, `productType` TEXT, PRIMARY KEY(`prodID`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // room_master_table holds the single identity row, and the schema hash is checked
          // against it on later opens.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The fixed id 42 combined with INSERT OR REPLACE keeps at most one identity row, so
          // recreating the schema overwrites that row rather than adding a second one.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f16a97cdcfac2dca25bb1b1f7689356')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f16a97cdcfac2dca25bb1b1f7689356')");
        }
      }

      // Drops only the three entity tables; room_master_table survives and is overwritten by the
      // next createAllTables. Callbacks hear about the destructive migration only after all three
      // drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `BasketItem`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `BasketItem`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `ProductDetails`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `ProductDetails`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DealsInfo`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DealsInfo`");
        }
        // mCallbacks is null when no callbacks were registered; the loop reads the size once and
        // visits the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be assigned before internalInitInvalidationTracker runs, so that the
      // tracker and later DAO calls work against this same handle. User callbacks run last and
      // therefore see a fully initialised database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration steps change the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the real file. The method stops at the first table that differs and returns both
      // descriptions in the message. Changing a column means updating the matching CREATE
      // statement and the map here together.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 30 equals the number of columns put below; the ProductDetails and
        // DealsInfo maps are sized 19 and 4 in the same way.
        final HashMap<String, TableInfo.Column> _columnsBasketItem = new HashMap<String, TableInfo.Column>(30);
        // Column arguments are name, type affinity, notNull, primary key position (1 for the sole
        // key column, 0 for columns outside the key) and default value (null throughout), followed
        // by an origin flag.
        _columnsBasketItem.put("productID", new TableInfo.Column("productID", "TEXT", true, 1, null, 1));
        _columnsBasketItem.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, 1));
        _columnsBasketItem.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
        _columnsBasketItem.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
        _columnsBasketItem.put("saveOldCounter", new TableInfo.Column("saveOldCounter", "INTEGER", true, 0, null, 1));
        _columnsBasketItem.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("hasPromo", new TableInfo.Column("hasPromo", "INTEGER", true, 0, null, 1));
        _columnsBasketItem.put("proID", new TableInfo.Column("proID", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("suiid", new TableInfo.Column("suiid", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("use_department", new TableInfo.Column("use_department", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("productPrice", new TableInfo.Column("productPrice", "REAL", false, 0, null, 1));
        _columnsBasketItem.put("isAgeRestricted", new TableInfo.Column("isAgeRestricted", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("upcs", new TableInfo.Column("upcs", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("productupc", new TableInfo.Column("productupc", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("storeid", new TableInfo.Column("storeid", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("productTypeConfirmation", new TableInfo.Column("productTypeConfirmation", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("bottleDepositName", new TableInfo.Column("bottleDepositName", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("totalDepositAmount", new TableInfo.Column("totalDepositAmount", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("ecoFee", new TableInfo.Column("ecoFee", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("creditItem", new TableInfo.Column("creditItem", "INTEGER", false, 0, null, 1));
        _columnsBasketItem.put("prodID", new TableInfo.Column("prodID", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("subtotal", new TableInfo.Column("subtotal", "TEXT", false, 0, null, 1));
        _columnsBasketItem.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        // No foreign keys or indices exist, so both sets stay empty. TableInfo equality compares
        // them too, which means an index added only in the file would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasketItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasketItem = new TableInfo("BasketItem", _columnsBasketItem, _foreignKeysBasketItem, _indicesBasketItem);
        final TableInfo _existingBasketItem = TableInfo.read(_db, "BasketItem");
        // TableInfo.read describes the table exactly as it stands on disk, so a mismatch in
        // nullability, affinity or key position alone is enough to fail.
        if (! _infoBasketItem.equals(_existingBasketItem)) {
          return new RoomOpenHelper.ValidationResult(false, "BasketItem(com.pelvitec.eleven.selfcheckout.model.BasketItem).\n"
                  + " Expected:\n" + _infoBasketItem + "\n"
                  + " Found:\n" + _existingBasketItem);
        }
        final HashMap<String, TableInfo.Column> _columnsProductDetails = new HashMap<String, TableInfo.Column>(19);
        _columnsProductDetails.put("proID", new TableInfo.Column("proID", "TEXT", true, 1, null, 1));
        _columnsProductDetails.put("suiid", new TableInfo.Column("suiid", "TEXT", false, 0, null, 1));
        _columnsProductDetails.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("use_department", new TableInfo.Column("use_department", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsProductDetails.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
        _columnsProductDetails.put("productPrice", new TableInfo.Column("productPrice", "REAL", true, 0, null, 1));
        _columnsProductDetails.put("isAgeRestricted", new TableInfo.Column("isAgeRestricted", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("upcs", new TableInfo.Column("upcs", "TEXT", false, 0, null, 1));
        _columnsProductDetails.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("productupc", new TableInfo.Column("productupc", "TEXT", false, 0, null, 1));
        _columnsProductDetails.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsProductDetails.put("storeid", new TableInfo.Column("storeid", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("productTypeConfirmation", new TableInfo.Column("productTypeConfirmation", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("bottleDepositName", new TableInfo.Column("bottleDepositName", "TEXT", false, 0, null, 1));
        _columnsProductDetails.put("totalDepositAmount", new TableInfo.Column("totalDepositAmount", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("ecoFee", new TableInfo.Column("ecoFee", "INTEGER", true, 0, null, 1));
        _columnsProductDetails.put("creditItem", new TableInfo.Column("creditItem", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductDetails = new TableInfo("ProductDetails", _columnsProductDetails, _foreignKeysProductDetails, _indicesProductDetails);
        final TableInfo _existingProductDetails = TableInfo.read(_db, "ProductDetails");
        if (! _infoProductDetails.equals(_existingProductDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductDetails(com.pelvitec.eleven.selfcheckout.model.ProductDetails).\n"
                  + " Expected:\n" + _infoProductDetails + "\n"
                  + " Found:\n" + _existingProductDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsDealsInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsDealsInfo.put("prodID", new TableInfo.Column("prodID", "TEXT", true, 1, null, 1));
        _columnsDealsInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsDealsInfo.put("subtotal", new TableInfo.Column("subtotal", "TEXT", false, 0, null, 1));
        _columnsDealsInfo.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealsInfo = new TableInfo("DealsInfo", _columnsDealsInfo, _foreignKeysDealsInfo, _indicesDealsInfo);
        final TableInfo _existingDealsInfo = TableInfo.read(_db, "DealsInfo");
        if (! _infoDealsInfo.equals(_existingDealsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DealsInfo(com.pelvitec.eleven.selfcheckout.model.DealsInfo).\n"
                  + " Expected:\n" + _infoDealsInfo + "\n"
                  + " Found:\n" + _existingDealsInfo);
        }
        // All three tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f16a97cdcfac2dca25bb1b1f7689356", "3e0f0523cf96a98a208fbde630034bce");
    // Uses the name from the Room configuration and wraps the RoomOpenHelper as the callback, so
    // create, upgrade and open events reach the delegate above. The factory taken from the
    // configuration decides which SQLite helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // None of the tables is FTS-backed and no views exist, so both maps are empty and the tracker
    // observes only the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BasketItem","ProductDetails","DealsInfo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETE statements run in one transaction, so if any statement throws, none of
      // the deletions is committed.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `BasketItem`");
      } else {
        _db.execSQL("DELETE FROM `BasketItem`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `ProductDetails`");
      } else {
        _db.execSQL("DELETE FROM `ProductDetails`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `DealsInfo`");
      } else {
        _db.execSQL("DELETE FROM `DealsInfo`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller still holds an
      // outer transaction open on this handle.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  /**
   * Double-checked locking: the fast path returns without a lock, and the second check under the
   * lock ensures at most one BasketDao_Impl is created per database instance.
   */
  @Override
  public BasketDao getRepoDao() {
    if (_basketDao != null) {
      return _basketDao;
    } else {
      synchronized(this) {
        if(_basketDao == null) {
          _basketDao = new BasketDao_Impl(this);
        }
        return _basketDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room which type converter classes the DAO implementation needs, so that missing
    // converters can be detected when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BasketDao.class, BasketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
