/*
 * Turns this package's layout resource ids into binding objects for the androidx data binding
 * library, and answers the reverse and name lookups the library asks of it. getDataBinder first
 * maps a resource id to a local index from 1 to 23 through a static SparseIntArray. It then checks
 * that the root view's tag is the matching "layout/<name>_0" string before it builds the binding
 * class for that layout. getLayoutId goes from such a tag string back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString goes from a numeric variable id to its name through
 * InnerBrLookup. collectDependencies hands the library four further mappers, and every table here
 * is filled once in a static initializer and only read after that.
 */
package com.ralsator.android.mco;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.databinding.McoBasketCheckoutLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoBasketLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoBasketPromoItemsRowLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoBasketTopAreaRowItemsLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoBottomSheetAddToCartBindingImpl;
import com.ralsator.android.mco.databinding.McoBottomSheetTaxInformationBindingImpl;
import com.ralsator.android.mco.databinding.McoBottomSheetUpsellItemLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoEnableLocationBottomSheetBindingImpl;
import com.ralsator.android.mco.databinding.McoErrorScreenLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoLocationAccuracyFallbackBindingImpl;
import com.ralsator.android.mco.databinding.McoLowAccuracyBindingImpl;
import com.ralsator.android.mco.databinding.McoMobileCheckoutQrBindingImpl;
import com.ralsator.android.mco.databinding.McoOneAppScannerLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoOutOfStoreBindingImpl;
import com.ralsator.android.mco.databinding.McoProductSubcategoryLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoPurchaseDetailsHolderBindingImpl;
import com.ralsator.android.mco.databinding.McoPurchaseDetailsPromosHolderBindingImpl;
import com.ralsator.android.mco.databinding.McoSearchScreenBindingImpl;
import com.ralsator.android.mco.databinding.McoSubcategoryLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoSubcategoryRecyclerContainerLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoTapToAddLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoTooltipLayoutBindingImpl;
import com.ralsator.android.mco.databinding.McoTransactionCompleteLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups that do not match one of this package's layouts give null or 0 instead of failing,
 * except where a known layout's root view has a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run densely from 1 to 23, in ascending order of layout name. None may be 0,
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this package".
   */
  private static final int LAYOUT_MCOBASKETCHECKOUTLAYOUT = 1;

  private static final int LAYOUT_MCOBASKETLAYOUT = 2;

  private static final int LAYOUT_MCOBASKETPROMOITEMSROWLAYOUT = 3;

  private static final int LAYOUT_MCOBASKETTOPAREAROWITEMSLAYOUT = 4;

  private static final int LAYOUT_MCOBOTTOMSHEETADDTOCART = 5;

  private static final int LAYOUT_MCOBOTTOMSHEETTAXINFORMATION = 6;

  private static final int LAYOUT_MCOBOTTOMSHEETUPSELLITEMLAYOUT = 7;

  private static final int LAYOUT_MCOENABLELOCATIONBOTTOMSHEET = 8;

  private static final int LAYOUT_MCOERRORSCREENLAYOUT = 9;

  private static final int LAYOUT_MCOLOCATIONACCURACYFALLBACK = 10;

  private static final int LAYOUT_MCOLOWACCURACY = 11;

  private static final int LAYOUT_MCOMOBILECHECKOUTQR = 12;

  private static final int LAYOUT_MCOONEAPPSCANNERLAYOUT = 13;

  private static final int LAYOUT_MCOOUTOFSTORE = 14;

  private static final int LAYOUT_MCOPRODUCTSUBCATEGORYLAYOUT = 15;

  private static final int LAYOUT_MCOPURCHASEDETAILSHOLDER = 16;

  private static final int LAYOUT_MCOPURCHASEDETAILSPROMOSHOLDER = 17;

  private static final int LAYOUT_MCOSEARCHSCREEN = 18;

  private static final int LAYOUT_MCOSUBCATEGORYLAYOUT = 19;

  private static final int LAYOUT_MCOSUBCATEGORYRECYCLERCONTAINERLAYOUT = 20;

  private static final int LAYOUT_MCOTAPTOADDLAYOUT = 21;

  private static final int LAYOUT_MCOTOOLTIPLAYOUT = 22;

  private static final int LAYOUT_MCOTRANSACTIONCOMPLETELAYOUT = 23;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 23
   * equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Adding a layout takes four matching edits: a new index constant, an entry here, a case in
    // the single-view getDataBinder switch, and a tag entry in InnerLayoutIdLookup. If the entry
    // here is left out, getDataBinder quietly returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_basket_checkout_layout, LAYOUT_MCOBASKETCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_basket_layout, LAYOUT_MCOBASKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_basket_promo_items_row_layout, LAYOUT_MCOBASKETPROMOITEMSROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_basket_top_area_row_items_layout, LAYOUT_MCOBASKETTOPAREAROWITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_bottom_sheet_add_to_cart, LAYOUT_MCOBOTTOMSHEETADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_bottom_sheet_tax_information, LAYOUT_MCOBOTTOMSHEETTAXINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_bottom_sheet_upsell_item_layout, LAYOUT_MCOBOTTOMSHEETUPSELLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_enable_location_bottom_sheet, LAYOUT_MCOENABLELOCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_error_screen_layout, LAYOUT_MCOERRORSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_location_accuracy_fallback, LAYOUT_MCOLOCATIONACCURACYFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_low_accuracy, LAYOUT_MCOLOWACCURACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_mobile_checkout_qr, LAYOUT_MCOMOBILECHECKOUTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_one_app_scanner_layout, LAYOUT_MCOONEAPPSCANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_out_of_store, LAYOUT_MCOOUTOFSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_product_subcategory_layout, LAYOUT_MCOPRODUCTSUBCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_purchase_details_holder, LAYOUT_MCOPURCHASEDETAILSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_purchase_details_promos_holder, LAYOUT_MCOPURCHASEDETAILSPROMOSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_search_screen, LAYOUT_MCOSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_subcategory_layout, LAYOUT_MCOSUBCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_subcategory_recycler_container_layout, LAYOUT_MCOSUBCATEGORYRECYCLERCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_tap_to_add_layout, LAYOUT_MCOTAPTOADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_tooltip_layout, LAYOUT_MCOTOOLTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mco_transaction_complete_layout, LAYOUT_MCOTRANSACTIONCOMPLETELAYOUT);
  }

  /**
   * Returns a new list on each call, so callers may change it without touching any shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the androidx base adapters mapper; the other three are mappers for
    // separate packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    result.add(new com.ralsator.android.garretec.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked case: for R.layout.mco_search_screen, the lookup gives 18, which selects the
   * LAYOUT_MCOSEARCHSCREEN case. The view's tag must then equal "layout/mco_search_screen_0" for a
   * McoSearchScreenBindingImpl to come back. A resource id outside this package gives 0 and ends
   * in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so the positive test below is what tells this package's layouts apart
    // from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error, not a reason to return null, so the caller
      // gets an exception rather than a silent fallback to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 23 indices has its own case, and each case either returns or throws, so no
      // case falls through. The closing return null is reached only for ids absent from the
      // lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_MCOBASKETCHECKOUTLAYOUT: {
          // The constant string is on the left of equals, so a tag that is not a String, or a
          // String with a different suffix, simply fails the test and does not throw a
          // NullPointerException.
          if ("layout/mco_basket_checkout_layout_0".equals(tag)) {
            return new McoBasketCheckoutLayoutBindingImpl(component, view);
          }
          // String concatenation turns any tag object into text through String.valueOf, so the
          // message shows the tag that was actually received.
          throw new IllegalArgumentException("The tag for mco_basket_checkout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOBASKETLAYOUT: {
          if ("layout/mco_basket_layout_0".equals(tag)) {
            return new McoBasketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_basket_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOBASKETPROMOITEMSROWLAYOUT: {
          if ("layout/mco_basket_promo_items_row_layout_0".equals(tag)) {
            return new McoBasketPromoItemsRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_basket_promo_items_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOBASKETTOPAREAROWITEMSLAYOUT: {
          if ("layout/mco_basket_top_area_row_items_layout_0".equals(tag)) {
            return new McoBasketTopAreaRowItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_basket_top_area_row_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOBOTTOMSHEETADDTOCART: {
          if ("layout/mco_bottom_sheet_add_to_cart_0".equals(tag)) {
            return new McoBottomSheetAddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_bottom_sheet_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOBOTTOMSHEETTAXINFORMATION: {
          if ("layout/mco_bottom_sheet_tax_information_0".equals(tag)) {
            return new McoBottomSheetTaxInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_bottom_sheet_tax_information is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOBOTTOMSHEETUPSELLITEMLAYOUT: {
          if ("layout/mco_bottom_sheet_upsell_item_layout_0".equals(tag)) {
            return new McoBottomSheetUpsellItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_bottom_sheet_upsell_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOENABLELOCATIONBOTTOMSHEET: {
          if ("layout/mco_enable_location_bottom_sheet_0".equals(tag)) {
            return new McoEnableLocationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_enable_location_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOERRORSCREENLAYOUT: {
          // The same tag rule holds here: only the "_0" form of the name is accepted.
          if ("layout/mco_error_screen_layout_0".equals(tag)) {
            return new McoErrorScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_error_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOLOCATIONACCURACYFALLBACK: {
          if ("layout/mco_location_accuracy_fallback_0".equals(tag)) {
            return new McoLocationAccuracyFallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_location_accuracy_fallback is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOLOWACCURACY: {
          if ("layout/mco_low_accuracy_0".equals(tag)) {
            return new McoLowAccuracyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_low_accuracy is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOMOBILECHECKOUTQR: {
          if ("layout/mco_mobile_checkout_qr_0".equals(tag)) {
            return new McoMobileCheckoutQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_mobile_checkout_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOONEAPPSCANNERLAYOUT: {
          if ("layout/mco_one_app_scanner_layout_0".equals(tag)) {
            return new McoOneAppScannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_one_app_scanner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOOUTOFSTORE: {
          if ("layout/mco_out_of_store_0".equals(tag)) {
            return new McoOutOfStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_out_of_store is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOPRODUCTSUBCATEGORYLAYOUT: {
          if ("layout/mco_product_subcategory_layout_0".equals(tag)) {
            return new McoProductSubcategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_product_subcategory_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOPURCHASEDETAILSHOLDER: {
          if ("layout/mco_purchase_details_holder_0".equals(tag)) {
            return new McoPurchaseDetailsHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_purchase_details_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOPURCHASEDETAILSPROMOSHOLDER: {
          if ("layout/mco_purchase_details_promos_holder_0".equals(tag)) {
            return new McoPurchaseDetailsPromosHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_purchase_details_promos_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOSEARCHSCREEN: {
          // The tag must match exactly, including case and the "layout/" prefix.
          if ("layout/mco_search_screen_0".equals(tag)) {
            return new McoSearchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_search_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOSUBCATEGORYLAYOUT: {
          if ("layout/mco_subcategory_layout_0".equals(tag)) {
            return new McoSubcategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_subcategory_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOSUBCATEGORYRECYCLERCONTAINERLAYOUT: {
          if ("layout/mco_subcategory_recycler_container_layout_0".equals(tag)) {
            return new McoSubcategoryRecyclerContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_subcategory_recycler_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOTAPTOADDLAYOUT: {
          if ("layout/mco_tap_to_add_layout_0".equals(tag)) {
            return new McoTapToAddLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_tap_to_add_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOTOOLTIPLAYOUT: {
          if ("layout/mco_tooltip_layout_0".equals(tag)) {
            return new McoTooltipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_tooltip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MCOTRANSACTIONCOMPLETELAYOUT: {
          // The last case follows the same tag-check-then-construct pattern as every case above
          // it.
          if ("layout/mco_transaction_complete_layout_0".equals(tag)) {
            return new McoTransactionCompleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mco_transaction_complete_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the id is not one of this package's layouts, and lookup is left to the
    // caller.
    return null;
  }

  /**
   * Runs the opposite direction to the tag checks in getDataBinder. For example,
   * "layout/mco_tooltip_layout_0" gives R.layout.mco_tooltip_layout, while an unknown or null tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would work as a HashMap key, but returning 0 at once gives the same answer as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before unboxing, because unboxing a missing entry would throw
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is the raw resource id, not the local index, so it can be passed straight to
    // getDataBinder, which converts it again.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Numeric variable ids map to names through InnerBrLookup. For example, 70 gives "viewModel" and
   * 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 71, so callers must accept a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Only the first view's tag is examined. After the checks, every path that does not throw ends
   * in null, whatever the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, since an empty array would throw
    // ArrayIndexOutOfBoundsException there.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view method: a missing tag throws only when the layout id belongs to
    // this package.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variables, keyed by their numeric ids. The ids are dense from 0
   * to 71, and from 1 on the names follow ascending character order.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 72 covers ids 0 through 71 exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 is kept for "_all", ahead of every named variable.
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
      sKeys.put(15, "hasTooltipBeenShown");
      sKeys.put(16, "hideRightCaret");
      sKeys.put(17, "hideVenmo");
      sKeys.put(18, "isActive");
      // The name is stored exactly as written, so lookups return this spelling unchanged.
      sKeys.put(19, "isAddingToBaskedAPIInProgress");
      sKeys.put(20, "isAgeRestricted");
      sKeys.put(21, "isAmountUpdated");
      sKeys.put(22, "isCameraPermissionEnabled");
      sKeys.put(23, "isCardExpired");
      sKeys.put(24, "isDefaultPaymentMethod");
      sKeys.put(25, "isEnabled");
      sKeys.put(26, "isExpired");
      sKeys.put(27, "isLoading");
      sKeys.put(28, "isPaymentUpdated");
      sKeys.put(29, "isPromotionTextVisible");
      sKeys.put(30, "isRadioEnable");
      sKeys.put(31, "isSaveButtonEnabled");
      sKeys.put(32, "isScanning");
      sKeys.put(33, "isSelected");
      sKeys.put(34, "isToggleRootLayoutVisible");
      sKeys.put(35, "isToolTipVisible");
      sKeys.put(36, "isWalletActive");
      sKeys.put(37, "item");
      sKeys.put(38, "items");
      sKeys.put(39, "minBalance");
      sKeys.put(40, "model");
      sKeys.put(41, "paymentWidgetData");
      sKeys.put(42, "points");
      sKeys.put(43, "position");
      sKeys.put(44, "reloadAmount");
      sKeys.put(45, "reloadState");
      sKeys.put(46, "screen");
      sKeys.put(47, "selected");
      sKeys.put(48, "shouldAddToBasket");
      sKeys.put(49, "showAddPayment");
      sKeys.put(50, "showAutoReloadPayment");
      sKeys.put(51, "showError");
      sKeys.put(52, "showErrorMessage");
      sKeys.put(53, "showErrorText");
      sKeys.put(54, "showExpiry");
      sKeys.put(55, "showHeader");
      sKeys.put(56, "showLine");
      sKeys.put(57, "showPaymentItem");
      sKeys.put(58, "showRedBanner");
      sKeys.put(59, "showSpinner");
      sKeys.put(60, "showViewGroup");
      sKeys.put(61, "statusBarViewData");
      sKeys.put(62, "subcategories");
      sKeys.put(63, "tagline");
      sKeys.put(64, "text");
      sKeys.put(65, "tooltipTextForCart");
      sKeys.put(66, "tooltiptitle");
      sKeys.put(67, "totalFees");
      sKeys.put(68, "totalPoints");
      sKeys.put(69, "viewData");
      sKeys.put(70, "viewModel");
      // The highest id is 71, so anything larger falls outside the table and converts to null.
      sKeys.put(71, "webVM");
    }

    /**
     * The private constructor allows no instances; the table is reached only through the static
     * field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string back to its layout resource id, so it is the inverse of the tag checks in
   * getDataBinder. The keys must stay identical to those case strings, or getLayoutId and
   * getDataBinder will disagree about which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 23 gives a table of 32 slots
     * and a resize threshold of 24, so all 23 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // The values use the fully qualified R class of this package, which resolves to the same R
      // as the unqualified references in the static block above.
      sKeys.put("layout/mco_basket_checkout_layout_0", com.ralsator.android.mco.R.layout.mco_basket_checkout_layout);
      sKeys.put("layout/mco_basket_layout_0", com.ralsator.android.mco.R.layout.mco_basket_layout);
      sKeys.put("layout/mco_basket_promo_items_row_layout_0", com.ralsator.android.mco.R.layout.mco_basket_promo_items_row_layout);
      sKeys.put("layout/mco_basket_top_area_row_items_layout_0", com.ralsator.android.mco.R.layout.mco_basket_top_area_row_items_layout);
      sKeys.put("layout/mco_bottom_sheet_add_to_cart_0", com.ralsator.android.mco.R.layout.mco_bottom_sheet_add_to_cart);
      sKeys.put("layout/mco_bottom_sheet_tax_information_0", com.ralsator.android.mco.R.layout.mco_bottom_sheet_tax_information);
      sKeys.put("layout/mco_bottom_sheet_upsell_item_layout_0", com.ralsator.android.mco.R.layout.mco_bottom_sheet_upsell_item_layout);
      sKeys.put("layout/mco_enable_location_bottom_sheet_0", com.ralsator.android.mco.R.layout.mco_enable_location_bottom_sheet);
      sKeys.put("layout/mco_error_screen_layout_0", com.ralsator.android.mco.R.layout.mco_error_screen_layout);
      sKeys.put("layout/mco_location_accuracy_fallback_0", com.ralsator.android.mco.R.layout.mco_location_accuracy_fallback);
      sKeys.put("layout/mco_low_accuracy_0", com.ralsator.android.mco.R.layout.mco_low_accuracy);
      sKeys.put("layout/mco_mobile_checkout_qr_0", com.ralsator.android.mco.R.layout.mco_mobile_checkout_qr);
      sKeys.put("layout/mco_one_app_scanner_layout_0", com.ralsator.android.mco.R.layout.mco_one_app_scanner_layout);
      sKeys.put("layout/mco_out_of_store_0", com.ralsator.android.mco.R.layout.mco_out_of_store);
      sKeys.put("layout/mco_product_subcategory_layout_0", com.ralsator.android.mco.R.layout.mco_product_subcategory_layout);
      sKeys.put("layout/mco_purchase_details_holder_0", com.ralsator.android.mco.R.layout.mco_purchase_details_holder);
      sKeys.put("layout/mco_purchase_details_promos_holder_0", com.ralsator.android.mco.R.layout.mco_purchase_details_promos_holder);
      sKeys.put("layout/mco_search_screen_0", com.ralsator.android.mco.R.layout.mco_search_screen);
      sKeys.put("layout/mco_subcategory_layout_0", com.ralsator.android.mco.R.layout.mco_subcategory_layout);
      sKeys.put("layout/mco_subcategory_recycler_container_layout_0", com.ralsator.android.mco.R.layout.mco_subcategory_recycler_container_layout);
      sKeys.put("layout/mco_tap_to_add_layout_0", com.ralsator.android.mco.R.layout.mco_tap_to_add_layout);
      sKeys.put("layout/mco_tooltip_layout_0", com.ralsator.android.mco.R.layout.mco_tooltip_layout);
      // Entries follow the same alphabetical order as the local indices, so the two tables can be
      // checked against each other line by line.
      sKeys.put("layout/mco_transaction_complete_layout_0", com.ralsator.android.mco.R.layout.mco_transaction_complete_layout);
    }

    /**
     * The private constructor allows no instances; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
