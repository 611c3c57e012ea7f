/*
 * Keeps a self-checkout basket in SQLite through Room, using three tables. BasketItem rows hold
 * the item's own price, counters, timestamp and promo flag, plus flattened copies of one
 * ProductDetails and one DealsInfo. The ProductDetails and DealsInfo tables hold standalone
 * records that are matched by their own id columns. Each write runs one prepared statement inside
 * its own transaction, so a failure rolls back only that call. Each read runs a pooled query,
 * rebuilds objects column by column, and then closes the cursor and releases the query. List
 * fields go through SEITypeConverter in both directions, and booleans are stored as 1 or 0.
 */
package com.pelvitec.eleven.selfcheckout.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The three tables are written by separate methods, and nothing here links them. Inserting a
 * BasketItem never adds a row to the ProductDetails or DealsInfo tables, and deleteBasketTable
 * leaves both of those tables untouched. A caller that wants a full reset must also call
 * deleteProductDetails() and deleteDealsInfo(). The methods can be called in any order, because
 * each opens and commits its own transaction.
 */
public final class BasketDao_Impl implements BasketDao {
  /**
   * Every adapter and shared statement below is bound to this database. The write methods also use
   * it to begin, mark and end the transaction around their single statement.
   */
  private final RoomDatabase __db;

  /**
   * Writes one BasketItem as a single row of 30 bound values. Slots 1 to 7 hold the item's own
   * fields, slots 8 to 26 hold its embedded ProductDetails and slots 27 to 30 hold its embedded
   * DealsInfo.
   */
  private final EntityInsertionAdapter<BasketItem> __insertionAdapterOfBasketItem;

  /**
   * Writes to the standalone ProductDetails table, which is separate from the ProductDetails copy
   * flattened into each BasketItem row.
   */
  private final EntityInsertionAdapter<ProductDetails> __insertionAdapterOfProductDetails;

  /**
   * Writes to the standalone DealsInfo table, which is separate from the DealsInfo copy flattened
   * into each BasketItem row.
   */
  private final EntityInsertionAdapter<DealsInfo> __insertionAdapterOfDealsInfo;

  /**
   * Rewrites all 30 columns of the BasketItem row whose productID equals the item's own productID,
   * and binds a 31st value for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<BasketItem> __updateAdapterOfBasketItem;

  /**
   * Rewrites all 19 columns of the ProductDetails row whose proID equals the object's productID,
   * and binds a 20th value for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ProductDetails> __updateAdapterOfProductDetails;

  /**
   * The shared statements are compiled once and reused across calls. Each use must pair acquire()
   * with release(), or later calls cannot reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBasketItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDealsInfo;

  /**
   * Has no placeholder and clears every BasketItem row in one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBasketTable;

  /**
   * The _1 suffix marks the no-argument overload. It empties the whole ProductDetails table, while
   * the field above deletes by proID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductDetails_1;

  /**
   * The no-argument overload that empties the whole DealsInfo table. The field without a suffix
   * deletes by prodID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDealsInfo_1;

  /**
   * One converter instance per DAO handles the integer-list columns subtotal and productType. The
   * string-list columns upcs and description use the class's static methods instead, so both forms
   * of the converter are in use.
   */
  private final SEITypeConverter __sEITypeConverter = new SEITypeConverter();

  public BasketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasketItem = new EntityInsertionAdapter<BasketItem>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR ABORT makes this statement fail with an exception, and the
        // existing row is kept unchanged. The two other tables use OR REPLACE instead. Bind slot N
        // fills the Nth column in this list, so a column added here needs a matching bind at the
        // same position in bind().
        return "INSERT OR ABORT INTO `BasketItem` (`productID`,`totalPrice`,`updatedTime`,`counter`,`saveOldCounter`,`upc`,`hasPromo`,`proID`,`suiid`,`age_restriction`,`use_department`,`productName`,`productDescription`,`productPrice`,`isAgeRestricted`,`upcs`,`count`,`quantity`,`productupc`,`category`,`storeid`,`productTypeConfirmation`,`bottleDepositName`,`totalDepositAmount`,`ecoFee`,`creditItem`,`prodID`,`description`,`subtotal`,`productType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketItem value) {
        // Only productID, the upc and the embedded objects can be null among the item's own
        // values. totalPrice, updatedTime, counter and saveOldCounter are primitives, so they are
        // always stored as numbers.
        if (value.productID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.productID);
        }
        stmt.bindDouble(2, value.getTotalPrice());
        stmt.bindLong(3, value.getUpdatedTime());
        stmt.bindLong(4, value.getCounter());
        stmt.bindLong(5, value.getSaveOldCounter());
        if (value.getUpc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpc());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The readers below restore them with
        // != 0, so any nonzero stored value reads back as true.
        _tmp = value.getHasPromo() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // A present ProductDetails fills slots 8 to 26. Its primitive fields (age_restriction,
        // count, storeid, productTypeConfirmation, totalDepositAmount, ecoFee and the three flags)
        // are always bound as numbers. This guarantees that a present ProductDetails never leaves
        // all 19 slots NULL, and the readers rely on that to tell it from an absent one.
        final ProductDetails _tmpProductDetails = value.getProductDetails();
        if (_tmpProductDetails != null) {
          if (_tmpProductDetails.productID == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProductDetails.productID);
          }
          if (_tmpProductDetails.getSuiid() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProductDetails.getSuiid());
          }
          // This slot is an int and has no null branch, unlike productPrice and quantity below.
          stmt.bindLong(10, _tmpProductDetails.getAgeRestriction());
          final int _tmp_1;
          _tmp_1 = _tmpProductDetails.getUseDepartment() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          if (_tmpProductDetails.getProductName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProductDetails.getProductName());
          }
          if (_tmpProductDetails.getProductDescription() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProductDetails.getProductDescription());
          }
          // productPrice is a nullable Double here, so a missing price is stored as NULL rather
          // than 0.
          if (_tmpProductDetails.getProductPrice() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpProductDetails.getProductPrice());
          }
          final int _tmp_2;
          _tmp_2 = _tmpProductDetails.isAgeRestricted() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          // The static converter joins the UPC list into one string. If the converter returns
          // null, the column is stored as NULL.
          final String _tmp_3 = SEITypeConverter.fromArrayList(_tmpProductDetails.getUpcs());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
          stmt.bindLong(17, _tmpProductDetails.getCounter());
          // quantity is a nullable Integer, so it gets a NULL branch, while the int counter in
          // slot 17 is bound directly.
          if (_tmpProductDetails.getQuantity() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpProductDetails.getQuantity());
          }
          if (_tmpProductDetails.getUpc() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProductDetails.getUpc());
          }
          if (_tmpProductDetails.getCategory() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpProductDetails.getCategory());
          }
          stmt.bindLong(21, _tmpProductDetails.getStoreID());
          stmt.bindLong(22, _tmpProductDetails.getProductType());
          if (_tmpProductDetails.getBottleDepositName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpProductDetails.getBottleDepositName());
          }
          stmt.bindLong(24, _tmpProductDetails.getTotalDepositAmount());
          stmt.bindLong(25, _tmpProductDetails.getEcoFee());
          final int _tmp_4;
          _tmp_4 = _tmpProductDetails.isCreditItem() ? 1 : 0;
          stmt.bindLong(26, _tmp_4);
        } else {
          // With no ProductDetails, all 19 of its slots become NULL. The readers treat a row whose
          // 19 columns are all NULL as having no ProductDetails, so this branch and those checks
          // must cover the same columns.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Slots 27 to 30 hold the DealsInfo: its productID as text, then its description list, its
        // subtotal list and its product-type list, each converted to a string.
        final DealsInfo _tmpDealsInfo = value.getDealsInfo();
        if (_tmpDealsInfo != null) {
          if (_tmpDealsInfo.productID == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDealsInfo.productID);
          }
          final String _tmp_5 = SEITypeConverter.fromArrayList(_tmpDealsInfo.getDescription());
          if (_tmp_5 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_5);
          }
          // Integer lists go through the converter instance field, while the description list
          // above uses the static method.
          final String _tmp_6 = __sEITypeConverter.getStringFromIntegerList(_tmpDealsInfo.getSubtotal());
          if (_tmp_6 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_6);
          }
          final String _tmp_7 = __sEITypeConverter.getStringFromIntegerList(_tmpDealsInfo.getProductTypeList());
          if (_tmp_7 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_7);
          }
        } else {
          // An absent DealsInfo leaves all four slots NULL. A present DealsInfo whose id and three
          // converted values are all null is stored the same way, and it reads back as absent.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    // Unlike the BasketItem insert, a conflicting row here is replaced. SQLite deletes the old row
    // and inserts the new one, so inserting the same product twice leaves only the latest values.
    this.__insertionAdapterOfProductDetails = new EntityInsertionAdapter<ProductDetails>(__db) {
      @Override
      public String createQuery() {
        // These 19 columns appear in the same order as slots 8 to 26 of the BasketItem insert,
        // shifted down by seven. For example, proID is slot 1 here and slot 8 there.
        return "INSERT OR REPLACE INTO `ProductDetails` (`proID`,`suiid`,`age_restriction`,`use_department`,`productName`,`productDescription`,`productPrice`,`isAgeRestricted`,`upcs`,`count`,`quantity`,`productupc`,`category`,`storeid`,`productTypeConfirmation`,`bottleDepositName`,`totalDepositAmount`,`ecoFee`,`creditItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDetails value) {
        // The productID field is stored in the column named proID, so queries on this table must
        // filter on proID.
        if (value.productID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.productID);
        }
        if (value.getSuiid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSuiid());
        }
        // As in the basket insert, age_restriction, count, storeid, productTypeConfirmation,
        // totalDepositAmount, ecoFee and the flags are primitives and never bound as NULL.
        stmt.bindLong(3, value.getAgeRestriction());
        final int _tmp;
        _tmp = value.getUseDepartment() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductDescription());
        }
        if (value.getProductPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getProductPrice());
        }
        final int _tmp_1;
        _tmp_1 = value.isAgeRestricted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The UPC list is flattened by the static converter, and getProductDetails restores it
        // with SEITypeConverter.fromString.
        final String _tmp_2 = SEITypeConverter.fromArrayList(value.getUpcs());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getCounter());
        if (value.getQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getQuantity());
        }
        if (value.getUpc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpc());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategory());
        }
        stmt.bindLong(14, value.getStoreID());
        stmt.bindLong(15, value.getProductType());
        if (value.getBottleDepositName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBottleDepositName());
        }
        stmt.bindLong(17, value.getTotalDepositAmount());
        stmt.bindLong(18, value.getEcoFee());
        final int _tmp_3;
        _tmp_3 = value.isCreditItem() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
      }
    };
    // DealsInfo rows also use OR REPLACE, so writing deals for the same product again replaces the
    // previous row instead of failing.
    this.__insertionAdapterOfDealsInfo = new EntityInsertionAdapter<DealsInfo>(__db) {
      @Override
      public String createQuery() {
        // In this table the productID field lives in the prodID column, and the productType column
        // holds the converted productTypeList.
        return "INSERT OR REPLACE INTO `DealsInfo` (`prodID`,`description`,`subtotal`,`productType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealsInfo value) {
        // Every one of the four slots can be NULL: the id is a plain string, and each list goes
        // through a converter that may return null.
        if (value.productID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.productID);
        }
        final String _tmp = SEITypeConverter.fromArrayList(value.getDescription());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __sEITypeConverter.getStringFromIntegerList(value.getSubtotal());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __sEITypeConverter.getStringFromIntegerList(value.getProductTypeList());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    // The update adapter is used by updateBasketItem. It binds the same 30 values as the insert
    // adapter, plus the key for the WHERE clause.
    this.__updateAdapterOfBasketItem = new EntityDeletionOrUpdateAdapter<BasketItem>(__db) {
      @Override
      public String createQuery() {
        // If no row has the bound productID, the update changes nothing and raises no error. OR
        // ABORT applies only when the new values break a constraint.
        return "UPDATE OR ABORT `BasketItem` SET `productID` = ?,`totalPrice` = ?,`updatedTime` = ?,`counter` = ?,`saveOldCounter` = ?,`upc` = ?,`hasPromo` = ?,`proID` = ?,`suiid` = ?,`age_restriction` = ?,`use_department` = ?,`productName` = ?,`productDescription` = ?,`productPrice` = ?,`isAgeRestricted` = ?,`upcs` = ?,`count` = ?,`quantity` = ?,`productupc` = ?,`category` = ?,`storeid` = ?,`productTypeConfirmation` = ?,`bottleDepositName` = ?,`totalDepositAmount` = ?,`ecoFee` = ?,`creditItem` = ?,`prodID` = ?,`description` = ?,`subtotal` = ?,`productType` = ? WHERE `productID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketItem value) {
        // Slots 1 to 30 repeat the insert adapter's binding exactly. A column added to one adapter
        // must be added to the other at the same position.
        if (value.productID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.productID);
        }
        stmt.bindDouble(2, value.getTotalPrice());
        stmt.bindLong(3, value.getUpdatedTime());
        stmt.bindLong(4, value.getCounter());
        stmt.bindLong(5, value.getSaveOldCounter());
        if (value.getUpc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpc());
        }
        final int _tmp;
        _tmp = value.getHasPromo() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final ProductDetails _tmpProductDetails = value.getProductDetails();
        if (_tmpProductDetails != null) {
          if (_tmpProductDetails.productID == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProductDetails.productID);
          }
          if (_tmpProductDetails.getSuiid() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProductDetails.getSuiid());
          }
          stmt.bindLong(10, _tmpProductDetails.getAgeRestriction());
          final int _tmp_1;
          _tmp_1 = _tmpProductDetails.getUseDepartment() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          if (_tmpProductDetails.getProductName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProductDetails.getProductName());
          }
          if (_tmpProductDetails.getProductDescription() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProductDetails.getProductDescription());
          }
          if (_tmpProductDetails.getProductPrice() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpProductDetails.getProductPrice());
          }
          final int _tmp_2;
          _tmp_2 = _tmpProductDetails.isAgeRestricted() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          final String _tmp_3 = SEITypeConverter.fromArrayList(_tmpProductDetails.getUpcs());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
          stmt.bindLong(17, _tmpProductDetails.getCounter());
          if (_tmpProductDetails.getQuantity() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpProductDetails.getQuantity());
          }
          if (_tmpProductDetails.getUpc() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProductDetails.getUpc());
          }
          if (_tmpProductDetails.getCategory() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpProductDetails.getCategory());
          }
          stmt.bindLong(21, _tmpProductDetails.getStoreID());
          stmt.bindLong(22, _tmpProductDetails.getProductType());
          if (_tmpProductDetails.getBottleDepositName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpProductDetails.getBottleDepositName());
          }
          stmt.bindLong(24, _tmpProductDetails.getTotalDepositAmount());
          stmt.bindLong(25, _tmpProductDetails.getEcoFee());
          final int _tmp_4;
          _tmp_4 = _tmpProductDetails.isCreditItem() ? 1 : 0;
          stmt.bindLong(26, _tmp_4);
        } else {
          // As in the insert, an absent ProductDetails turns slots 8 to 26 into NULL. An update
          // with no details therefore wipes any details the row held before.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final DealsInfo _tmpDealsInfo = value.getDealsInfo();
        if (_tmpDealsInfo != null) {
          if (_tmpDealsInfo.productID == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDealsInfo.productID);
          }
          final String _tmp_5 = SEITypeConverter.fromArrayList(_tmpDealsInfo.getDescription());
          if (_tmp_5 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_5);
          }
          final String _tmp_6 = __sEITypeConverter.getStringFromIntegerList(_tmpDealsInfo.getSubtotal());
          if (_tmp_6 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_6);
          }
          final String _tmp_7 = __sEITypeConverter.getStringFromIntegerList(_tmpDealsInfo.getProductTypeList());
          if (_tmp_7 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_7);
          }
        } else {
          // An absent DealsInfo likewise clears slots 27 to 30 of the existing row.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // Slot 31 feeds the WHERE clause with the same productID bound in slot 1, so the row is
        // found by the item's current id. A null id matches no row, because NULL = NULL is not
        // true in SQL.
        if (value.productID == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.productID);
        }
      }
    };
    // The update adapter for the ProductDetails table, used by updateProductDetails. It writes all
    // 19 columns and then adds the proID key as slot 20.
    this.__updateAdapterOfProductDetails = new EntityDeletionOrUpdateAdapter<ProductDetails>(__db) {
      @Override
      public String createQuery() {
        // As with the basket update, an object whose proID has no row in the table leaves the
        // table unchanged and raises no error.
        return "UPDATE OR ABORT `ProductDetails` SET `proID` = ?,`suiid` = ?,`age_restriction` = ?,`use_department` = ?,`productName` = ?,`productDescription` = ?,`productPrice` = ?,`isAgeRestricted` = ?,`upcs` = ?,`count` = ?,`quantity` = ?,`productupc` = ?,`category` = ?,`storeid` = ?,`productTypeConfirmation` = ?,`bottleDepositName` = ?,`totalDepositAmount` = ?,`ecoFee` = ?,`creditItem` = ? WHERE `proID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDetails value) {
        if (value.productID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.productID);
        }
        if (value.getSuiid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSuiid());
        }
        stmt.bindLong(3, value.getAgeRestriction());
        final int _tmp;
        _tmp = value.getUseDepartment() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductDescription());
        }
        if (value.getProductPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getProductPrice());
        }
        final int _tmp_1;
        _tmp_1 = value.isAgeRestricted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2 = SEITypeConverter.fromArrayList(value.getUpcs());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getCounter());
        if (value.getQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getQuantity());
        }
        if (value.getUpc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpc());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategory());
        }
        stmt.bindLong(14, value.getStoreID());
        stmt.bindLong(15, value.getProductType());
        if (value.getBottleDepositName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBottleDepositName());
        }
        stmt.bindLong(17, value.getTotalDepositAmount());
        stmt.bindLong(18, value.getEcoFee());
        final int _tmp_3;
        _tmp_3 = value.isCreditItem() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        // Slot 20 repeats the productID from slot 1 for the WHERE proID = ? clause, so the row is
        // found by the object's current id.
        if (value.productID == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.productID);
        }
      }
    };
    // Deletes by the basket's own productID column. The ProductDetails and DealsInfo tables keep
    // their rows for that product.
    this.__preparedStmtOfDeleteBasketItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM  BasketItem where productID = ?";
        return _query;
      }
    };
    // Filters on proID, which is the column that stores ProductDetails.productID.
    this.__preparedStmtOfDeleteProductDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM  ProductDetails where proID = ? ";
        return _query;
      }
    };
    // Filters on prodID, which is the column that stores DealsInfo.productID.
    this.__preparedStmtOfDeleteDealsInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM  DealsInfo where prodID = ?  ";
        return _query;
      }
    };
    // Clears every BasketItem row. The other two tables are left as they are.
    this.__preparedStmtOfDeleteBasketTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM  BasketItem ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductDetails_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM  ProductDetails ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDealsInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM  DealsInfo ";
        return _query;
      }
    };
  }

  @Override
  public void insertBasketItem(final BasketItem basketItem) {
    // Room throws here if a suspending transaction is active on this database, because this
    // blocking call must not run inside one.
    __db.assertNotSuspendingTransaction();
    // Each write gets its own transaction. setTransactionSuccessful marks it for commit, and
    // endTransaction in finally then commits or, after an exception, rolls back.
    __db.beginTransaction();
    try {
      // On a conflict the OR ABORT insert throws, so the next line is skipped and endTransaction
      // rolls back. The exception still reaches the caller.
      __insertionAdapterOfBasketItem.insert(basketItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDealsInfo(final DealsInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealsInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProductDetailsforBasket(final ProductDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is replaced, not rejected, so this call does not fail on a repeated id.
      __insertionAdapterOfProductDetails.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBasketItem(final BasketItem basketItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows updated, but this method discards it. A caller
      // therefore cannot tell whether any BasketItem matched.
      __updateAdapterOfBasketItem.handle(basketItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductDetails(final ProductDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the basket update, the result is discarded, so an unknown proID passes silently.
      __updateAdapterOfProductDetails.handle(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBasketItem(final String productID) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, and the argument is bound before the
    // transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBasketItem.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and "productID = NULL" is never true in SQL, so no row is
    // deleted.
    if (productID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not passed to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, after the transaction has ended, so it goes back to
      // the shared statement even when the delete throws.
      __preparedStmtOfDeleteBasketItem.release(_stmt);
    }
  }

  @Override
  public void deleteProductDetails(final String productID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDetails.acquire();
    int _argIndex = 1;
    // A null id deletes nothing, for the same SQL NULL-comparison reason as in deleteBasketItem.
    if (productID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductDetails.release(_stmt);
    }
  }

  @Override
  public void deleteDealsInfo(final String productID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDealsInfo.acquire();
    int _argIndex = 1;
    // A null id deletes nothing, because prodID = NULL is never true.
    if (productID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDealsInfo.release(_stmt);
    }
  }

  @Override
  public void deleteBasketTable() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the shared statement is acquired and executed unchanged.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBasketTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBasketTable.release(_stmt);
    }
  }

  @Override
  public void deleteProductDetails() {
    __db.assertNotSuspendingTransaction();
    // Uses the _1 statement, which removes every ProductDetails row. The one-argument overload
    // deletes only one proID.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDetails_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductDetails_1.release(_stmt);
    }
  }

  @Override
  public void deleteDealsInfo() {
    __db.assertNotSuspendingTransaction();
    // Uses the _1 statement, which removes every DealsInfo row. The one-argument overload deletes
    // only one prodID.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDealsInfo_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDealsInfo_1.release(_stmt);
    }
  }

  @Override
  public int getTotalProductCount() {
    // Adds up counter over every basket row, with no filter. Zero and negative counters are
    // included, unlike getItems. For example, counters of 2, 3 and 0 give 5.
    final String _sql = "SELECT SUM(counter) FROM BasketItem";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool. The 0 is the number of
    // arguments to bind, and the object must go back to the pool through release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly instead of being copied first, and null means there
    // is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row. On an empty table SUM yields NULL, and getInt
      // reads that as 0, so the result is 0 either way.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query object is never
      // reused while the cursor is still reading it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DealsInfo getDeals(final String prodId) {
    // LIMIT 1 returns at most one DealsInfo. The filter is on the prodID column, and a null prodId
    // matches nothing, so the method returns null.
    final String _sql = "SELECT * FROM DealsInfo WHERE prodID == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (prodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prodId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with an exception if a column is missing from the result, so a
      // renamed column shows up here at query time.
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      // The productType column holds the converted productTypeList. It is separate from
      // ProductDetails' productTypeConfirmation.
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final DealsInfo _result;
      // If no row matches, the method returns null instead of an empty object, so callers must
      // check before use.
      if(_cursor.moveToFirst()) {
        _result = new DealsInfo();
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _result.productID = null;
        } else {
          _result.productID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDescription);
        }
        // A NULL column is passed to the converter as null, and the list the converter returns,
        // possibly null, is stored unchanged.
        _result.setDescription(SEITypeConverter.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubtotal);
        }
        // Integer lists are restored with the converter instance, which mirrors
        // getStringFromIntegerList on the write side.
        _result.setSubtotal(__sEITypeConverter.getIntegerListFromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProductTypeList);
        }
        _result.setProductTypeList(__sEITypeConverter.getIntegerListFromString(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductDetails getProductDetails(final String productID) {
    // Looks up one row by proID, which is where ProductDetails.productID is stored. A null id
    // returns null.
    final String _sql = "SELECT * FROM ProductDetails WHERE proID == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "proID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "upcs");
      // The counter field is stored in the count column, and the upc field is stored in
      // productupc. These column names differ from the field names.
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "productupc");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeid");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeConfirmation");
      final int _cursorIndexOfBottleDepositName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleDepositName");
      final int _cursorIndexOfTotalDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositAmount");
      final int _cursorIndexOfEcoFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoFee");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final ProductDetails _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductDetails();
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _result.productID = null;
        } else {
          _result.productID = _cursor.getString(_cursorIndexOfProductID);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSuiid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSuiid);
        }
        _result.setSuiid(_tmp);
        // Primitive columns are read with getInt without a null check. This is sound here because
        // the adapters always write them as numbers.
        _result.setAgeRestriction(_cursor.getInt(_cursorIndexOfAgeRestriction));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseDepartment);
        _result.setUseDepartment(_tmp_1 != 0);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProductDescription(_tmp_3);
        // productPrice is read with getDouble without a null check. A NULL stored price therefore
        // comes back as 0.0, and a NULL quantity comes back as 0 two lines below.
        _result.setProductPrice(_cursor.getDouble(_cursorIndexOfProductPrice));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
        _result.setAgeRestricted(_tmp_4 != 0);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpcs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpcs);
        }
        // Restores the UPC list with the static converter that joined it on write.
        _result.setUpcs(SEITypeConverter.fromString(_tmp_5));
        _result.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmp_7);
        _result.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
        _result.setProductType(_cursor.getInt(_cursorIndexOfProductType));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBottleDepositName);
        }
        _result.setBottleDepositName(_tmp_8);
        _result.setTotalDepositAmount(_cursor.getInt(_cursorIndexOfTotalDepositAmount));
        _result.setEcoFee(_cursor.getInt(_cursorIndexOfEcoFee));
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCreditItem);
        // The three flags are restored with != 0, the reverse of the 1/0 binding used when
        // writing.
        _result.setCreditItem(_tmp_9 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BasketItem getBasketItembyProductId(final String productID) {
    // Returns the first BasketItem with the given productID, or null. The embedded ProductDetails
    // and DealsInfo are rebuilt from the same row.
    final String _sql = "SELECT * FROM BasketItem WHERE productID == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns come in three groups. The unsuffixed names are the item's own columns, _1 names
      // are the embedded ProductDetails columns and _2 names are the embedded DealsInfo columns.
      // The pairs counter/count, upc/productupc and productID/proID/prodID keep them apart.
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfSaveOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "proID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "upcs");
      final int _cursorIndexOfCounter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUpc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "productupc");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeid");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeConfirmation");
      final int _cursorIndexOfBottleDepositName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleDepositName");
      final int _cursorIndexOfTotalDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositAmount");
      final int _cursorIndexOfEcoFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoFee");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfProductID_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final BasketItem _result;
      if(_cursor.moveToFirst()) {
        final ProductDetails _tmpProductDetails;
        // If all 19 ProductDetails columns are NULL, the row was written with no details, and the
        // embedded object stays null. A single non-NULL column, such as storeid, is enough to
        // build the object.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfProductPrice) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfCreditItem)) {
          _tmpProductDetails = null;
        } else {
          _tmpProductDetails = new ProductDetails();
          // Each field is read with the same null handling as getProductDetails, but from the _1
          // column indices of this wider row.
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductDetails.productID = null;
          } else {
            _tmpProductDetails.productID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSuiid);
          }
          _tmpProductDetails.setSuiid(_tmp);
          _tmpProductDetails.setAgeRestriction(_cursor.getInt(_cursorIndexOfAgeRestriction));
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfUseDepartment);
          _tmpProductDetails.setUseDepartment(_tmp_1 != 0);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfProductName);
          }
          _tmpProductDetails.setProductName(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfProductDescription);
          }
          _tmpProductDetails.setProductDescription(_tmp_3);
          // As in getProductDetails, a NULL price reads as 0.0 and a NULL quantity as 0 once the
          // object exists.
          _tmpProductDetails.setProductPrice(_cursor.getDouble(_cursorIndexOfProductPrice));
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          _tmpProductDetails.setAgeRestricted(_tmp_4 != 0);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfUpcs);
          }
          _tmpProductDetails.setUpcs(SEITypeConverter.fromString(_tmp_5));
          _tmpProductDetails.setCounter(_cursor.getInt(_cursorIndexOfCounter_1));
          _tmpProductDetails.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpc_1);
          }
          _tmpProductDetails.setUpc(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpProductDetails.setCategory(_tmp_7);
          _tmpProductDetails.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
          _tmpProductDetails.setProductType(_cursor.getInt(_cursorIndexOfProductType));
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          _tmpProductDetails.setBottleDepositName(_tmp_8);
          _tmpProductDetails.setTotalDepositAmount(_cursor.getInt(_cursorIndexOfTotalDepositAmount));
          _tmpProductDetails.setEcoFee(_cursor.getInt(_cursorIndexOfEcoFee));
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpProductDetails.setCreditItem(_tmp_9 != 0);
        }
        final DealsInfo _tmpDealsInfo;
        // The DealsInfo is rebuilt only if at least one of its four columns is non-NULL. When all
        // four are NULL the embedded deals stay null, even if they were written as an object with
        // null fields.
        if (_cursor.isNull(_cursorIndexOfProductID_2) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          _tmpDealsInfo = new DealsInfo();
          if (_cursor.isNull(_cursorIndexOfProductID_2)) {
            _tmpDealsInfo.productID = null;
          } else {
            _tmpDealsInfo.productID = _cursor.getString(_cursorIndexOfProductID_2);
          }
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpDealsInfo.setDescription(SEITypeConverter.fromString(_tmp_10));
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfSubtotal)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfSubtotal);
          }
          _tmpDealsInfo.setSubtotal(__sEITypeConverter.getIntegerListFromString(_tmp_11));
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpDealsInfo.setProductTypeList(__sEITypeConverter.getIntegerListFromString(_tmp_12));
        }
        // The BasketItem is created after both embedded objects, so the setters below can attach
        // them, or attach null, in one pass.
        _result = new BasketItem();
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _result.productID = null;
        } else {
          _result.productID = _cursor.getString(_cursorIndexOfProductID);
        }
        _result.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        // updatedTime is read as a long, which keeps the full range it was written with through
        // bindLong.
        _result.setUpdatedTime(_cursor.getLong(_cursorIndexOfUpdatedTime));
        _result.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _result.setSaveOldCounter(_cursor.getInt(_cursorIndexOfSaveOldCounter));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmp_13);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasPromo);
        _result.setHasPromo(_tmp_14 != 0);
        // Attaches the embedded objects built above. Either one may be null, as decided by the
        // all-NULL checks.
        _result.setProductDetails(_tmpProductDetails);
        _result.setDealsInfo(_tmpDealsInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BasketItem getBasketItemByUpc(final String upc) {
    // Filters on the basket's own upc column, not the embedded productupc. There is no ORDER BY,
    // so if several rows share a upc, SQLite decides which one LIMIT 1 returns.
    final String _sql = "SELECT * FROM BasketItem WHERE upc == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (upc == null) {
      // A null upc matches no row, because upc == NULL is never true, so the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, upc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfSaveOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "proID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "upcs");
      final int _cursorIndexOfCounter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUpc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "productupc");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeid");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeConfirmation");
      final int _cursorIndexOfBottleDepositName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleDepositName");
      final int _cursorIndexOfTotalDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositAmount");
      final int _cursorIndexOfEcoFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoFee");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfProductID_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final BasketItem _result;
      if(_cursor.moveToFirst()) {
        final ProductDetails _tmpProductDetails;
        // Applies the same all-NULL rule as getBasketItembyProductId, so a basket row stored
        // without details comes back with null ProductDetails.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfProductPrice) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfCreditItem)) {
          _tmpProductDetails = null;
        } else {
          _tmpProductDetails = new ProductDetails();
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductDetails.productID = null;
          } else {
            _tmpProductDetails.productID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSuiid);
          }
          _tmpProductDetails.setSuiid(_tmp);
          _tmpProductDetails.setAgeRestriction(_cursor.getInt(_cursorIndexOfAgeRestriction));
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfUseDepartment);
          _tmpProductDetails.setUseDepartment(_tmp_1 != 0);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfProductName);
          }
          _tmpProductDetails.setProductName(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfProductDescription);
          }
          _tmpProductDetails.setProductDescription(_tmp_3);
          _tmpProductDetails.setProductPrice(_cursor.getDouble(_cursorIndexOfProductPrice));
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          _tmpProductDetails.setAgeRestricted(_tmp_4 != 0);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfUpcs);
          }
          _tmpProductDetails.setUpcs(SEITypeConverter.fromString(_tmp_5));
          _tmpProductDetails.setCounter(_cursor.getInt(_cursorIndexOfCounter_1));
          _tmpProductDetails.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpc_1);
          }
          _tmpProductDetails.setUpc(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpProductDetails.setCategory(_tmp_7);
          _tmpProductDetails.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
          _tmpProductDetails.setProductType(_cursor.getInt(_cursorIndexOfProductType));
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          _tmpProductDetails.setBottleDepositName(_tmp_8);
          _tmpProductDetails.setTotalDepositAmount(_cursor.getInt(_cursorIndexOfTotalDepositAmount));
          _tmpProductDetails.setEcoFee(_cursor.getInt(_cursorIndexOfEcoFee));
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpProductDetails.setCreditItem(_tmp_9 != 0);
        }
        final DealsInfo _tmpDealsInfo;
        // Applies the same four-column check. If all four are NULL the DealsInfo stays null,
        // otherwise every field is restored, with nulls passed to the converters.
        if (_cursor.isNull(_cursorIndexOfProductID_2) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          _tmpDealsInfo = new DealsInfo();
          if (_cursor.isNull(_cursorIndexOfProductID_2)) {
            _tmpDealsInfo.productID = null;
          } else {
            _tmpDealsInfo.productID = _cursor.getString(_cursorIndexOfProductID_2);
          }
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpDealsInfo.setDescription(SEITypeConverter.fromString(_tmp_10));
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfSubtotal)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfSubtotal);
          }
          _tmpDealsInfo.setSubtotal(__sEITypeConverter.getIntegerListFromString(_tmp_11));
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpDealsInfo.setProductTypeList(__sEITypeConverter.getIntegerListFromString(_tmp_12));
        }
        // Assembly matches getBasketItembyProductId exactly. Only the WHERE column of the query
        // differs.
        _result = new BasketItem();
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _result.productID = null;
        } else {
          _result.productID = _cursor.getString(_cursorIndexOfProductID);
        }
        _result.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _result.setUpdatedTime(_cursor.getLong(_cursorIndexOfUpdatedTime));
        _result.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _result.setSaveOldCounter(_cursor.getInt(_cursorIndexOfSaveOldCounter));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmp_13);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasPromo);
        _result.setHasPromo(_tmp_14 != 0);
        _result.setProductDetails(_tmpProductDetails);
        _result.setDealsInfo(_tmpDealsInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BasketItem> getItems() {
    // Only rows with counter above 0 are returned, newest updatedTime first. For example, items
    // updated at 100 and 200 come back as 200 then 100, and a row with counter 0 is left out.
    final String _sql = "SELECT * FROM BasketItem WHERE counter > 0 ORDER BY updatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfSaveOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "proID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "upcs");
      final int _cursorIndexOfCounter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUpc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "productupc");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeid");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeConfirmation");
      final int _cursorIndexOfBottleDepositName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleDepositName");
      final int _cursorIndexOfTotalDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositAmount");
      final int _cursorIndexOfEcoFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoFee");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfProductID_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<BasketItem> _result = new ArrayList<BasketItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // returns false when they run out.
      while(_cursor.moveToNext()) {
        final ProductDetails _tmpProductDetails;
        // Each row gets the same all-NULL test for ProductDetails, so items in one list can differ
        // in whether they carry details.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfProductPrice) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfCreditItem)) {
          _tmpProductDetails = null;
        } else {
          _tmpProductDetails = new ProductDetails();
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductDetails.productID = null;
          } else {
            _tmpProductDetails.productID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSuiid);
          }
          _tmpProductDetails.setSuiid(_tmp);
          _tmpProductDetails.setAgeRestriction(_cursor.getInt(_cursorIndexOfAgeRestriction));
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfUseDepartment);
          _tmpProductDetails.setUseDepartment(_tmp_1 != 0);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfProductName);
          }
          _tmpProductDetails.setProductName(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfProductDescription);
          }
          _tmpProductDetails.setProductDescription(_tmp_3);
          _tmpProductDetails.setProductPrice(_cursor.getDouble(_cursorIndexOfProductPrice));
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          _tmpProductDetails.setAgeRestricted(_tmp_4 != 0);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfUpcs);
          }
          _tmpProductDetails.setUpcs(SEITypeConverter.fromString(_tmp_5));
          _tmpProductDetails.setCounter(_cursor.getInt(_cursorIndexOfCounter_1));
          _tmpProductDetails.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpc_1);
          }
          _tmpProductDetails.setUpc(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpProductDetails.setCategory(_tmp_7);
          _tmpProductDetails.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
          _tmpProductDetails.setProductType(_cursor.getInt(_cursorIndexOfProductType));
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          _tmpProductDetails.setBottleDepositName(_tmp_8);
          _tmpProductDetails.setTotalDepositAmount(_cursor.getInt(_cursorIndexOfTotalDepositAmount));
          _tmpProductDetails.setEcoFee(_cursor.getInt(_cursorIndexOfEcoFee));
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpProductDetails.setCreditItem(_tmp_9 != 0);
        }
        final DealsInfo _tmpDealsInfo;
        // The DealsInfo decision is made per row from that row's four columns only.
        if (_cursor.isNull(_cursorIndexOfProductID_2) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          _tmpDealsInfo = new DealsInfo();
          if (_cursor.isNull(_cursorIndexOfProductID_2)) {
            _tmpDealsInfo.productID = null;
          } else {
            _tmpDealsInfo.productID = _cursor.getString(_cursorIndexOfProductID_2);
          }
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpDealsInfo.setDescription(SEITypeConverter.fromString(_tmp_10));
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfSubtotal)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfSubtotal);
          }
          _tmpDealsInfo.setSubtotal(__sEITypeConverter.getIntegerListFromString(_tmp_11));
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpDealsInfo.setProductTypeList(__sEITypeConverter.getIntegerListFromString(_tmp_12));
        }
        // A new BasketItem is built for each row, so the items in the list share no objects.
        final BasketItem _item;
        _item = new BasketItem();
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _item.productID = null;
        } else {
          _item.productID = _cursor.getString(_cursorIndexOfProductID);
        }
        _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _item.setUpdatedTime(_cursor.getLong(_cursorIndexOfUpdatedTime));
        _item.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _item.setSaveOldCounter(_cursor.getInt(_cursorIndexOfSaveOldCounter));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmp_13);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasPromo);
        _item.setHasPromo(_tmp_14 != 0);
        _item.setProductDetails(_tmpProductDetails);
        _item.setDealsInfo(_tmpDealsInfo);
        // Items are added in cursor order, which keeps the updatedTime DESC ordering of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BasketItem> getBasketItemsForNewItem() {
    // Differs from getItems only in using counter >= 0. Rows whose counter has dropped to 0 are
    // included, so with counters 2 and 0 this returns both rows while getItems returns one.
    final String _sql = "SELECT * FROM BasketItem WHERE counter >= 0 ORDER BY updatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfSaveOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "proID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "upcs");
      final int _cursorIndexOfCounter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUpc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "productupc");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeid");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeConfirmation");
      final int _cursorIndexOfBottleDepositName = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleDepositName");
      final int _cursorIndexOfTotalDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDepositAmount");
      final int _cursorIndexOfEcoFee = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoFee");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfProductID_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      // As in getItems, the list is pre-sized and returned empty, never null, when no row
      // qualifies.
      final List<BasketItem> _result = new ArrayList<BasketItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductDetails _tmpProductDetails;
        // Uses the same per-row all-NULL rule for ProductDetails as the other basket readers.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfProductPrice) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfCreditItem)) {
          _tmpProductDetails = null;
        } else {
          _tmpProductDetails = new ProductDetails();
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductDetails.productID = null;
          } else {
            _tmpProductDetails.productID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSuiid);
          }
          _tmpProductDetails.setSuiid(_tmp);
          _tmpProductDetails.setAgeRestriction(_cursor.getInt(_cursorIndexOfAgeRestriction));
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfUseDepartment);
          _tmpProductDetails.setUseDepartment(_tmp_1 != 0);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfProductName);
          }
          _tmpProductDetails.setProductName(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfProductDescription);
          }
          _tmpProductDetails.setProductDescription(_tmp_3);
          _tmpProductDetails.setProductPrice(_cursor.getDouble(_cursorIndexOfProductPrice));
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          _tmpProductDetails.setAgeRestricted(_tmp_4 != 0);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfUpcs);
          }
          _tmpProductDetails.setUpcs(SEITypeConverter.fromString(_tmp_5));
          _tmpProductDetails.setCounter(_cursor.getInt(_cursorIndexOfCounter_1));
          _tmpProductDetails.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpc_1);
          }
          _tmpProductDetails.setUpc(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpProductDetails.setCategory(_tmp_7);
          _tmpProductDetails.setStoreID(_cursor.getInt(_cursorIndexOfStoreID));
          _tmpProductDetails.setProductType(_cursor.getInt(_cursorIndexOfProductType));
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          _tmpProductDetails.setBottleDepositName(_tmp_8);
          _tmpProductDetails.setTotalDepositAmount(_cursor.getInt(_cursorIndexOfTotalDepositAmount));
          _tmpProductDetails.setEcoFee(_cursor.getInt(_cursorIndexOfEcoFee));
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpProductDetails.setCreditItem(_tmp_9 != 0);
        }
        final DealsInfo _tmpDealsInfo;
        // Uses the same four-column rule for the embedded DealsInfo as the other basket readers.
        if (_cursor.isNull(_cursorIndexOfProductID_2) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          _tmpDealsInfo = new DealsInfo();
          if (_cursor.isNull(_cursorIndexOfProductID_2)) {
            _tmpDealsInfo.productID = null;
          } else {
            _tmpDealsInfo.productID = _cursor.getString(_cursorIndexOfProductID_2);
          }
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpDealsInfo.setDescription(SEITypeConverter.fromString(_tmp_10));
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfSubtotal)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfSubtotal);
          }
          _tmpDealsInfo.setSubtotal(__sEITypeConverter.getIntegerListFromString(_tmp_11));
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpDealsInfo.setProductTypeList(__sEITypeConverter.getIntegerListFromString(_tmp_12));
        }
        final BasketItem _item;
        // The item's own fields are read last, after both embedded objects have been decided.
        _item = new BasketItem();
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _item.productID = null;
        } else {
          _item.productID = _cursor.getString(_cursorIndexOfProductID);
        }
        _item.setTotalPrice(_cursor.getDouble(_cursorIndexOfTotalPrice));
        _item.setUpdatedTime(_cursor.getLong(_cursorIndexOfUpdatedTime));
        _item.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _item.setSaveOldCounter(_cursor.getInt(_cursorIndexOfSaveOldCounter));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmp_13);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasPromo);
        _item.setHasPromo(_tmp_14 != 0);
        _item.setProductDetails(_tmpProductDetails);
        _item.setDealsInfo(_tmpDealsInfo);
        // Rows are added in cursor order, so the list stays ordered by updatedTime, newest first.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no converter has to be supplied from outside. The DAO creates its own
   * SEITypeConverter in the field initializer and otherwise calls static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
