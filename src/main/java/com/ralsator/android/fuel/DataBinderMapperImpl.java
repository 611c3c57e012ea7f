/*
 * Turns a layout resource id plus its inflated root view into the generated binding object for the
 * fuel screens, and offers the reverse lookups that the data binding runtime asks for. A caller
 * passes a layout id to getDataBinder, and the layoutIds table converts it to a local index from 1
 * to 25. The switch then compares the root view's tag with the one string that layout must carry,
 * and only a match constructs the binding. LayoutTags answers the opposite question, tag to layout
 * id, for getLayoutId, while BrNames turns binding property ids into names for
 * convertBrIdToString. All three tables are static, filled once by static initializers when the
 * class loads, and shared by every instance; collectDependencies lists the mappers of other
 * modules that sit alongside this one.
 */
package com.ralsator.android.fuel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutIds;

import app.fuel.databinding.FuelAmountSelectionBindingImpl;
import app.fuel.databinding.FuelAuthorizingLayoutBindingImpl;
import app.fuel.databinding.ComposeViewBindingImpl;
import app.fuel.databinding.PriceLabelBindingImpl;
import app.fuel.databinding.CarWashComposeBindingImpl;
import app.fuel.databinding.TransactionBindingImpl;
import app.fuel.databinding.FuelBuyCarWashBindingImpl;
import app.fuel.databinding.CarWashLayoutBindingImpl;
import app.fuel.databinding.CarWashStatusBindingImpl;
import app.fuel.databinding.FuelCarwashCompleteLayoutBindingImpl;
import app.fuel.databinding.CarWashActionsBindingImpl;
import app.fuel.databinding.CarWashTransactionBindingImpl;
import app.fuel.databinding.FuelCompleteLayoutBindingImpl;
import app.fuel.databinding.FuelTransactionBindingImpl;
import app.fuel.databinding.FuelPriceLockBindingImpl;
import app.fuel.databinding.FuelHubBindingImpl;
import app.fuel.databinding.LockingPriceBindingImpl;
import app.fuel.databinding.FuelPaymentSelectionBindingImpl;
import app.fuel.databinding.PriceLockBindingImpl;
import app.fuel.databinding.FuelPriceLockFragmentBindingImpl;
import app.fuel.databinding.FuelPriceLockLayoutBindingImpl;
import app.fuel.databinding.ComposeOnlyBindingImpl;
import app.fuel.databinding.FuelTransactionDetailBindingImpl;
import app.fuel.databinding.FuelStartFuelingBindingImpl;
import app.fuel.databinding.FuelTransactionFragmentBindingImpl;

/**
 * Holds no instance state; every method reads only the static tables declared in this class, so
 * separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its local index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(25);

  static {
    // Local indexes run 1 through 25 with no gaps and must stay in step with the case labels in
    // getDataBinder. Index 0 cannot be used, because SparseIntArray.get returns 0 for a missing
    // key, which getDataBinder reads as an unknown layout.
    layoutIds.put(LayoutIds.fuel_amount_selection_fragment, 1);
    layoutIds.put(LayoutIds.fuel_authorizing_layout, 2);
    layoutIds.put(LayoutIds.fuel_bottom_sheet_fragment, 3);
    layoutIds.put(LayoutIds.fuel_bottom_sheet_offer_list_item, 4);
    layoutIds.put(LayoutIds.fuel_buy_car_wash_fragment, 5);
    layoutIds.put(LayoutIds.fuel_cancel_transaction_layout, 6);
    layoutIds.put(LayoutIds.fuel_car_wash_checkout_fragment, 7);
    layoutIds.put(LayoutIds.fuel_car_wash_transaction_fragment, 8);
    layoutIds.put(LayoutIds.fuel_carwash_activating_layout, 9);
    layoutIds.put(LayoutIds.fuel_carwash_complete_layout, 10);
    layoutIds.put(LayoutIds.fuel_carwash_in_progress_layout, 11);
    layoutIds.put(LayoutIds.fuel_carwash_processing_layout, 12);
    layoutIds.put(LayoutIds.fuel_fueling_complete_layout, 13);
    layoutIds.put(LayoutIds.fuel_fueling_in_progress_layout, 14);
    layoutIds.put(LayoutIds.fuel_grade_selection_fragment, 15);
    layoutIds.put(LayoutIds.fuel_hub_fragment, 16);
    layoutIds.put(LayoutIds.fuel_locking_price_layout, 17);
    layoutIds.put(LayoutIds.fuel_payment_selection_fragment, 18);
    layoutIds.put(LayoutIds.fuel_price_lock_confirmation, 19);
    layoutIds.put(LayoutIds.fuel_price_lock_fragment, 20);
    layoutIds.put(LayoutIds.fuel_price_lock_layout, 21);
    layoutIds.put(LayoutIds.fuel_pump_number_selection_fragment, 22);
    layoutIds.put(LayoutIds.fuel_savings_bottom_sheet_layout, 23);
    layoutIds.put(LayoutIds.fuel_start_fueling_layout, 24);
    layoutIds.put(LayoutIds.fuel_transaction_fragment, 25);
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on. Each call builds a fresh
   * list holding four newly constructed mapper instances, none shared with earlier calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls that follow, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    result.add(new com.ralsator.android.garretec.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. Layout ids unknown to this module yield
   * null rather than an exception, while a known id with a missing or mismatched tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Lookup example: passing LayoutIds.fuel_hub_fragment gives 16, which selects the case that
    // expects the tag layout/fuel_hub_fragment_0 and returns a FuelHubBindingImpl; an id not in
    // the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Stored values are 1 to 25, so this test separates known layouts from the SparseIntArray
    // default of 0 and sends every other id to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of layouts
      // that are not listed here are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be paired with a binding, so this
      // fails with a RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Because equals is called on the literal, a tag
      // of another type, such as an Integer, simply fails the comparison and reaches the
      // IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/fuel_amount_selection_fragment_0".equals(tag)) {
            return new FuelAmountSelectionBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, so any tag object, whatever its type, shows up in the error text.
          throw new IllegalArgumentException("The tag for fuel_amount_selection_fragment is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fuel_authorizing_layout_0".equals(tag)) {
            return new FuelAuthorizingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_authorizing_layout is invalid. Received: " + tag);
        }
        // The binding class constructed here does not share its name with the layout. The pairing
        // inside each case is the only link between a layout and its binding, so any edit must
        // keep the case index, the tag string and the constructor together.
        case 3: {
          if ("layout/fuel_bottom_sheet_fragment_0".equals(tag)) {
            return new ComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fuel_bottom_sheet_offer_list_item_0".equals(tag)) {
            return new PriceLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_bottom_sheet_offer_list_item is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fuel_buy_car_wash_fragment_0".equals(tag)) {
            return new CarWashComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_buy_car_wash_fragment is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fuel_cancel_transaction_layout_0".equals(tag)) {
            return new TransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_cancel_transaction_layout is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fuel_car_wash_checkout_fragment_0".equals(tag)) {
            return new FuelBuyCarWashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_car_wash_checkout_fragment is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fuel_car_wash_transaction_fragment_0".equals(tag)) {
            return new CarWashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_car_wash_transaction_fragment is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/fuel_carwash_activating_layout_0".equals(tag)) {
            return new CarWashStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_carwash_activating_layout is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fuel_carwash_complete_layout_0".equals(tag)) {
            return new FuelCarwashCompleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_carwash_complete_layout is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fuel_carwash_in_progress_layout_0".equals(tag)) {
            return new CarWashActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_carwash_in_progress_layout is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/fuel_carwash_processing_layout_0".equals(tag)) {
            return new CarWashTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_carwash_processing_layout is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fuel_fueling_complete_layout_0".equals(tag)) {
            return new FuelCompleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_fueling_complete_layout is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fuel_fueling_in_progress_layout_0".equals(tag)) {
            return new FuelTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_fueling_in_progress_layout is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fuel_grade_selection_fragment_0".equals(tag)) {
            return new FuelPriceLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_grade_selection_fragment is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fuel_hub_fragment_0".equals(tag)) {
            return new FuelHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_hub_fragment is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fuel_locking_price_layout_0".equals(tag)) {
            return new LockingPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_locking_price_layout is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fuel_payment_selection_fragment_0".equals(tag)) {
            return new FuelPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_payment_selection_fragment is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fuel_price_lock_confirmation_0".equals(tag)) {
            return new PriceLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_confirmation is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fuel_price_lock_fragment_0".equals(tag)) {
            return new FuelPriceLockFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_fragment is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fuel_price_lock_layout_0".equals(tag)) {
            return new FuelPriceLockLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_layout is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fuel_pump_number_selection_fragment_0".equals(tag)) {
            return new ComposeOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_pump_number_selection_fragment is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fuel_savings_bottom_sheet_layout_0".equals(tag)) {
            return new FuelTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_savings_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fuel_start_fueling_layout_0".equals(tag)) {
            return new FuelStartFuelingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_start_fueling_layout is invalid. Received: " + tag);
        }
        // Case 25 is the highest index. Adding a layout means extending layoutIds, this switch and
        // LayoutTags together; otherwise the new id reaches the null return, or getLayoutId
        // answers 0 for its tag.
        case 25: {
          if ("layout/fuel_transaction_fragment_0".equals(tag)) {
            return new FuelTransactionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_transaction_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from layoutIds, since each of the 25 stored indexes has a case
    // that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views; only the tag of the first
   * view is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the later read of views[0] never
    // goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-index table as the single-view method, where 0 again means the layout is
    // not one of this module's.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged first view throws the same RuntimeException as the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, the inverse of the tag check in
   * getDataBinder. For example, layout/fuel_hub_fragment_0 gives LayoutIds.fuel_hub_fragment,
   * while any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is the value a caller receives for every
    // tag that has no match.
    if (tag == null) {
      return 0;
    }
    // Keeping the boxed Integer lets a missing key show up as null, which is tested before
    // unboxing, so no NullPointerException comes from auto-unboxing.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, or null when the id lies outside 0 to 64, since
   * SparseArray.get yields null for a missing key. For example, 61 gives viewModel and 65 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding property ids to their names, which this class reads only through
   * convertBrIdToString.
   */
  public static class BrNames {
    /**
     * Capacity 65 equals the 65 entries for ids 0 through 64.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(65);

    static {
      // Id 0 holds _all, and ids 1 to 64 follow the alphabetical order of the names with no gaps.
      // Inserting a name in the middle would therefore shift the id of every name that sorts after
      // it.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "amount");
      brIdToName.put(2, "applyBtn");
      brIdToName.put(3, "cardInfo");
      brIdToName.put(4, "cardInputError");
      brIdToName.put(5, "cardViewData");
      brIdToName.put(6, "checked");
      brIdToName.put(7, "colorSchemeColors");
      brIdToName.put(8, "enableAddButton");
      brIdToName.put(9, "enableApplyButton");
      brIdToName.put(10, "enableSaveButton");
      brIdToName.put(11, "errorDrawable");
      brIdToName.put(12, "errorText");
      brIdToName.put(13, "feedItem");
      brIdToName.put(14, "filterItem");
      brIdToName.put(15, "fuelOfferListAdapterData");
      brIdToName.put(16, "hideRightCaret");
      brIdToName.put(17, "hideVenmo");
      brIdToName.put(18, "isActive");
      brIdToName.put(19, "isAgeRestricted");
      brIdToName.put(20, "isAmountUpdated");
      brIdToName.put(21, "isCardExpired");
      brIdToName.put(22, "isDefaultPaymentMethod");
      brIdToName.put(23, "isEnabled");
      brIdToName.put(24, "isExpired");
      brIdToName.put(25, "isLoading");
      brIdToName.put(26, "isPaymentUpdated");
      brIdToName.put(27, "isPromotionTextVisible");
      brIdToName.put(28, "isRadioEnable");
      brIdToName.put(29, "isSaveButtonEnabled");
      brIdToName.put(30, "isSelected");
      brIdToName.put(31, "isToggleRootLayoutVisible");
      brIdToName.put(32, "isToolTipVisible");
      brIdToName.put(33, "isWalletActive");
      brIdToName.put(34, "item");
      brIdToName.put(35, "items");
      brIdToName.put(36, "minBalance");
      brIdToName.put(37, "model");
      brIdToName.put(38, "paymentWidgetData");
      brIdToName.put(39, "points");
      brIdToName.put(40, "reloadAmount");
      brIdToName.put(41, "reloadState");
      brIdToName.put(42, "selected");
      brIdToName.put(43, "showAddPayment");
      brIdToName.put(44, "showAutoReloadPayment");
      brIdToName.put(45, "showError");
      brIdToName.put(46, "showErrorMessage");
      brIdToName.put(47, "showErrorText");
      brIdToName.put(48, "showExpiry");
      brIdToName.put(49, "showHeader");
      brIdToName.put(50, "showLine");
      brIdToName.put(51, "showPaymentItem");
      brIdToName.put(52, "showRedBanner");
      brIdToName.put(53, "showSpinner");
      brIdToName.put(54, "showViewGroup");
      brIdToName.put(55, "statusBarViewData");
      brIdToName.put(56, "tagline");
      brIdToName.put(57, "text");
      brIdToName.put(58, "tooltiptitle");
      brIdToName.put(59, "totalPoints");
      brIdToName.put(60, "viewData");
      brIdToName.put(61, "viewModel");
      brIdToName.put(62, "viewModelGraph");
      brIdToName.put(63, "viewState");
      brIdToName.put(64, "webVM");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Its 25 keys are the same strings the switch in
   * getDataBinder compares against, and each value is the LayoutIds constant that layoutIds maps
   * to the matching case.
   */
  public static class LayoutTags {
    /**
     * Keys are the full tag strings, including the layout/ prefix and the _0 suffix, so a lookup
     * must pass the tag exactly as it is stored on the view.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(25);

    static {
      tagToLayoutId.put("layout/fuel_amount_selection_fragment_0", LayoutIds.fuel_amount_selection_fragment);
      tagToLayoutId.put("layout/fuel_authorizing_layout_0", LayoutIds.fuel_authorizing_layout);
      tagToLayoutId.put("layout/fuel_bottom_sheet_fragment_0", LayoutIds.fuel_bottom_sheet_fragment);
      tagToLayoutId.put("layout/fuel_bottom_sheet_offer_list_item_0", LayoutIds.fuel_bottom_sheet_offer_list_item);
      tagToLayoutId.put("layout/fuel_buy_car_wash_fragment_0", LayoutIds.fuel_buy_car_wash_fragment);
      tagToLayoutId.put("layout/fuel_cancel_transaction_layout_0", LayoutIds.fuel_cancel_transaction_layout);
      tagToLayoutId.put("layout/fuel_car_wash_checkout_fragment_0", LayoutIds.fuel_car_wash_checkout_fragment);
      tagToLayoutId.put("layout/fuel_car_wash_transaction_fragment_0", LayoutIds.fuel_car_wash_transaction_fragment);
      tagToLayoutId.put("layout/fuel_carwash_activating_layout_0", LayoutIds.fuel_carwash_activating_layout);
      tagToLayoutId.put("layout/fuel_carwash_complete_layout_0", LayoutIds.fuel_carwash_complete_layout);
      tagToLayoutId.put("layout/fuel_carwash_in_progress_layout_0", LayoutIds.fuel_carwash_in_progress_layout);
      tagToLayoutId.put("layout/fuel_carwash_processing_layout_0", LayoutIds.fuel_carwash_processing_layout);
      tagToLayoutId.put("layout/fuel_fueling_complete_layout_0", LayoutIds.fuel_fueling_complete_layout);
      tagToLayoutId.put("layout/fuel_fueling_in_progress_layout_0", LayoutIds.fuel_fueling_in_progress_layout);
      tagToLayoutId.put("layout/fuel_grade_selection_fragment_0", LayoutIds.fuel_grade_selection_fragment);
      tagToLayoutId.put("layout/fuel_hub_fragment_0", LayoutIds.fuel_hub_fragment);
      tagToLayoutId.put("layout/fuel_locking_price_layout_0", LayoutIds.fuel_locking_price_layout);
      tagToLayoutId.put("layout/fuel_payment_selection_fragment_0", LayoutIds.fuel_payment_selection_fragment);
      tagToLayoutId.put("layout/fuel_price_lock_confirmation_0", LayoutIds.fuel_price_lock_confirmation);
      tagToLayoutId.put("layout/fuel_price_lock_fragment_0", LayoutIds.fuel_price_lock_fragment);
      tagToLayoutId.put("layout/fuel_price_lock_layout_0", LayoutIds.fuel_price_lock_layout);
      tagToLayoutId.put("layout/fuel_pump_number_selection_fragment_0", LayoutIds.fuel_pump_number_selection_fragment);
      tagToLayoutId.put("layout/fuel_savings_bottom_sheet_layout_0", LayoutIds.fuel_savings_bottom_sheet_layout);
      tagToLayoutId.put("layout/fuel_start_fueling_layout_0", LayoutIds.fuel_start_fueling_layout);
      tagToLayoutId.put("layout/fuel_transaction_fragment_0", LayoutIds.fuel_transaction_fragment);
    }
  }
}
