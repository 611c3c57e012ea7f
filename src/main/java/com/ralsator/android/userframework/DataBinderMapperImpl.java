/*
 * Turns an inflated view into its generated data-binding object by first mapping a layout resource
 * id to a small internal id through a sparse lookup table. It then checks the root view's tag
 * string against the one expected for that layout before building the binding. getLayoutId runs
 * the other way, from a tag string through InnerLayoutIdLookup back to a resource id, and
 * convertBrIdToString maps binding property ids to their names through InnerBrLookup. All three
 * tables are static and filled once when their class is initialised. collectDependencies supplies
 * the mappers that handle everything these tables do not contain.
 */
package com.ralsator.android.userframework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.BarcodeHubFragmentBinding;
import binding.CarwashTransactionDetailsBinding;
import app.binding2.SpannableTextBindingImpl;
import app.binding2.RecyclerButtonBindingImpl;
import app.binding2.ButtonBarBindingImpl;
import app.binding2.FragmentAuthenticationProfilingBindingImpl;
import app.binding2.AuthenticationCountryBinding2;
import app.binding2.CountryUpdateFormBinding;
import app.binding2.RegistrationFormContentBinding;
import app.binding2.ProgressFormBindingImpl;
import binding.EmailOtpVerificationBinding;
import app.binding2.InputFormBindingImpl;
import app.binding2.EmailUpdateBindingImpl;
import app.binding2.PhoneNumberBinding2;
import app.binding2.CardFormBinding;
import app.binding2.MergeAccountsLookupBindingImpl;
import app.binding2.ComposeViewBindingImpl;
import app.binding2.NameUpdateBindingImpl;
import app.binding2.PhoneNumberUpdateBinding2;
import app.binding2.PhoneOtpVerificationBinding2;
import app.binding2.UserProfileWalletBinding;
import app.binding2.PagerDotsBinding;
import app.binding2.LottieOverlayBindingImpl;
import app.binding2.TabbedPagerBindingImpl;
import app.binding2.TransactionDetailsBindingImpl;
import app.binding2.TransactionHistoryDetailsBindingImpl;
import app.binding2.ThreeLabelBinding;
import binding.TransactionReceiptRowBinding;
import app.binding2.ReceiptItemBindingImpl;
import app.binding2.MobileCheckoutTransactionDetailsScreenBindingImpl;
import app.binding2.TransactionDetailBinding;
import app.binding2.ItemHeaderBinding;
import app.binding2.LottieProgressBinding;
import app.binding2.ScrollIncludeBinding;
import app.binding2.TransactionHistoryBindingImpl;
import app.binding2.RecyclerListBindingImpl;
import app.binding2.FilterItemBindingImpl;
import app.binding2.TransactionItemBindingImpl;
import com.ralsator.android.databinding.TransactionHistoryItemBindingImpl;
import app.binding2.MessageBinding;
import binding.WalletTransactionDetailsBinding;

/**
 * Maps this module's forty-one layouts to their binding classes. It also maps root-view tags back to
 * layout ids and property ids to names. Layouts and ids of other modules are left to the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 42 and must stay positive and distinct. Zero is the "not found"
   * value of INTERNAL_LAYOUT_ID_LOOKUP, and each value picks exactly one case in the switch of
   * getDataBinder.
   */
  private static final int LAYOUT_BARCODEHUBFRAGMENT = 1;

  private static final int LAYOUT_CARWASHTRANSACTIONDETAILSSCREEN = 2;

  private static final int LAYOUT_FLASHTRANSACTIONHISTORYITEMLAYOUT = 3;

  private static final int LAYOUT_FLASHTRANSACTIONHISTORYLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTNOTFOUND = 5;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONPROFILING = 6;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 7;

  private static final int LAYOUT_FRAGMENTCOUNTRYUPDATE = 8;

  private static final int LAYOUT_FRAGMENTEMAIL = 9;

  private static final int LAYOUT_FRAGMENTEMAILLOGIN = 10;

  private static final int LAYOUT_FRAGMENTEMAILOTPVERIFICATION = 11;

  private static final int LAYOUT_FRAGMENTEMAILPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTEMAILUPDATE = 13;

  private static final int LAYOUT_FRAGMENTLOGINMOBILENUMBER = 14;

  private static final int LAYOUT_FRAGMENTLOGINOTP = 15;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTSLOOKUP = 16;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTSSELECTION = 17;

  private static final int LAYOUT_FRAGMENTNAMEUPDATE = 18;

  private static final int LAYOUT_FRAGMENTPHONENUMBERUPDATE = 19;

  private static final int LAYOUT_FRAGMENTPHONEOTPVERIFICATION = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_FRAGMENTQUICKLINK = 22;

  private static final int LAYOUT_FRAGMENTSPLASH = 23;

  private static final int LAYOUT_FRAGMENTWELCOME = 24;

  private static final int LAYOUT_FUELPURCHASETRANSACTIONDETAILSSCREEN = 25;

  private static final int LAYOUT_INSTOREPURCHASEDETAILSSCREEN = 26;

  private static final int LAYOUT_LAYOUTTRANSACTIONDATAVIEW = 27;

  private static final int LAYOUT_LAYOUTTRANSACTIONRECEIPTROW = 28;

  private static final int LAYOUT_LAYOUTTRANSACTIONRECEIPTVIEW = 29;

  private static final int LAYOUT_MOBILECHECKOUTTRANSACTIONDETAILSSCREEN = 30;

  private static final int LAYOUT_POINTSTRANSACTIONDETAILSSCREEN = 31;

  private static final int LAYOUT_PROFILECUSTOMVIEW = 32;

  private static final int LAYOUT_SHARELOCATIONLAYOUT = 33;

  private static final int LAYOUT_SHIMERLOADSTATE = 34;

  private static final int LAYOUT_TRANSACTIONHISTORY = 35;

  private static final int LAYOUT_TRANSACTIONHISTORYFILTERS = 36;

  private static final int LAYOUT_TRANSACTIONHISTORYFITLERITEM = 37;

  private static final int LAYOUT_TRANSACTIONHISTORYITEM = 38;

  private static final int LAYOUT_TRANSACTIONHISTORYSEPARATORVIEWITEM = 39;

  private static final int LAYOUT_WALLETTRANSACTIONDETAILSSCREEN = 40;

  private static final int LAYOUT_TRANSACTIONITEM = 41;

  /**
   * Highest internal id in use. A new layout needs the next free positive number, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a matching case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. Missing any of these makes the layout unknown on one path but known on
   * another.
   */
  private static final int LAYOUT_FILTERITEM = 42;

  /**
   * The capacity of 42 matches the forty-two entries put below. SparseIntArray keeps its keys sorted
   * and does a binary search on get, so the order of the puts does not matter.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once, when the class is initialised and before any getDataBinder call can read the
    // table. Keys are layout resource ids and values are the internal ids above. If two resource
    // ids were equal, the later put would replace the earlier one and one layout would route to
    // the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.barcode_hub_fragment, LAYOUT_BARCODEHUBFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.carwash_transaction_details_screen, LAYOUT_CARWASHTRANSACTIONDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.flash_transaction_history_item_layout, LAYOUT_FLASHTRANSACTIONHISTORYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.flash_transaction_history_layout, LAYOUT_FLASHTRANSACTIONHISTORYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_account_not_found, LAYOUT_FRAGMENTACCOUNTNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_authentication_profiling, LAYOUT_FRAGMENTAUTHENTICATIONPROFILING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_country_update, LAYOUT_FRAGMENTCOUNTRYUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_email, LAYOUT_FRAGMENTEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_email_login, LAYOUT_FRAGMENTEMAILLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_email_otp_verification, LAYOUT_FRAGMENTEMAILOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_email_password, LAYOUT_FRAGMENTEMAILPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_email_update, LAYOUT_FRAGMENTEMAILUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_login_mobile_number, LAYOUT_FRAGMENTLOGINMOBILENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_login_otp, LAYOUT_FRAGMENTLOGINOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_merge_accounts_lookup, LAYOUT_FRAGMENTMERGEACCOUNTSLOOKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_merge_accounts_selection, LAYOUT_FRAGMENTMERGEACCOUNTSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_name_update, LAYOUT_FRAGMENTNAMEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_phone_number_update, LAYOUT_FRAGMENTPHONENUMBERUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_phone_otp_verification, LAYOUT_FRAGMENTPHONEOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_quick_link, LAYOUT_FRAGMENTQUICKLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.fuel_purchase_transaction_details_screen, LAYOUT_FUELPURCHASETRANSACTIONDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.instore_purchase_details_screen, LAYOUT_INSTOREPURCHASEDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.layout_transaction_data_view, LAYOUT_LAYOUTTRANSACTIONDATAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.layout_transaction_receipt_row, LAYOUT_LAYOUTTRANSACTIONRECEIPTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.layout_transaction_receipt_view, LAYOUT_LAYOUTTRANSACTIONRECEIPTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.mobile_checkout_transaction_details_screen, LAYOUT_MOBILECHECKOUTTRANSACTIONDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.points_transaction_details_screen, LAYOUT_POINTSTRANSACTIONDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.profile_custom_view, LAYOUT_PROFILECUSTOMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.share_location_layout, LAYOUT_SHARELOCATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.shimer_load_state, LAYOUT_SHIMERLOADSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.transaction_history, LAYOUT_TRANSACTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.transaction_history_filters, LAYOUT_TRANSACTIONHISTORYFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.transaction_history_fitler_item, LAYOUT_TRANSACTIONHISTORYFITLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.transaction_history_item, LAYOUT_TRANSACTIONHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.transaction_history_separator_view_item, LAYOUT_TRANSACTIONHISTORYSEPARATORVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.wallet_transaction_details_screen, LAYOUT_WALLETTRANSACTIONDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.TRANSACTION_ITEM, LAYOUT_TRANSACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.LayoutIds.filter_item, LAYOUT_FILTERITEM);
  }

  /**
   * For a layout of this module, this returns a new binding or throws; for any other layout id it
   * returns null. The null leaves the id free for the mappers from collectDependencies. The
   * binding class is chosen by the internal id, and the root view's tag only confirms that the
   * view really came from that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so an unknown layout id yields 0 here rather
    // than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Relies on every internal id being positive; a layout of another module reads as 0, skips the
    // whole block and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views from other modules
      // are never inspected, so they cannot trigger the missing-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root view of a known layout is treated as a hard error, not as "not mine".
        // Returning null here would let another mapper try a view that this mapper already claims.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through to the next. Every
      // internal id from 1 to 42 has its own case, so a positive lookup result never leaves the
      // switch unhandled.
      switch(localizedLayoutId) {
        case  LAYOUT_BARCODEHUBFRAGMENT: {
          // The literal comes first in equals, so a tag that is not a String, such as an Integer,
          // simply compares false and leads to the IllegalArgumentException below instead of a
          // ClassCastException.
          if("layout/barcode_hub_fragment_0".equals(tag)) {
            return new BarcodeHubFragmentBinding(component, view);
          }
          // The message names the expected layout and includes the actual tag through string
          // concatenation, so a wrong tag such as a reused view's tag shows up directly in the
          // stack trace.
          throw new IllegalArgumentException("The tag for barcode_hub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARWASHTRANSACTIONDETAILSSCREEN: {
          if("layout/carwash_transaction_details_screen_0".equals(tag)) {
            return new CarwashTransactionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_transaction_details_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FLASHTRANSACTIONHISTORYITEMLAYOUT: {
          if("layout/flash_transaction_history_item_layout_0".equals(tag)) {
            // The class returned here does not share the layout's name. Callers that cast the
            // result must cast to SpannableTextBindingImpl, not to a class named after
            // flash_transaction_history_item_layout.
            return new SpannableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flash_transaction_history_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLASHTRANSACTIONHISTORYLAYOUT: {
          if("layout/flash_transaction_history_layout_0".equals(tag)) {
            return new RecyclerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flash_transaction_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTNOTFOUND: {
          if("layout/fragment_account_not_found_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONPROFILING: {
          if("layout/fragment_authentication_profiling_0".equals(tag)) {
            return new FragmentAuthenticationProfilingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_profiling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if("layout/fragment_country_0".equals(tag)) {
            // Example of the full path: a layoutId equal to LayoutIds.fragment_country reads 7
            // from the lookup, lands in this case, and a tag of "layout/fragment_country_0" yields
            // an AuthenticationCountryBinding2 built from component and view.
            return new AuthenticationCountryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYUPDATE: {
          if("layout/fragment_country_update_0".equals(tag)) {
            return new CountryUpdateFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAIL: {
          if("layout/fragment_email_0".equals(tag)) {
            return new RegistrationFormContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLOGIN: {
          if("layout/fragment_email_login_0".equals(tag)) {
            return new ProgressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILOTPVERIFICATION: {
          if("layout/fragment_email_otp_verification_0".equals(tag)) {
            return new EmailOtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILPASSWORD: {
          if("layout/fragment_email_password_0".equals(tag)) {
            return new InputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILUPDATE: {
          if("layout/fragment_email_update_0".equals(tag)) {
            return new EmailUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMOBILENUMBER: {
          if("layout/fragment_login_mobile_number_0".equals(tag)) {
            return new PhoneNumberBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOTP: {
          if("layout/fragment_login_otp_0".equals(tag)) {
            return new CardFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTSLOOKUP: {
          if("layout/fragment_merge_accounts_lookup_0".equals(tag)) {
            return new MergeAccountsLookupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_lookup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTSSELECTION: {
          if("layout/fragment_merge_accounts_selection_0".equals(tag)) {
            // The binding for fragment_merge_accounts_selection is a ComposeViewBindingImpl. Any
            // change to that layout's variables has to stay compatible with this class, since the
            // mapper builds nothing else for it.
            return new ComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAMEUPDATE: {
          if("layout/fragment_name_update_0".equals(tag)) {
            return new NameUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBERUPDATE: {
          if("layout/fragment_phone_number_update_0".equals(tag)) {
            return new PhoneNumberUpdateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEOTPVERIFICATION: {
          if("layout/fragment_phone_otp_verification_0".equals(tag)) {
            return new PhoneOtpVerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new UserProfileWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKLINK: {
          if("layout/fragment_quick_link_0".equals(tag)) {
            return new PagerDotsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new LottieOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if("layout/fragment_welcome_0".equals(tag)) {
            return new TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELPURCHASETRANSACTIONDETAILSSCREEN: {
          if("layout/fuel_purchase_transaction_details_screen_0".equals(tag)) {
            // Both fuel purchase and in-store purchase detail screens have their own case and
            // their own binding class. Changing one class does not affect the other layout.
            return new TransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_purchase_transaction_details_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTOREPURCHASEDETAILSSCREEN: {
          if("layout/instore_purchase_details_screen_0".equals(tag)) {
            return new TransactionHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instore_purchase_details_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSACTIONDATAVIEW: {
          if("layout/layout_transaction_data_view_0".equals(tag)) {
            return new ThreeLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSACTIONRECEIPTROW: {
          if("layout/layout_transaction_receipt_row_0".equals(tag)) {
            // This binding class is imported from the binding package, not app.binding2. Moving or
            // renaming it means updating the import as well as this line.
            return new TransactionReceiptRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_receipt_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSACTIONRECEIPTVIEW: {
          if("layout/layout_transaction_receipt_view_0".equals(tag)) {
            return new ReceiptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_receipt_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBILECHECKOUTTRANSACTIONDETAILSSCREEN: {
          if("layout/mobile_checkout_transaction_details_screen_0".equals(tag)) {
            return new MobileCheckoutTransactionDetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_checkout_transaction_details_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSTRANSACTIONDETAILSSCREEN: {
          if("layout/points_transaction_details_screen_0".equals(tag)) {
            return new TransactionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for points_transaction_details_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEW: {
          if("layout/profile_custom_view_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARELOCATIONLAYOUT: {
          if("layout/share_location_layout_0".equals(tag)) {
            return new LottieProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMERLOADSTATE: {
          if("layout/shimer_load_state_0".equals(tag)) {
            return new ScrollIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimer_load_state is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORY: {
          if("layout/transaction_history_0".equals(tag)) {
            return new TransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORYFILTERS: {
          if("layout/transaction_history_filters_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORYFITLERITEM: {
          if("layout/transaction_history_fitler_item_0".equals(tag)) {
            // FilterItemBindingImpl is also returned for filter_item further down. Both layouts
            // must therefore stay compatible with that one binding class, or one of the two cases
            // breaks at construction time.
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_fitler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORYITEM: {
          if("layout/transaction_history_item_0".equals(tag)) {
            // This is the only binding imported from the com.ralsator.android.databinding package.
            // Its constructor still takes the same component and view pair as the others.
            return new TransactionHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORYSEPARATORVIEWITEM: {
          if("layout/transaction_history_separator_view_item_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_separator_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTRANSACTIONDETAILSSCREEN: {
          if("layout/wallet_transaction_details_screen_0".equals(tag)) {
            return new WalletTransactionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_transaction_details_screen is invalid. Received: " + tag);
        }
        // Example: a layoutId equal to LayoutIds.TRANSACTION_ITEM reads 41 from the lookup. A view
        // tagged "layout/transaction_item_0" then becomes a TransactionItemBindingImpl, while a
        // view tagged "layout/filter_item_0" throws here even though that tag is valid for case
        // 42.
        case  LAYOUT_TRANSACTIONITEM: {
          if("layout/transaction_item_0".equals(tag)) {
            return new TransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if("layout/filter_item_0".equals(tag)) {
            // Same binding class as the transaction_history_fitler_item case. The two layouts are
            // told apart only by their tag, not by the type returned.
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id this module does not own,
    // because every positive internal id returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a binding whose root is several views, as with a merge layout. Only the first
   * view's tag is consulted, and the same missing-tag rule as the single-view overload applies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null array would throw NullPointerException and an empty
    // one ArrayIndexOutOfBoundsException. Returning null here lets other mappers be tried instead.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and the same 0-for-unknown rule as the single-view overload, so layouts of other
    // modules pass through without their views being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the first of the views needs a tag; the others in the array are not read here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/fragment_email_0" gives back
   * LayoutIds.fragment_email. The value 0 stands for "no layout of this module", matching the
   * not-found value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find nothing. The explicit check makes the null
    // case return 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string equality, so a tag that differs in case or suffix, such as
    // "layout/fragment_email_1", is not found and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly as an int would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup, for example 36 to "viewModel".
   * Ids outside the table give null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is rebuilt on every call, so each call creates fresh mapper instances. Layout ids
   * that getDataBinder answers with null and tags that getLayoutId answers with 0 are meant to be
   * resolved by these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the three adds below, so the backing array is never grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's base adapters mapper comes first, followed by the core and secommon module
    // mappers, in the order a caller iterating the list will see them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding property ids to their names, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 40 equals the forty puts below, which use keys 0 through 39 with no gaps. An
     * id of 40 or more therefore finds nothing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is the catch-all entry "_all", distinct from every named property. The named
      // properties follow in alphabetical order from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "balance");
      sKeys.put(2, "cardInfo");
      sKeys.put(3, "cardViewData");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "colorSchemeColors");
      sKeys.put(6, "date");
      sKeys.put(7, "dealsData");
      sKeys.put(8, "description");
      sKeys.put(9, "details");
      sKeys.put(10, "errorDrawable");
      sKeys.put(11, "feedItem");
      sKeys.put(12, "filterItem");
      sKeys.put(13, "isAgeRestricted");
      sKeys.put(14, "isPointsExpired");
      sKeys.put(15, "isPointsType");
      sKeys.put(16, "isReceiptDataEnabled");
      sKeys.put(17, "item");
      sKeys.put(18, "items");
      sKeys.put(19, "model");
      sKeys.put(20, "points");
      sKeys.put(21, "pointsData");
      sKeys.put(22, "pointsDetails");
      sKeys.put(23, "purchaseData");
      sKeys.put(24, "receiptData");
      sKeys.put(25, "receiptViewData");
      sKeys.put(26, "savingsData");
      sKeys.put(27, "selected");
      sKeys.put(28, "showLine");
      sKeys.put(29, "showSpinner");
      sKeys.put(30, "statusBarViewData");
      sKeys.put(31, "storeData");
      sKeys.put(32, "text");
      sKeys.put(33, "title");
      sKeys.put(34, "totalPoints");
      sKeys.put(35, "viewData");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "vm");
      sKeys.put(38, "walletData");
      // Last and highest id. A property added in a later slot must also use a new key here, or
      // convertBrIdToString returns null for it.
      sKeys.put(39, "webVM");
    }
  }

  /**
   * Turns a tag string back into a layout resource id for getLayoutId. It holds the same forty-one
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP and must change together with it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 40 up to a table of 64 and resizes only past 64 × 0.75 = 48
     * entries. The forty-two puts below therefore never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key here must equal, character for character, the literal checked in the matching
      // getDataBinder case. A key that differs would make getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/barcode_hub_fragment_0", app.resources.LayoutIds.barcode_hub_fragment);
      sKeys.put("layout/carwash_transaction_details_screen_0", app.resources.LayoutIds.carwash_transaction_details_screen);
      sKeys.put("layout/flash_transaction_history_item_layout_0", app.resources.LayoutIds.flash_transaction_history_item_layout);
      sKeys.put("layout/flash_transaction_history_layout_0", app.resources.LayoutIds.flash_transaction_history_layout);
      sKeys.put("layout/fragment_account_not_found_0", app.resources.LayoutIds.fragment_account_not_found);
      sKeys.put("layout/fragment_authentication_profiling_0", app.resources.LayoutIds.fragment_authentication_profiling);
      sKeys.put("layout/fragment_country_0", app.resources.LayoutIds.fragment_country);
      sKeys.put("layout/fragment_country_update_0", app.resources.LayoutIds.fragment_country_update);
      sKeys.put("layout/fragment_email_0", app.resources.LayoutIds.fragment_email);
      sKeys.put("layout/fragment_email_login_0", app.resources.LayoutIds.fragment_email_login);
      sKeys.put("layout/fragment_email_otp_verification_0", app.resources.LayoutIds.fragment_email_otp_verification);
      sKeys.put("layout/fragment_email_password_0", app.resources.LayoutIds.fragment_email_password);
      sKeys.put("layout/fragment_email_update_0", app.resources.LayoutIds.fragment_email_update);
      sKeys.put("layout/fragment_login_mobile_number_0", app.resources.LayoutIds.fragment_login_mobile_number);
      sKeys.put("layout/fragment_login_otp_0", app.resources.LayoutIds.fragment_login_otp);
      sKeys.put("layout/fragment_merge_accounts_lookup_0", app.resources.LayoutIds.fragment_merge_accounts_lookup);
      sKeys.put("layout/fragment_merge_accounts_selection_0", app.resources.LayoutIds.fragment_merge_accounts_selection);
      sKeys.put("layout/fragment_name_update_0", app.resources.LayoutIds.fragment_name_update);
      sKeys.put("layout/fragment_phone_number_update_0", app.resources.LayoutIds.fragment_phone_number_update);
      sKeys.put("layout/fragment_phone_otp_verification_0", app.resources.LayoutIds.fragment_phone_otp_verification);
      sKeys.put("layout/fragment_profile_0", app.resources.LayoutIds.fragment_profile);
      sKeys.put("layout/fragment_quick_link_0", app.resources.LayoutIds.fragment_quick_link);
      sKeys.put("layout/fragment_splash_0", app.resources.LayoutIds.fragment_splash);
      sKeys.put("layout/fragment_welcome_0", app.resources.LayoutIds.fragment_welcome);
      sKeys.put("layout/fuel_purchase_transaction_details_screen_0", app.resources.LayoutIds.fuel_purchase_transaction_details_screen);
      sKeys.put("layout/instore_purchase_details_screen_0", app.resources.LayoutIds.instore_purchase_details_screen);
      sKeys.put("layout/layout_transaction_data_view_0", app.resources.LayoutIds.layout_transaction_data_view);
      sKeys.put("layout/layout_transaction_receipt_row_0", app.resources.LayoutIds.layout_transaction_receipt_row);
      sKeys.put("layout/layout_transaction_receipt_view_0", app.resources.LayoutIds.layout_transaction_receipt_view);
      sKeys.put("layout/mobile_checkout_transaction_details_screen_0", app.resources.LayoutIds.mobile_checkout_transaction_details_screen);
      sKeys.put("layout/points_transaction_details_screen_0", app.resources.LayoutIds.points_transaction_details_screen);
      sKeys.put("layout/profile_custom_view_0", app.resources.LayoutIds.profile_custom_view);
      sKeys.put("layout/share_location_layout_0", app.resources.LayoutIds.share_location_layout);
      sKeys.put("layout/shimer_load_state_0", app.resources.LayoutIds.shimer_load_state);
      sKeys.put("layout/transaction_history_0", app.resources.LayoutIds.transaction_history);
      sKeys.put("layout/transaction_history_filters_0", app.resources.LayoutIds.transaction_history_filters);
      sKeys.put("layout/transaction_history_fitler_item_0", app.resources.LayoutIds.transaction_history_fitler_item);
      sKeys.put("layout/transaction_history_item_0", app.resources.LayoutIds.transaction_history_item);
      sKeys.put("layout/transaction_history_separator_view_item_0", app.resources.LayoutIds.transaction_history_separator_view_item);
      sKeys.put("layout/wallet_transaction_details_screen_0", app.resources.LayoutIds.wallet_transaction_details_screen);
      // The key is the lower-case tag string, while the value comes from the field
      // TRANSACTION_ITEM. This pairs with internal id 41 through the same resource id used in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/transaction_item_0", app.resources.LayoutIds.TRANSACTION_ITEM);
      // Last entry; it shares its binding class with the transaction_history_fitler_item layout,
      // but each has its own tag and its own resource id here.
      sKeys.put("layout/filter_item_0", app.resources.LayoutIds.filter_item);
    }
  }
}
