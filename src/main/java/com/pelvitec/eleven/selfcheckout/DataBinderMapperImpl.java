/*
 * Resolves data-binding requests for this module's layouts. getDataBinder turns an R.layout id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to
 * equal that layout's "layout/<name>_0" string before building the matching binding class.
 * getLayoutId runs the other way, from such a tag back to the R.layout id, and convertBrIdToString
 * turns a binding-variable id into its name. The two nested holder classes keep those tables, and
 * collectDependencies names the base adapters' mapper as the one other mapper this one relies on.
 */
package com.pelvitec.eleven.selfcheckout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.main.checkout.databinding.FaqScreenBindingImpl;
import app.shared.mobile.checkout.databinding.ServiceDownInfoBindingImpl;
import app.shared.mobile.checkout.databinding.ShoppingCartBindingImpl;
import checkout.sdk.app.core.databinding.ChangeCountryBindingImpl;
import checkout.sdk.app.core.databinding.CombineAccountSuccessBindingImpl;
import checkout.sdk.app.core.databinding.IntroductionBindingImpl;
import com.retail.checkout.sdk.databinding.OnboardingPaymentAddedScreenBindingImpl;

import com.ralsator.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the self-checkout screens' layouts: an R.layout id to a local constant, the view's tag
 * checked against the layout, then the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are switch keys used only inside this class. Each must be distinct and above
   * 0, because getDataBinder reads 0 as "layout not handled here". Adding a layout takes four
   * matching edits: a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an
   * InnerLayoutIdLookup entry.
   */
  public static final int LAYOUT_FAQSCREEN = 1;
  public static final int LAYOUT_SERVICEDOWNINFOLAYOUT = 2;
  public static final int LAYOUT_ACTIVITYCHANGECOUNTRY = 3;
  public static final int LAYOUT_COMBINEACCOUNTSUCCESS = 4;
  public static final int LAYOUT_ACTIVITYGENERICMCO = 5;
  public static final int LAYOUT_ONBOARDINGPAYMENTADDEDSCREEN = 6;
  public static final int LAYOUT_ACTIVITYBASEVIDEOPLAYER = 7;
  public static final int LAYOUT_MSPORDERCONFIRMATIONSCREEN = 8;
  public static final int LAYOUT_FRAGMENTORDERHISTORY = 9;
  public static final int LAYOUT_FRAGMENTORDERDETAILS = 10;
  public static final int LAYOUT_SHOWANDGORECEIPTSCREEN = 11;
  public static final int LAYOUT_MSPSHOWANDGOALERTDIALOG = 12;
  public static final int LAYOUT_MSPSHOWANDGOREMEMBERALERTDIALOG = 13;
  public static final int LAYOUT_ACTIVITYWALLET = 14;
  public static final int LAYOUT_MSPRECEIPTSCREEN = 15;
  public static final int LAYOUT_MSPCONFIRMATIONSTATIONALERTDIALOG = 16;
  public static final int LAYOUT_MSPCONFIRMATIONSTATIONREMEMBERALERTDIALOG = 17;
  /**
   * Like the others, this value is only compared in the switch, so any distinct positive value
   * routes the same way.
   */
  public static final int LAYOUT_ACTIVITYCHECKOUT = 2400;

  /**
   * The capacity of 4 is only a starting size; the array grows as the static block puts its 18
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_screen, LAYOUT_FAQSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_down_info_layout, LAYOUT_SERVICEDOWNINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_country, LAYOUT_ACTIVITYCHANGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combine_account_success, LAYOUT_COMBINEACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_mco, LAYOUT_ACTIVITYGENERICMCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_payment_added_screen, LAYOUT_ONBOARDINGPAYMENTADDEDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_video_player, LAYOUT_ACTIVITYBASEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msp_order_confirmation_screen, LAYOUT_MSPORDERCONFIRMATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_and_go_receipt_screen, LAYOUT_SHOWANDGORECEIPTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msp_show_and_go_alert_dialog, LAYOUT_MSPSHOWANDGOALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msp_show_and_go_remember_alert_dialog, LAYOUT_MSPSHOWANDGOREMEMBERALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msp_receipt_screen, LAYOUT_MSPRECEIPTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msp_confirmation_station_alert_dialog, LAYOUT_MSPCONFIRMATIONSTATIONALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msp_confirmation_station_remember_alert_dialog, LAYOUT_MSPCONFIRMATIONSTATIONREMEMBERALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout id not listed above
    // skips the whole block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views of a listed layout reach this point. The tag is what ties the view to a layout
      // variant, so an untagged view is rejected before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. For example, R.layout.faq_screen maps to 1, and a tag of
      // "layout/faq_screen_0" then yields a FaqScreenBindingImpl. Any other tag throws
      // IllegalArgumentException with the layout name and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FAQSCREEN: {
          if ("layout/faq_screen_0".equals(tag)) {
            return new FaqScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDOWNINFOLAYOUT: {
          if ("layout/service_down_info_layout_0".equals(tag)) {
            return new ServiceDownInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_down_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOUNTRY: {
          if ("layout/activity_change_country_0".equals(tag)) {
            return new ChangeCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_country is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBINEACCOUNTSUCCESS: {
          if ("layout/combine_account_success_0".equals(tag)) {
            return new CombineAccountSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combine_account_success is invalid. Received: " + tag);
        }
        // Binding class names need not follow the layout name. This case is what pairs
        // activity_generic_mco with ShoppingCartBindingImpl, just as activity_base_video_player is
        // paired with IntroductionBindingImpl below.
        case  LAYOUT_ACTIVITYGENERICMCO: {
          if ("layout/activity_generic_mco_0".equals(tag)) {
            return new ShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_mco is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPAYMENTADDEDSCREEN: {
          if ("layout/onboarding_payment_added_screen_0".equals(tag)) {
            return new OnboardingPaymentAddedScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_payment_added_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEVIDEOPLAYER: {
          if ("layout/activity_base_video_player_0".equals(tag)) {
            return new IntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_video_player is invalid. Received: " + tag);
        }
        // From here on the binding classes are written fully qualified, from this module's own
        // package and from other packages; the construction pattern is unchanged.
        case  LAYOUT_MSPORDERCONFIRMATIONSCREEN: {
          if ("layout/msp_order_confirmation_screen_0".equals(tag)) {
            return new com.pelvitec.eleven.selfcheckout.databinding.MspOrderConfirmationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_order_confirmation_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new app.shared.main.checkout.databinding.FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new com.pelvitec.eleven.selfcheckout.databinding.OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWANDGORECEIPTSCREEN: {
          if ("layout/show_and_go_receipt_screen_0".equals(tag)) {
            return new app.shared.main.checkout.databinding.ShowAndGoReceiptScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_and_go_receipt_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MSPSHOWANDGOALERTDIALOG: {
          if ("layout/msp_show_and_go_alert_dialog_0".equals(tag)) {
            return new app.shared.main.checkout.databinding.MspShowAndGoAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_show_and_go_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MSPSHOWANDGOREMEMBERALERTDIALOG: {
          if ("layout/msp_show_and_go_remember_alert_dialog_0".equals(tag)) {
            return new app.shared.main.checkout.databinding.MspShowAndGoRememberAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_show_and_go_remember_alert_dialog is invalid. Received: " + tag);
        }
        // Case order has no effect on the result. The switch jumps straight to the matching
        // constant, so this case sitting ahead of the wallet one changes nothing.
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new core.platform.modules.checkout.databinding.CheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new lib.mobile.shared.payments.databinding.WalletActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_MSPRECEIPTSCREEN: {
          if ("layout/msp_receipt_screen_0".equals(tag)) {
            return new sdk.mobile.modules.selfcheckout.databinding.ReceiptScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_receipt_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MSPCONFIRMATIONSTATIONALERTDIALOG: {
          if ("layout/msp_confirmation_station_alert_dialog_0".equals(tag)) {
            return new sdk.mobile.modules.selfcheckout.databinding.ConfirmationStationAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_confirmation_station_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MSPCONFIRMATIONSTATIONREMEMBERALERTDIALOG: {
          if ("layout/msp_confirmation_station_remember_alert_dialog_0".equals(tag)) {
            return new sdk.mobile.modules.selfcheckout.databinding.RememberAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_confirmation_station_remember_alert_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layouts this mapper does not list.
    return null;
  }

  /**
   * None of this module's layouts is bound through the multi-view form; every call to it gets
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag. Callers therefore see 0 as "no
    // layout" in both cases.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null. It is turned into 0 here
    // rather than unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not put below. For example, 4 gives "isCanada", while 8
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds just the base adapters' mapper, so its capacity is set to one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its static block runs only the first time convertBrIdToString touches
   * sKeys. The names must stay in step with the BR constants: 0 to 7 in the same order. The
   * capacity of 5 grows to hold all eight.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "toolbarConfig");
      sKeys.put(3, "handler");
      sKeys.put(4, "isCanada");
      sKeys.put(5, "toolbarModel");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "cardViewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key is exactly the tag string a switch
   * case compares, and each value is that layout's R.layout id. The table is filled only on the
   * first getLayoutId call that reaches it.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
    static {
      sKeys.put("layout/faq_screen_0", R.layout.faq_screen);
      sKeys.put("layout/service_down_info_layout_0", R.layout.service_down_info_layout);
      sKeys.put("layout/activity_change_country_0", R.layout.activity_change_country);
      sKeys.put("layout/combine_account_success_0", R.layout.combine_account_success);
      sKeys.put("layout/activity_generic_mco_0", R.layout.activity_generic_mco);
      sKeys.put("layout/onboarding_payment_added_screen_0", R.layout.onboarding_payment_added_screen);
      sKeys.put("layout/activity_base_video_player_0", R.layout.activity_base_video_player);
      sKeys.put("layout/msp_order_confirmation_screen_0", R.layout.msp_order_confirmation_screen);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/show_and_go_receipt_screen_0", R.layout.show_and_go_receipt_screen);
      sKeys.put("layout/msp_show_and_go_alert_dialog_0", R.layout.msp_show_and_go_alert_dialog);
      sKeys.put("layout/msp_show_and_go_remember_alert_dialog_0", R.layout.msp_show_and_go_remember_alert_dialog);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/msp_receipt_screen_0", R.layout.msp_receipt_screen);
      sKeys.put("layout/msp_confirmation_station_alert_dialog_0", R.layout.msp_confirmation_station_alert_dialog);
      sKeys.put("layout/msp_confirmation_station_remember_alert_dialog_0", R.layout.msp_confirmation_station_remember_alert_dialog);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
    }
  }
}
