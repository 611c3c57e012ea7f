/*
 * Maps layout identifiers and view tags to data-binding classes for the payment, wallet and
 * auto-reload screens of this package. A resource id from LayoutIds is first turned into a small
 * internal index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * string against the one expected for that index and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string back to a LayoutIds value, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All three tables are static, filled once in static initializers and
 * afterwards only read, while collectDependencies names three further mappers from the androidx
 * base adapters and two sibling packages.
 */
package com.ralsator.android.garretec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AddCardPaymentBindingImpl;
import app.binding.AutoReloadWalletBinding;
import app.binding.BarcodeFeedItemBindingImpl;
import app.binding.CardContentBinding;
import app.binding.CardFormFullBinding;
import app.binding.CardOptionBindingImpl;
import app.binding.CheckedRowBinding;
import app.binding.ImageCardBinding;
import app.binding.LayoutInfoBannerBindingImpl;
import app.binding.InfoBannerBinding;
import app.binding.LabelBinding;
import app.binding.SepaymentTooltipLayoutBindingImpl;
import app.binding.LoadingListBindingImpl;
import app.binding.MethodListBindingImpl;
import app.binding.PaymentCardBindingImpl;
import app.binding.PaymentDetailsBinding;
import app.binding.FragmentAutoReloadBindingImpl;
import app.binding.PaymentFormScrollBinding;
import app.binding.PaymentListBindingImpl;
import app.binding.PaymentMethodBinding;
import app.binding.FragmentPaymentMethodsBindingImpl;
import app.binding.PaymentMethodItemBindingImpl;
import app.binding.PaymentMethodsAddCardBinding;
import app.binding.PaymentOptionBindingImpl;
import app.binding.PaymentTransactionBinding;
import app.binding.PaymentWidgetBinding;
import app.binding.PaypalMethodBinding2;
import app.binding.PaypalPaymentBindingImpl;
import app.binding.PlainLabelBinding;
import app.binding.ProgressButtonBinding2;
import app.binding.ProgressButtonLayoutBinding;
import app.binding.ProgressIndicatorBindingImpl;
import app.binding.ProgressItemBinding;
import app.binding.ProgressSheetBinding;
import app.binding.RadioItemBinding2;
import app.binding.ScannerViewBinding;
import app.binding.ScrollableBannerBinding;
import app.binding.ShapeImageTextBinding;
import app.binding.ShapedCardBindingImpl;
import app.binding.SimpleContainerBinding;
import app.binding.SimpleLabelBinding;
import app.binding.SingleTextBinding;
import app.binding.StatusRowBinding;
import app.binding.SummaryContentBinding;
import app.binding.ToggleBinding;
import app.binding.ToggleLayoutBinding;
import app.binding.TooltipToggleBinding;
import app.binding.TransactionRequestBindingImpl;
import app.binding.WalletLoadBinding;
import app.binding.WalletSheetBinding;
import app.resources.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this package's layouts only. A layout it
 * does not know is answered with null from getDataBinder or 0 from getLayoutId, not with an
 * exception. A known layout whose view carries a missing or unexpected tag does throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run densely from 1 to 49, one per layout file, and are used only as switch
   * labels in getDataBinder. They start at 1 because SparseIntArray.get returns 0 for an absent
   * key, so 0 must stay free to mean "not a layout of this mapper"; giving any constant the value
   * 0 would make that layout unreachable.
   */
  private static final int LAYOUT_ADDCARDBOTTOMSHEETITEM = 1;

  private static final int LAYOUT_ADDPAYMENTSITEM = 2;

  private static final int LAYOUT_AUTORELOADPAYMENTWIDGET = 3;

  private static final int LAYOUT_AUTORELOADSWITCHONLAYOUT = 4;

  private static final int LAYOUT_BOTTOMSHEETHEADER = 5;

  private static final int LAYOUT_BOTTOMSHEETSETUPAUTORELOAD = 6;

  private static final int LAYOUT_CHOOSEDEFAULTPMPROGRESSBUTTON = 7;

  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 8;

  private static final int LAYOUT_FRAGMENTADDWALLET = 9;

  private static final int LAYOUT_FRAGMENTAUTORELOAD = 10;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 11;

  private static final int LAYOUT_FRAGMENTCHOOSEDEFAULTPAYMENT = 12;

  private static final int LAYOUT_FRAGMENTEDITCREDITCARD = 13;

  private static final int LAYOUT_FRAGMENTGIFTCARD = 14;

  private static final int LAYOUT_FRAGMENTLOADCASHINSTORE = 15;

  private static final int LAYOUT_FRAGMENTLOADCASHOUTOFSTORE = 16;

  private static final int LAYOUT_FRAGMENTLOADWITHPAYMENTMETHOD = 17;

  private static final int LAYOUT_FRAGMENTLOWWALLET = 18;

  private static final int LAYOUT_FRAGMENTMANAGEWALLET = 19;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODDETAILS = 20;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 21;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODSWIDGET = 22;

  private static final int LAYOUT_FRAGMENTRELOADAMOUNT = 23;

  private static final int LAYOUT_GPAYWALLETBOTTOMSHEETITEM = 24;

  private static final int LAYOUT_GPAYWALLETITEM = 25;

  private static final int LAYOUT_GRIDLAYOUTITEM = 26;

  private static final int LAYOUT_LAYOUTAUTORELOADONOFF = 27;

  private static final int LAYOUT_LAYOUTAUTORELOADPAYMENTMETHOD = 28;

  private static final int LAYOUT_LAYOUTAUTORELOADERROR = 29;

  private static final int LAYOUT_LAYOUTDEFAULTTOGGLE = 30;

  private static final int LAYOUT_LAYOUTINFOBANNER = 31;

  private static final int LAYOUT_LAYOUTINSUFICIENTFUND = 32;

  private static final int LAYOUT_LAYOUTMANAGEWALLETLOAD = 33;

  /**
   * The only index with two accepted tags: getDataBinder maps it to PlainLabelBinding or
   * SimpleLabelBinding depending on which resource folder the inflated file came from.
   */
  private static final int LAYOUT_LAYOUTPROMOLABEL = 34;

  private static final int LAYOUT_LAYOUTRELOADAMOUNT = 35;

  private static final int LAYOUT_LAYOUTWALLETVALUE = 36;

  private static final int LAYOUT_MANAGEWALLETHEADERCARD = 37;

  private static final int LAYOUT_MANAGEWALLETLOADAMOUNT = 38;

  private static final int LAYOUT_PAYMENTMETHODBOTTOMSHEETITEM = 39;

  private static final int LAYOUT_PAYMENTMETHODITEM = 40;

  private static final int LAYOUT_PAYMENTMETHODLIST = 41;

  private static final int LAYOUT_PAYMENTMETHODSBOTTOMSHEETHEADER = 42;

  private static final int LAYOUT_PAYMENTMETHODSHEADER = 43;

  private static final int LAYOUT_PAYMENTWIDGET = 44;

  private static final int LAYOUT_PAYMENTWIDGETADDPAYMENTMETHOD = 45;

  private static final int LAYOUT_PAYMENTWIDGETERRORS = 46;

  private static final int LAYOUT_PAYMENTWIDGETITEM = 47;

  private static final int LAYOUT_SEPAYMENTPROGRESSINDICATOR = 48;

  /**
   * Highest index, 49, which matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below; a new layout takes 50 and needs a constant, a lookup entry, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SEPAYMENTTOOLTIPLAYOUT = 49;

  /**
   * Translates LayoutIds resource values (keys) into the internal indices above (values). It is
   * public, static and mutable, and the 49 passed in is only an initial capacity; SparseIntArray
   * grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // One put per layout, in alphabetical order of the layout names; the order has no effect on
    // lookups because SparseIntArray keeps its keys sorted itself. If two LayoutIds fields ever
    // held the same value, the later put would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ADD_CARD_BOTTOM_SHEET_ITEM, LAYOUT_ADDCARDBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ADD_PAYMENTS_ITEM, LAYOUT_ADDPAYMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.AUTO_RELOAD_PAYMENT_WIDGET, LAYOUT_AUTORELOADPAYMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.AUTO_RELOAD_SWITCH_ON_LAYOUT, LAYOUT_AUTORELOADSWITCHONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOMSHEET_HEADER, LAYOUT_BOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOMSHEET_SETUP_AUTORELOAD, LAYOUT_BOTTOMSHEETSETUPAUTORELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.CHOOSE_DEFAULT_PM_PROGRESS_BUTTON, LAYOUT_CHOOSEDEFAULTPMPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_ADD_CREDIT_CARD, LAYOUT_FRAGMENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_ADD_WALLET, LAYOUT_FRAGMENTADDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_AUTO_RELOAD, LAYOUT_FRAGMENTAUTORELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_BARCODE_SCANNER, LAYOUT_FRAGMENTBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_CHOOSE_DEFAULT_PAYMENT, LAYOUT_FRAGMENTCHOOSEDEFAULTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_EDIT_CREDIT_CARD, LAYOUT_FRAGMENTEDITCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_GIFT_CARD, LAYOUT_FRAGMENTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LOAD_CASH_IN_STORE, LAYOUT_FRAGMENTLOADCASHINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LOAD_CASH_OUT_OF_STORE, LAYOUT_FRAGMENTLOADCASHOUTOFSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LOAD_WITH_PAYMENT_METHOD, LAYOUT_FRAGMENTLOADWITHPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LOW_WALLET, LAYOUT_FRAGMENTLOWWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_MANAGE_WALLET, LAYOUT_FRAGMENTMANAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PAYMENT_METHOD_DETAILS, LAYOUT_FRAGMENTPAYMENTMETHODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PAYMENT_METHODS, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PAYMENT_METHODS_WIDGET, LAYOUT_FRAGMENTPAYMENTMETHODSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_RELOAD_AMOUNT, LAYOUT_FRAGMENTRELOADAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.GPAY_WALLET_BOTTOM_SHEET_ITEM, LAYOUT_GPAYWALLETBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.GPAY_WALLET_ITEM, LAYOUT_GPAYWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.GRID_LAYOUT_ITEM, LAYOUT_GRIDLAYOUTITEM);
    // From here the LayoutIds names themselves begin with LAYOUT_, which is why the internal
    // constants read LAYOUT_LAYOUT...; both spellings must be kept exactly as declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_AUTO_RELOAD_ON_OFF, LAYOUT_LAYOUTAUTORELOADONOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_AUTO_RELOAD_PAYMENT_METHOD, LAYOUT_LAYOUTAUTORELOADPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_AUTORELOAD_ERROR, LAYOUT_LAYOUTAUTORELOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_DEFAULT_TOGGLE, LAYOUT_LAYOUTDEFAULTTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_INFO_BANNER, LAYOUT_LAYOUTINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_INSUFICIENT_FUND, LAYOUT_LAYOUTINSUFICIENTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_MANAGE_WALLET_LOAD, LAYOUT_LAYOUTMANAGEWALLETLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_PROMO_LABEL, LAYOUT_LAYOUTPROMOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_RELOAD_AMOUNT, LAYOUT_LAYOUTRELOADAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_WALLET_VALUE, LAYOUT_LAYOUTWALLETVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.MANAGE_WALLET_HEADER_CARD, LAYOUT_MANAGEWALLETHEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.MANAGE_WALLET_LOAD_AMOUNT, LAYOUT_MANAGEWALLETLOADAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_METHOD_BOTTOM_SHEET_ITEM, LAYOUT_PAYMENTMETHODBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_METHOD_ITEM, LAYOUT_PAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_METHOD_LIST, LAYOUT_PAYMENTMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_METHODS_BOTTOM_SHEET_HEADER, LAYOUT_PAYMENTMETHODSBOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_METHODS_HEADER, LAYOUT_PAYMENTMETHODSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_WIDGET, LAYOUT_PAYMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_WIDGET_ADD_PAYMENT_METHOD, LAYOUT_PAYMENTWIDGETADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_WIDGET_ERRORS, LAYOUT_PAYMENTWIDGETERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAYMENT_WIDGET_ITEM, LAYOUT_PAYMENTWIDGETITEM);
    // The last two LayoutIds names differ in underscore placement, SE_PAYMENT versus SEPAYMENT,
    // matching the two different layout file names in the tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.SE_PAYMENT_PROGRESS_INDICATOR, LAYOUT_SEPAYMENTPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.SEPAYMENT_TOOLTIP_LAYOUT, LAYOUT_SEPAYMENTTOOLTIPLAYOUT);
  }

  /**
   * Returns the mappers that sit beside this one, so layouts handled in the androidx base adapters
   * and the core and secommon packages stay resolvable; this class itself never looks anything up
   * in them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of adds below; each call builds a fresh list with fresh mapper
    // instances, so the caller owns the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: translate layoutId to an internal
   * index, require a tag on the view, then let the switch compare that tag with the one string
   * expected for the index and construct the binding. For example, layoutId
   * LayoutIds.FRAGMENT_GIFT_CARD gives index 14; with tag "layout/fragment_gift_card_0" the result
   * is a new PaymentFormScrollBinding, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here because SparseIntArray.get defaults to 0, so the check
    // below skips every branch and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of other
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag at all is treated as a hard error rather than a null result,
        // so the caller cannot mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every index in INTERNAL_LAYOUT_ID_LOOKUP has a case here. An index added to the lookup
      // without a case would fall out of the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Each case has the same shape: one tag literal, one binding class, and an
        // IllegalArgumentException naming the layout if the tag differs. The binding class names
        // do not follow the layout names, so the pairing must be read from each case, not
        // inferred.
        case  LAYOUT_ADDCARDBOTTOMSHEETITEM: {
          // Calling equals on the literal keeps the comparison null-free, and since the tag is an
          // Object, a tag that is not a String simply compares unequal and leads to the exception.
          if ("layout/add_card_bottom_sheet_item_0".equals(tag)) {
            return new AddCardPaymentBindingImpl(bindingComponent, view);
          }
          // The message echoes the received tag through string concatenation, so a non-String tag
          // is shown by its toString result.
          throw new IllegalArgumentException("The tag for add_card_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPAYMENTSITEM: {
          if ("layout/add_payments_item_0".equals(tag)) {
            return new PaymentMethodsAddCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_payments_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTORELOADPAYMENTWIDGET: {
          if ("layout/auto_reload_payment_widget_0".equals(tag)) {
            return new PaymentTransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auto_reload_payment_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTORELOADSWITCHONLAYOUT: {
          if ("layout/auto_reload_switch_on_layout_0".equals(tag)) {
            return new CardContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auto_reload_switch_on_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEADER: {
          if ("layout/bottomsheet_header_0".equals(tag)) {
            return new ShapeImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETUPAUTORELOAD: {
          if ("layout/bottomsheet_setup_autoreload_0".equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_setup_autoreload is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEDEFAULTPMPROGRESSBUTTON: {
          if ("layout/choose_default_pm_progress_button_0".equals(tag)) {
            return new ProgressButtonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_default_pm_progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCREDITCARD: {
          if ("layout/fragment_add_credit_card_0".equals(tag)) {
            return new CardFormFullBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDWALLET: {
          if ("layout/fragment_add_wallet_0".equals(tag)) {
            return new PaymentCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_wallet is invalid. Received: " + tag);
        }
        // A case where the binding class name follows the layout name; the trailing _0 in every
        // tag is part of the literal and must match exactly.
        case  LAYOUT_FRAGMENTAUTORELOAD: {
          if ("layout/fragment_auto_reload_0".equals(tag)) {
            return new FragmentAutoReloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODESCANNER: {
          if ("layout/fragment_barcode_scanner_0".equals(tag)) {
            return new ScannerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDEFAULTPAYMENT: {
          if ("layout/fragment_choose_default_payment_0".equals(tag)) {
            return new LoadingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_default_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCREDITCARD: {
          if ("layout/fragment_edit_credit_card_0".equals(tag)) {
            return new PaymentDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_credit_card is invalid. Received: " + tag);
        }
        // Index 14: the gift card layout is bound with PaymentFormScrollBinding, the class name
        // and layout name being unrelated as in most cases here.
        case  LAYOUT_FRAGMENTGIFTCARD: {
          if ("layout/fragment_gift_card_0".equals(tag)) {
            return new PaymentFormScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADCASHINSTORE: {
          if ("layout/fragment_load_cash_in_store_0".equals(tag)) {
            return new BarcodeFeedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_cash_in_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADCASHOUTOFSTORE: {
          if ("layout/fragment_load_cash_out_of_store_0".equals(tag)) {
            return new ProgressButtonLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_cash_out_of_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADWITHPAYMENTMETHOD: {
          if ("layout/fragment_load_with_payment_method_0".equals(tag)) {
            return new WalletLoadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_with_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOWWALLET: {
          if ("layout/fragment_low_wallet_0".equals(tag)) {
            return new WalletSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_low_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEWALLET: {
          if ("layout/fragment_manage_wallet_0".equals(tag)) {
            return new AutoReloadWalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODDETAILS: {
          if ("layout/fragment_payment_method_details_0".equals(tag)) {
            return new PaymentMethodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
          if ("layout/fragment_payment_methods_0".equals(tag)) {
            return new FragmentPaymentMethodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODSWIDGET: {
          if ("layout/fragment_payment_methods_widget_0".equals(tag)) {
            return new PaymentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELOADAMOUNT: {
          if ("layout/fragment_reload_amount_0".equals(tag)) {
            return new ProgressSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reload_amount is invalid. Received: " + tag);
        }
        // Layout names in this and the next case start with gpay while the binding classes are
        // PaypalMethodBinding2 and ShapedCardBindingImpl; the mapping is by tag only.
        case  LAYOUT_GPAYWALLETBOTTOMSHEETITEM: {
          if ("layout/gpay_wallet_bottom_sheet_item_0".equals(tag)) {
            return new PaypalMethodBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gpay_wallet_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GPAYWALLETITEM: {
          if ("layout/gpay_wallet_item_0".equals(tag)) {
            return new ShapedCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gpay_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDLAYOUTITEM: {
          if ("layout/grid_layout_item_0".equals(tag)) {
            return new RadioItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grid_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTORELOADONOFF: {
          if ("layout/layout_auto_reload_on_off_0".equals(tag)) {
            return new SummaryContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_auto_reload_on_off is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTORELOADPAYMENTMETHOD: {
          if ("layout/layout_auto_reload_payment_method_0".equals(tag)) {
            return new TransactionRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_auto_reload_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTORELOADERROR: {
          if ("layout/layout_autoreload_error_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_autoreload_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTTOGGLE: {
          if ("layout/layout_default_toggle_0".equals(tag)) {
            return new TooltipToggleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOBANNER: {
          if ("layout/layout_info_banner_0".equals(tag)) {
            return new LayoutInfoBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSUFICIENTFUND: {
          if ("layout/layout_insuficient_fund_0".equals(tag)) {
            return new CheckedRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_insuficient_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGEWALLETLOAD: {
          if ("layout/layout_manage_wallet_load_0".equals(tag)) {
            return new ToggleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_manage_wallet_load is invalid. Received: " + tag);
        }
        // The only case with two tag literals. The tag records the resource folder the file was
        // inflated from, so the same layout name can resolve to different binding classes.
        case  LAYOUT_LAYOUTPROMOLABEL: {
          // Tried first: a tag from the layout-sw250dp folder yields PlainLabelBinding. For
          // example, tag "layout-sw250dp/layout_promo_label_0" returns PlainLabelBinding, and
          // "layout/layout_promo_label_0" falls to the next check.
          if ("layout-sw250dp/layout_promo_label_0".equals(tag)) {
            return new PlainLabelBinding(bindingComponent, view);
          }
          // The default layout folder yields SimpleLabelBinding; both tag strings also appear in
          // InnerLayoutIdLookup mapped to the same LayoutIds value.
          if ("layout/layout_promo_label_0".equals(tag)) {
            return new SimpleLabelBinding(bindingComponent, view);
          }
          // Reached only if neither folder's tag matched, for example a tag ending in _1 instead
          // of _0.
          throw new IllegalArgumentException("The tag for layout_promo_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRELOADAMOUNT: {
          if ("layout/layout_reload_amount_0".equals(tag)) {
            return new PaymentOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reload_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETVALUE: {
          if ("layout/layout_wallet_value_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_value is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEWALLETHEADERCARD: {
          if ("layout/manage_wallet_header_card_0".equals(tag)) {
            return new CardOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for manage_wallet_header_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEWALLETLOADAMOUNT: {
          if ("layout/manage_wallet_load_amount_0".equals(tag)) {
            return new MethodListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for manage_wallet_load_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODBOTTOMSHEETITEM: {
          if ("layout/payment_method_bottom_sheet_item_0".equals(tag)) {
            return new ToggleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODITEM: {
          if ("layout/payment_method_item_0".equals(tag)) {
            return new PaypalPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODLIST: {
          if ("layout/payment_method_list_0".equals(tag)) {
            return new ScrollableBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODSBOTTOMSHEETHEADER: {
          if ("layout/payment_methods_bottom_sheet_header_0".equals(tag)) {
            return new InfoBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods_bottom_sheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODSHEADER: {
          if ("layout/payment_methods_header_0".equals(tag)) {
            return new SimpleContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWIDGET: {
          if ("layout/payment_widget_0".equals(tag)) {
            return new PaymentWidgetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWIDGETADDPAYMENTMETHOD: {
          if ("layout/payment_widget_add_payment_method_0".equals(tag)) {
            return new StatusRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_widget_add_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWIDGETERRORS: {
          if ("layout/payment_widget_errors_0".equals(tag)) {
            return new LabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_widget_errors is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWIDGETITEM: {
          if ("layout/payment_widget_item_0".equals(tag)) {
            return new PaymentMethodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_widget_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEPAYMENTPROGRESSINDICATOR: {
          if ("layout/se_payment_progress_indicator_0".equals(tag)) {
            return new ProgressIndicatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for se_payment_progress_indicator is invalid. Received: " + tag);
        }
        // Index 49, the last case; the message below names the layout by its file name, not by the
        // LayoutIds field.
        case  LAYOUT_SEPAYMENTTOOLTIPLAYOUT: {
          if ("layout/sepayment_tooltip_layout_0".equals(tag)) {
            return new SepaymentTooltipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sepayment_tooltip_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, and for any index without a
    // matching case.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a full tag string, folder prefix included,
   * into the LayoutIds value it belongs to. Both "layout/layout_promo_label_0" and
   * "layout-sw250dp/layout_promo_label_0" give LayoutIds.LAYOUT_PROMO_LABEL.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same "not mine" value used for unknown tags, so callers
    // only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, including a tag with the folder prefix dropped,
    // such as "add_card_bottom_sheet_item_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric binding-variable id in InnerBrLookup. Ids 0 through
   * 60 give a name, for example 24 gives "isLoading"; any other id gives null, which is returned
   * unchanged because SparseArray.get defaults to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-view form of getDataBinder. A null or empty array returns null; for a known layout, a
   * first view without a tag throws RuntimeException. Every path that does not throw returns null,
   * so no binding is ever constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Table from binding-variable ids to their names, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Holds exactly 61 entries, ids 0 through 60 with no gaps, so the initial capacity matches the
     * contents.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is reserved for "_all"; the named variables follow from 1 in alphabetical order, so
      // their ids depend on their position in that order.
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

  /**
   * Table from full tag strings to LayoutIds values, read only by getLayoutId. Its keys are the
   * same literals that getDataBinder compares against, so a tag changed in one place must be
   * changed in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 50 entries, one more than INTERNAL_LAYOUT_ID_LOOKUP, because the promo label layout has two
     * tags; the 50 is only an initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys include the resource folder and the _0 suffix; values are LayoutIds fields, not the
      // internal indices used in getDataBinder.
      sKeys.put("layout/add_card_bottom_sheet_item_0", LayoutIds.ADD_CARD_BOTTOM_SHEET_ITEM);
      sKeys.put("layout/add_payments_item_0", LayoutIds.ADD_PAYMENTS_ITEM);
      sKeys.put("layout/auto_reload_payment_widget_0", LayoutIds.AUTO_RELOAD_PAYMENT_WIDGET);
      sKeys.put("layout/auto_reload_switch_on_layout_0", LayoutIds.AUTO_RELOAD_SWITCH_ON_LAYOUT);
      sKeys.put("layout/bottomsheet_header_0", LayoutIds.BOTTOMSHEET_HEADER);
      sKeys.put("layout/bottomsheet_setup_autoreload_0", LayoutIds.BOTTOMSHEET_SETUP_AUTORELOAD);
      sKeys.put("layout/choose_default_pm_progress_button_0", LayoutIds.CHOOSE_DEFAULT_PM_PROGRESS_BUTTON);
      sKeys.put("layout/fragment_add_credit_card_0", LayoutIds.FRAGMENT_ADD_CREDIT_CARD);
      sKeys.put("layout/fragment_add_wallet_0", LayoutIds.FRAGMENT_ADD_WALLET);
      sKeys.put("layout/fragment_auto_reload_0", LayoutIds.FRAGMENT_AUTO_RELOAD);
      sKeys.put("layout/fragment_barcode_scanner_0", LayoutIds.FRAGMENT_BARCODE_SCANNER);
      sKeys.put("layout/fragment_choose_default_payment_0", LayoutIds.FRAGMENT_CHOOSE_DEFAULT_PAYMENT);
      sKeys.put("layout/fragment_edit_credit_card_0", LayoutIds.FRAGMENT_EDIT_CREDIT_CARD);
      sKeys.put("layout/fragment_gift_card_0", LayoutIds.FRAGMENT_GIFT_CARD);
      sKeys.put("layout/fragment_load_cash_in_store_0", LayoutIds.FRAGMENT_LOAD_CASH_IN_STORE);
      sKeys.put("layout/fragment_load_cash_out_of_store_0", LayoutIds.FRAGMENT_LOAD_CASH_OUT_OF_STORE);
      sKeys.put("layout/fragment_load_with_payment_method_0", LayoutIds.FRAGMENT_LOAD_WITH_PAYMENT_METHOD);
      sKeys.put("layout/fragment_low_wallet_0", LayoutIds.FRAGMENT_LOW_WALLET);
      sKeys.put("layout/fragment_manage_wallet_0", LayoutIds.FRAGMENT_MANAGE_WALLET);
      sKeys.put("layout/fragment_payment_method_details_0", LayoutIds.FRAGMENT_PAYMENT_METHOD_DETAILS);
      sKeys.put("layout/fragment_payment_methods_0", LayoutIds.FRAGMENT_PAYMENT_METHODS);
      sKeys.put("layout/fragment_payment_methods_widget_0", LayoutIds.FRAGMENT_PAYMENT_METHODS_WIDGET);
      sKeys.put("layout/fragment_reload_amount_0", LayoutIds.FRAGMENT_RELOAD_AMOUNT);
      sKeys.put("layout/gpay_wallet_bottom_sheet_item_0", LayoutIds.GPAY_WALLET_BOTTOM_SHEET_ITEM);
      sKeys.put("layout/gpay_wallet_item_0", LayoutIds.GPAY_WALLET_ITEM);
      sKeys.put("layout/grid_layout_item_0", LayoutIds.GRID_LAYOUT_ITEM);
      sKeys.put("layout/layout_auto_reload_on_off_0", LayoutIds.LAYOUT_AUTO_RELOAD_ON_OFF);
      sKeys.put("layout/layout_auto_reload_payment_method_0", LayoutIds.LAYOUT_AUTO_RELOAD_PAYMENT_METHOD);
      sKeys.put("layout/layout_autoreload_error_0", LayoutIds.LAYOUT_AUTORELOAD_ERROR);
      sKeys.put("layout/layout_default_toggle_0", LayoutIds.LAYOUT_DEFAULT_TOGGLE);
      sKeys.put("layout/layout_info_banner_0", LayoutIds.LAYOUT_INFO_BANNER);
      sKeys.put("layout/layout_insuficient_fund_0", LayoutIds.LAYOUT_INSUFICIENT_FUND);
      sKeys.put("layout/layout_manage_wallet_load_0", LayoutIds.LAYOUT_MANAGE_WALLET_LOAD);
      // Both promo label tags map to the same LayoutIds value. A HashMap allows duplicate values,
      // so neither put overwrites the other, as the keys differ.
      sKeys.put("layout-sw250dp/layout_promo_label_0", LayoutIds.LAYOUT_PROMO_LABEL);
      sKeys.put("layout/layout_promo_label_0", LayoutIds.LAYOUT_PROMO_LABEL);
      sKeys.put("layout/layout_reload_amount_0", LayoutIds.LAYOUT_RELOAD_AMOUNT);
      sKeys.put("layout/layout_wallet_value_0", LayoutIds.LAYOUT_WALLET_VALUE);
      sKeys.put("layout/manage_wallet_header_card_0", LayoutIds.MANAGE_WALLET_HEADER_CARD);
      sKeys.put("layout/manage_wallet_load_amount_0", LayoutIds.MANAGE_WALLET_LOAD_AMOUNT);
      sKeys.put("layout/payment_method_bottom_sheet_item_0", LayoutIds.PAYMENT_METHOD_BOTTOM_SHEET_ITEM);
      sKeys.put("layout/payment_method_item_0", LayoutIds.PAYMENT_METHOD_ITEM);
      sKeys.put("layout/payment_method_list_0", LayoutIds.PAYMENT_METHOD_LIST);
      sKeys.put("layout/payment_methods_bottom_sheet_header_0", LayoutIds.PAYMENT_METHODS_BOTTOM_SHEET_HEADER);
      sKeys.put("layout/payment_methods_header_0", LayoutIds.PAYMENT_METHODS_HEADER);
      sKeys.put("layout/payment_widget_0", LayoutIds.PAYMENT_WIDGET);
      sKeys.put("layout/payment_widget_add_payment_method_0", LayoutIds.PAYMENT_WIDGET_ADD_PAYMENT_METHOD);
      sKeys.put("layout/payment_widget_errors_0", LayoutIds.PAYMENT_WIDGET_ERRORS);
      sKeys.put("layout/payment_widget_item_0", LayoutIds.PAYMENT_WIDGET_ITEM);
      sKeys.put("layout/se_payment_progress_indicator_0", LayoutIds.SE_PAYMENT_PROGRESS_INDICATOR);
      // Last entry; its key must match the literal in the final switch case of getDataBinder for
      // the round trip from tag to layout id and back to succeed.
      sKeys.put("layout/sepayment_tooltip_layout_0", LayoutIds.SEPAYMENT_TOOLTIP_LAYOUT);
    }
  }
}
