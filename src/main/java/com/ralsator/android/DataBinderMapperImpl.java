/*
 * Resolves layout ids to generated ViewDataBinding subclasses, and turns binding tags and Br ids
 * back into layout ids and property names. A layout id is first turned into a small local number
 * through layoutIndexes. getDataBinder then switches on that number, checks that the root view's
 * tag equals "layout/<name>_0" for that layout, and constructs the matching binding class from the
 * component and the view. getLayoutId reads the reverse map in InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static maps filled once by static
 * initializers and only read by the methods shown. collectDependencies hands the caller fresh
 * instances of the other modules' mappers.
 */
package com.ralsator.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scan.databinding.ScanLayoutBindingImpl;
import com.ralsator.android.databinding.AccountSuspendedScreenBindingImpl;
import com.ralsator.android.databinding.IncludeApiOfflineScreenBindingImpl;
import com.ralsator.android.databinding.ActivityGenericBindingImpl;
import com.ralsator.android.databinding.FilterScreenBindingImpl;
import com.ralsator.android.databinding.FilterSearchItemRowBindingImpl;
import com.ralsator.android.databinding.FeedbackActivityLayoutBindingImpl;
import com.ralsator.android.databinding.CarWashListItemBindingImpl;
import com.ralsator.android.databinding.CarWashItemHeaderBindingImpl;
import com.ralsator.android.databinding.PointsStreakStepItemViewBindingImpl;
import com.ralsator.android.databinding.RedeemedRewardDetailsScreenBindingImpl;
import com.ralsator.android.databinding.CarWashBestvalueListItemBindingImpl;
import com.ralsator.android.databinding.CouponCardItemBindingImpl;
import com.ralsator.android.databinding.WebScreenBindingImpl;
import com.ralsator.android.databinding.FeatureNotAvailableBindingImpl;
import com.ralsator.android.databinding.MspWhereCanITryScreenBindingImpl;
import com.ralsator.android.databinding.CanadaAgeVerificationScreenBindingImpl;
import com.ralsator.android.databinding.ProfileScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that keeps no instance fields. Every
 * instance therefore answers from the same static tables, and creating extra instances costs
 * nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id, valued by a local case number that only the switch statements below use.
   * The numbers fall into loose bands (1 to 17, 101 to 128, 301 to 302, 501 to 510 and so on up to
   * 3316). They only need to be distinct and greater than zero, because SparseIntArray.get returns
   * 0 for a missing key and both getDataBinder methods treat 0 as "not mine". If two layouts
   * shared a number, both would reach the same case, and its tag test would throw
   * IllegalArgumentException for one of them. The capacity of 10 is only the starting size; the
   * array grows as the static block adds entries.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(10);

  static {
    // Full path for this entry: getDataBinder(component, view, R.layout.activity_main) reads 1
    // here. Case 1 then compares the view tag with "layout/activity_main_0" and returns a
    // ScanLayoutBindingImpl. A layout id that is not a key at all yields 0 and a null result.
    layoutIndexes.put(R.layout.activity_main, 1);
    layoutIndexes.put(R.layout.activity_generic, 2);
    layoutIndexes.put(R.layout.include_api_offline_screen, 3);
    layoutIndexes.put(R.layout.account_suspended_screen, 4);
    // Local numbers 5 to 10 continue the 1-to-17 band. Their cases sit further down the switch,
    // after 128, which is harmless because a switch matches by value, not by position.
    layoutIndexes.put(R.layout.car_wash_list_item, 5);
    layoutIndexes.put(R.layout.car_wash_item_header, 6);
    layoutIndexes.put(R.layout.points_streak_step_item_view, 7);
    layoutIndexes.put(R.layout.redeemed_reward_details_screen, 8);
    layoutIndexes.put(R.layout.car_wash_bestvalue_list_item, 9);
    layoutIndexes.put(R.layout.coupon_card_item, 10);
    // 11 to 17 close the first band. The bindings for 1 to 17, and the one for 101, are named by
    // the simple names imported at the top. The other cases spell out the full package name, which
    // needs no import.
    layoutIndexes.put(R.layout.web_screen, 11);
    layoutIndexes.put(R.layout.msp_where_can_i_try_screen, 12);
    layoutIndexes.put(R.layout.feature_not_available, 13);
    layoutIndexes.put(R.layout.filter_screen, 14);
    layoutIndexes.put(R.layout.filter_search_item_row, 15);
    layoutIndexes.put(R.layout.canada_age_verification_screen, 16);
    layoutIndexes.put(R.layout.profile_screen, 17);
    // 1421 to 1423 sit apart from the 1301-to-1304 group further down. Values only have to be
    // unique and positive, so a new layout can take any unused number, as long as the switch gets
    // a case with the same number.
    layoutIndexes.put(R.layout.user_authentication_reaccept_terms_screen, 1421);
    layoutIndexes.put(R.layout.reaccept_legal_terms_screen, 1422);
    layoutIndexes.put(R.layout.user_authentication_terms_and_conditions_screen, 1423);
    // 301 and 302, then 1301 to 1303, 2000 and 2001, and finally 1304 are put out of numeric
    // order. Insertion order does not matter, because SparseIntArray keeps its keys sorted by
    // layout id and looks them up by binary search.
    layoutIndexes.put(R.layout.sign_in_screen, 301);
    layoutIndexes.put(R.layout.reset_password_screen, 302);
    layoutIndexes.put(R.layout.user_authentication_forgot_password_screen, 1301);
    layoutIndexes.put(R.layout.user_authentication_phone_number_entry_screen, 1302);
    layoutIndexes.put(R.layout.user_authentication_sign_in_screen, 1303);
    layoutIndexes.put(R.layout.user_authentication_email_entry_screen, 2000);
    layoutIndexes.put(R.layout.user_authentication_screen, 2001);
    layoutIndexes.put(R.layout.user_authentication_country_screen, 1304);
    layoutIndexes.put(R.layout.user_authentication_password_creation_screen, 2100);
    layoutIndexes.put(R.layout.verification_screen, 2150);
    layoutIndexes.put(R.layout.social_registration_phone_verification_screen, 2151);
    layoutIndexes.put(R.layout.sign_up_screen, 2152);
    layoutIndexes.put(R.layout.post_facebook_login_screen, 2153);
    layoutIndexes.put(R.layout.user_authentication_social_verification_screen, 2160);
    layoutIndexes.put(R.layout.feedback_activity_layout, 101);
    layoutIndexes.put(R.layout.transaction_history_screen, 102);
    // 121 and 123 to 128 leave 122 unused. No case needs consecutive numbers, so gaps like this
    // are allowed anywhere.
    layoutIndexes.put(R.layout.web_screen_full, 121);
    layoutIndexes.put(R.layout.my_rewards_screen, 123);
    layoutIndexes.put(R.layout.redeemed_reward_view, 124);
    layoutIndexes.put(R.layout.redeemed_rewards_header_view, 125);
    layoutIndexes.put(R.layout.redeemed_rewards_empty_view, 126);
    layoutIndexes.put(R.layout.redeemed_rewards_error_view, 127);
    layoutIndexes.put(R.layout.rewards_loading_row, 128);
    // 503 and 701 are single entries here. The rest of the 501-to-510 band is put further down, in
    // three separate runs.
    layoutIndexes.put(R.layout.policy_screen, 503);
    layoutIndexes.put(R.layout.force_upgrade_screen, 701);
    // 1601 to 1607 form one band. 1607, the loaders layout, is the only number handled by the
    // View[] overload of getDataBinder, and the single-view overload has no case for it. A single
    // root view for that layout therefore passes the tag check, falls out of the switch and gets
    // null.
    layoutIndexes.put(R.layout.fuel_savings_screen, 1601);
    layoutIndexes.put(R.layout.fuel_savings_offer_item, 1602);
    layoutIndexes.put(R.layout.fuel_price_remove_previous_lock_screen, 1603);
    layoutIndexes.put(R.layout.fuel_price_lock_screen, 1604);
    layoutIndexes.put(R.layout.fuel_price_lock_screen_locked, 1605);
    layoutIndexes.put(R.layout.fuel_price_lock_screen_unlocked, 1606);
    layoutIndexes.put(R.layout.fuel_price_lock_screen_loaders, 1607);
    // 2300 to 2304 are a separate band. 2301's case appears in the switch after the 3000-to-3011
    // cases, which again does not affect dispatch.
    layoutIndexes.put(R.layout.fuel_price_lock_stores_screen, 2300);
    layoutIndexes.put(R.layout.store_item_row, 2301);
    layoutIndexes.put(R.layout.how_it_works_price_lock_screen, 2302);
    layoutIndexes.put(R.layout.fuel_grade_options, 2303);
    layoutIndexes.put(R.layout.fuel_rewards_tutorial_one_page, 2304);
    // 3000 to 3011 are contiguous. Each has a matching case in the single-view switch that
    // compares against a tag built from the same layout name.
    layoutIndexes.put(R.layout.proximity_dialog_screen, 3000);
    layoutIndexes.put(R.layout.fuel_pump_item, 3001);
    layoutIndexes.put(R.layout.pay_for_fuel_screen, 3002);
    layoutIndexes.put(R.layout.pay_for_fuel_error_screen, 3003);
    layoutIndexes.put(R.layout.fuel_dw_balance, 3004);
    layoutIndexes.put(R.layout.fuel_bank_hold_alert, 3005);
    layoutIndexes.put(R.layout.fuel_savings_breakdown_alert, 3006);
    layoutIndexes.put(R.layout.fuel_qr_code_scanner_screen, 3007);
    layoutIndexes.put(R.layout.activity_fuel_qr_code_scanner, 3008);
    layoutIndexes.put(R.layout.fuel_grades_preview, 3009);
    layoutIndexes.put(R.layout.fuel_amount_options, 3010);
    layoutIndexes.put(R.layout.fuel_low_dw_balance_alert, 3011);
    // 505 to 508 continue the 501-to-510 band. In the switch, 505 is matched early, and 508, 507
    // and 506 come later in descending order.
    layoutIndexes.put(R.layout.preferences_screen, 505);
    layoutIndexes.put(R.layout.how_it_works_menu_screen, 506);
    layoutIndexes.put(R.layout.inbox_screen, 507);
    layoutIndexes.put(R.layout.stores_list_screen, 508);
    // 1501 to 1507: the switch lists 1502 to 1507 first and 1501 after 2210, with no effect on the
    // result.
    layoutIndexes.put(R.layout.add_phone_number_fuel, 1501);
    layoutIndexes.put(R.layout.car_wash_menu_screen, 1502);
    layoutIndexes.put(R.layout.car_wash_packages_screen, 1503);
    layoutIndexes.put(R.layout.car_wash_api_generic_error_layout, 1504);
    layoutIndexes.put(R.layout.carwash_api_error_retry_layout, 1505);
    layoutIndexes.put(R.layout.include_default_loading_layout, 1506);
    layoutIndexes.put(R.layout.car_wash_menu_bottom_sheet_layout, 1507);
    // 2200 to 2210 are eleven contiguous numbers, each with a single-view case.
    layoutIndexes.put(R.layout.car_wash_api_price_changed_error_layout, 2200);
    layoutIndexes.put(R.layout.car_wash_authorizing_screen, 2201);
    layoutIndexes.put(R.layout.car_wash_change_bank_error, 2202);
    layoutIndexes.put(R.layout.car_wash_change_payment_error, 2203);
    layoutIndexes.put(R.layout.car_wash_completed_screen, 2204);
    layoutIndexes.put(R.layout.car_wash_in_process_screen, 2205);
    layoutIndexes.put(R.layout.car_wash_in_process_with_error, 2206);
    layoutIndexes.put(R.layout.car_wash_location_change_error_layout, 2207);
    layoutIndexes.put(R.layout.car_wash_screen, 2208);
    layoutIndexes.put(R.layout.car_wash_start_screen, 2209);
    layoutIndexes.put(R.layout.carwash_status_error_layout, 2210);
    // 509 and 510 are put after the car wash bands but belong to the 501-to-510 band. Their cases
    // sit right after 807 in the switch.
    layoutIndexes.put(R.layout.default_loading_screen, 509);
    layoutIndexes.put(R.layout.default_empty_error_screen, 510);
    // 504 is put before 501 and 502. Each put touches only its own key, so the order among
    // distinct layout ids never changes what get returns.
    layoutIndexes.put(R.layout.facebook_merge_screen, 504);
    layoutIndexes.put(R.layout.activity_dashboard, 501);
    layoutIndexes.put(R.layout.account_drawer, 502);
    // 801 to 807 are seven contiguous numbers, matched in the switch in the same ascending order.
    layoutIndexes.put(R.layout.msp_location_fallback_intermediate_screen, 801);
    layoutIndexes.put(R.layout.select_my_store_screen, 802);
    layoutIndexes.put(R.layout.how_it_works_screen, 803);
    layoutIndexes.put(R.layout.how_it_works_screen1, 804);
    layoutIndexes.put(R.layout.how_it_works_screen2, 805);
    layoutIndexes.put(R.layout.how_it_works_screen3, 806);
    layoutIndexes.put(R.layout.paypal_rebate_verify_screen, 807);
    // 1201 to 1238 is the largest band: thirty-eight contiguous numbers with no gap, each with a
    // single-view case of the same number.
    layoutIndexes.put(R.layout.account_options_screen, 1201);
    layoutIndexes.put(R.layout.bonus_offer_detail_screen, 1202);
    layoutIndexes.put(R.layout.bonus_offer_item_view, 1203);
    layoutIndexes.put(R.layout.coupon_item_view, 1204);
    layoutIndexes.put(R.layout.coupons_details_screen, 1205);
    layoutIndexes.put(R.layout.deal_categories_header_view, 1206);
    layoutIndexes.put(R.layout.deal_categories_loading_view, 1207);
    layoutIndexes.put(R.layout.deal_category_items_screen, 1208);
    layoutIndexes.put(R.layout.deal_category_view, 1209);
    layoutIndexes.put(R.layout.deals_paypal_verified_ui, 1210);
    layoutIndexes.put(R.layout.deals_screen, 1211);
    layoutIndexes.put(R.layout.feed_item_fuel_deals_section, 1212);
    layoutIndexes.put(R.layout.fuel_hub_buttons_section, 1213);
    layoutIndexes.put(R.layout.fuel_item_wallet_deal, 1214);
    layoutIndexes.put(R.layout.full_screen_image_screen, 1215);
    layoutIndexes.put(R.layout.home_just_for_you_item_view, 1216);
    layoutIndexes.put(R.layout.just_for_you_item_view, 1217);
    layoutIndexes.put(R.layout.non_in_region_screen, 1218);
    layoutIndexes.put(R.layout.promotions_header_view, 1219);
    layoutIndexes.put(R.layout.promotions_loading_view, 1220);
    layoutIndexes.put(R.layout.rebate_offer_detail_screen, 1221);
    layoutIndexes.put(R.layout.rebate_offer_item_view, 1222);
    layoutIndexes.put(R.layout.store_detail_screen, 1223);
    layoutIndexes.put(R.layout.store_locator_exinfo_row_item, 1224);
    layoutIndexes.put(R.layout.store_locator_screen, 1225);
    layoutIndexes.put(R.layout.transactions_details_screen, 1226);
    layoutIndexes.put(R.layout.welcome_offer_overlay, 1227);
    layoutIndexes.put(R.layout.welcome_screen, 1228);
    layoutIndexes.put(R.layout.deals_select_a_store_ui, 1229);
    layoutIndexes.put(R.layout.include_default_empty_error_screen, 1230);
    layoutIndexes.put(R.layout.fuel_grade_bottom_panel, 1231);
    layoutIndexes.put(R.layout.fuel_grade_discount_badge, 1232);
    layoutIndexes.put(R.layout.deal_category_items_empty_error_screen, 1233);
    layoutIndexes.put(R.layout.deal_categories_empty_view, 1234);
    layoutIndexes.put(R.layout.promotions_empty_view, 1235);
    layoutIndexes.put(R.layout.promotion_item_view, 1236);
    layoutIndexes.put(R.layout.fuel_deal_item_card_view, 1237);
    layoutIndexes.put(R.layout.fuel_hub_screen, 1238);
    // 2500, 2550 and 2551 leave gaps between them. Gaps are harmless because dispatch is by exact
    // value.
    layoutIndexes.put(R.layout.wallet_update_profile_screen, 2500);
    layoutIndexes.put(R.layout.otp_verification_screen, 2550);
    layoutIndexes.put(R.layout.combine_accounts_lookup_screen, 2551);
    // 3202, 3201 and 3200 are put in descending order, and their cases also appear in descending
    // order. Neither order changes a lookup.
    layoutIndexes.put(R.layout.age_verification_screen, 3202);
    layoutIndexes.put(R.layout.combine_accounts_initial_otp_screen, 3201);
    layoutIndexes.put(R.layout.activity_add_phone, 3200);
    // 1701 to 1705 are followed by 1707. No layout takes 1706, and 1707's case appears in the
    // switch after 3105.
    layoutIndexes.put(R.layout.browse_rewards_screen, 1701);
    layoutIndexes.put(R.layout.reward_tier_screen, 1702);
    layoutIndexes.put(R.layout.reward_view, 1703);
    layoutIndexes.put(R.layout.reward_details_screen, 1704);
    layoutIndexes.put(R.layout.deals_details_screen, 1705);
    layoutIndexes.put(R.layout.include_default_loading_screen, 1707);
    // 2600 to 2606 and 2610 to 2612 share a band with three unused numbers, 2607 to 2609, between
    // them.
    layoutIndexes.put(R.layout.deals_sort_screen, 2600);
    layoutIndexes.put(R.layout.points_streak_detail_screen, 2601);
    layoutIndexes.put(R.layout.paypal_header_view, 2602);
    layoutIndexes.put(R.layout.deals_feed_screen, 2603);
    layoutIndexes.put(R.layout.deals_location_off_error_screen, 2604);
    layoutIndexes.put(R.layout.deals_bummer_error_screen, 2605);
    layoutIndexes.put(R.layout.deals_full_category_screen, 2606);
    layoutIndexes.put(R.layout.home_screen, 2610);
    layoutIndexes.put(R.layout.punch_card_detail_screen, 2611);
    layoutIndexes.put(R.layout.my_rewards_feed_screen, 2612);
    // 3100 to 3105 are six contiguous numbers.
    layoutIndexes.put(R.layout.bonus_offers_screen, 3100);
    layoutIndexes.put(R.layout.coupons_screen, 3101);
    layoutIndexes.put(R.layout.promotions_screen, 3102);
    layoutIndexes.put(R.layout.coupons_empty_view, 3103);
    layoutIndexes.put(R.layout.feed_item_default_view, 3104);
    layoutIndexes.put(R.layout.refer_a_friend, 3105);
    // 3300 to 3316 is the last band: seventeen contiguous numbers, each with a single-view case.
    layoutIndexes.put(R.layout.fuel_price_header_normal, 3300);
    layoutIndexes.put(R.layout.store_locator_loading_row_item, 3301);
    layoutIndexes.put(R.layout.bonus_offers_empty_error_screen, 3302);
    layoutIndexes.put(R.layout.fuel_price_header_normal_2, 3303);
    layoutIndexes.put(R.layout.feature_item_row, 3304);
    layoutIndexes.put(R.layout.hours_item_row, 3305);
    layoutIndexes.put(R.layout.hours_warnings_item_row, 3306);
    layoutIndexes.put(R.layout.fuel_grade_item_row, 3307);
    layoutIndexes.put(R.layout.fuel_grade_item_row_2, 3308);
    layoutIndexes.put(R.layout.my_store_item_row, 3309);
    layoutIndexes.put(R.layout.pick_store_item_row, 3310);
    layoutIndexes.put(R.layout.proximity_store_item, 3311);
    layoutIndexes.put(R.layout.add_reward_card_item_view, 3312);
    layoutIndexes.put(R.layout.header_view, 3313);
    layoutIndexes.put(R.layout.drop_down_passcode_layout, 3314);
    layoutIndexes.put(R.layout.feed_item_barcode_bottom_sheet, 3315);
    // Making a new layout bindable through this mapper takes coordinated entries. It needs a put
    // here with an unused positive number and a case with that number in whichever getDataBinder
    // overload will receive its views. For getLayoutId to map the tag back, it also needs a key in
    // InnerLayoutIdLookup. A put without a case returns null after the tag check, and a case
    // without a put can never be reached.
    layoutIndexes.put(R.layout.passcode_verificaion_screen, 3316);
  }

  /**
   * Every call builds a new list and new mapper instances; nothing is cached. The list starts with
   * the data binding library's own base-adapters mapper, followed by the module mappers in a fixed
   * order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below. Add to the capacity when adding a
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The base-adapters mapper is also the only dependency returned by the core mapper. The same
    // class can therefore be reached through more than one path among the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The cashierless mapper's own list repeats the base-adapters mapper, core and two other
    // modules that also appear in this list, so those are reachable both directly and through it.
    result.add(new com.ralsator.android.cashierless.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.dashboard.DataBinderMapperImpl());
    result.add(new com.ralsator.android.fuel.DataBinderMapperImpl());
    result.add(new com.ralsator.android.mco.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    result.add(new com.ralsator.android.cysalio.DataBinderMapperImpl());
    result.add(new com.ralsator.android.garretec.DataBinderMapperImpl());
    result.add(new com.ralsator.android.sevennowdelivery.DataBinderMapperImpl());
    result.add(new com.ralsator.android.userframework.DataBinderMapperImpl());
    result.add(new com.pelvitec.eleven.sevenwallet.DataBinderMapperImpl());
    result.add(new com.pelvitec.eleven.selfcheckout.DataBinderMapperImpl());
    // The list is freshly allocated on each call, so a caller that changes it does not affect
    // later calls.
    return result;
  }

  /**
   * Builds the binding for a layout that has a single root view. Returns null when the layout id
   * is not a key of layoutIndexes, or when its number has no case here, which is the situation for
   * 1607. Throws RuntimeException when the root view has no tag, and IllegalArgumentException when
   * the tag is not the "layout/<name>_0" string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout this mapper does not list gives
    // 0 here rather than throwing.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // This test is why no local number may be 0 or negative: such an entry would be treated as
    // absent, and the method would return null for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so this method never
      // requires a tag on views from unlisted layouts.
      final Object tag = view.getTag();
      // A missing tag throws before any case runs. Every listed layout, 1607 included, therefore
      // needs a tagged root view to get past this point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in numeric order, and that is fine. A listed number with no case, which
      // for this overload is only 1607, leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        // Case 1 returns ScanLayoutBindingImpl, imported from the app.scan.databinding package.
        // Every other case uses a class from the other databinding package.
        case  1: {
          // Calling equals on the string literal means a tag of another type, such as an Integer,
          // fails the comparison. It then leads to the IllegalArgumentException below rather than
          // to a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ScanLayoutBindingImpl(component, view);
          }
          // The message concatenates the tag, so its toString() follows "Received: ". For a view
          // tagged "layout/activity_main_1", the message ends with "Received:
          // layout/activity_main_1".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Worked example: a view with tag "layout/activity_generic_0", passed with
        // R.layout.activity_generic, reaches this case through number 2 and gets an
        // ActivityGenericBindingImpl built from the same component and view.
        case  2: {
          if ("layout/activity_generic_0".equals(tag)) {
            return new ActivityGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic is invalid. Received: " + tag);
        }
        // The same tag string is a key in InnerLayoutIdLookup, which lets getLayoutId map it back
        // to the layout id that selected this case.
        case  3: {
          if ("layout/include_api_offline_screen_0".equals(tag)) {
            return new IncludeApiOfflineScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_api_offline_screen is invalid. Received: " + tag);
        }
        // A null tag never gets here, because the check above has already thrown. The only failure
        // left is a non-null tag that does not match.
        case  4: {
          if ("layout/account_suspended_screen_0".equals(tag)) {
            return new AccountSuspendedScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_suspended_screen is invalid. Received: " + tag);
        }
        // Trace: layoutIndexes maps R.layout.user_authentication_reaccept_terms_screen to 1421,
        // and this case requires "layout/user_authentication_reaccept_terms_screen_0". A view
        // carrying "layout/reaccept_legal_terms_screen_0" fails here, even though that tag is
        // valid for case 1422.
        case 1421: {
          if ("layout/user_authentication_reaccept_terms_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationReacceptTermsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_reaccept_terms_screen is invalid. Received: " + tag);
        }
        case 1422: {
          if ("layout/reaccept_legal_terms_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.ReacceptLegalTermsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reaccept_legal_terms_screen is invalid. Received: " + tag);
        }
        case 1423: {
          if ("layout/user_authentication_terms_and_conditions_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationTermsAndConditionsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_terms_and_conditions_screen is invalid. Received: " + tag);
        }
        // The constructor receives the component exactly as passed in. This method does not check
        // or replace it, in this case or in any other.
        case 101: {
          if ("layout/feedback_activity_layout_0".equals(tag)) {
            return new FeedbackActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity_layout is invalid. Received: " + tag);
        }
        // Case 102 builds TransactionHistoryScreenBindingImpl. A view from
        // transactions_details_screen belongs to case 1226, and its tag would be rejected here.
        case 102: {
          if ("layout/transaction_history_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.TransactionHistoryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_screen is invalid. Received: " + tag);
        }
        // 501 and 502 come first in this run, followed by 504 and 505; 503 is matched much later,
        // after 506.
        case 501: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new com.ralsator.android.databinding.ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case 502: {
          if ("layout/account_drawer_0".equals(tag)) {
            return new com.ralsator.android.databinding.AccountDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_drawer is invalid. Received: " + tag);
        }
        case 504: {
          if ("layout/facebook_merge_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FacebookMergeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facebook_merge_screen is invalid. Received: " + tag);
        }
        case 505: {
          if ("layout/preferences_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PreferencesScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preferences_screen is invalid. Received: " + tag);
        }
        // 801 to 807 each compare against the layout name plus "_0". Case 804, for example,
        // accepts only "layout/how_it_works_screen1_0", so a view from how_it_works_screen2 is
        // rejected here.
        case 801: {
          if ("layout/msp_location_fallback_intermediate_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.MspLocationFallbackIntermediateScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_location_fallback_intermediate_screen is invalid. Received: " + tag);
        }
        case 802: {
          if ("layout/select_my_store_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.SelectMyStoreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_my_store_screen is invalid. Received: " + tag);
        }
        case 803: {
          if ("layout/how_it_works_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.HowItWorksScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_it_works_screen is invalid. Received: " + tag);
        }
        case 804: {
          if ("layout/how_it_works_screen1_0".equals(tag)) {
            return new com.ralsator.android.databinding.HowItWorksScreen1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_it_works_screen1 is invalid. Received: " + tag);
        }
        case 805: {
          if ("layout/how_it_works_screen2_0".equals(tag)) {
            return new com.ralsator.android.databinding.HowItWorksScreen2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_it_works_screen2 is invalid. Received: " + tag);
        }
        case 806: {
          if ("layout/how_it_works_screen3_0".equals(tag)) {
            return new com.ralsator.android.databinding.HowItWorksScreen3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_it_works_screen3 is invalid. Received: " + tag);
        }
        case 807: {
          if ("layout/paypal_rebate_verify_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PaypalRebateVerifyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paypal_rebate_verify_screen is invalid. Received: " + tag);
        }
        // 509 and 510 are placed after 807. Dispatch is by value, so moving cases around never
        // changes which binding is returned.
        case 509: {
          if ("layout/default_loading_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DefaultLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_loading_screen is invalid. Received: " + tag);
        }
        // Cases 510 and 1230 build bindings for two different layouts, default_empty_error_screen
        // and include_default_empty_error_screen. Their tags differ, so neither case accepts the
        // other's view.
        case 510: {
          if ("layout/default_empty_error_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DefaultEmptyErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_empty_error_screen is invalid. Received: " + tag);
        }
        // 1502 to 1507 run in order; 1501 is handled further down, after 2210.
        case 1502: {
          if ("layout/car_wash_menu_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashMenuScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_menu_screen is invalid. Received: " + tag);
        }
        case 1503: {
          if ("layout/car_wash_packages_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashPackagesScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_packages_screen is invalid. Received: " + tag);
        }
        case 1504: {
          if ("layout/car_wash_api_generic_error_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashApiGenericErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_api_generic_error_layout is invalid. Received: " + tag);
        }
        case 1505: {
          if ("layout/carwash_api_error_retry_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarwashApiErrorRetryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_api_error_retry_layout is invalid. Received: " + tag);
        }
        // include_default_loading_layout here differs from include_default_loading_screen (1707)
        // and default_loading_screen (509). Each of those cases checks its own full tag.
        case 1506: {
          if ("layout/include_default_loading_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.IncludeDefaultLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_default_loading_layout is invalid. Received: " + tag);
        }
        case 1507: {
          if ("layout/car_wash_menu_bottom_sheet_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashMenuBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_menu_bottom_sheet_layout is invalid. Received: " + tag);
        }
        // 2200 to 2210 each build their binding the same way, with a (component, view) constructor
        // and one class per layout name.
        case 2200: {
          if ("layout/car_wash_api_price_changed_error_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashApiPriceChangedErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_api_price_changed_error_layout is invalid. Received: " + tag);
        }
        case 2201: {
          if ("layout/car_wash_authorizing_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashAuthorizingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_authorizing_screen is invalid. Received: " + tag);
        }
        case 2202: {
          if ("layout/car_wash_change_bank_error_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashChangeBankErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_change_bank_error is invalid. Received: " + tag);
        }
        case 2203: {
          if ("layout/car_wash_change_payment_error_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashChangePaymentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_change_payment_error is invalid. Received: " + tag);
        }
        case 2204: {
          if ("layout/car_wash_completed_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashCompletedScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_completed_screen is invalid. Received: " + tag);
        }
        // 2205 and 2206 are separate layouts. A view tagged "layout/car_wash_in_process_screen_0"
        // that arrives with the 2206 layout id throws IllegalArgumentException naming
        // car_wash_in_process_with_error.
        case 2205: {
          if ("layout/car_wash_in_process_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashInProcessScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_in_process_screen is invalid. Received: " + tag);
        }
        case 2206: {
          if ("layout/car_wash_in_process_with_error_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashInProcessWithErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_in_process_with_error is invalid. Received: " + tag);
        }
        case 2207: {
          if ("layout/car_wash_location_change_error_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashLocationChangeErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_location_change_error_layout is invalid. Received: " + tag);
        }
        case 2208: {
          if ("layout/car_wash_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_screen is invalid. Received: " + tag);
        }
        case 2209: {
          if ("layout/car_wash_start_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarWashStartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_start_screen is invalid. Received: " + tag);
        }
        case 2210: {
          if ("layout/carwash_status_error_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.CarwashStatusErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carwash_status_error_layout is invalid. Received: " + tag);
        }
        // 1501, 508, 507, 506 and 503 appear here in descending order, which only affects how the
        // source reads.
        case 1501: {
          if ("layout/add_phone_number_fuel_0".equals(tag)) {
            return new com.ralsator.android.databinding.AddPhoneNumberFuelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_phone_number_fuel is invalid. Received: " + tag);
        }
        case 508: {
          if ("layout/stores_list_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.StoresListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stores_list_screen is invalid. Received: " + tag);
        }
        case 507: {
          if ("layout/inbox_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.InboxScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_screen is invalid. Received: " + tag);
        }
        case 506: {
          if ("layout/how_it_works_menu_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.HowItWorksMenuScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_it_works_menu_screen is invalid. Received: " + tag);
        }
        case 503: {
          if ("layout/policy_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PolicyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_screen is invalid. Received: " + tag);
        }
        // Case 121 and the 123-to-128 run follow; there is no case 122, just as layoutIndexes has
        // no 122.
        case 121: {
          if ("layout/web_screen_full_0".equals(tag)) {
            return new com.ralsator.android.databinding.WebScreenFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_screen_full is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/my_rewards_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.MyRewardsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_rewards_screen is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/redeemed_reward_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.RedeemedRewardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeemed_reward_view is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/redeemed_rewards_header_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.RedeemedRewardsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeemed_rewards_header_view is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/redeemed_rewards_empty_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.RedeemedRewardsEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeemed_rewards_empty_view is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/redeemed_rewards_error_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.RedeemedRewardsErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeemed_rewards_error_view is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/rewards_loading_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.RewardsLoadingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_loading_row is invalid. Received: " + tag);
        }
        // Cases 5 to 17 sit here, between 128 and 301, and use the imported simple class names.
        case  5: {
          if ("layout/car_wash_list_item_0".equals(tag)) {
            return new CarWashListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_list_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/car_wash_item_header_0".equals(tag)) {
            return new CarWashItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_item_header is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/points_streak_step_item_view_0".equals(tag)) {
            return new PointsStreakStepItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_streak_step_item_view is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/redeemed_reward_details_screen_0".equals(tag)) {
            return new RedeemedRewardDetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeemed_reward_details_screen is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/car_wash_bestvalue_list_item_0".equals(tag)) {
            return new CarWashBestvalueListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_wash_bestvalue_list_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/coupon_card_item_0".equals(tag)) {
            return new CouponCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_card_item is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/web_screen_0".equals(tag)) {
            return new WebScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_screen is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/msp_where_can_i_try_screen_0".equals(tag)) {
            return new MspWhereCanITryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msp_where_can_i_try_screen is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/feature_not_available_0".equals(tag)) {
            return new FeatureNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_not_available is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/filter_screen_0".equals(tag)) {
            return new FilterScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_screen is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/filter_search_item_row_0".equals(tag)) {
            return new FilterSearchItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_search_item_row is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/canada_age_verification_screen_0".equals(tag)) {
            return new CanadaAgeVerificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for canada_age_verification_screen is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/profile_screen_0".equals(tag)) {
            return new ProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_screen is invalid. Received: " + tag);
        }
        // 301 and 302 come first, then the 1301-to-2160 run; 1303 and 1304 follow 2001 in this
        // listing.
        case 301: {
          if ("layout/sign_in_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.SignInScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/reset_password_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.ResetPasswordScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_screen is invalid. Received: " + tag);
        }
        // For most cases the class name is the layout name in CamelCase plus BindingImpl. For
        // example, user_authentication_forgot_password_screen becomes
        // UserAuthenticationForgotPasswordScreenBindingImpl.
        case 1301: {
          if ("layout/user_authentication_forgot_password_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationForgotPasswordScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_forgot_password_screen is invalid. Received: " + tag);
        }
        case 1302: {
          if ("layout/user_authentication_phone_number_entry_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationPhoneNumberEntryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_phone_number_entry_screen is invalid. Received: " + tag);
        }
        case 2000: {
          if ("layout/user_authentication_email_entry_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationEmailEntryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_email_entry_screen is invalid. Received: " + tag);
        }
        case 2001: {
          if ("layout/user_authentication_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_screen is invalid. Received: " + tag);
        }
        case 1303: {
          if ("layout/user_authentication_sign_in_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationSignInScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_sign_in_screen is invalid. Received: " + tag);
        }
        case 1304: {
          if ("layout/user_authentication_country_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationCountryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_country_screen is invalid. Received: " + tag);
        }
        case 2100: {
          if ("layout/user_authentication_password_creation_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationPasswordCreationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_password_creation_screen is invalid. Received: " + tag);
        }
        // 2150 to 2153 and then 2160 follow 2100; 2154 to 2159 are unused.
        case 2150: {
          if ("layout/verification_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.VerificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_screen is invalid. Received: " + tag);
        }
        case 2151: {
          if ("layout/social_registration_phone_verification_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.SocialRegistrationPhoneVerificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_registration_phone_verification_screen is invalid. Received: " + tag);
        }
        case 2152: {
          if ("layout/sign_up_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.SignUpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_screen is invalid. Received: " + tag);
        }
        case 2153: {
          if ("layout/post_facebook_login_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PostFacebookLoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_facebook_login_screen is invalid. Received: " + tag);
        }
        case 2160: {
          if ("layout/user_authentication_social_verification_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.UserAuthenticationSocialVerificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_authentication_social_verification_screen is invalid. Received: " + tag);
        }
        // 1601 and 1603 are handled here, and 1604 to 1606 and 1602 further down. 1607 has no
        // single-view case.
        case 1601: {
          if ("layout/fuel_savings_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelSavingsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_savings_screen is invalid. Received: " + tag);
        }
        case 1603: {
          if ("layout/fuel_price_remove_previous_lock_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceRemovePreviousLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_remove_previous_lock_screen is invalid. Received: " + tag);
        }
        case 2300: {
          if ("layout/fuel_price_lock_stores_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceLockStoresScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_stores_screen is invalid. Received: " + tag);
        }
        case 2302: {
          if ("layout/how_it_works_price_lock_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.HowItWorksPriceLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_it_works_price_lock_screen is invalid. Received: " + tag);
        }
        case 2303: {
          if ("layout/fuel_grade_options_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelGradeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_grade_options is invalid. Received: " + tag);
        }
        case 2304: {
          if ("layout/fuel_rewards_tutorial_one_page_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelRewardsTutorialOnePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_rewards_tutorial_one_page is invalid. Received: " + tag);
        }
        // 3000 to 3011 are matched in ascending order, and 2301's case follows right after 3011.
        case 3000: {
          if ("layout/proximity_dialog_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.ProximityDialogScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for proximity_dialog_screen is invalid. Received: " + tag);
        }
        case 3001: {
          if ("layout/fuel_pump_item_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPumpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_pump_item is invalid. Received: " + tag);
        }
        case 3002: {
          if ("layout/pay_for_fuel_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PayForFuelScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_for_fuel_screen is invalid. Received: " + tag);
        }
        case 3003: {
          if ("layout/pay_for_fuel_error_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PayForFuelErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_for_fuel_error_screen is invalid. Received: " + tag);
        }
        case 3004: {
          if ("layout/fuel_dw_balance_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelDwBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_dw_balance is invalid. Received: " + tag);
        }
        case 3005: {
          if ("layout/fuel_bank_hold_alert_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelBankHoldAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_bank_hold_alert is invalid. Received: " + tag);
        }
        case 3006: {
          if ("layout/fuel_savings_breakdown_alert_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelSavingsBreakdownAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_savings_breakdown_alert is invalid. Received: " + tag);
        }
        case 3007: {
          if ("layout/fuel_qr_code_scanner_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelQrCodeScannerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_qr_code_scanner_screen is invalid. Received: " + tag);
        }
        // 3007 and 3008 serve two layouts with similar names, fuel_qr_code_scanner_screen and
        // activity_fuel_qr_code_scanner; each accepts only its own tag.
        case 3008: {
          if ("layout/activity_fuel_qr_code_scanner_0".equals(tag)) {
            return new com.ralsator.android.databinding.ActivityFuelQrCodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_qr_code_scanner is invalid. Received: " + tag);
        }
        case 3009: {
          if ("layout/fuel_grades_preview_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelGradesPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_grades_preview is invalid. Received: " + tag);
        }
        case 3010: {
          if ("layout/fuel_amount_options_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelAmountOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_amount_options is invalid. Received: " + tag);
        }
        case 3011: {
          if ("layout/fuel_low_dw_balance_alert_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelLowDwBalanceAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_low_dw_balance_alert is invalid. Received: " + tag);
        }
        case 2301: {
          if ("layout/store_item_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.StoreItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_row is invalid. Received: " + tag);
        }
        // 1604, 1605 and 1606 build bindings for three distinct layouts. A view tagged
        // "layout/fuel_price_lock_screen_locked_0" but passed with the 1604 layout id is rejected
        // here.
        case 1604: {
          if ("layout/fuel_price_lock_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_screen is invalid. Received: " + tag);
        }
        case 1605: {
          if ("layout/fuel_price_lock_screen_locked_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceLockScreenLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_screen_locked is invalid. Received: " + tag);
        }
        case 1606: {
          if ("layout/fuel_price_lock_screen_unlocked_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceLockScreenUnlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_screen_unlocked is invalid. Received: " + tag);
        }
        case 1602: {
          if ("layout/fuel_savings_offer_item_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelSavingsOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_savings_offer_item is invalid. Received: " + tag);
        }
        // 701 stands alone here, just as it has a single entry in layoutIndexes.
        case 701: {
          if ("layout/force_upgrade_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.ForceUpgradeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for force_upgrade_screen is invalid. Received: " + tag);
        }
        // 1701 to 1705 run in order; 1707 is handled after 3105.
        case 1701: {
          if ("layout/browse_rewards_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.BrowseRewardsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_rewards_screen is invalid. Received: " + tag);
        }
        case 1702: {
          if ("layout/reward_tier_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.RewardTierScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_tier_screen is invalid. Received: " + tag);
        }
        case 1703: {
          if ("layout/reward_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.RewardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_view is invalid. Received: " + tag);
        }
        case 1704: {
          if ("layout/reward_details_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.RewardDetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_details_screen is invalid. Received: " + tag);
        }
        case 1705: {
          if ("layout/deals_details_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsDetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_details_screen is invalid. Received: " + tag);
        }
        // 2600 to 2606 and 2610 to 2612 follow each other with no cases 2607 to 2609, so those
        // numbers are free for new layouts.
        case 2600: {
          if ("layout/deals_sort_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsSortScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_sort_screen is invalid. Received: " + tag);
        }
        case 2601: {
          if ("layout/points_streak_detail_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PointsStreakDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_streak_detail_screen is invalid. Received: " + tag);
        }
        case 2602: {
          if ("layout/paypal_header_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.PaypalHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paypal_header_view is invalid. Received: " + tag);
        }
        case 2603: {
          if ("layout/deals_feed_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsFeedScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_feed_screen is invalid. Received: " + tag);
        }
        case 2604: {
          if ("layout/deals_location_off_error_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsLocationOffErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_location_off_error_screen is invalid. Received: " + tag);
        }
        case 2605: {
          if ("layout/deals_bummer_error_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsBummerErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_bummer_error_screen is invalid. Received: " + tag);
        }
        case 2606: {
          if ("layout/deals_full_category_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsFullCategoryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_full_category_screen is invalid. Received: " + tag);
        }
        case 2610: {
          if ("layout/home_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
        }
        case 2611: {
          if ("layout/punch_card_detail_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PunchCardDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for punch_card_detail_screen is invalid. Received: " + tag);
        }
        case 2612: {
          if ("layout/my_rewards_feed_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.MyRewardsFeedScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_rewards_feed_screen is invalid. Received: " + tag);
        }
        case 3100: {
          if ("layout/bonus_offers_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.BonusOffersScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_offers_screen is invalid. Received: " + tag);
        }
        case 3101: {
          if ("layout/coupons_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CouponsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupons_screen is invalid. Received: " + tag);
        }
        case 3102: {
          if ("layout/promotions_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PromotionsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_screen is invalid. Received: " + tag);
        }
        case 3103: {
          if ("layout/coupons_empty_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.CouponsEmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coupons_empty_view is invalid. Received: " + tag);
        }
        case 3104: {
          if ("layout/feed_item_default_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.FeedItemDefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_default_view is invalid. Received: " + tag);
        }
        case 3105: {
          if ("layout/refer_a_friend_0".equals(tag)) {
            return new com.ralsator.android.databinding.ReferAFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refer_a_friend is invalid. Received: " + tag);
        }
        // 1707, placed after 3105, builds the include_default_loading_screen binding, not the
        // include_default_loading_layout one that case 1506 builds. The two layouts have distinct
        // tags.
        case 1707: {
          if ("layout/include_default_loading_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.IncludeDefaultLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_default_loading_screen is invalid. Received: " + tag);
        }
        // 1201 to 1238 run in ascending order, one case per local number.
        case 1201: {
          if ("layout/account_options_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.AccountOptionsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_options_screen is invalid. Received: " + tag);
        }
        case 1202: {
          if ("layout/bonus_offer_detail_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.BonusOfferDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_offer_detail_screen is invalid. Received: " + tag);
        }
        case 1203: {
          if ("layout/bonus_offer_item_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.BonusOfferItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_offer_item_view is invalid. Received: " + tag);
        }
        case 1204: {
          if ("layout/coupon_item_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.CouponItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item_view is invalid. Received: " + tag);
        }
        case 1205: {
          if ("layout/coupons_details_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CouponsDetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupons_details_screen is invalid. Received: " + tag);
        }
        case 1206: {
          if ("layout/deal_categories_header_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealCategoriesHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_categories_header_view is invalid. Received: " + tag);
        }
        case 1207: {
          if ("layout/deal_categories_loading_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealCategoriesLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_categories_loading_view is invalid. Received: " + tag);
        }
        case 1208: {
          if ("layout/deal_category_items_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealCategoryItemsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_category_items_screen is invalid. Received: " + tag);
        }
        case 1209: {
          if ("layout/deal_category_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_category_view is invalid. Received: " + tag);
        }
        case 1210: {
          if ("layout/deals_paypal_verified_ui_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsPaypalVerifiedUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_paypal_verified_ui is invalid. Received: " + tag);
        }
        case 1211: {
          if ("layout/deals_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_screen is invalid. Received: " + tag);
        }
        case 1212: {
          if ("layout/feed_item_fuel_deals_section_0".equals(tag)) {
            return new com.ralsator.android.databinding.FeedItemFuelDealsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_fuel_deals_section is invalid. Received: " + tag);
        }
        case 1213: {
          if ("layout/fuel_hub_buttons_section_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelHubButtonsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_hub_buttons_section is invalid. Received: " + tag);
        }
        case 1214: {
          if ("layout/fuel_item_wallet_deal_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelItemWalletDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_item_wallet_deal is invalid. Received: " + tag);
        }
        case 1215: {
          if ("layout/full_screen_image_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FullScreenImageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_image_screen is invalid. Received: " + tag);
        }
        // 1216 and 1217 are separate layouts. The tag "layout/just_for_you_item_view_0" matches
        // 1217 only, because equals compares the whole string, not a suffix.
        case 1216: {
          if ("layout/home_just_for_you_item_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.HomeJustForYouItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_just_for_you_item_view is invalid. Received: " + tag);
        }
        case 1217: {
          if ("layout/just_for_you_item_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.JustForYouItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for just_for_you_item_view is invalid. Received: " + tag);
        }
        case 1218: {
          if ("layout/non_in_region_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.NonInRegionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for non_in_region_screen is invalid. Received: " + tag);
        }
        case 1219: {
          if ("layout/promotions_header_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.PromotionsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_header_view is invalid. Received: " + tag);
        }
        case 1220: {
          if ("layout/promotions_loading_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.PromotionsLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_loading_view is invalid. Received: " + tag);
        }
        case 1221: {
          if ("layout/rebate_offer_detail_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.RebateOfferDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebate_offer_detail_screen is invalid. Received: " + tag);
        }
        case 1222: {
          if ("layout/rebate_offer_item_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.RebateOfferItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebate_offer_item_view is invalid. Received: " + tag);
        }
        case 1223: {
          if ("layout/store_detail_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.StoreDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_detail_screen is invalid. Received: " + tag);
        }
        case 1224: {
          if ("layout/store_locator_exinfo_row_item_0".equals(tag)) {
            return new com.ralsator.android.databinding.StoreLocatorExinfoRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_exinfo_row_item is invalid. Received: " + tag);
        }
        case 1225: {
          if ("layout/store_locator_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.StoreLocatorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_screen is invalid. Received: " + tag);
        }
        case 1226: {
          if ("layout/transactions_details_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.TransactionsDetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transactions_details_screen is invalid. Received: " + tag);
        }
        case 1227: {
          if ("layout/welcome_offer_overlay_0".equals(tag)) {
            return new com.ralsator.android.databinding.WelcomeOfferOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_offer_overlay is invalid. Received: " + tag);
        }
        case 1228: {
          if ("layout/welcome_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.WelcomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_screen is invalid. Received: " + tag);
        }
        case 1229: {
          if ("layout/deals_select_a_store_ui_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealsSelectAStoreUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_select_a_store_ui is invalid. Received: " + tag);
        }
        case 1230: {
          if ("layout/include_default_empty_error_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_default_empty_error_screen is invalid. Received: " + tag);
        }
        case 1231: {
          if ("layout/fuel_grade_bottom_panel_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelGradeBottomPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_grade_bottom_panel is invalid. Received: " + tag);
        }
        case 1232: {
          if ("layout/fuel_grade_discount_badge_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelGradeDiscountBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_grade_discount_badge is invalid. Received: " + tag);
        }
        case 1233: {
          if ("layout/deal_category_items_empty_error_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealCategoryItemsEmptyErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_category_items_empty_error_screen is invalid. Received: " + tag);
        }
        case 1234: {
          if ("layout/deal_categories_empty_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.DealCategoriesEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_categories_empty_view is invalid. Received: " + tag);
        }
        case 1235: {
          if ("layout/promotions_empty_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.PromotionsEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_empty_view is invalid. Received: " + tag);
        }
        case 1236: {
          if ("layout/promotion_item_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.PromotionItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_item_view is invalid. Received: " + tag);
        }
        case 1237: {
          if ("layout/fuel_deal_item_card_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelDealItemCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_deal_item_card_view is invalid. Received: " + tag);
        }
        case 1238: {
          if ("layout/fuel_hub_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelHubScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_hub_screen is invalid. Received: " + tag);
        }
        // 2500, 2550 and 2551 come first, then 3202, 3201 and 3200 in descending order.
        case 2500: {
          if ("layout/wallet_update_profile_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.WalletUpdateProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_update_profile_screen is invalid. Received: " + tag);
        }
        case 2550: {
          if ("layout/otp_verification_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.OtpVerificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verification_screen is invalid. Received: " + tag);
        }
        case 2551: {
          if ("layout/combine_accounts_lookup_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CombineAccountsLookupScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combine_accounts_lookup_screen is invalid. Received: " + tag);
        }
        case 3202: {
          if ("layout/age_verification_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.AgeVerificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for age_verification_screen is invalid. Received: " + tag);
        }
        case 3201: {
          if ("layout/combine_accounts_initial_otp_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.CombineAccountsInitialOtpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combine_accounts_initial_otp_screen is invalid. Received: " + tag);
        }
        case 3200: {
          if ("layout/activity_add_phone_0".equals(tag)) {
            return new com.ralsator.android.databinding.ActivityAddPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_phone is invalid. Received: " + tag);
        }
        // 3300 to 3316 are the last cases, in ascending order. The tags for 3303 and 3308 end in
        // "_2_0" because those layout names themselves end in _2; only the final "_0" is the
        // suffix added to every tag.
        case 3300: {
          if ("layout/fuel_price_header_normal_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceHeaderNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_header_normal is invalid. Received: " + tag);
        }
        case 3301: {
          if ("layout/store_locator_loading_row_item_0".equals(tag)) {
            return new com.ralsator.android.databinding.StoreLocatorLoadingRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_loading_row_item is invalid. Received: " + tag);
        }
        case 3302: {
          if ("layout/bonus_offers_empty_error_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.BonusOffersEmptyErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_offers_empty_error_screen is invalid. Received: " + tag);
        }
        case 3303: {
          if ("layout/fuel_price_header_normal_2_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceHeaderNormal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_price_header_normal_2 is invalid. Received: " + tag);
        }
        case 3304: {
          if ("layout/feature_item_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.FeatureItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_item_row is invalid. Received: " + tag);
        }
        case 3305: {
          if ("layout/hours_item_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.HoursItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hours_item_row is invalid. Received: " + tag);
        }
        case 3306: {
          if ("layout/hours_warnings_item_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.HoursWarningsItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hours_warnings_item_row is invalid. Received: " + tag);
        }
        case 3307: {
          if ("layout/fuel_grade_item_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelGradeItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_grade_item_row is invalid. Received: " + tag);
        }
        // Case 3308 accepts "layout/fuel_grade_item_row_2_0" and rejects
        // "layout/fuel_grade_item_row_0", which belongs to 3307.
        case 3308: {
          if ("layout/fuel_grade_item_row_2_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelGradeItemRow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_grade_item_row_2 is invalid. Received: " + tag);
        }
        case 3309: {
          if ("layout/my_store_item_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.MyStoreItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_store_item_row is invalid. Received: " + tag);
        }
        case 3310: {
          if ("layout/pick_store_item_row_0".equals(tag)) {
            return new com.ralsator.android.databinding.PickStoreItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_store_item_row is invalid. Received: " + tag);
        }
        case 3311: {
          if ("layout/proximity_store_item_0".equals(tag)) {
            return new com.ralsator.android.databinding.ProximityStoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for proximity_store_item is invalid. Received: " + tag);
        }
        case 3312: {
          if ("layout/add_reward_card_item_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.AddRewardCardItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_reward_card_item_view is invalid. Received: " + tag);
        }
        case 3313: {
          if ("layout/header_view_0".equals(tag)) {
            return new com.ralsator.android.databinding.HeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
        }
        case 3314: {
          if ("layout/drop_down_passcode_layout_0".equals(tag)) {
            return new com.ralsator.android.databinding.DropDownPasscodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_down_passcode_layout is invalid. Received: " + tag);
        }
        case 3315: {
          if ("layout/feed_item_barcode_bottom_sheet_0".equals(tag)) {
            return new com.ralsator.android.databinding.FeedItemBarcodeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_barcode_bottom_sheet is invalid. Received: " + tag);
        }
        // 3316 is the highest local number. A new layout can take any unused positive number, not
        // only the next one.
        case 3316: {
          if ("layout/passcode_verificaion_screen_0".equals(tag)) {
            return new com.ralsator.android.databinding.PasscodeVerificaionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_verificaion_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no entry, so layoutIndexes gave 0, or when its number has no
    // case in this switch. Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Reverse lookup from a binding tag to its layout id, returning 0 for null or unknown tags. For
   * example, getLayoutId("layout/web_screen_0") gives R.layout.web_screen, while
   * getLayoutId("layout/web_screen_1") gives 0. Only tags put into InnerLayoutIdLookup resolve,
   * and getDataBinder never consults that map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for null. No null key is ever put into the map, so a lookup would also end
    // in 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The map is therefore filled on first use, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing entry, which would throw NullPointerException
    // instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a Br id to its property name through InnerBrLookup. SparseArray.get returns null for an
   * id that was never put, so convertBrIdToString(54) gives "item" and convertBrIdToString(110)
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant that receives the root views as an array. Only local number 1607 has a case here. Any
   * other listed layout passes the tag check on views[0] and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: layouts missing from layoutIndexes give 0 and
    // end at the final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: a merge layout's first root carries the _0 tag.
      final Object tag = views[0].getTag();
      // A tagless first view throws the same RuntimeException as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds a single case. Another layout whose views arrive as an array needs its
      // number added here, not to the single-view switch.
      switch(localizedLayoutId) {
        // Trace: getDataBinder(component, views, R.layout.fuel_price_lock_screen_loaders) reads
        // 1607 and requires views[0] to carry "layout/fuel_price_lock_screen_loaders_0". It then
        // passes the whole array to the binding's constructor.
        case 1607: {
          if ("layout/fuel_price_lock_screen_loaders_0".equals(tag)) {
            return new com.ralsator.android.databinding.FuelPriceLockScreenLoadersBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fuel_price_lock_screen_loaders is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unlisted layout, or for a listed layout other than 1607.
    return null;
  }

  /**
   * Keeps the tag-to-layout-id map in its own nested class, so the map is built only when
   * getLayoutId first needs it. Keys follow the same "layout/<name>_0" pattern that getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 10 is only the starting capacity; the HashMap resizes as the static block adds entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // layoutIndexes turns that id into 1, and case 1 accepts the same string, so all three
      // lookups agree on this tag and layout id.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_generic_0", R.layout.activity_generic);
      sKeys.put("layout/include_api_offline_screen_0", R.layout.include_api_offline_screen);
      sKeys.put("layout/account_suspended_screen_0", R.layout.account_suspended_screen);
      sKeys.put("layout/car_wash_list_item_0", R.layout.car_wash_list_item);
      sKeys.put("layout/car_wash_item_header_0", R.layout.car_wash_item_header);
      sKeys.put("layout/points_streak_step_item_view_0", R.layout.points_streak_step_item_view);
      sKeys.put("layout/redeemed_reward_details_screen_0", R.layout.redeemed_reward_details_screen);
      sKeys.put("layout/car_wash_bestvalue_list_item_0", R.layout.car_wash_bestvalue_list_item);
      sKeys.put("layout/coupon_card_item_0", R.layout.coupon_card_item);
      sKeys.put("layout/web_screen_0", R.layout.web_screen);
      sKeys.put("layout/msp_where_can_i_try_screen_0", R.layout.msp_where_can_i_try_screen);
      sKeys.put("layout/feature_not_available_0", R.layout.feature_not_available);
      sKeys.put("layout/filter_screen_0", R.layout.filter_screen);
      sKeys.put("layout/filter_search_item_row_0", R.layout.filter_search_item_row);
      sKeys.put("layout/canada_age_verification_screen_0", R.layout.canada_age_verification_screen);
      sKeys.put("layout/profile_screen_0", R.layout.profile_screen);
      sKeys.put("layout/sign_in_screen_0", R.layout.sign_in_screen);
      sKeys.put("layout/reset_password_screen_0", R.layout.reset_password_screen);
      sKeys.put("layout/user_authentication_forgot_password_screen_0", R.layout.user_authentication_forgot_password_screen);
      sKeys.put("layout/user_authentication_phone_number_entry_screen_0", R.layout.user_authentication_phone_number_entry_screen);
      sKeys.put("layout/feedback_activity_layout_0", R.layout.feedback_activity_layout);
      sKeys.put("layout/transaction_history_screen_0", R.layout.transaction_history_screen);
      sKeys.put("layout/web_screen_full_0", R.layout.web_screen_full);
      sKeys.put("layout/my_rewards_screen_0", R.layout.my_rewards_screen);
      sKeys.put("layout/redeemed_reward_view_0", R.layout.redeemed_reward_view);
      sKeys.put("layout/redeemed_rewards_header_view_0", R.layout.redeemed_rewards_header_view);
      sKeys.put("layout/redeemed_rewards_empty_view_0", R.layout.redeemed_rewards_empty_view);
      sKeys.put("layout/redeemed_rewards_error_view_0", R.layout.redeemed_rewards_error_view);
      sKeys.put("layout/rewards_loading_row_0", R.layout.rewards_loading_row);
      sKeys.put("layout/policy_screen_0", R.layout.policy_screen);
      sKeys.put("layout/force_upgrade_screen_0", R.layout.force_upgrade_screen);
      sKeys.put("layout/preferences_screen_0", R.layout.preferences_screen);
      sKeys.put("layout/how_it_works_menu_screen_0", R.layout.how_it_works_menu_screen);
      sKeys.put("layout/inbox_screen_0", R.layout.inbox_screen);
      sKeys.put("layout/fuel_savings_screen_0", R.layout.fuel_savings_screen);
      sKeys.put("layout/fuel_savings_offer_item_0", R.layout.fuel_savings_offer_item);
      sKeys.put("layout/fuel_price_remove_previous_lock_screen_0", R.layout.fuel_price_remove_previous_lock_screen);
      sKeys.put("layout/fuel_price_lock_screen_0", R.layout.fuel_price_lock_screen);
      sKeys.put("layout/fuel_price_lock_screen_locked_0", R.layout.fuel_price_lock_screen_locked);
      sKeys.put("layout/fuel_price_lock_screen_unlocked_0", R.layout.fuel_price_lock_screen_unlocked);
      // The loaders tag is listed here too, so getLayoutId resolves it even though only the View[]
      // overload builds its binding.
      sKeys.put("layout/fuel_price_lock_screen_loaders_0", R.layout.fuel_price_lock_screen_loaders);
      sKeys.put("layout/stores_list_screen_0", R.layout.stores_list_screen);
      sKeys.put("layout/add_phone_number_fuel_0", R.layout.add_phone_number_fuel);
      sKeys.put("layout/car_wash_menu_screen_0", R.layout.car_wash_menu_screen);
      sKeys.put("layout/car_wash_packages_screen_0", R.layout.car_wash_packages_screen);
      sKeys.put("layout/car_wash_api_generic_error_layout_0", R.layout.car_wash_api_generic_error_layout);
      sKeys.put("layout/carwash_api_error_retry_layout_0", R.layout.carwash_api_error_retry_layout);
      sKeys.put("layout/include_default_loading_layout_0", R.layout.include_default_loading_layout);
      sKeys.put("layout/car_wash_menu_bottom_sheet_layout_0", R.layout.car_wash_menu_bottom_sheet_layout);
      sKeys.put("layout/car_wash_api_price_changed_error_layout_0", R.layout.car_wash_api_price_changed_error_layout);
      sKeys.put("layout/car_wash_authorizing_screen_0", R.layout.car_wash_authorizing_screen);
      sKeys.put("layout/car_wash_change_bank_error_0", R.layout.car_wash_change_bank_error);
      sKeys.put("layout/car_wash_change_payment_error_0", R.layout.car_wash_change_payment_error);
      sKeys.put("layout/car_wash_completed_screen_0", R.layout.car_wash_completed_screen);
      sKeys.put("layout/car_wash_in_process_screen_0", R.layout.car_wash_in_process_screen);
      sKeys.put("layout/car_wash_in_process_with_error_0", R.layout.car_wash_in_process_with_error);
      sKeys.put("layout/car_wash_location_change_error_layout_0", R.layout.car_wash_location_change_error_layout);
      sKeys.put("layout/car_wash_screen_0", R.layout.car_wash_screen);
      sKeys.put("layout/car_wash_start_screen_0", R.layout.car_wash_start_screen);
      sKeys.put("layout/carwash_status_error_layout_0", R.layout.carwash_status_error_layout);
      sKeys.put("layout/default_loading_screen_0", R.layout.default_loading_screen);
      sKeys.put("layout/default_empty_error_screen_0", R.layout.default_empty_error_screen);
      sKeys.put("layout/facebook_merge_screen_0", R.layout.facebook_merge_screen);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/account_drawer_0", R.layout.account_drawer);
      sKeys.put("layout/msp_location_fallback_intermediate_screen_0", R.layout.msp_location_fallback_intermediate_screen);
      sKeys.put("layout/select_my_store_screen_0", R.layout.select_my_store_screen);
      sKeys.put("layout/how_it_works_screen_0", R.layout.how_it_works_screen);
      sKeys.put("layout/how_it_works_screen1_0", R.layout.how_it_works_screen1);
      sKeys.put("layout/how_it_works_screen2_0", R.layout.how_it_works_screen2);
      sKeys.put("layout/how_it_works_screen3_0", R.layout.how_it_works_screen3);
      sKeys.put("layout/paypal_rebate_verify_screen_0", R.layout.paypal_rebate_verify_screen);
      sKeys.put("layout/account_options_screen_0", R.layout.account_options_screen);
      sKeys.put("layout/bonus_offer_detail_screen_0", R.layout.bonus_offer_detail_screen);
      sKeys.put("layout/bonus_offer_item_view_0", R.layout.bonus_offer_item_view);
      sKeys.put("layout/coupon_item_view_0", R.layout.coupon_item_view);
      sKeys.put("layout/coupons_details_screen_0", R.layout.coupons_details_screen);
      sKeys.put("layout/deal_categories_header_view_0", R.layout.deal_categories_header_view);
      sKeys.put("layout/deal_categories_loading_view_0", R.layout.deal_categories_loading_view);
      sKeys.put("layout/deal_category_items_screen_0", R.layout.deal_category_items_screen);
      sKeys.put("layout/deal_category_view_0", R.layout.deal_category_view);
      sKeys.put("layout/deals_paypal_verified_ui_0", R.layout.deals_paypal_verified_ui);
      sKeys.put("layout/deals_screen_0", R.layout.deals_screen);
      sKeys.put("layout/feed_item_fuel_deals_section_0", R.layout.feed_item_fuel_deals_section);
      sKeys.put("layout/fuel_hub_buttons_section_0", R.layout.fuel_hub_buttons_section);
      sKeys.put("layout/fuel_item_wallet_deal_0", R.layout.fuel_item_wallet_deal);
      sKeys.put("layout/full_screen_image_screen_0", R.layout.full_screen_image_screen);
      sKeys.put("layout/home_just_for_you_item_view_0", R.layout.home_just_for_you_item_view);
      sKeys.put("layout/just_for_you_item_view_0", R.layout.just_for_you_item_view);
      sKeys.put("layout/non_in_region_screen_0", R.layout.non_in_region_screen);
      sKeys.put("layout/promotions_header_view_0", R.layout.promotions_header_view);
      sKeys.put("layout/promotions_loading_view_0", R.layout.promotions_loading_view);
      sKeys.put("layout/rebate_offer_detail_screen_0", R.layout.rebate_offer_detail_screen);
      sKeys.put("layout/rebate_offer_item_view_0", R.layout.rebate_offer_item_view);
      sKeys.put("layout/store_detail_screen_0", R.layout.store_detail_screen);
      sKeys.put("layout/store_locator_exinfo_row_item_0", R.layout.store_locator_exinfo_row_item);
      sKeys.put("layout/store_locator_screen_0", R.layout.store_locator_screen);
      sKeys.put("layout/transactions_details_screen_0", R.layout.transactions_details_screen);
      sKeys.put("layout/welcome_offer_overlay_0", R.layout.welcome_offer_overlay);
      sKeys.put("layout/welcome_screen_0", R.layout.welcome_screen);
      sKeys.put("layout/deals_select_a_store_ui_0", R.layout.deals_select_a_store_ui);
      sKeys.put("layout/include_default_empty_error_screen_0", R.layout.include_default_empty_error_screen);
      sKeys.put("layout/fuel_grade_bottom_panel_0", R.layout.fuel_grade_bottom_panel);
      sKeys.put("layout/fuel_grade_discount_badge_0", R.layout.fuel_grade_discount_badge);
      sKeys.put("layout/deal_category_items_empty_error_screen_0", R.layout.deal_category_items_empty_error_screen);
      sKeys.put("layout/deal_categories_empty_view_0", R.layout.deal_categories_empty_view);
      sKeys.put("layout/promotions_empty_view_0", R.layout.promotions_empty_view);
      sKeys.put("layout/promotion_item_view_0", R.layout.promotion_item_view);
      sKeys.put("layout/fuel_deal_item_card_view_0", R.layout.fuel_deal_item_card_view);
      sKeys.put("layout/fuel_hub_screen_0", R.layout.fuel_hub_screen);
      sKeys.put("layout/wallet_update_profile_screen_0", R.layout.wallet_update_profile_screen);
      sKeys.put("layout/otp_verification_screen_0", R.layout.otp_verification_screen);
      sKeys.put("layout/combine_accounts_lookup_screen_0", R.layout.combine_accounts_lookup_screen);
      sKeys.put("layout/browse_rewards_screen_0", R.layout.browse_rewards_screen);
      sKeys.put("layout/reward_tier_screen_0", R.layout.reward_tier_screen);
      sKeys.put("layout/reward_view_0", R.layout.reward_view);
      sKeys.put("layout/reward_details_screen_0", R.layout.reward_details_screen);
      sKeys.put("layout/deals_details_screen_0", R.layout.deals_details_screen);
      sKeys.put("layout/deals_sort_screen_0", R.layout.deals_sort_screen);
      sKeys.put("layout/points_streak_detail_screen_0", R.layout.points_streak_detail_screen);
      sKeys.put("layout/paypal_header_view_0", R.layout.paypal_header_view);
      sKeys.put("layout/include_default_loading_screen_0", R.layout.include_default_loading_screen);
      sKeys.put("layout/fuel_price_header_normal_0", R.layout.fuel_price_header_normal);
      sKeys.put("layout/store_locator_loading_row_item_0", R.layout.store_locator_loading_row_item);
      sKeys.put("layout/bonus_offers_empty_error_screen_0", R.layout.bonus_offers_empty_error_screen);
      sKeys.put("layout/fuel_price_header_normal_2_0", R.layout.fuel_price_header_normal_2);
      sKeys.put("layout/feature_item_row_0", R.layout.feature_item_row);
      sKeys.put("layout/hours_item_row_0", R.layout.hours_item_row);
      sKeys.put("layout/hours_warnings_item_row_0", R.layout.hours_warnings_item_row);
      sKeys.put("layout/fuel_grade_item_row_0", R.layout.fuel_grade_item_row);
      sKeys.put("layout/fuel_grade_item_row_2_0", R.layout.fuel_grade_item_row_2);
      sKeys.put("layout/my_store_item_row_0", R.layout.my_store_item_row);
      sKeys.put("layout/pick_store_item_row_0", R.layout.pick_store_item_row);
      sKeys.put("layout/proximity_store_item_0", R.layout.proximity_store_item);
      sKeys.put("layout/add_reward_card_item_view_0", R.layout.add_reward_card_item_view);
      sKeys.put("layout/header_view_0", R.layout.header_view);
      sKeys.put("layout/drop_down_passcode_layout_0", R.layout.drop_down_passcode_layout);
      sKeys.put("layout/feed_item_barcode_bottom_sheet_0", R.layout.feed_item_barcode_bottom_sheet);
      // A tag not put into this map yields 0 from getLayoutId, whatever getDataBinder would do
      // with its layout, because the two lookups are independent.
      sKeys.put("layout/passcode_verificaion_screen_0", R.layout.passcode_verificaion_screen);
    }
  }

  /**
   * Maps Br ids to property names for convertBrIdToString. The names are ordered alphabetically,
   * with "_all" at 0. The numbering is local to this mapper: the cashierless mapper gives
   * "cardInfo" id 3, while here id 3 is "balance" and "cardInfo" is 7.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 110 equals the number of entries, ids 0 to 109 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Id 0 is "_all" in all three mappers shown.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "applyBtn");
      sKeys.put(3, "balance");
      sKeys.put(4, "basketViewModel");
      sKeys.put(5, "body");
      sKeys.put(6, "canShowReplace");
      sKeys.put(7, "cardInfo");
      sKeys.put(8, "cardInputError");
      sKeys.put(9, "cardViewData");
      sKeys.put(10, "checked");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "colorSchemeColors");
      sKeys.put(13, "date");
      sKeys.put(14, "dealsData");
      sKeys.put(15, "description");
      sKeys.put(16, "details");
      sKeys.put(17, "enableAddButton");
      sKeys.put(18, "enableApplyButton");
      sKeys.put(19, "enableSaveButton");
      sKeys.put(20, "errorDisplayModel");
      sKeys.put(21, "errorDrawable");
      sKeys.put(22, "errorText");
      // "feedItem" is 23 here but 13 in the cashierless mapper, another case of each mapper
      // numbering its own names.
      sKeys.put(23, "feedItem");
      sKeys.put(24, "filterItem");
      sKeys.put(25, "fuelOfferListAdapterData");
      sKeys.put(26, "hasTooltipBeenShown");
      sKeys.put(27, "hideRightCaret");
      sKeys.put(28, "hideVenmo");
      sKeys.put(29, "imgSrc");
      sKeys.put(30, "isActive");
      sKeys.put(31, "isAddingToBaskedAPIInProgress");
      sKeys.put(32, "isAgeRestricted");
      sKeys.put(33, "isAmountUpdated");
      sKeys.put(34, "isCameraPermissionEnabled");
      sKeys.put(35, "isCardExpired");
      sKeys.put(36, "isDefaultPaymentMethod");
      sKeys.put(37, "isEnabled");
      sKeys.put(38, "isExpired");
      sKeys.put(39, "isLoading");
      sKeys.put(40, "isPaymentUpdated");
      sKeys.put(41, "isPointsExpired");
      sKeys.put(42, "isPointsType");
      sKeys.put(43, "isPromotionTextVisible");
      sKeys.put(44, "isRadioEnable");
      sKeys.put(45, "isReceiptDataEnabled");
      sKeys.put(46, "isSaveButtonEnabled");
      sKeys.put(47, "isScanning");
      sKeys.put(48, "isSelected");
      sKeys.put(49, "isShowNoCachedLayout");
      sKeys.put(50, "isShowNoStoresLayout");
      sKeys.put(51, "isToggleRootLayoutVisible");
      sKeys.put(52, "isToolTipVisible");
      sKeys.put(53, "isWalletActive");
      // Example: convertBrIdToString(54) returns "item", and 55 returns "items".
      sKeys.put(54, "item");
      sKeys.put(55, "items");
      sKeys.put(56, "minBalance");
      sKeys.put(57, "model");
      sKeys.put(58, "paymentWidgetData");
      sKeys.put(59, "points");
      sKeys.put(60, "pointsData");
      sKeys.put(61, "pointsDetails");
      sKeys.put(62, "position");
      sKeys.put(63, "purchaseData");
      sKeys.put(64, "receiptData");
      sKeys.put(65, "receiptViewData");
      sKeys.put(66, "reloadAmount");
      sKeys.put(67, "reloadState");
      sKeys.put(68, "rewardCatalogTierItemsDBModel");
      sKeys.put(69, "rewardsCatalog");
      sKeys.put(70, "savingsData");
      sKeys.put(71, "screen");
      sKeys.put(72, "selected");
      sKeys.put(73, "selectedId");
      sKeys.put(74, "shouldAddToBasket");
      sKeys.put(75, "showAddPayment");
      sKeys.put(76, "showAutoReloadPayment");
      sKeys.put(77, "showError");
      sKeys.put(78, "showErrorMessage");
      sKeys.put(79, "showErrorText");
      sKeys.put(80, "showExpiry");
      sKeys.put(81, "showHeader");
      sKeys.put(82, "showLayout");
      sKeys.put(83, "showLine");
      sKeys.put(84, "showPaymentItem");
      sKeys.put(85, "showRedBanner");
      sKeys.put(86, "showSpinner");
      sKeys.put(87, "showViewGroup");
      sKeys.put(88, "showWallet");
      sKeys.put(89, "statusBarViewData");
      sKeys.put(90, "storeData");
      sKeys.put(91, "subcategories");
      sKeys.put(92, "substituteImageUrl");
      sKeys.put(93, "substituteName");
      sKeys.put(94, "tagline");
      sKeys.put(95, "text");
      sKeys.put(96, "tierOverPoints");
      sKeys.put(97, "title");
      sKeys.put(98, "toolbarConfig");
      sKeys.put(99, "tooltipTextForCart");
      sKeys.put(100, "tooltiptitle");
      sKeys.put(101, "totalFees");
      sKeys.put(102, "totalPoints");
      sKeys.put(103, "viewData");
      sKeys.put(104, "viewModel");
      sKeys.put(105, "viewModelGraph");
      sKeys.put(106, "viewState");
      sKeys.put(107, "vm");
      sKeys.put(108, "walletData");
      // 109 is the highest id, so 110 or any negative id returns null.
      sKeys.put(109, "webVM");
    }
  }
}
