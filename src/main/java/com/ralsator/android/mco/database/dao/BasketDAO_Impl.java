/*
 * Moves basket data between Java objects and three SQLite tables through Room. BasketItem rows
 * hold a basket entry together with flattened copies of its ProductDetails and DealsInfo; the
 * ProductDetails and DealsInfo tables hold standalone rows. The constructor builds one reusable
 * adapter or shared statement per write, and each write method wraps that object in its own
 * transaction. Each read method acquires a pooled query, walks the cursor and rebuilds the objects
 * column by column. Every list value passes through one MCOTypeConverter in both directions, so
 * its string format is the stored format. The order of columns in each SQL string must match the
 * order in which the bind methods fill the placeholders.
 */
package com.ralsator.android.mco.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralsator.android.mco.model.BasketItem;
import com.ralsator.android.mco.model.DealsInfo;
import com.ralsator.android.mco.model.MCOTypeConverter;
import com.ralsator.android.mco.response.ProductDetails;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BasketDAO against the RoomDatabase given to the constructor. Every field is final and
 * set once, so a single instance serves every call while that database is open. The suppressions
 * apply to the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketDAO_Impl implements BasketDAO {
  // The one database behind every transaction, query and statement here; each adapter and shared
  // statement below is tied to this same instance.
  private final RoomDatabase __db;

  // Inserts one BasketItem row across all 39 columns. Because of OR ABORT, a row that breaks a
  // uniqueness constraint makes the insert throw instead of overwriting the existing row.
  private final EntityInsertionAdapter<BasketItem> __insertionAdapterOfBasketItem;

  // Writes the standalone ProductDetails table. With OR REPLACE, a row that conflicts on a
  // uniqueness constraint is deleted and the new row takes its place, so repeated inserts for the
  // same key do not fail.
  private final EntityInsertionAdapter<ProductDetails> __insertionAdapterOfProductDetails;

  // Writes the standalone DealsInfo table with the same replace-on-conflict rule as the
  // ProductDetails adapter.
  private final EntityInsertionAdapter<DealsInfo> __insertionAdapterOfDealsInfo;

  // Rewrites every column of the single BasketItem row whose productID matches the object's
  // productID.
  private final EntityDeletionOrUpdateAdapter<BasketItem> __updateAdapterOfBasketItem;

  // Deletes the DealsInfo rows with one given proId. The _1 field below holds the variant that
  // clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDealsInfo;

  // Parameterless delete that empties DealsInfo; it backs the no-argument deleteDealsInfo
  // overload.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDealsInfo_1;

  // Deletes standalone ProductDetails rows by prodID. It does not touch the ProductDetails columns
  // embedded in BasketItem rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductDetails;

  // Deletes a BasketItem row by its own productID column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBasketItem;

  // One converter shared by every bind and read in this class. It turns string lists and integer
  // lists into the strings stored in list columns and back again. Its format is the stored format,
  // so changing it affects how rows that are already saved are read.
  private final MCOTypeConverter __mCOTypeConverter = new MCOTypeConverter();

  // Creates every adapter and shared statement up front. Each createQuery supplies the SQL that
  // Room compiles and reuses, rebinding the ? placeholders on every call. The placeholder counts
  // are fixed: 39 for the BasketItem insert, 24 for ProductDetails, 4 for DealsInfo and 40 for the
  // BasketItem update.
  public BasketDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasketItem = new EntityInsertionAdapter<BasketItem>(__db) {
      @Override
      public String createQuery() {
        // Positions 1–11 are BasketItem's own columns, 12–35 are the 24 ProductDetails columns,
        // and 36–39 are the four DealsInfo columns. The bind method below fills them in exactly
        // this order. If an insert throws under ABORT, setTransactionSuccessful in
        // insertBasketItem is never reached, so the surrounding transaction rolls back.
        return "INSERT OR ABORT INTO `BasketItem` (`productID`,`totalPrice`,`updatedTime`,`counter`,`saveOldCounter`,`upc`,`hasPromo`,`isScanned`,`discounted_price`,`has_promos`,`promo_description`,`prodID`,`suiid`,`age_restriction`,`use_department`,`productName`,`productDescription`,`isAgeRestricted`,`available`,`availabilityMessage`,`size_value`,`upcs`,`count`,`quantity`,`productupc`,`category`,`storeid`,`productTypeConfirmation`,`bottleDepositName`,`totalDepositAmount`,`ecoFee`,`bundles`,`creditItem`,`thumbnail`,`productPrice`,`proId`,`description`,`subtotal`,`productType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketItem value) {
        // The item's own productID is the key that the update and delete statements match on. A
        // null here is stored as NULL, and such a row can then never be found by productID,
        // because = NULL is never true in SQL.
        if (value.getProductID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductID());
        }
        // totalPrice is stored as a double. updatedTime, counter and the value from getOldCounter
        // are stored as integers, and the last of these goes to the saveOldCounter column.
        stmt.bindDouble(2, value.getTotalPrice());
        stmt.bindLong(3, value.getUpdatedTime());
        stmt.bindLong(4, value.getCounter());
        stmt.bindLong(5, value.getOldCounter());
        if (value.getUpc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpc());
        }
        // Booleans are stored as 1 or 0; for example, hasPromo true becomes 1. Reads treat any
        // non-zero value as true.
        final int _tmp;
        _tmp = value.getHasPromo() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isScanned() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // discounted_price and has_promos are stored as integers taken straight from their
        // getters, with no conversion.
        stmt.bindLong(9, value.getDiscountedPrice());
        stmt.bindLong(10, value.getHasPromos());
        // The item's description list goes through the converter into promo_description. If the
        // converter returns null, the column is NULL.
        final String _tmp_2 = __mCOTypeConverter.toString(value.getDescription());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }

        // The nested ProductDetails is flattened into positions 12–35. When the item has none,
        // every one of those columns is bound NULL. That all-NULL pattern is exactly what the read
        // methods test to decide that an item has no ProductDetails.
        final ProductDetails _tmpProductDetails = value.getProductDetails();
        if (_tmpProductDetails != null) {
          // ProductDetails' productID is read as a field, not through a getter. It goes to prodID,
          // a column separate from the item's own productID at position 1, so the two ids may hold
          // different values.
          if (_tmpProductDetails.productID == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProductDetails.productID);
          }
          if (_tmpProductDetails.getSuiid() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProductDetails.getSuiid());
          }
          // age_restriction and use_department come from primitive getters, so they are never NULL
          // when a ProductDetails is present. use_department is stored as 1 or 0.
          stmt.bindLong(14, _tmpProductDetails.getAgeRestriction());
          final int _tmp_3;
          _tmp_3 = _tmpProductDetails.getUseDepartment() ? 1 : 0;
          stmt.bindLong(15, _tmp_3);
          if (_tmpProductDetails.getProductName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProductDetails.getProductName());
          }
          if (_tmpProductDetails.getProductDescription() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProductDetails.getProductDescription());
          }
          // isAgeRestricted is a nullable Boolean. Null stays NULL, true becomes 1 and false
          // becomes 0, so a later read can tell "unknown" apart from false.
          final Integer _tmp_4;
          if (_tmpProductDetails.isAgeRestricted() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpProductDetails.isAgeRestricted() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_4);
          }
          // available follows the same three-way rule: null gives NULL, true gives 1, false gives
          // 0.
          final Integer _tmp_5;
          if (_tmpProductDetails.getAvailable() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpProductDetails.getAvailable() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_5);
          }
          if (_tmpProductDetails.getAvailabilityMessage() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpProductDetails.getAvailabilityMessage());
          }
          if (_tmpProductDetails.getSizeValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpProductDetails.getSizeValue());
          }
          // The upcs list is stored as a converter string at position 22. It is separate from both
          // the item's upc column and the single productupc value.
          final String _tmp_6 = __mCOTypeConverter.toString(_tmpProductDetails.getUpcs());
          if (_tmp_6 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6);
          }
          // The ProductDetails counter goes to the count column. The item's own counter, which the
          // queries filter and sum, is the counter column at position 4.
          stmt.bindLong(23, _tmpProductDetails.getCounter());
          // quantity is a nullable Integer. Null becomes NULL and any other value is stored as an
          // integer.
          if (_tmpProductDetails.getQuantity() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpProductDetails.getQuantity());
          }
          // ProductDetails' upc goes to productupc. getBasketItemByUpc searches the item's own upc
          // column instead, so a value stored only here cannot be found by that lookup.
          if (_tmpProductDetails.getUpc() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpProductDetails.getUpc());
          }
          if (_tmpProductDetails.getCategory() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpProductDetails.getCategory());
          }
          // storeID, productType, totalDepositAmount and ecoFee are nullable Integers, each bound
          // as NULL or as an integer in the same way.
          if (_tmpProductDetails.getStoreID() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpProductDetails.getStoreID());
          }
          // getProductType fills productTypeConfirmation. The column actually named productType
          // belongs to DealsInfo at position 39 and holds a list.
          if (_tmpProductDetails.getProductType() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpProductDetails.getProductType());
          }
          if (_tmpProductDetails.getBottleDepositName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpProductDetails.getBottleDepositName());
          }
          if (_tmpProductDetails.getTotalDepositAmount() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpProductDetails.getTotalDepositAmount());
          }
          if (_tmpProductDetails.getEcoFee() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpProductDetails.getEcoFee());
          }
          // bundles is a string list stored through the same converter method as upcs.
          final String _tmp_7 = __mCOTypeConverter.toString(_tmpProductDetails.getBundles());
          if (_tmp_7 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_7);
          }
          // creditItem is a primitive boolean, so it is always 1 or 0 when a ProductDetails is
          // present.
          final int _tmp_8;
          _tmp_8 = _tmpProductDetails.getCreditItem() ? 1 : 0;
          stmt.bindLong(33, _tmp_8);
          if (_tmpProductDetails.getThumbnail() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpProductDetails.getThumbnail());
          }
          // productPrice is a primitive double, so a present ProductDetails always writes non-NULL
          // values here and in the other primitive columns. This means a stored ProductDetails
          // never meets the all-NULL test on read and is never mistaken for a missing one.
          stmt.bindDouble(35, _tmpProductDetails.getProductPrice());
        } else {
          // No ProductDetails: all 24 columns, positions 12 through 35, are set to NULL. On read,
          // these 24 NULLs give back a null ProductDetails.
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
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }

        // DealsInfo is flattened into positions 36–39. productId is stored as-is, description goes
        // through the string-list converter, and subtotal and the product type list go through the
        // integer-list converter.
        final DealsInfo _tmpDealsInfo = value.getDealsInfo();
        if (_tmpDealsInfo != null) {
          if (_tmpDealsInfo.getProductId() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpDealsInfo.getProductId());
          }
          final String _tmp_9 = __mCOTypeConverter.toString(_tmpDealsInfo.getDescription());
          if (_tmp_9 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_9);
          }
          // subTotal is a list of integers, so it uses getStringFromIntegerList, not toString. The
          // read side must decode it with getIntegerListFromString, or the two formats will not
          // match.
          final String _tmp_10 = __mCOTypeConverter.getStringFromIntegerList(_tmpDealsInfo.getSubTotal());
          if (_tmp_10 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_10);
          }
          final String _tmp_11 = __mCOTypeConverter.getStringFromIntegerList(_tmpDealsInfo.getProductTypeList());
          if (_tmp_11 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_11);
          }
        } else {
          // No DealsInfo: all four columns are NULL. Every DealsInfo column is a reference type,
          // so a DealsInfo whose four bound values all come out null also writes four NULLs and is
          // read back as a null DealsInfo.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    this.__insertionAdapterOfProductDetails = new EntityInsertionAdapter<ProductDetails>(__db) {
      @Override
      public String createQuery() {
        // Same 24 columns, in the same order, as positions 12–35 of the BasketItem insert. One
        // ProductDetails therefore uses identical column names in either table.
        return "INSERT OR REPLACE INTO `ProductDetails` (`prodID`,`suiid`,`age_restriction`,`use_department`,`productName`,`productDescription`,`isAgeRestricted`,`available`,`availabilityMessage`,`size_value`,`upcs`,`count`,`quantity`,`productupc`,`category`,`storeid`,`productTypeConfirmation`,`bottleDepositName`,`totalDepositAmount`,`ecoFee`,`bundles`,`creditItem`,`thumbnail`,`productPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // As in the embedded copy, null keeps isAgeRestricted NULL, true gives 1 and false gives
        // 0. available just below follows the same rule.
        final Integer _tmp_1;
        if (value.isAgeRestricted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isAgeRestricted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAvailable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAvailable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getAvailabilityMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvailabilityMessage());
        }
        if (value.getSizeValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSizeValue());
        }
        final String _tmp_3 = __mCOTypeConverter.toString(value.getUpcs());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The ProductDetails counter goes to count, matching position 23 of the embedded copy.
        stmt.bindLong(12, value.getCounter());
        if (value.getQuantity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getQuantity());
        }
        if (value.getUpc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpc());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategory());
        }
        if (value.getStoreID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getStoreID());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProductType());
        }
        if (value.getBottleDepositName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBottleDepositName());
        }
        if (value.getTotalDepositAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTotalDepositAmount());
        }
        if (value.getEcoFee() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getEcoFee());
        }
        final String _tmp_4 = __mCOTypeConverter.toString(value.getBundles());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getCreditItem() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        if (value.getThumbnail() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getThumbnail());
        }
        // productPrice is always bound as a double because its getter is primitive.
        stmt.bindDouble(24, value.getProductPrice());
      }
    };
    this.__insertionAdapterOfDealsInfo = new EntityInsertionAdapter<DealsInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order is proId, description, subtotal, productType, the same as positions
        // 36–39 of BasketItem.
        return "INSERT OR REPLACE INTO `DealsInfo` (`proId`,`description`,`subtotal`,`productType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealsInfo value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        final String _tmp = __mCOTypeConverter.toString(value.getDescription());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __mCOTypeConverter.getStringFromIntegerList(value.getSubTotal());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __mCOTypeConverter.getStringFromIntegerList(value.getProductTypeList());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfBasketItem = new EntityDeletionOrUpdateAdapter<BasketItem>(__db) {
      @Override
      public String createQuery() {
        // Sets all 39 columns, and placeholder 40 in WHERE productID = ? selects the row. The new
        // productID and the key come from the same getter, so the key is rewritten with its own
        // value and this method cannot move a row to another productID. If no row matches, SQL
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `BasketItem` SET `productID` = ?,`totalPrice` = ?,`updatedTime` = ?,`counter` = ?,`saveOldCounter` = ?,`upc` = ?,`hasPromo` = ?,`isScanned` = ?,`discounted_price` = ?,`has_promos` = ?,`promo_description` = ?,`prodID` = ?,`suiid` = ?,`age_restriction` = ?,`use_department` = ?,`productName` = ?,`productDescription` = ?,`isAgeRestricted` = ?,`available` = ?,`availabilityMessage` = ?,`size_value` = ?,`upcs` = ?,`count` = ?,`quantity` = ?,`productupc` = ?,`category` = ?,`storeid` = ?,`productTypeConfirmation` = ?,`bottleDepositName` = ?,`totalDepositAmount` = ?,`ecoFee` = ?,`bundles` = ?,`creditItem` = ?,`thumbnail` = ?,`productPrice` = ?,`proId` = ?,`description` = ?,`subtotal` = ?,`productType` = ? WHERE `productID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketItem value) {
        if (value.getProductID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductID());
        }
        stmt.bindDouble(2, value.getTotalPrice());
        stmt.bindLong(3, value.getUpdatedTime());
        stmt.bindLong(4, value.getCounter());
        stmt.bindLong(5, value.getOldCounter());
        if (value.getUpc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpc());
        }
        final int _tmp;
        _tmp = value.getHasPromo() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isScanned() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getDiscountedPrice());
        stmt.bindLong(10, value.getHasPromos());
        final String _tmp_2 = __mCOTypeConverter.toString(value.getDescription());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }

        // Positions 12–35 are flattened from ProductDetails, with the same null, boolean and
        // converter handling as the insert.
        final ProductDetails _tmpProductDetails = value.getProductDetails();
        if (_tmpProductDetails != null) {
          if (_tmpProductDetails.productID == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProductDetails.productID);
          }
          if (_tmpProductDetails.getSuiid() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProductDetails.getSuiid());
          }
          stmt.bindLong(14, _tmpProductDetails.getAgeRestriction());
          final int _tmp_3;
          _tmp_3 = _tmpProductDetails.getUseDepartment() ? 1 : 0;
          stmt.bindLong(15, _tmp_3);
          if (_tmpProductDetails.getProductName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProductDetails.getProductName());
          }
          if (_tmpProductDetails.getProductDescription() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProductDetails.getProductDescription());
          }
          final Integer _tmp_4;
          if (_tmpProductDetails.isAgeRestricted() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpProductDetails.isAgeRestricted() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_4);
          }
          final Integer _tmp_5;
          if (_tmpProductDetails.getAvailable() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpProductDetails.getAvailable() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_5);
          }
          if (_tmpProductDetails.getAvailabilityMessage() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpProductDetails.getAvailabilityMessage());
          }
          if (_tmpProductDetails.getSizeValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpProductDetails.getSizeValue());
          }
          final String _tmp_6 = __mCOTypeConverter.toString(_tmpProductDetails.getUpcs());
          if (_tmp_6 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6);
          }
          stmt.bindLong(23, _tmpProductDetails.getCounter());
          if (_tmpProductDetails.getQuantity() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpProductDetails.getQuantity());
          }
          if (_tmpProductDetails.getUpc() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpProductDetails.getUpc());
          }
          if (_tmpProductDetails.getCategory() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpProductDetails.getCategory());
          }
          if (_tmpProductDetails.getStoreID() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpProductDetails.getStoreID());
          }
          if (_tmpProductDetails.getProductType() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpProductDetails.getProductType());
          }
          if (_tmpProductDetails.getBottleDepositName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpProductDetails.getBottleDepositName());
          }
          if (_tmpProductDetails.getTotalDepositAmount() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpProductDetails.getTotalDepositAmount());
          }
          if (_tmpProductDetails.getEcoFee() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpProductDetails.getEcoFee());
          }
          final String _tmp_7 = __mCOTypeConverter.toString(_tmpProductDetails.getBundles());
          if (_tmp_7 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_7);
          }
          final int _tmp_8;
          _tmp_8 = _tmpProductDetails.getCreditItem() ? 1 : 0;
          stmt.bindLong(33, _tmp_8);
          if (_tmpProductDetails.getThumbnail() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpProductDetails.getThumbnail());
          }
          stmt.bindDouble(35, _tmpProductDetails.getProductPrice());
        } else {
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
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }

        // Positions 36–39 come from DealsInfo, or are all NULL when the item has none, which
        // clears any stored deal data in the row.
        final DealsInfo _tmpDealsInfo = value.getDealsInfo();
        if (_tmpDealsInfo != null) {
          if (_tmpDealsInfo.getProductId() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpDealsInfo.getProductId());
          }
          final String _tmp_9 = __mCOTypeConverter.toString(_tmpDealsInfo.getDescription());
          if (_tmp_9 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_9);
          }
          final String _tmp_10 = __mCOTypeConverter.getStringFromIntegerList(_tmpDealsInfo.getSubTotal());
          if (_tmp_10 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_10);
          }
          final String _tmp_11 = __mCOTypeConverter.getStringFromIntegerList(_tmpDealsInfo.getProductTypeList());
          if (_tmp_11 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_11);
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // Placeholder 40 is the WHERE key. A null productID binds NULL, and productID = NULL is
        // never true, so such an item updates no row.
        if (value.getProductID() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getProductID());
        }
      }
    };
    this.__preparedStmtOfDeleteDealsInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every DealsInfo row with the bound proId. Zero, one or several rows may go,
        // depending on how many share that value.
        final String _query = "DELETE  FROM  DealsInfo where proId = ?  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDealsInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every DealsInfo row is removed. The DealsInfo columns
        // embedded in BasketItem rows are not affected.
        final String _query = "DELETE  FROM  DealsInfo ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets only the standalone ProductDetails table. The prodID column of the same name
        // inside BasketItem is left alone.
        final String _query = "DELETE  FROM  ProductDetails where prodID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBasketItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the BasketItem row with this productID. Its embedded ProductDetails and
        // DealsInfo columns go with it, because they are part of the same row. The standalone
        // ProductDetails and DealsInfo tables are untouched.
        final String _query = "DELETE  FROM  BasketItem where productID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBasketItem(final BasketItem basketItem) {
    // Room's check that this blocking call is not being made inside a suspending transaction; it
    // throws if it is. Every method in this class makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasketItem.insert(basketItem);
      // Success is marked only after the insert has returned. endTransaction then commits; if this
      // call is nested in a caller's transaction, the actual commit waits for that outer
      // transaction to end.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProductDetailsForBasket(final ProductDetails productDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductDetails.insert(productDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDealsInfo(final DealsInfo dealsInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealsInfo.insert(dealsInfo);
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
      __updateAdapterOfBasketItem.handle(basketItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDealsInfo(final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDealsInfo.acquire();
    int _argIndex = 1;
    // A null productId binds NULL. proId = NULL matches no row, so nothing is deleted and no error
    // is raised.
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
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
  public void deleteDealsInfo() {
    __db.assertNotSuspendingTransaction();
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
  public void deleteProductDetails(final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDetails.acquire();
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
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
  public void deleteBasketItem(final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBasketItem.acquire();
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBasketItem.release(_stmt);
    }
  }

  @Override
  public BasketItem getBasketItemByUpc(final String upc) {
    final String _sql = "SELECT * FROM BasketItem WHERE upc == ? LIMIT 1";
    // A pooled query with one argument slot. release in the finally block returns it to the pool,
    // so the query object must not be kept after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (upc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, upc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before any row is read; a missing column
      // throws here. Several fields read from columns with other names: the item's description
      // from promo_description, ProductDetails' productID from prodID, its counter from count, its
      // upc from productupc, its product type from productTypeConfirmation, and DealsInfo's
      // productId from proId and its type list from productType.
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfHasPromos = CursorUtil.getColumnIndexOrThrow(_cursor, "has_promos");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_description");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfSizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "size_value");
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
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "proId");
      final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final BasketItem _result;
      // moveToFirst is false when no row matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final ProductDetails _tmpProductDetails;
        // ProductDetails is rebuilt only if at least one of its 24 columns is non-NULL; all 24
        // NULL means the item was stored without one. For example, a row written with a
        // ProductDetails whose name and ids are all null still has productPrice set, so it reads
        // back as an object and not as null.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfAvailable) && _cursor.isNull(_cursorIndexOfAvailabilityMessage) && _cursor.isNull(_cursorIndexOfSizeValue) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfBundles) && _cursor.isNull(_cursorIndexOfCreditItem) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductDetails = null;
        } else {
          final String _tmpProductID;
          // Nullable string columns are checked with isNull first, so NULL gives a null field
          // rather than whatever getString would return for it.
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductID = null;
          } else {
            _tmpProductID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmpSuiid;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmpSuiid = null;
          } else {
            _tmpSuiid = _cursor.getString(_cursorIndexOfSuiid);
          }
          final int _tmpAgeRestriction;
          // Primitive columns are read without an isNull check. For rows written by this class
          // they cannot be NULL in this branch, because a present ProductDetails always binds
          // them.
          _tmpAgeRestriction = _cursor.getInt(_cursorIndexOfAgeRestriction);
          final boolean _tmpUseDepartment;
          // Any non-zero value reads as true, not just 1. A stored 2 would also become true.
          _tmpUseDepartment = _cursor.getInt(_cursorIndexOfUseDepartment) != 0;
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          final String _tmpProductDescription;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmpProductDescription = null;
          } else {
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
          }
          // Two steps keep NULL distinct from false for the nullable Boolean: NULL gives null, 0
          // gives false, and any other value gives true.
          final Boolean _tmpIsAgeRestricted;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsAgeRestricted)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          }
          if (_tmp == null) {
            _tmpIsAgeRestricted = null;
          } else {
            _tmpIsAgeRestricted = _tmp != 0;
          }
          final Boolean _tmpAvailable;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAvailable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
          }
          if (_tmp_1 == null) {
            _tmpAvailable = null;
          } else {
            _tmpAvailable = _tmp_1 != 0;
          }
          final String _tmpAvailabilityMessage;
          if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
            _tmpAvailabilityMessage = null;
          } else {
            _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
          }
          final String _tmpSizeValue;
          if (_cursor.isNull(_cursorIndexOfSizeValue)) {
            _tmpSizeValue = null;
          } else {
            _tmpSizeValue = _cursor.getString(_cursorIndexOfSizeValue);
          }
          final List<String> _tmpUpcs;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpcs);
          }
          // The converter receives null when the upcs column is NULL. The list it returns in that
          // case is decided by MCOTypeConverter, not here.
          _tmpUpcs = __mCOTypeConverter.fromString(_tmp_2);
          final int _tmpCounter;
          _tmpCounter = _cursor.getInt(_cursorIndexOfCounter_1);
          final Integer _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpUpc;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmpUpc = null;
          } else {
            _tmpUpc = _cursor.getString(_cursorIndexOfUpc_1);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final Integer _tmpStoreID;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStoreID = null;
          } else {
            _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final Integer _tmpProductType;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
          }
          final String _tmpBottleDepositName;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmpBottleDepositName = null;
          } else {
            _tmpBottleDepositName = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          final Integer _tmpTotalDepositAmount;
          if (_cursor.isNull(_cursorIndexOfTotalDepositAmount)) {
            _tmpTotalDepositAmount = null;
          } else {
            _tmpTotalDepositAmount = _cursor.getInt(_cursorIndexOfTotalDepositAmount);
          }
          final Integer _tmpEcoFee;
          if (_cursor.isNull(_cursorIndexOfEcoFee)) {
            _tmpEcoFee = null;
          } else {
            _tmpEcoFee = _cursor.getInt(_cursorIndexOfEcoFee);
          }
          final List<String> _tmpBundles;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBundles)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBundles);
          }
          _tmpBundles = __mCOTypeConverter.fromString(_tmp_3);
          final boolean _tmpCreditItem;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpCreditItem = _tmp_4 != 0;
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final double _tmpProductPrice;
          _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
          // The constructor takes all 24 values in the table's column order. Swapping two
          // arguments of the same type would still compile but put values into the wrong fields.
          _tmpProductDetails = new ProductDetails(_tmpProductID,_tmpSuiid,_tmpAgeRestriction,_tmpUseDepartment,_tmpProductName,_tmpProductDescription,_tmpIsAgeRestricted,_tmpAvailable,_tmpAvailabilityMessage,_tmpSizeValue,_tmpUpcs,_tmpCounter,_tmpQuantity,_tmpUpc,_tmpCategory,_tmpStoreID,_tmpProductType,_tmpBottleDepositName,_tmpTotalDepositAmount,_tmpEcoFee,_tmpBundles,_tmpCreditItem,_tmpThumbnail,_tmpProductPrice);
        }
        final DealsInfo _tmpDealsInfo;
        // DealsInfo is rebuilt unless all four of its columns are NULL, which is the pattern
        // written when an item has no DealsInfo.
        if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final List<String> _tmpDescription;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDescription_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDescription_1);
          }
          _tmpDescription = __mCOTypeConverter.fromString(_tmp_5);
          final List<Integer> _tmpSubTotal;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSubTotal)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSubTotal);
          }
          // Both integer lists are decoded with getIntegerListFromString, the counterpart of the
          // getStringFromIntegerList used when they were bound.
          _tmpSubTotal = __mCOTypeConverter.getIntegerListFromString(_tmp_6);
          final List<Integer> _tmpProductTypeList;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpProductTypeList = __mCOTypeConverter.getIntegerListFromString(_tmp_7);
          _tmpDealsInfo = new DealsInfo(_tmpProductId,_tmpDescription,_tmpSubTotal,_tmpProductTypeList);
        }
        // BasketItem is built with a no-argument constructor and then setters, unlike the nested
        // types, which take their values through constructors.
        _result = new BasketItem();
        final String _tmpProductID_1;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID_1 = null;
        } else {
          _tmpProductID_1 = _cursor.getString(_cursorIndexOfProductID);
        }
        _result.setProductID(_tmpProductID_1);
        final double _tmpTotalPrice;
        // totalPrice is read as a double and updatedTime as a long, matching how they were bound.
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _result.setTotalPrice(_tmpTotalPrice);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime);
        final int _tmpCounter_1;
        _tmpCounter_1 = _cursor.getInt(_cursorIndexOfCounter);
        _result.setCounter(_tmpCounter_1);
        final int _tmpOldCounter;
        // saveOldCounter is read back into the old counter through setOldCounter, pairing with
        // getOldCounter in the binds.
        _tmpOldCounter = _cursor.getInt(_cursorIndexOfOldCounter);
        _result.setOldCounter(_tmpOldCounter);
        final String _tmpUpc_1;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc_1 = null;
        } else {
          _tmpUpc_1 = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmpUpc_1);
        final boolean _tmpHasPromo;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPromo);
        // hasPromo and isScanned become true for any non-zero stored value.
        _tmpHasPromo = _tmp_8 != 0;
        _result.setHasPromo(_tmpHasPromo);
        final boolean _tmpScanned;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfScanned);
        _tmpScanned = _tmp_9 != 0;
        _result.setScanned(_tmpScanned);
        final int _tmpDiscountedPrice;
        _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
        _result.setDiscountedPrice(_tmpDiscountedPrice);
        final int _tmpHasPromos;
        _tmpHasPromos = _cursor.getInt(_cursorIndexOfHasPromos);
        _result.setHasPromos(_tmpHasPromos);
        final List<String> _tmpDescription_1;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
        }
        // promo_description is decoded by the string-list converter and becomes the item's
        // description. The separate description column belongs to DealsInfo.
        _tmpDescription_1 = __mCOTypeConverter.fromString(_tmp_10);
        _result.setDescription(_tmpDescription_1);
        // The nested objects built above are attached last, and either one may be null.
        _result.setProductDetails(_tmpProductDetails);
        _result.setDealsInfo(_tmpDealsInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BasketItem getBasketItemByProductId(final String productId) {
    final String _sql = "SELECT * FROM BasketItem WHERE productID == ? LIMIT 1";
    // A pooled query with one slot, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-to-position lookups as in getBasketItemByUpc. Any column renamed in the
      // table must be renamed in every read method here.
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfHasPromos = CursorUtil.getColumnIndexOrThrow(_cursor, "has_promos");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_description");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfSizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "size_value");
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
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "proId");
      final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final BasketItem _result;
      if(_cursor.moveToFirst()) {
        final ProductDetails _tmpProductDetails;
        // The same 24-column all-NULL test decides between a rebuilt ProductDetails and null.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfAvailable) && _cursor.isNull(_cursorIndexOfAvailabilityMessage) && _cursor.isNull(_cursorIndexOfSizeValue) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfBundles) && _cursor.isNull(_cursorIndexOfCreditItem) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductDetails = null;
        } else {
          final String _tmpProductID;
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductID = null;
          } else {
            _tmpProductID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmpSuiid;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmpSuiid = null;
          } else {
            _tmpSuiid = _cursor.getString(_cursorIndexOfSuiid);
          }
          final int _tmpAgeRestriction;
          _tmpAgeRestriction = _cursor.getInt(_cursorIndexOfAgeRestriction);
          final boolean _tmpUseDepartment;
          _tmpUseDepartment = _cursor.getInt(_cursorIndexOfUseDepartment) != 0;
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          final String _tmpProductDescription;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmpProductDescription = null;
          } else {
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
          }
          final Boolean _tmpIsAgeRestricted;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsAgeRestricted)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          }
          if (_tmp == null) {
            _tmpIsAgeRestricted = null;
          } else {
            _tmpIsAgeRestricted = _tmp != 0;
          }
          final Boolean _tmpAvailable;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAvailable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
          }
          if (_tmp_1 == null) {
            _tmpAvailable = null;
          } else {
            _tmpAvailable = _tmp_1 != 0;
          }
          final String _tmpAvailabilityMessage;
          if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
            _tmpAvailabilityMessage = null;
          } else {
            _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
          }
          final String _tmpSizeValue;
          if (_cursor.isNull(_cursorIndexOfSizeValue)) {
            _tmpSizeValue = null;
          } else {
            _tmpSizeValue = _cursor.getString(_cursorIndexOfSizeValue);
          }
          final List<String> _tmpUpcs;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpcs);
          }
          _tmpUpcs = __mCOTypeConverter.fromString(_tmp_2);
          final int _tmpCounter;
          _tmpCounter = _cursor.getInt(_cursorIndexOfCounter_1);
          final Integer _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpUpc;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmpUpc = null;
          } else {
            _tmpUpc = _cursor.getString(_cursorIndexOfUpc_1);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final Integer _tmpStoreID;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStoreID = null;
          } else {
            _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final Integer _tmpProductType;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
          }
          final String _tmpBottleDepositName;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmpBottleDepositName = null;
          } else {
            _tmpBottleDepositName = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          final Integer _tmpTotalDepositAmount;
          if (_cursor.isNull(_cursorIndexOfTotalDepositAmount)) {
            _tmpTotalDepositAmount = null;
          } else {
            _tmpTotalDepositAmount = _cursor.getInt(_cursorIndexOfTotalDepositAmount);
          }
          final Integer _tmpEcoFee;
          if (_cursor.isNull(_cursorIndexOfEcoFee)) {
            _tmpEcoFee = null;
          } else {
            _tmpEcoFee = _cursor.getInt(_cursorIndexOfEcoFee);
          }
          final List<String> _tmpBundles;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBundles)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBundles);
          }
          _tmpBundles = __mCOTypeConverter.fromString(_tmp_3);
          final boolean _tmpCreditItem;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpCreditItem = _tmp_4 != 0;
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final double _tmpProductPrice;
          _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
          _tmpProductDetails = new ProductDetails(_tmpProductID,_tmpSuiid,_tmpAgeRestriction,_tmpUseDepartment,_tmpProductName,_tmpProductDescription,_tmpIsAgeRestricted,_tmpAvailable,_tmpAvailabilityMessage,_tmpSizeValue,_tmpUpcs,_tmpCounter,_tmpQuantity,_tmpUpc,_tmpCategory,_tmpStoreID,_tmpProductType,_tmpBottleDepositName,_tmpTotalDepositAmount,_tmpEcoFee,_tmpBundles,_tmpCreditItem,_tmpThumbnail,_tmpProductPrice);
        }
        final DealsInfo _tmpDealsInfo;
        // Four NULL DealsInfo columns give a null DealsInfo; otherwise the three list columns are
        // decoded through the converter.
        if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final List<String> _tmpDescription;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDescription_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDescription_1);
          }
          _tmpDescription = __mCOTypeConverter.fromString(_tmp_5);
          final List<Integer> _tmpSubTotal;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSubTotal)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSubTotal);
          }
          _tmpSubTotal = __mCOTypeConverter.getIntegerListFromString(_tmp_6);
          final List<Integer> _tmpProductTypeList;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpProductTypeList = __mCOTypeConverter.getIntegerListFromString(_tmp_7);
          _tmpDealsInfo = new DealsInfo(_tmpProductId,_tmpDescription,_tmpSubTotal,_tmpProductTypeList);
        }
        // Top-level fields are copied with setters after the nested objects have been built.
        _result = new BasketItem();
        final String _tmpProductID_1;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID_1 = null;
        } else {
          _tmpProductID_1 = _cursor.getString(_cursorIndexOfProductID);
        }
        _result.setProductID(_tmpProductID_1);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _result.setTotalPrice(_tmpTotalPrice);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime);
        final int _tmpCounter_1;
        _tmpCounter_1 = _cursor.getInt(_cursorIndexOfCounter);
        _result.setCounter(_tmpCounter_1);
        final int _tmpOldCounter;
        _tmpOldCounter = _cursor.getInt(_cursorIndexOfOldCounter);
        _result.setOldCounter(_tmpOldCounter);
        final String _tmpUpc_1;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc_1 = null;
        } else {
          _tmpUpc_1 = _cursor.getString(_cursorIndexOfUpc);
        }
        _result.setUpc(_tmpUpc_1);
        final boolean _tmpHasPromo;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPromo);
        _tmpHasPromo = _tmp_8 != 0;
        _result.setHasPromo(_tmpHasPromo);
        final boolean _tmpScanned;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfScanned);
        _tmpScanned = _tmp_9 != 0;
        _result.setScanned(_tmpScanned);
        final int _tmpDiscountedPrice;
        _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
        _result.setDiscountedPrice(_tmpDiscountedPrice);
        final int _tmpHasPromos;
        _tmpHasPromos = _cursor.getInt(_cursorIndexOfHasPromos);
        _result.setHasPromos(_tmpHasPromos);
        final List<String> _tmpDescription_1;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription_1 = __mCOTypeConverter.fromString(_tmp_10);
        _result.setDescription(_tmpDescription_1);
        _result.setProductDetails(_tmpProductDetails);
        _result.setDealsInfo(_tmpDealsInfo);
      } else {
        _result = null;
      }
      // Returns the first matching row, or null if there was none.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalProductCount() {
    final String _sql = "SELECT SUM(counter) FROM BasketItem";
    // There are no arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate always yields one row, so moveToFirst succeeds even on an empty table. In
      // that case SUM gives NULL and is read by getInt. The else branch is taken only if the
      // cursor has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BasketItem> getItems() {
    final String _sql = "SELECT * FROM BasketItem WHERE counter > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfHasPromos = CursorUtil.getColumnIndexOrThrow(_cursor, "has_promos");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_description");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfSizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "size_value");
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
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "proId");
      final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      // The list is sized to the row count up front. It is filled in cursor order.
      final List<BasketItem> _result = new ArrayList<BasketItem>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one, and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final BasketItem _item;
        final ProductDetails _tmpProductDetails;
        // The same all-NULL test as the single-row lookups runs again for each row, so items with
        // and without a ProductDetails can appear in one list.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfAvailable) && _cursor.isNull(_cursorIndexOfAvailabilityMessage) && _cursor.isNull(_cursorIndexOfSizeValue) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfBundles) && _cursor.isNull(_cursorIndexOfCreditItem) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductDetails = null;
        } else {
          final String _tmpProductID;
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductID = null;
          } else {
            _tmpProductID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmpSuiid;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmpSuiid = null;
          } else {
            _tmpSuiid = _cursor.getString(_cursorIndexOfSuiid);
          }
          final int _tmpAgeRestriction;
          _tmpAgeRestriction = _cursor.getInt(_cursorIndexOfAgeRestriction);
          final boolean _tmpUseDepartment;
          _tmpUseDepartment = _cursor.getInt(_cursorIndexOfUseDepartment) != 0;
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          final String _tmpProductDescription;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmpProductDescription = null;
          } else {
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
          }
          final Boolean _tmpIsAgeRestricted;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsAgeRestricted)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          }
          if (_tmp == null) {
            _tmpIsAgeRestricted = null;
          } else {
            _tmpIsAgeRestricted = _tmp != 0;
          }
          final Boolean _tmpAvailable;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAvailable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
          }
          if (_tmp_1 == null) {
            _tmpAvailable = null;
          } else {
            _tmpAvailable = _tmp_1 != 0;
          }
          final String _tmpAvailabilityMessage;
          if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
            _tmpAvailabilityMessage = null;
          } else {
            _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
          }
          final String _tmpSizeValue;
          if (_cursor.isNull(_cursorIndexOfSizeValue)) {
            _tmpSizeValue = null;
          } else {
            _tmpSizeValue = _cursor.getString(_cursorIndexOfSizeValue);
          }
          final List<String> _tmpUpcs;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpcs);
          }
          _tmpUpcs = __mCOTypeConverter.fromString(_tmp_2);
          final int _tmpCounter;
          _tmpCounter = _cursor.getInt(_cursorIndexOfCounter_1);
          final Integer _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpUpc;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmpUpc = null;
          } else {
            _tmpUpc = _cursor.getString(_cursorIndexOfUpc_1);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final Integer _tmpStoreID;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStoreID = null;
          } else {
            _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final Integer _tmpProductType;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
          }
          final String _tmpBottleDepositName;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmpBottleDepositName = null;
          } else {
            _tmpBottleDepositName = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          final Integer _tmpTotalDepositAmount;
          if (_cursor.isNull(_cursorIndexOfTotalDepositAmount)) {
            _tmpTotalDepositAmount = null;
          } else {
            _tmpTotalDepositAmount = _cursor.getInt(_cursorIndexOfTotalDepositAmount);
          }
          final Integer _tmpEcoFee;
          if (_cursor.isNull(_cursorIndexOfEcoFee)) {
            _tmpEcoFee = null;
          } else {
            _tmpEcoFee = _cursor.getInt(_cursorIndexOfEcoFee);
          }
          final List<String> _tmpBundles;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBundles)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBundles);
          }
          _tmpBundles = __mCOTypeConverter.fromString(_tmp_3);
          final boolean _tmpCreditItem;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpCreditItem = _tmp_4 != 0;
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final double _tmpProductPrice;
          _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
          _tmpProductDetails = new ProductDetails(_tmpProductID,_tmpSuiid,_tmpAgeRestriction,_tmpUseDepartment,_tmpProductName,_tmpProductDescription,_tmpIsAgeRestricted,_tmpAvailable,_tmpAvailabilityMessage,_tmpSizeValue,_tmpUpcs,_tmpCounter,_tmpQuantity,_tmpUpc,_tmpCategory,_tmpStoreID,_tmpProductType,_tmpBottleDepositName,_tmpTotalDepositAmount,_tmpEcoFee,_tmpBundles,_tmpCreditItem,_tmpThumbnail,_tmpProductPrice);
        }
        final DealsInfo _tmpDealsInfo;
        // Each row's DealsInfo is rebuilt or left null independently of the other rows.
        if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final List<String> _tmpDescription;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDescription_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDescription_1);
          }
          _tmpDescription = __mCOTypeConverter.fromString(_tmp_5);
          final List<Integer> _tmpSubTotal;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSubTotal)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSubTotal);
          }
          _tmpSubTotal = __mCOTypeConverter.getIntegerListFromString(_tmp_6);
          final List<Integer> _tmpProductTypeList;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpProductTypeList = __mCOTypeConverter.getIntegerListFromString(_tmp_7);
          _tmpDealsInfo = new DealsInfo(_tmpProductId,_tmpDescription,_tmpSubTotal,_tmpProductTypeList);
        }
        _item = new BasketItem();
        final String _tmpProductID_1;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID_1 = null;
        } else {
          _tmpProductID_1 = _cursor.getString(_cursorIndexOfProductID);
        }
        _item.setProductID(_tmpProductID_1);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        final int _tmpCounter_1;
        _tmpCounter_1 = _cursor.getInt(_cursorIndexOfCounter);
        _item.setCounter(_tmpCounter_1);
        final int _tmpOldCounter;
        _tmpOldCounter = _cursor.getInt(_cursorIndexOfOldCounter);
        _item.setOldCounter(_tmpOldCounter);
        final String _tmpUpc_1;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc_1 = null;
        } else {
          _tmpUpc_1 = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc_1);
        final boolean _tmpHasPromo;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPromo);
        _tmpHasPromo = _tmp_8 != 0;
        _item.setHasPromo(_tmpHasPromo);
        final boolean _tmpScanned;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfScanned);
        _tmpScanned = _tmp_9 != 0;
        _item.setScanned(_tmpScanned);
        final int _tmpDiscountedPrice;
        _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
        _item.setDiscountedPrice(_tmpDiscountedPrice);
        final int _tmpHasPromos;
        _tmpHasPromos = _cursor.getInt(_cursorIndexOfHasPromos);
        _item.setHasPromos(_tmpHasPromos);
        final List<String> _tmpDescription_1;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription_1 = __mCOTypeConverter.fromString(_tmp_10);
        _item.setDescription(_tmpDescription_1);
        _item.setProductDetails(_tmpProductDetails);
        _item.setDealsInfo(_tmpDealsInfo);
        // Each fully built item is added in cursor order.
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
    // Unlike getItems, >= 0 keeps items whose counter is 0. Rows with equal updatedTime values
    // come back in an unspecified relative order.
    final String _sql = "SELECT * FROM BasketItem WHERE counter >= 0 ORDER BY updatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfOldCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "saveOldCounter");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfHasPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromo");
      final int _cursorIndexOfScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfHasPromos = CursorUtil.getColumnIndexOrThrow(_cursor, "has_promos");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_description");
      final int _cursorIndexOfProductID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prodID");
      final int _cursorIndexOfSuiid = CursorUtil.getColumnIndexOrThrow(_cursor, "suiid");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfUseDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "use_department");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfIsAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeRestricted");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfSizeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "size_value");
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
      final int _cursorIndexOfBundles = CursorUtil.getColumnIndexOrThrow(_cursor, "bundles");
      final int _cursorIndexOfCreditItem = CursorUtil.getColumnIndexOrThrow(_cursor, "creditItem");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "proId");
      final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfProductTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      // The list is sized to the row count and filled in the ORDER BY sequence.
      final List<BasketItem> _result = new ArrayList<BasketItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasketItem _item;
        final ProductDetails _tmpProductDetails;
        // The same per-row reconstruction as getItems. Only the WHERE filter and the ordering
        // differ.
        if (_cursor.isNull(_cursorIndexOfProductID_1) && _cursor.isNull(_cursorIndexOfSuiid) && _cursor.isNull(_cursorIndexOfAgeRestriction) && _cursor.isNull(_cursorIndexOfUseDepartment) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDescription) && _cursor.isNull(_cursorIndexOfIsAgeRestricted) && _cursor.isNull(_cursorIndexOfAvailable) && _cursor.isNull(_cursorIndexOfAvailabilityMessage) && _cursor.isNull(_cursorIndexOfSizeValue) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfCounter_1) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUpc_1) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfStoreID) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfBottleDepositName) && _cursor.isNull(_cursorIndexOfTotalDepositAmount) && _cursor.isNull(_cursorIndexOfEcoFee) && _cursor.isNull(_cursorIndexOfBundles) && _cursor.isNull(_cursorIndexOfCreditItem) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductDetails = null;
        } else {
          final String _tmpProductID;
          if (_cursor.isNull(_cursorIndexOfProductID_1)) {
            _tmpProductID = null;
          } else {
            _tmpProductID = _cursor.getString(_cursorIndexOfProductID_1);
          }
          final String _tmpSuiid;
          if (_cursor.isNull(_cursorIndexOfSuiid)) {
            _tmpSuiid = null;
          } else {
            _tmpSuiid = _cursor.getString(_cursorIndexOfSuiid);
          }
          final int _tmpAgeRestriction;
          _tmpAgeRestriction = _cursor.getInt(_cursorIndexOfAgeRestriction);
          final boolean _tmpUseDepartment;
          _tmpUseDepartment = _cursor.getInt(_cursorIndexOfUseDepartment) != 0;
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          final String _tmpProductDescription;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmpProductDescription = null;
          } else {
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
          }
          final Boolean _tmpIsAgeRestricted;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsAgeRestricted)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsAgeRestricted);
          }
          if (_tmp == null) {
            _tmpIsAgeRestricted = null;
          } else {
            _tmpIsAgeRestricted = _tmp != 0;
          }
          final Boolean _tmpAvailable;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAvailable)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
          }
          if (_tmp_1 == null) {
            _tmpAvailable = null;
          } else {
            _tmpAvailable = _tmp_1 != 0;
          }
          final String _tmpAvailabilityMessage;
          if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
            _tmpAvailabilityMessage = null;
          } else {
            _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
          }
          final String _tmpSizeValue;
          if (_cursor.isNull(_cursorIndexOfSizeValue)) {
            _tmpSizeValue = null;
          } else {
            _tmpSizeValue = _cursor.getString(_cursorIndexOfSizeValue);
          }
          final List<String> _tmpUpcs;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpcs)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpcs);
          }
          _tmpUpcs = __mCOTypeConverter.fromString(_tmp_2);
          final int _tmpCounter;
          _tmpCounter = _cursor.getInt(_cursorIndexOfCounter_1);
          final Integer _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          final String _tmpUpc;
          if (_cursor.isNull(_cursorIndexOfUpc_1)) {
            _tmpUpc = null;
          } else {
            _tmpUpc = _cursor.getString(_cursorIndexOfUpc_1);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final Integer _tmpStoreID;
          if (_cursor.isNull(_cursorIndexOfStoreID)) {
            _tmpStoreID = null;
          } else {
            _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
          }
          final Integer _tmpProductType;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
          }
          final String _tmpBottleDepositName;
          if (_cursor.isNull(_cursorIndexOfBottleDepositName)) {
            _tmpBottleDepositName = null;
          } else {
            _tmpBottleDepositName = _cursor.getString(_cursorIndexOfBottleDepositName);
          }
          final Integer _tmpTotalDepositAmount;
          if (_cursor.isNull(_cursorIndexOfTotalDepositAmount)) {
            _tmpTotalDepositAmount = null;
          } else {
            _tmpTotalDepositAmount = _cursor.getInt(_cursorIndexOfTotalDepositAmount);
          }
          final Integer _tmpEcoFee;
          if (_cursor.isNull(_cursorIndexOfEcoFee)) {
            _tmpEcoFee = null;
          } else {
            _tmpEcoFee = _cursor.getInt(_cursorIndexOfEcoFee);
          }
          final List<String> _tmpBundles;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBundles)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBundles);
          }
          _tmpBundles = __mCOTypeConverter.fromString(_tmp_3);
          final boolean _tmpCreditItem;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfCreditItem);
          _tmpCreditItem = _tmp_4 != 0;
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final double _tmpProductPrice;
          _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
          _tmpProductDetails = new ProductDetails(_tmpProductID,_tmpSuiid,_tmpAgeRestriction,_tmpUseDepartment,_tmpProductName,_tmpProductDescription,_tmpIsAgeRestricted,_tmpAvailable,_tmpAvailabilityMessage,_tmpSizeValue,_tmpUpcs,_tmpCounter,_tmpQuantity,_tmpUpc,_tmpCategory,_tmpStoreID,_tmpProductType,_tmpBottleDepositName,_tmpTotalDepositAmount,_tmpEcoFee,_tmpBundles,_tmpCreditItem,_tmpThumbnail,_tmpProductPrice);
        }
        final DealsInfo _tmpDealsInfo;
        if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfProductTypeList)) {
          _tmpDealsInfo = null;
        } else {
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final List<String> _tmpDescription;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDescription_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDescription_1);
          }
          _tmpDescription = __mCOTypeConverter.fromString(_tmp_5);
          final List<Integer> _tmpSubTotal;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSubTotal)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSubTotal);
          }
          _tmpSubTotal = __mCOTypeConverter.getIntegerListFromString(_tmp_6);
          final List<Integer> _tmpProductTypeList;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfProductTypeList)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfProductTypeList);
          }
          _tmpProductTypeList = __mCOTypeConverter.getIntegerListFromString(_tmp_7);
          _tmpDealsInfo = new DealsInfo(_tmpProductId,_tmpDescription,_tmpSubTotal,_tmpProductTypeList);
        }
        _item = new BasketItem();
        final String _tmpProductID_1;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID_1 = null;
        } else {
          _tmpProductID_1 = _cursor.getString(_cursorIndexOfProductID);
        }
        _item.setProductID(_tmpProductID_1);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime);
        final int _tmpCounter_1;
        _tmpCounter_1 = _cursor.getInt(_cursorIndexOfCounter);
        _item.setCounter(_tmpCounter_1);
        final int _tmpOldCounter;
        _tmpOldCounter = _cursor.getInt(_cursorIndexOfOldCounter);
        _item.setOldCounter(_tmpOldCounter);
        final String _tmpUpc_1;
        if (_cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc_1 = null;
        } else {
          _tmpUpc_1 = _cursor.getString(_cursorIndexOfUpc);
        }
        _item.setUpc(_tmpUpc_1);
        final boolean _tmpHasPromo;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPromo);
        _tmpHasPromo = _tmp_8 != 0;
        _item.setHasPromo(_tmpHasPromo);
        final boolean _tmpScanned;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfScanned);
        _tmpScanned = _tmp_9 != 0;
        _item.setScanned(_tmpScanned);
        final int _tmpDiscountedPrice;
        _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
        _item.setDiscountedPrice(_tmpDiscountedPrice);
        final int _tmpHasPromos;
        _tmpHasPromos = _cursor.getInt(_cursorIndexOfHasPromos);
        _item.setHasPromos(_tmpHasPromos);
        final List<String> _tmpDescription_1;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
        }
        _tmpDescription_1 = __mCOTypeConverter.fromString(_tmp_10);
        _item.setDescription(_tmpDescription_1);
        _item.setProductDetails(_tmpProductDetails);
        _item.setDealsInfo(_tmpDealsInfo);
        _result.add(_item);
      }
      // An empty table, or one where every counter is negative, gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, so nothing has to be supplied from outside for this DAO. Its converter is
  // created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
