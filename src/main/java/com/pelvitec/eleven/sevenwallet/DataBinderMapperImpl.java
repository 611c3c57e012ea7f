/*
 * Maps Android layout resource ids and root-view tags to data binding classes for 29 layouts, and
 * maps binding variable ids to their names. A static table turns each R.layout id into a small
 * local key. getDataBinder switches on that key, checks that the root view's tag names the same
 * layout, and builds the matching binding from the given component and view. getLayoutId runs the
 * other way, from a tag string to an R.layout id, through a second table, and convertBrIdToString
 * reads a third table of variable names. All three tables are filled once in static initializers
 * and the shown methods only read them; collectDependencies hands the data binding library one
 * further mapper to consult.
 */
package com.pelvitec.eleven.sevenwallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.databinding.ActivityTermsConditionsBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.AddCreditCardScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.AddGiftCardScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.AddMoneyBottomSheetBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.AutoReloadMethodScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.AutoReloadSetupAlertBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.BarcodeBottomDialogBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.DwMainHeaderBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.EmptyViewBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodItemCardBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodItemGpayBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodListScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.HistoryScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.ItemAddCreditCardBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.ItemFundingMethodBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.ItemFundingMethodSwipeBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.LayoutItemSpinnerDropdownBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.LoadCashTutorialScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.LoadingScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.MainWalletScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.ManageWalletScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.ManageWalletV2ScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.SdwActivityGenericBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.SelectAmountBottomDialogBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.SelectFundingCardItemBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodItemBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodScreenBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.WalletCustomDropdownToastBindingImpl;
import com.pelvitec.eleven.sevenwallet.databinding.WalletTutorialScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the DataBinderMapper for this package's layouts; every method works only from the static
 * tables and keeps no per-instance state, so any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys used only as switch labels. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 has to mean "not one of ours". Values must stay unique and
   * positive, and the numbers carry no meaning beyond telling the cases apart.
   */
  public static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 1;
  public static final int LAYOUT_ADDCREDITCARDSCREEN = 2;
  public static final int LAYOUT_ADDGIFTCARDSCREEN = 3;
  public static final int LAYOUT_ADDMONEYBOTTOMSHEET = 4;
  public static final int LAYOUT_AUTORELOADMETHODSCREEN = 5;
  public static final int LAYOUT_AUTORELOADSETUPALERT = 6;
  public static final int LAYOUT_BARCODEBOTTOMDIALOG = 7;
  public static final int LAYOUT_DWMAINHEADER = 8;
  public static final int LAYOUT_EMPTYVIEW = 9;
  public static final int LAYOUT_FUNDINGMETHODITEMCARD = 10;
  public static final int LAYOUT_FUNDINGMETHODITEMGPAY = 11;
  public static final int LAYOUT_FUNDINGMETHODLISTSCREEN = 12;
  public static final int LAYOUT_HISTORYSCREEN = 13;
  public static final int LAYOUT_ITEMADDCREDITCARD = 14;
  public static final int LAYOUT_ITEMFUNDINGMETHOD = 15;
  public static final int LAYOUT_ITEMFUNDINGMETHODSWIPE = 16;
  public static final int LAYOUT_LAYOUTITEMSPINNERDROPDOWN = 17;
  public static final int LAYOUT_LOADCASHTUTORIALSCREEN = 18;
  public static final int LAYOUT_LOADINGSCREEN = 19;
  public static final int LAYOUT_MANAGEWALLETV2SCREEN = 20;
  public static final int LAYOUT_SDWACTIVITYGENERIC = 21;
  public static final int LAYOUT_SELECTFUNDINGCARDITEM = 22;
  public static final int LAYOUT_SELECTFUNDINGMETHODITEM = 23;
  public static final int LAYOUT_SELECTFUNDINGMETHODSCREEN = 24;
  public static final int LAYOUT_WALLETCUSTOMDROPDOWNTOAST = 25;
  public static final int LAYOUT_WALLETTUTORIALSCREEN = 26;
  public static final int LAYOUT_MAINWALLETSCREEN = 27;
  public static final int LAYOUT_MANAGEWALLETSCREEN = 28;
  public static final int LAYOUT_SELECTAMOUNTBOTTOMDIALOG = 29;
  /**
   * Translates an R.layout resource id into one of the local keys above. 26 is only a starting
   * capacity: the array grows to fit the 29 rows put below, and a layout id that was never put
   * reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);
  static {
    // Each row pairs a resource id with its key. Adding a layout takes a constant, a row here, a
    // switch case in getDataBinder and a tag row in InnerLayoutIdLookup; without all four, the new
    // layout gets null from getDataBinder or 0 from getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_credit_card_screen, LAYOUT_ADDCREDITCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_gift_card_screen, LAYOUT_ADDGIFTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_money_bottom_sheet, LAYOUT_ADDMONEYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_reload_method_screen, LAYOUT_AUTORELOADMETHODSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_reload_setup_alert, LAYOUT_AUTORELOADSETUPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_bottom_dialog, LAYOUT_BARCODEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dw_main_header, LAYOUT_DWMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_method_item_card, LAYOUT_FUNDINGMETHODITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_method_item_gpay, LAYOUT_FUNDINGMETHODITEMGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_method_list_screen, LAYOUT_FUNDINGMETHODLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_screen, LAYOUT_HISTORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_credit_card, LAYOUT_ITEMADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funding_method, LAYOUT_ITEMFUNDINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_funding_method_swipe, LAYOUT_ITEMFUNDINGMETHODSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_spinner_dropdown, LAYOUT_LAYOUTITEMSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_cash_tutorial_screen, LAYOUT_LOADCASHTUTORIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_screen, LAYOUT_LOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_wallet_v2_screen, LAYOUT_MANAGEWALLETV2SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdw_activity_generic, LAYOUT_SDWACTIVITYGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_funding_card_item, LAYOUT_SELECTFUNDINGCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_funding_method_item, LAYOUT_SELECTFUNDINGMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_funding_method_screen, LAYOUT_SELECTFUNDINGMETHODSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_custom_dropdown_toast, LAYOUT_WALLETCUSTOMDROPDOWNTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_tutorial_screen, LAYOUT_WALLETTUTORIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_wallet_screen, LAYOUT_MAINWALLETSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_wallet_screen, LAYOUT_MANAGEWALLETSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_amount_bottom_dialog, LAYOUT_SELECTAMOUNTBOTTOMDIALOG);
  }
  /**
   * Builds the binding for a single-root layout. Example: with layoutId R.layout.history_screen
   * the table gives 13 and case LAYOUT_HISTORYSCREEN runs. A root tagged exactly
   * "layout/history_screen_0" then yields a new HistoryScreenBindingImpl, while any other non-null
   * tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id outside the table comes back as 0 here, which skips the whole block and ends
    // in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so an unknown layout
      // with an untagged view still returns null rather than throwing.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any case runs, so the per-layout
      // IllegalArgumentException below only covers a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact equals match of the tag, then a new binding built
      // from the component and view, otherwise an exception. No case falls through to the next or
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
          // Calling equals on the literal keeps the comparison valid for any tag object; a tag
          // that is not a String simply fails the match and reaches the throw.
          if ("layout/activity_terms_conditions_0".equals(tag)) {
            return new ActivityTermsConditionsBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which uses the tag's
          // toString.
          throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCREDITCARDSCREEN: {
          if ("layout/add_credit_card_screen_0".equals(tag)) {
            return new AddCreditCardScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_credit_card_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDGIFTCARDSCREEN: {
          if ("layout/add_gift_card_screen_0".equals(tag)) {
            return new AddGiftCardScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_gift_card_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMONEYBOTTOMSHEET: {
          if ("layout/add_money_bottom_sheet_0".equals(tag)) {
            return new AddMoneyBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_money_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTORELOADMETHODSCREEN: {
          if ("layout/auto_reload_method_screen_0".equals(tag)) {
            return new AutoReloadMethodScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_reload_method_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTORELOADSETUPALERT: {
          if ("layout/auto_reload_setup_alert_0".equals(tag)) {
            return new AutoReloadSetupAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_reload_setup_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODEBOTTOMDIALOG: {
          if ("layout/barcode_bottom_dialog_0".equals(tag)) {
            return new BarcodeBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DWMAINHEADER: {
          if ("layout/dw_main_header_0".equals(tag)) {
            return new DwMainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dw_main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGMETHODITEMCARD: {
          if ("layout/funding_method_item_card_0".equals(tag)) {
            return new FundingMethodItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_method_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGMETHODITEMGPAY: {
          if ("layout/funding_method_item_gpay_0".equals(tag)) {
            return new FundingMethodItemGpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_method_item_gpay is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGMETHODLISTSCREEN: {
          if ("layout/funding_method_list_screen_0".equals(tag)) {
            return new FundingMethodListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_method_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYSCREEN: {
          if ("layout/history_screen_0".equals(tag)) {
            return new HistoryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCREDITCARD: {
          if ("layout/item_add_credit_card_0".equals(tag)) {
            return new ItemAddCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDINGMETHOD: {
          if ("layout/item_funding_method_0".equals(tag)) {
            return new ItemFundingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funding_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNDINGMETHODSWIPE: {
          if ("layout/item_funding_method_swipe_0".equals(tag)) {
            return new ItemFundingMethodSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funding_method_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSPINNERDROPDOWN: {
          if ("layout/layout_item_spinner_dropdown_0".equals(tag)) {
            return new LayoutItemSpinnerDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_spinner_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADCASHTUTORIALSCREEN: {
          if ("layout/load_cash_tutorial_screen_0".equals(tag)) {
            return new LoadCashTutorialScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_cash_tutorial_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSCREEN: {
          if ("layout/loading_screen_0".equals(tag)) {
            return new LoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEWALLETV2SCREEN: {
          if ("layout/manage_wallet_v2_screen_0".equals(tag)) {
            return new ManageWalletV2ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_wallet_v2_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SDWACTIVITYGENERIC: {
          if ("layout/sdw_activity_generic_0".equals(tag)) {
            return new SdwActivityGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdw_activity_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFUNDINGCARDITEM: {
          if ("layout/select_funding_card_item_0".equals(tag)) {
            return new SelectFundingCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_funding_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFUNDINGMETHODITEM: {
          if ("layout/select_funding_method_item_0".equals(tag)) {
            return new SelectFundingMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_funding_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFUNDINGMETHODSCREEN: {
          if ("layout/select_funding_method_screen_0".equals(tag)) {
            return new SelectFundingMethodScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_funding_method_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCUSTOMDROPDOWNTOAST: {
          if ("layout/wallet_custom_dropdown_toast_0".equals(tag)) {
            return new WalletCustomDropdownToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_custom_dropdown_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTUTORIALSCREEN: {
          if ("layout/wallet_tutorial_screen_0".equals(tag)) {
            return new WalletTutorialScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_tutorial_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINWALLETSCREEN: {
          if ("layout/main_wallet_screen_0".equals(tag)) {
            return new MainWalletScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_wallet_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEWALLETSCREEN: {
          if ("layout/manage_wallet_screen_0".equals(tag)) {
            return new ManageWalletScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_wallet_screen is invalid. Received: " + tag);
        }
        // Last of the 29 cases; a local key with no case here would drop out of the switch and
        // reach the null return.
        case  LAYOUT_SELECTAMOUNTBOTTOMDIALOG: {
          if ("layout/select_amount_bottom_dialog_0".equals(tag)) {
            return new SelectAmountBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_amount_bottom_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, or when a key has no
    // case in the switch above.
    return null;
  }
  /**
   * Multi-root variant that takes an array of root views. Null or empty input returns null at
   * once. For a layout in the table it requires a tag on the first view and throws
   * RuntimeException when that tag is missing; in every path that does not throw, the method
   * returns null, for known and unknown layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-key translation as the single-view method, giving 0 for an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout found in the table triggers the tag check; an unknown one goes straight to the
    // null return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Turns a root tag into its R.layout id through InnerLayoutIdLookup. Example:
   * "layout/empty_view_0" gives R.layout.empty_view, while "layout/empty_view", any other unlisted
   * string, or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 straight away, the same value an unlisted tag gets below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys from the nested class is what builds its static table, on the first call that
    // reaches this line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Looks up the name of a binding variable id. Example: 3 gives "vm" and 8 gives "vModel"; 9, a
   * negative id, or any other id not put in InnerBrLookup gives null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  /**
   * Returns a one-element list holding the androidx base-adapters mapper, so the data binding
   * library can also consult that mapper. A new list and a new mapper are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holds the variable-id-to-name table read by convertBrIdToString. As a nested class it is
   * initialized on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 8 are filled, nine entries within a starting capacity of 10.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);
    static {
      // The ids run without gaps from 0, so any id above 8 or below 0 finds no entry and
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "result");
      sKeys.put(2, "validationResults");
      sKeys.put(3, "vm");
      sKeys.put(4, "toolbarConfig");
      sKeys.put(5, "validator");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "results");
      sKeys.put(8, "vModel");
    }
  }
  /**
   * Holds the tag-to-layout table read by getLayoutId; like InnerBrLookup it is initialized lazily
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so each row here must
     * stay in step with the matching case there. 26 is only a starting capacity for the 29 rows.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);
    static {
      // Each key is "layout/" plus the layout's resource name plus "_0" and maps back to that same
      // R.layout id. This makes getLayoutId the inverse of the tag check in getDataBinder: the tag
      // accepted for a layout there resolves to that layout here.
      sKeys.put("layout/activity_terms_conditions_0", R.layout.activity_terms_conditions);
      sKeys.put("layout/add_credit_card_screen_0", R.layout.add_credit_card_screen);
      sKeys.put("layout/add_gift_card_screen_0", R.layout.add_gift_card_screen);
      sKeys.put("layout/add_money_bottom_sheet_0", R.layout.add_money_bottom_sheet);
      sKeys.put("layout/auto_reload_method_screen_0", R.layout.auto_reload_method_screen);
      sKeys.put("layout/auto_reload_setup_alert_0", R.layout.auto_reload_setup_alert);
      sKeys.put("layout/barcode_bottom_dialog_0", R.layout.barcode_bottom_dialog);
      sKeys.put("layout/dw_main_header_0", R.layout.dw_main_header);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/funding_method_item_card_0", R.layout.funding_method_item_card);
      sKeys.put("layout/funding_method_item_gpay_0", R.layout.funding_method_item_gpay);
      sKeys.put("layout/funding_method_list_screen_0", R.layout.funding_method_list_screen);
      sKeys.put("layout/history_screen_0", R.layout.history_screen);
      sKeys.put("layout/item_add_credit_card_0", R.layout.item_add_credit_card);
      sKeys.put("layout/item_funding_method_0", R.layout.item_funding_method);
      sKeys.put("layout/item_funding_method_swipe_0", R.layout.item_funding_method_swipe);
      sKeys.put("layout/layout_item_spinner_dropdown_0", R.layout.layout_item_spinner_dropdown);
      sKeys.put("layout/load_cash_tutorial_screen_0", R.layout.load_cash_tutorial_screen);
      sKeys.put("layout/loading_screen_0", R.layout.loading_screen);
      sKeys.put("layout/manage_wallet_v2_screen_0", R.layout.manage_wallet_v2_screen);
      sKeys.put("layout/sdw_activity_generic_0", R.layout.sdw_activity_generic);
      sKeys.put("layout/select_funding_card_item_0", R.layout.select_funding_card_item);
      sKeys.put("layout/select_funding_method_item_0", R.layout.select_funding_method_item);
      sKeys.put("layout/select_funding_method_screen_0", R.layout.select_funding_method_screen);
      sKeys.put("layout/wallet_custom_dropdown_toast_0", R.layout.wallet_custom_dropdown_toast);
      sKeys.put("layout/wallet_tutorial_screen_0", R.layout.wallet_tutorial_screen);
      sKeys.put("layout/main_wallet_screen_0", R.layout.main_wallet_screen);
      sKeys.put("layout/manage_wallet_screen_0", R.layout.manage_wallet_screen);
      sKeys.put("layout/select_amount_bottom_dialog_0", R.layout.select_amount_bottom_dialog);
    }
  }
}
