/*
 * Acts as a mapper that lists no layouts of its own and only supplies a dependency list and Br
 * names. With nothing put into layoutIndexes, both getDataBinder overloads get 0 from
 * SparseIntArray.get and return null without reading a tag. getLayoutId returns 0 for every tag,
 * because nothing is put into InnerLayoutIdLookup's map. convertBrIdToString reads a table of 61
 * names numbered independently of the app mapper's table.
 */
package com.ralsator.android.cashierless;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No static block fills this table, so every lookup in it yields 0.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four dependencies: the base-adapters mapper, core, and two other module mappers that the app
    // mapper also lists directly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    result.add(new com.ralsator.android.garretec.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Even for a listed layout, this overload has no switch, so it would return null after the tag
    // check.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup in the empty map yields null, which the ternary below turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 60.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Nothing is put here, so getLayoutId maps every non-null tag to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 61 matches ids 0 to 60. A name can carry a different id than in the app
     * mapper: "amount" is 1 in both, but "cardInfo" is 3 here and 7 there. An id must therefore be
     * looked up in the mapper whose table it came from.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "applyBtn");
      sKeys.put(3, "cardInfo");
      sKeys.put(4, "cardInputError");
      sKeys.put(5, "cardViewData");
      sKeys.put(6, "checked");
      sKeys.put(7, "colorSchemeColors");
      sKeys.put(8, "enableAddButton");
      sKeys.put(9, "enableApplyButton");
      sKeys.put(10, "enableSaveButton");
      sKeys.put(11, "errorDrawable");
      sKeys.put(12, "errorText");
      sKeys.put(13, "feedItem");
      sKeys.put(14, "filterItem");
      sKeys.put(15, "hideRightCaret");
      sKeys.put(16, "hideVenmo");
      sKeys.put(17, "isActive");
      sKeys.put(18, "isAgeRestricted");
      sKeys.put(19, "isAmountUpdated");
      sKeys.put(20, "isCardExpired");
      sKeys.put(21, "isDefaultPaymentMethod");
      sKeys.put(22, "isEnabled");
      sKeys.put(23, "isExpired");
      sKeys.put(24, "isLoading");
      sKeys.put(25, "isPaymentUpdated");
      sKeys.put(26, "isPromotionTextVisible");
      sKeys.put(27, "isRadioEnable");
      sKeys.put(28, "isSaveButtonEnabled");
      sKeys.put(29, "isSelected");
      sKeys.put(30, "isToggleRootLayoutVisible");
      sKeys.put(31, "isToolTipVisible");
      sKeys.put(32, "isWalletActive");
      sKeys.put(33, "item");
      sKeys.put(34, "items");
      sKeys.put(35, "minBalance");
      sKeys.put(36, "model");
      sKeys.put(37, "paymentWidgetData");
      sKeys.put(38, "points");
      sKeys.put(39, "reloadAmount");
      sKeys.put(40, "reloadState");
      sKeys.put(41, "selected");
      sKeys.put(42, "showAddPayment");
      sKeys.put(43, "showAutoReloadPayment");
      sKeys.put(44, "showError");
      sKeys.put(45, "showErrorMessage");
      sKeys.put(46, "showErrorText");
      sKeys.put(47, "showExpiry");
      sKeys.put(48, "showHeader");
      sKeys.put(49, "showLine");
      sKeys.put(50, "showPaymentItem");
      sKeys.put(51, "showRedBanner");
      sKeys.put(52, "showSpinner");
      sKeys.put(53, "showViewGroup");
      sKeys.put(54, "statusBarViewData");
      sKeys.put(55, "tagline");
      sKeys.put(56, "text");
      sKeys.put(57, "tooltiptitle");
      sKeys.put(58, "totalPoints");
      sKeys.put(59, "viewData");
      sKeys.put(60, "webVM");
    }
  }
}
