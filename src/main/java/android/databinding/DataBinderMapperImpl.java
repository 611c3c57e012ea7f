/*
 * Maps layout resource ids to binding objects, and tag strings back to layout ids, by implementing
 * the abstract methods of DataBinderMapper. getDataBinder picks a case by layout id and requires
 * the root view's tag to equal "layout/<layout name>_0" for that same layout. Only then does it
 * construct the matching binding class from one of the two imported binding packages; a null or
 * different tag throws, and an unlisted id yields null. getLayoutId reverses the mapping and gives
 * 0 for null or unknown tags. convertBrIdToString reads a property name by index from a fixed,
 * sorted table.
 */
package android.databinding;

import android.view.View;

import com.ralsator.android.R;
import com.ralsator.android.databinding.AccountDrawerBinding;
import com.ralsator.android.databinding.AccountSuspendedScreenBinding;
import com.ralsator.android.databinding.ActivityDashboardBinding;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.AddRewardCardItemViewBinding;
import com.ralsator.android.databinding.AddRewardCardScreenBinding;
import com.ralsator.android.databinding.AgeVerificationScreenBinding;
import com.ralsator.android.databinding.BonusOfferDetailScreenBinding;
import com.ralsator.android.databinding.BonusOfferItemViewBinding;
import com.ralsator.android.databinding.BonusOffersEmptyErrorScreenBinding;
import com.ralsator.android.databinding.BonusOffersScreenBinding;
import com.ralsator.android.databinding.BrowseRewardsScreenBinding;
import com.ralsator.android.databinding.CouponItemViewBinding;
import com.ralsator.android.databinding.CouponsDetailsScreenBinding;
import com.ralsator.android.databinding.CouponsEmptyViewBinding;
import com.ralsator.android.databinding.CouponsHeaderViewBinding;
import com.ralsator.android.databinding.CouponsLoadingViewBinding;
import com.ralsator.android.databinding.CouponsScreenBinding;
import com.ralsator.android.databinding.DealsScreenBinding;
import com.ralsator.android.databinding.DefaultEmptyErrorScreenBinding;
import com.ralsator.android.databinding.DefaultLoadingScreenBinding;
import com.ralsator.android.databinding.FacebookMergeScreenBinding;
import com.ralsator.android.databinding.FeatureItemRowBinding;
import com.ralsator.android.databinding.FilterScreenBinding;
import com.ralsator.android.databinding.FilterSearchItemRowBinding;
import com.ralsator.android.databinding.ForceUpgradeScreenBinding;
import com.ralsator.android.databinding.FuelGradeCardBinding;
import com.ralsator.android.databinding.FullScreenImageScreenBinding;
import com.ralsator.android.databinding.HomeScreenBinding;
import com.ralsator.android.databinding.HoursItemRowBinding;
import com.ralsator.android.databinding.HoursWarningsItemRowBinding;
import com.ralsator.android.databinding.HowItWorksScreen1Binding;
import com.ralsator.android.databinding.HowItWorksScreen2Binding;
import com.ralsator.android.databinding.HowItWorksScreen3Binding;
import com.ralsator.android.databinding.HowItWorksScreenBinding;
import com.ralsator.android.databinding.IncludeApiOfflineScreenBinding;
import com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding;
import com.ralsator.android.databinding.IncludeDefaultLoadingScreenBinding;
import com.ralsator.android.databinding.MyRewardsScreenBinding;
import com.ralsator.android.databinding.MyStoreItemRowBinding;
import com.ralsator.android.databinding.PickStoreItemRowBinding;
import com.ralsator.android.databinding.PolicyScreenBinding;
import com.ralsator.android.databinding.PostFacebookLoginScreenBinding;
import com.ralsator.android.databinding.PreferencesScreenBinding;
import com.ralsator.android.databinding.ProfileScreenBinding;
import com.ralsator.android.databinding.PromotionItemViewBinding;
import com.ralsator.android.databinding.PromotionsScreenBinding;
import com.ralsator.android.databinding.PunchRewardDetailScreenBinding;
import com.ralsator.android.databinding.PunchRewardItemBinding;
import com.ralsator.android.databinding.ReacceptLegalTermsScreenBinding;
import com.ralsator.android.databinding.RedeemedRewardDetailsScreenBinding;
import com.ralsator.android.databinding.RedeemedRewardViewBinding;
import com.ralsator.android.databinding.RedeemedRewardsEmptyViewBinding;
import com.ralsator.android.databinding.RedeemedRewardsErrorViewBinding;
import com.ralsator.android.databinding.RedeemedRewardsHeaderViewBinding;
import com.ralsator.android.databinding.ResetPasswordScreenBinding;
import com.ralsator.android.databinding.RewardDetailsScreenBinding;
import com.ralsator.android.databinding.RewardTierScreenBinding;
import com.ralsator.android.databinding.RewardViewBinding;
import com.ralsator.android.databinding.RewardsLoadingRowBinding;
import com.ralsator.android.databinding.SignInScreenBinding;
import com.ralsator.android.databinding.SignUpScreenBinding;
import com.ralsator.android.databinding.StoreDetailScreenBinding;
import com.ralsator.android.databinding.StoreItemRowBinding;
import com.ralsator.android.databinding.StoreLocatorExinfoRowItemBinding;
import com.ralsator.android.databinding.StoreLocatorLoadingRowItemBinding;
import com.ralsator.android.databinding.StoreLocatorScreenBinding;
import com.ralsator.android.databinding.StoresListScreenBinding;
import com.ralsator.android.databinding.WebScreenBinding;
import com.ralsator.android.databinding.WelcomeScreenBinding;
import com.pelvitec.eleven.selfcheckout.databinding.ActivityShoppingCartBinding;
import com.pelvitec.eleven.selfcheckout.databinding.ActivityTypeInBarcodeBinding;
import com.pelvitec.eleven.selfcheckout.databinding.ActivityWalletBinding;
import com.pelvitec.eleven.selfcheckout.databinding.AddACardLayoutBinding;
import com.pelvitec.eleven.selfcheckout.databinding.FaqScreenBinding;
import com.pelvitec.eleven.selfcheckout.databinding.FragmentCheckoutBinding;
import com.pelvitec.eleven.selfcheckout.databinding.FragmentOrderHistoryBinding;
import com.pelvitec.eleven.selfcheckout.databinding.ItemViewCartBinding;
import com.pelvitec.eleven.selfcheckout.databinding.ListItemCheckoutScreenBinding;
import com.pelvitec.eleven.selfcheckout.databinding.MspOrderConfirmationScreenBinding;
import com.pelvitec.eleven.selfcheckout.databinding.MspReceiptScreenBinding;

/**
 * Holds no fields of its own: every answer comes from the method arguments, the two switch tables
 * and the static InnerBrLookup array. So one instance gives the same result for the same inputs,
 * however many callers share it and in whatever order they call.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Does nothing beyond the implicit superclass constructor call; all lookup data is static, so
   * creating an instance allocates no tables and has no side effects.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a layout inflated with a single root view. layoutId selects the case,
   * then the root's tag must be exactly that layout's "layout/<name>_0" string. Outcomes: a new
   * binding when both agree; RuntimeException when the view has no tag; IllegalArgumentException
   * when the tag is anything else, including the valid tag of a different layout; and null when
   * layoutId matches no case, which callers must handle. The component argument is never inspected
   * here, only forwarded to the chosen binding constructor together with the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every case below repeats four steps: read the tag, reject null, reject a mismatch,
    // construct. Each case ends in return or throw, so none falls through to the next, and the
    // braces around each body give every case its own scope for the local named tag. The cases run
    // as two alphabetical sequences, but order has no effect because the int switch jumps straight
    // to the matching label.
    switch(layoutId) {
      // Worked example: with layoutId R.layout.activity_type_in_barcode and a view whose tag is
      // "layout/activity_type_in_barcode_0", the method returns new
      // ActivityTypeInBarcodeBinding(component, view). With the same id but tag
      // "layout/activity_wallet_0" it throws IllegalArgumentException, even though that string is
      // the correct tag for the next case.
      case R.layout.activity_type_in_barcode:
        {
          // getTag returns Object because a View tag may hold any type; only a String with exactly
          // the expected characters will pass the equality check below.
          final Object tag = view.getTag();
          // Tested before the equality check: equals with a null argument would just return false,
          // so without this branch a missing tag would be reported as an invalid one. Keeping the
          // two apart shows whether the view was never tagged or was tagged for something else.
          if(tag == null) {
            // Thrown as a plain RuntimeException, so a caller that catches only
            // IllegalArgumentException for mismatched tags still lets a missing tag propagate.
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so the check cannot throw whatever object the
          // tag holds; a non-String tag such as an Integer simply fails. The match is exact and
          // case-sensitive, with no trimming or prefix matching.
          if(!"layout/activity_type_in_barcode_0".equals(tag)) {
            // String concatenation calls toString on the received tag, so for a view tagged for
            // another layout the message shows that other layout's tag string.
            throw new IllegalArgumentException("The tag for activity_type_in_barcode is invalid. Received: " + tag);
          }
          // Construction happens only after both checks pass. Component and view are handed
          // unchanged to the binding constructor, and the new object is returned without being
          // stored, so this mapper never holds on to a binding.
          return new ActivityTypeInBarcodeBinding(component, view);
        }
      // The binding class for this case, like those for faq_screen, fragment_order_history and
      // several others, is imported from the second binding package. Its id still comes from the
      // same R.layout as all the others, which the case label needs in order to compile.
      case R.layout.activity_wallet:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_wallet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
          }
          return new ActivityWalletBinding(component, view);
        }
      // The expected tag repeats the layout file name exactly, short words included, so
      // "layout/add_a_card_layout_0" must match character for character; a tag built from a
      // shortened or re-cased name would throw.
      case R.layout.add_a_card_layout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/add_a_card_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for add_a_card_layout is invalid. Received: " + tag);
          }
          return new AddACardLayoutBinding(component, view);
        }
      // No binding is cached or looked up from the view: calling the method twice for the same
      // view constructs two separate binding objects, so each repeated call on a row or list item
      // creates a new instance.
      case R.layout.add_reward_card_item_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/add_reward_card_item_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for add_reward_card_item_view is invalid. Received: " + tag);
          }
          return new AddRewardCardItemViewBinding(component, view);
        }
      // Names that share a prefix stay apart because matching is exact: passing
      // R.layout.add_reward_card_screen with a view tagged "layout/add_reward_card_item_view_0"
      // throws IllegalArgumentException rather than choosing the item view binding.
      case R.layout.add_reward_card_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/add_reward_card_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for add_reward_card_screen is invalid. Received: " + tag);
          }
          return new AddRewardCardScreenBinding(component, view);
        }
      // A tag check failure always names the expected layout in the message; here the text reads
      // "The tag for age_verification_screen is invalid" followed by whatever tag was received.
      case R.layout.age_verification_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/age_verification_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for age_verification_screen is invalid. Received: " + tag);
          }
          return new AgeVerificationScreenBinding(component, view);
        }
      // bonus_offer_detail_screen is the first of four bonus_offer layouts. It is matched only by
      // its full tag, so a detail view cannot be bound through R.layout.bonus_offer_item_view, nor
      // the reverse.
      case R.layout.bonus_offer_detail_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/bonus_offer_detail_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bonus_offer_detail_screen is invalid. Received: " + tag);
          }
          return new BonusOfferDetailScreenBinding(component, view);
        }
      case R.layout.bonus_offer_item_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/bonus_offer_item_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bonus_offer_item_view is invalid. Received: " + tag);
          }
          return new BonusOfferItemViewBinding(component, view);
        }
      case R.layout.bonus_offers_empty_error_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/bonus_offers_empty_error_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bonus_offers_empty_error_screen is invalid. Received: " + tag);
          }
          return new BonusOffersEmptyErrorScreenBinding(component, view);
        }
      // bonus_offers_screen and bonus_offer_item_view differ by a single "s" in their names, and
      // so do their tags; only the exact plural form "layout/bonus_offers_screen_0" is accepted
      // here.
      case R.layout.bonus_offers_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/bonus_offers_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bonus_offers_screen is invalid. Received: " + tag);
          }
          return new BonusOffersScreenBinding(component, view);
        }
      case R.layout.browse_rewards_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/browse_rewards_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for browse_rewards_screen is invalid. Received: " + tag);
          }
          return new BrowseRewardsScreenBinding(component, view);
        }
      // coupon_item_view is the only singular coupon layout; the four coupons_ layouts that follow
      // each have their own id, tag and binding class, so none of them can stand in for another.
      case R.layout.coupon_item_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coupon_item_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coupon_item_view is invalid. Received: " + tag);
          }
          return new CouponItemViewBinding(component, view);
        }
      case R.layout.coupons_details_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coupons_details_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coupons_details_screen is invalid. Received: " + tag);
          }
          return new CouponsDetailsScreenBinding(component, view);
        }
      case R.layout.coupons_empty_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coupons_empty_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coupons_empty_view is invalid. Received: " + tag);
          }
          return new CouponsEmptyViewBinding(component, view);
        }
      case R.layout.coupons_header_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coupons_header_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coupons_header_view is invalid. Received: " + tag);
          }
          return new CouponsHeaderViewBinding(component, view);
        }
      case R.layout.coupons_loading_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coupons_loading_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coupons_loading_view is invalid. Received: " + tag);
          }
          return new CouponsLoadingViewBinding(component, view);
        }
      // Suppose a view inflated from coupons_screen is passed with another coupon id, such as
      // R.layout.coupons_header_view. The id alone selects the case, so that other case's tag
      // check rejects it and control never reaches this one.
      case R.layout.coupons_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/coupons_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for coupons_screen is invalid. Received: " + tag);
          }
          return new CouponsScreenBinding(component, view);
        }
      case R.layout.deals_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/deals_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for deals_screen is invalid. Received: " + tag);
          }
          return new DealsScreenBinding(component, view);
        }
      // default_empty_error_screen and include_default_empty_error_screen are separate layouts
      // with separate ids, tags and binding classes; a view tagged
      // "layout/include_default_empty_error_screen_0" is rejected here and accepted only under its
      // own id.
      case R.layout.default_empty_error_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/default_empty_error_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for default_empty_error_screen is invalid. Received: " + tag);
          }
          return new DefaultEmptyErrorScreenBinding(component, view);
        }
      // The same pairing holds for loading screens: this case accepts only
      // "layout/default_loading_screen_0", while include_default_loading_screen has its own case
      // further down.
      case R.layout.default_loading_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/default_loading_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for default_loading_screen is invalid. Received: " + tag);
          }
          return new DefaultLoadingScreenBinding(component, view);
        }
      case R.layout.facebook_merge_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/facebook_merge_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for facebook_merge_screen is invalid. Received: " + tag);
          }
          return new FacebookMergeScreenBinding(component, view);
        }
      // faq_screen's binding comes from the second binding package; for the mapper that changes
      // nothing, since selection is by R.layout id and tag alone.
      case R.layout.faq_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/faq_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for faq_screen is invalid. Received: " + tag);
          }
          return new FaqScreenBinding(component, view);
        }
      case R.layout.feature_item_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/feature_item_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for feature_item_row is invalid. Received: " + tag);
          }
          return new FeatureItemRowBinding(component, view);
        }
      case R.layout.filter_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/filter_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for filter_screen is invalid. Received: " + tag);
          }
          return new FilterScreenBinding(component, view);
        }
      // filter_screen and filter_search_item_row share a prefix but nothing else as far as
      // matching goes; the common filter_ start gives no partial match.
      case R.layout.filter_search_item_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/filter_search_item_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for filter_search_item_row is invalid. Received: " + tag);
          }
          return new FilterSearchItemRowBinding(component, view);
        }
      case R.layout.fragment_order_history:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_order_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
          }
          return new FragmentOrderHistoryBinding(component, view);
        }
      case R.layout.fuel_grade_card:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fuel_grade_card_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fuel_grade_card is invalid. Received: " + tag);
          }
          return new FuelGradeCardBinding(component, view);
        }
      case R.layout.full_screen_image_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/full_screen_image_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for full_screen_image_screen is invalid. Received: " + tag);
          }
          return new FullScreenImageScreenBinding(component, view);
        }
      case R.layout.hours_item_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/hours_item_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for hours_item_row is invalid. Received: " + tag);
          }
          return new HoursItemRowBinding(component, view);
        }
      // hours_item_row and hours_warnings_item_row are distinct rows; a warnings row passed with
      // R.layout.hours_item_row fails the tag check one case above rather than reaching this one.
      case R.layout.hours_warnings_item_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/hours_warnings_item_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for hours_warnings_item_row is invalid. Received: " + tag);
          }
          return new HoursWarningsItemRowBinding(component, view);
        }
      // The unnumbered how_it_works_screen is its own layout, separate from the three numbered
      // ones below; its tag is "layout/how_it_works_screen_0", so the numbered tags never match
      // here.
      case R.layout.how_it_works_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/how_it_works_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for how_it_works_screen is invalid. Received: " + tag);
          }
          return new HowItWorksScreenBinding(component, view);
        }
      // In the numbered layouts the digit is part of the name and comes before the _0 suffix,
      // giving "layout/how_it_works_screen1_0"; a view tagged "layout/how_it_works_screen_0"
      // passed with this id throws.
      case R.layout.how_it_works_screen1:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/how_it_works_screen1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for how_it_works_screen1 is invalid. Received: " + tag);
          }
          return new HowItWorksScreen1Binding(component, view);
        }
      case R.layout.how_it_works_screen2:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/how_it_works_screen2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for how_it_works_screen2 is invalid. Received: " + tag);
          }
          return new HowItWorksScreen2Binding(component, view);
        }
      case R.layout.how_it_works_screen3:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/how_it_works_screen3_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for how_it_works_screen3 is invalid. Received: " + tag);
          }
          return new HowItWorksScreen3Binding(component, view);
        }
      // Layouts whose names start with include_ go through the same tag check as every other case;
      // the prefix has no special meaning to this method.
      case R.layout.include_api_offline_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/include_api_offline_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_api_offline_screen is invalid. Received: " + tag);
          }
          return new IncludeApiOfflineScreenBinding(component, view);
        }
      case R.layout.include_default_empty_error_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/include_default_empty_error_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_default_empty_error_screen is invalid. Received: " + tag);
          }
          return new IncludeDefaultEmptyErrorScreenBinding(component, view);
        }
      case R.layout.include_default_loading_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/include_default_loading_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_default_loading_screen is invalid. Received: " + tag);
          }
          return new IncludeDefaultLoadingScreenBinding(component, view);
        }
      // msp_order_confirmation_screen and msp_receipt_screen both bind classes from the second
      // binding package and are handled exactly like the rest.
      case R.layout.msp_order_confirmation_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/msp_order_confirmation_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for msp_order_confirmation_screen is invalid. Received: " + tag);
          }
          return new MspOrderConfirmationScreenBinding(component, view);
        }
      case R.layout.msp_receipt_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/msp_receipt_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for msp_receipt_screen is invalid. Received: " + tag);
          }
          return new MspReceiptScreenBinding(component, view);
        }
      case R.layout.my_rewards_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/my_rewards_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for my_rewards_screen is invalid. Received: " + tag);
          }
          return new MyRewardsScreenBinding(component, view);
        }
      // Three store row layouts exist, my_store_item_row, pick_store_item_row and store_item_row,
      // each with its own case, tag and binding class; a row inflated from one of them is accepted
      // only under its own id.
      case R.layout.my_store_item_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/my_store_item_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for my_store_item_row is invalid. Received: " + tag);
          }
          return new MyStoreItemRowBinding(component, view);
        }
      case R.layout.policy_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/policy_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for policy_screen is invalid. Received: " + tag);
          }
          return new PolicyScreenBinding(component, view);
        }
      case R.layout.post_facebook_login_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/post_facebook_login_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for post_facebook_login_screen is invalid. Received: " + tag);
          }
          return new PostFacebookLoginScreenBinding(component, view);
        }
      case R.layout.preferences_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/preferences_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for preferences_screen is invalid. Received: " + tag);
          }
          return new PreferencesScreenBinding(component, view);
        }
      case R.layout.profile_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/profile_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for profile_screen is invalid. Received: " + tag);
          }
          return new ProfileScreenBinding(component, view);
        }
      case R.layout.promotion_item_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/promotion_item_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for promotion_item_view is invalid. Received: " + tag);
          }
          return new PromotionItemViewBinding(component, view);
        }
      case R.layout.promotions_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/promotions_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for promotions_screen is invalid. Received: " + tag);
          }
          return new PromotionsScreenBinding(component, view);
        }
      // punch_reward_detail_screen and punch_reward_item in the next case follow the same
      // screen-and-item split seen elsewhere, each needing its own id and tag.
      case R.layout.punch_reward_detail_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/punch_reward_detail_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for punch_reward_detail_screen is invalid. Received: " + tag);
          }
          return new PunchRewardDetailScreenBinding(component, view);
        }
      case R.layout.punch_reward_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/punch_reward_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for punch_reward_item is invalid. Received: " + tag);
          }
          return new PunchRewardItemBinding(component, view);
        }
      case R.layout.reaccept_legal_terms_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/reaccept_legal_terms_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reaccept_legal_terms_screen is invalid. Received: " + tag);
          }
          return new ReacceptLegalTermsScreenBinding(component, view);
        }
      // Five redeemed_ layouts follow in sequence, each mapped to its own binding. A caller
      // handling several of them must pass, for each view, the id that matches that view's own
      // tag.
      case R.layout.redeemed_reward_details_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redeemed_reward_details_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redeemed_reward_details_screen is invalid. Received: " + tag);
          }
          return new RedeemedRewardDetailsScreenBinding(component, view);
        }
      case R.layout.redeemed_reward_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redeemed_reward_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redeemed_reward_view is invalid. Received: " + tag);
          }
          return new RedeemedRewardViewBinding(component, view);
        }
      case R.layout.redeemed_rewards_empty_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redeemed_rewards_empty_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redeemed_rewards_empty_view is invalid. Received: " + tag);
          }
          return new RedeemedRewardsEmptyViewBinding(component, view);
        }
      case R.layout.redeemed_rewards_error_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redeemed_rewards_error_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redeemed_rewards_error_view is invalid. Received: " + tag);
          }
          return new RedeemedRewardsErrorViewBinding(component, view);
        }
      case R.layout.redeemed_rewards_header_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/redeemed_rewards_header_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for redeemed_rewards_header_view is invalid. Received: " + tag);
          }
          return new RedeemedRewardsHeaderViewBinding(component, view);
        }
      case R.layout.reset_password_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/reset_password_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reset_password_screen is invalid. Received: " + tag);
          }
          return new ResetPasswordScreenBinding(component, view);
        }
      case R.layout.reward_details_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/reward_details_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reward_details_screen is invalid. Received: " + tag);
          }
          return new RewardDetailsScreenBinding(component, view);
        }
      case R.layout.reward_tier_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/reward_tier_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reward_tier_screen is invalid. Received: " + tag);
          }
          return new RewardTierScreenBinding(component, view);
        }
      // reward_view and redeemed_reward_view are different layouts; a view tagged
      // "layout/redeemed_reward_view_0" passed with R.layout.reward_view throws here.
      case R.layout.reward_view:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/reward_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reward_view is invalid. Received: " + tag);
          }
          return new RewardViewBinding(component, view);
        }
      // rewards_loading_row, coupons_loading_view and store_locator_loading_row_item are three
      // separate loading layouts, and none accepts another's tag.
      case R.layout.rewards_loading_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/rewards_loading_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for rewards_loading_row is invalid. Received: " + tag);
          }
          return new RewardsLoadingRowBinding(component, view);
        }
      case R.layout.sign_in_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/sign_in_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
          }
          return new SignInScreenBinding(component, view);
        }
      // sign_in_screen and sign_up_screen tags differ only in "in" versus "up", yet exact
      // comparison keeps them apart: a sign-up root passed with R.layout.sign_in_screen throws.
      case R.layout.sign_up_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/sign_up_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for sign_up_screen is invalid. Received: " + tag);
          }
          return new SignUpScreenBinding(component, view);
        }
      case R.layout.store_locator_exinfo_row_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/store_locator_exinfo_row_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for store_locator_exinfo_row_item is invalid. Received: " + tag);
          }
          return new StoreLocatorExinfoRowItemBinding(component, view);
        }
      case R.layout.store_locator_loading_row_item:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/store_locator_loading_row_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for store_locator_loading_row_item is invalid. Received: " + tag);
          }
          return new StoreLocatorLoadingRowItemBinding(component, view);
        }
      // store_locator_screen and the two store_locator row layouts above are three separate cases;
      // "layout/store_locator_screen_0" matches neither row tag even though all three begin with
      // the same words.
      case R.layout.store_locator_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/store_locator_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for store_locator_screen is invalid. Received: " + tag);
          }
          return new StoreLocatorScreenBinding(component, view);
        }
      case R.layout.stores_list_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/stores_list_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for stores_list_screen is invalid. Received: " + tag);
          }
          return new StoresListScreenBinding(component, view);
        }
      case R.layout.web_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/web_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for web_screen is invalid. Received: " + tag);
          }
          return new WebScreenBinding(component, view);
        }
      // welcome_screen ends the first alphabetical run of cases; the cases from account_drawer
      // onward start a second run, which has no effect on lookup since the int switch selects by
      // value.
      case R.layout.welcome_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/welcome_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for welcome_screen is invalid. Received: " + tag);
          }
          return new WelcomeScreenBinding(component, view);
        }
      // account_drawer begins the second alphabetical run. A new layout can go in either run
      // because lookup is by value, but its id must not already appear among the case labels,
      // since Java rejects duplicate labels at compile time.
      case R.layout.account_drawer:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/account_drawer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_drawer is invalid. Received: " + tag);
          }
          return new AccountDrawerBinding(component, view);
        }
      case R.layout.account_suspended_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/account_suspended_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for account_suspended_screen is invalid. Received: " + tag);
          }
          return new AccountSuspendedScreenBinding(component, view);
        }
      case R.layout.activity_dashboard:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_dashboard_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
          }
          return new ActivityDashboardBinding(component, view);
        }
      // activity_generic is one of five activity_ layouts across both runs; none shares a tag with
      // another, so each activity root binds only under its own id.
      case R.layout.activity_generic:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_generic_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_generic is invalid. Received: " + tag);
          }
          return new ActivityGenericBinding(component, view);
        }
      // activity_shopping_cart, fragment_checkout, item_view_cart and list_item_checkout_screen in
      // this run all take binding classes from the second binding package, interleaved with
      // first-package cases such as home_screen.
      case R.layout.activity_shopping_cart:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_shopping_cart_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
          }
          return new ActivityShoppingCartBinding(component, view);
        }
      case R.layout.force_upgrade_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/force_upgrade_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for force_upgrade_screen is invalid. Received: " + tag);
          }
          return new ForceUpgradeScreenBinding(component, view);
        }
      case R.layout.fragment_checkout:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/fragment_checkout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
          }
          return new FragmentCheckoutBinding(component, view);
        }
      // home_screen supplies the tag used in the round-trip example for getLayoutId:
      // "layout/home_screen_0" maps to R.layout.home_screen there and is the only tag accepted
      // here.
      case R.layout.home_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/home_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
          }
          return new HomeScreenBinding(component, view);
        }
      case R.layout.item_view_cart:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/item_view_cart_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_view_cart is invalid. Received: " + tag);
          }
          return new ItemViewCartBinding(component, view);
        }
      case R.layout.list_item_checkout_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/list_item_checkout_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item_checkout_screen is invalid. Received: " + tag);
          }
          return new ListItemCheckoutScreenBinding(component, view);
        }
      case R.layout.pick_store_item_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/pick_store_item_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pick_store_item_row is invalid. Received: " + tag);
          }
          return new PickStoreItemRowBinding(component, view);
        }
      // store_detail_screen's tag shares the store_ prefix with several row and screen tags but
      // equals none of them, so it is accepted only under this id.
      case R.layout.store_detail_screen:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/store_detail_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for store_detail_screen is invalid. Received: " + tag);
          }
          return new StoreDetailScreenBinding(component, view);
        }
      // Last case; control reaches the code after the switch only when no label matched, since
      // every case body returns or throws.
      case R.layout.store_item_row:
        {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/store_item_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for store_item_row is invalid. Received: " + tag);
          }
          return new StoreItemRowBinding(component, view);
        }
    }
    // Reached only for ids without a case, such as 0. A listed id whose view carries the wrong tag
    // never gets here, because its case throws instead; so null means an unknown layout, never a
    // bad tag.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It reads none of its arguments and
   * returns null for every input, including ids that the single-view overload accepts, so an array
   * passed here for any of those layouts yields no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the same null that the single-view overload returns for an unknown id, so a single
    // null check covers both paths.
    return null;
  }

  /**
   * Turns a root tag string back into the layout id whose case in getDataBinder expects it. Worked
   * example: "layout/home_screen_0" returns R.layout.home_screen, the id under which getDataBinder
   * accepts that tag; "layout/home_screen_1", "home_screen" and "LAYOUT/home_screen_0" all return
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String calls hashCode on the value, so a null tag would throw
    // NullPointerException at the switch; this guard gives null the same 0 that an unknown tag
    // gets.
    if (tag == null) {
      // 0 is never assigned as an Android resource id, so it cannot be confused with any of the
      // R.layout values returned below.
      return 0;
    }
    // Matching is exact and case-sensitive. The cases here are in a different order from
    // getDataBinder's, which does not affect lookup but means the two lists must be compared by
    // name, not position. A tag added to only one of them maps in one direction and not the other.
    switch(tag) {
      // Each case returns immediately, so none falls through and the order of cases has no effect
      // on the result.
      case "layout/promotions_screen_0":
        return R.layout.promotions_screen;
      case "layout/account_suspended_screen_0":
        return R.layout.account_suspended_screen;
      case "layout/account_drawer_0":
        return R.layout.account_drawer;
      case "layout/filter_search_item_row_0":
        return R.layout.filter_search_item_row;
      case "layout/redeemed_rewards_empty_view_0":
        return R.layout.redeemed_rewards_empty_view;
      // store_item_row appears near the top here but last in getDataBinder; lookup by value makes
      // that difference harmless.
      case "layout/store_item_row_0":
        return R.layout.store_item_row;
      case "layout/activity_dashboard_0":
        return R.layout.activity_dashboard;
      case "layout/reward_details_screen_0":
        return R.layout.reward_details_screen;
      case "layout/add_reward_card_item_view_0":
        return R.layout.add_reward_card_item_view;
      case "layout/coupons_loading_view_0":
        return R.layout.coupons_loading_view;
      case "layout/faq_screen_0":
        return R.layout.faq_screen;
      // This tag and "layout/include_default_empty_error_screen_0" further down resolve to
      // different ids; no prefix is ever stripped before comparing.
      case "layout/default_empty_error_screen_0":
        return R.layout.default_empty_error_screen;
      case "layout/redeemed_rewards_error_view_0":
        return R.layout.redeemed_rewards_error_view;
      case "layout/stores_list_screen_0":
        return R.layout.stores_list_screen;
      // Tags for layouts whose bindings sit in the second binding package resolve through the same
      // R.layout here; this method never refers to binding classes at all.
      case "layout/activity_shopping_cart_0":
        return R.layout.activity_shopping_cart;
      case "layout/bonus_offer_item_view_0":
        return R.layout.bonus_offer_item_view;
      case "layout/coupon_item_view_0":
        return R.layout.coupon_item_view;
      case "layout/age_verification_screen_0":
        return R.layout.age_verification_screen;
      case "layout/feature_item_row_0":
        return R.layout.feature_item_row;
      case "layout/reaccept_legal_terms_screen_0":
        return R.layout.reaccept_legal_terms_screen;
      case "layout/home_screen_0":
        return R.layout.home_screen;
      case "layout/promotion_item_view_0":
        return R.layout.promotion_item_view;
      case "layout/sign_up_screen_0":
        return R.layout.sign_up_screen;
      case "layout/my_rewards_screen_0":
        return R.layout.my_rewards_screen;
      case "layout/deals_screen_0":
        return R.layout.deals_screen;
      case "layout/hours_item_row_0":
        return R.layout.hours_item_row;
      case "layout/full_screen_image_screen_0":
        return R.layout.full_screen_image_screen;
      case "layout/reward_view_0":
        return R.layout.reward_view;
      // include_default_loading_screen and default_loading_screen further down map to different
      // ids; the include_ prefix is part of the tag text, so neither tag resolves to the other's
      // id.
      case "layout/include_default_loading_screen_0":
        return R.layout.include_default_loading_screen;
      case "layout/punch_reward_item_0":
        return R.layout.punch_reward_item;
      case "layout/facebook_merge_screen_0":
        return R.layout.facebook_merge_screen;
      case "layout/redeemed_reward_details_screen_0":
        return R.layout.redeemed_reward_details_screen;
      case "layout/activity_wallet_0":
        return R.layout.activity_wallet;
      case "layout/force_upgrade_screen_0":
        return R.layout.force_upgrade_screen;
      case "layout/coupons_details_screen_0":
        return R.layout.coupons_details_screen;
      case "layout/sign_in_screen_0":
        return R.layout.sign_in_screen;
      case "layout/policy_screen_0":
        return R.layout.policy_screen;
      case "layout/filter_screen_0":
        return R.layout.filter_screen;
      case "layout/store_locator_loading_row_item_0":
        return R.layout.store_locator_loading_row_item;
      case "layout/msp_receipt_screen_0":
        return R.layout.msp_receipt_screen;
      case "layout/include_default_empty_error_screen_0":
        return R.layout.include_default_empty_error_screen;
      case "layout/store_locator_screen_0":
        return R.layout.store_locator_screen;
      case "layout/reward_tier_screen_0":
        return R.layout.reward_tier_screen;
      case "layout/post_facebook_login_screen_0":
        return R.layout.post_facebook_login_screen;
      case "layout/coupons_empty_view_0":
        return R.layout.coupons_empty_view;
      case "layout/store_detail_screen_0":
        return R.layout.store_detail_screen;
      case "layout/web_screen_0":
        return R.layout.web_screen;
      case "layout/bonus_offers_empty_error_screen_0":
        return R.layout.bonus_offers_empty_error_screen;
      case "layout/fragment_checkout_0":
        return R.layout.fragment_checkout;
      case "layout/pick_store_item_row_0":
        return R.layout.pick_store_item_row;
      case "layout/redeemed_reward_view_0":
        return R.layout.redeemed_reward_view;
      case "layout/item_view_cart_0":
        return R.layout.item_view_cart;
      case "layout/bonus_offer_detail_screen_0":
        return R.layout.bonus_offer_detail_screen;
      case "layout/default_loading_screen_0":
        return R.layout.default_loading_screen;
      // Worked example: "layout/add_a_card_layout_0" returns R.layout.add_a_card_layout; passing
      // that id with the same view to getDataBinder returns an AddACardLayoutBinding, which
      // completes the round trip.
      case "layout/add_a_card_layout_0":
        return R.layout.add_a_card_layout;
      case "layout/fuel_grade_card_0":
        return R.layout.fuel_grade_card;
      case "layout/include_api_offline_screen_0":
        return R.layout.include_api_offline_screen;
      case "layout/coupons_screen_0":
        return R.layout.coupons_screen;
      case "layout/list_item_checkout_screen_0":
        return R.layout.list_item_checkout_screen;
      case "layout/my_store_item_row_0":
        return R.layout.my_store_item_row;
      case "layout/store_locator_exinfo_row_item_0":
        return R.layout.store_locator_exinfo_row_item;
      case "layout/coupons_header_view_0":
        return R.layout.coupons_header_view;
      case "layout/reset_password_screen_0":
        return R.layout.reset_password_screen;
      case "layout/activity_type_in_barcode_0":
        return R.layout.activity_type_in_barcode;
      case "layout/activity_generic_0":
        return R.layout.activity_generic;
      case "layout/punch_reward_detail_screen_0":
        return R.layout.punch_reward_detail_screen;
      // "layout/bonus_offers_screen_0" and the earlier bonus_offer_item_view and
      // bonus_offer_detail_screen tags differ in singular and plural form, which this exact switch
      // keeps distinct.
      case "layout/bonus_offers_screen_0":
        return R.layout.bonus_offers_screen;
      case "layout/redeemed_rewards_header_view_0":
        return R.layout.redeemed_rewards_header_view;
      case "layout/welcome_screen_0":
        return R.layout.welcome_screen;
      case "layout/msp_order_confirmation_screen_0":
        return R.layout.msp_order_confirmation_screen;
      case "layout/fragment_order_history_0":
        return R.layout.fragment_order_history;
      case "layout/preferences_screen_0":
        return R.layout.preferences_screen;
      case "layout/add_reward_card_screen_0":
        return R.layout.add_reward_card_screen;
      case "layout/hours_warnings_item_row_0":
        return R.layout.hours_warnings_item_row;
      case "layout/browse_rewards_screen_0":
        return R.layout.browse_rewards_screen;
      // The unnumbered how_it_works_screen tag is listed before its numbered siblings; since every
      // string is compared whole, "layout/how_it_works_screen_0" can only ever match this case.
      case "layout/how_it_works_screen_0":
        return R.layout.how_it_works_screen;
      case "layout/profile_screen_0":
        return R.layout.profile_screen;
      case "layout/rewards_loading_row_0":
        return R.layout.rewards_loading_row;
      // The digit comes before the _0 suffix, so "layout/how_it_works_screen1_0" matches here,
      // while "layout/how_it_works_screen_1" matches no case and returns 0.
      case "layout/how_it_works_screen1_0":
        return R.layout.how_it_works_screen1;
      case "layout/how_it_works_screen2_0":
        return R.layout.how_it_works_screen2;
      // Last listed case; no partial match is possible, so "layout/how_it_works_screen4_0" would
      // reach the default branch and return 0.
      case "layout/how_it_works_screen3_0":
        return R.layout.how_it_works_screen3;
      // Unknown strings land here, such as a tag with another suffix or a tag set by unrelated
      // code; break leads to the shared return 0 below.
      default:
        break;
    }
    // Both the null guard and this exit return 0, so a caller cannot tell a null tag from an
    // unrecognised one; both mean that no layout here matches.
    return 0;
  }

  /**
   * Returns the name stored at position localId of InnerBrLookup.sKeys, so ids are positions in
   * that sorted table. Worked examples: 0 gives "_all", 19 gives "viewModel", 21 gives "vm" and 23
   * gives "wvm"; 24 and -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so that negative ids and ids past the end return null instead of
    // throwing ArrayIndexOutOfBoundsException; with 24 names the accepted range is 0 to 23.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        // Returns the table's own String; Strings are immutable, so callers cannot alter the table
        // through the returned value.
        return InnerBrLookup.sKeys[localId];
    }
    // null means there is no property name for this id; an out-of-range id never raises an
    // exception.
    return null;
  }

  /**
   * Nested holder class: Java initialises it, and so builds sKeys, only when it is first used,
   * which is the bounds check in convertBrIdToString, not when the mapper itself is loaded or
   * constructed.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the numeric id, so the order carries meaning. Names are sorted by
     * character code, which puts "_all" first at 0 because the underscore sorts before lowercase
     * letters. Inserting a name shifts every later name to a new id, so any code that uses those
     * ids must change with it. Short names such as ivb, ohvm and wvm are stored as given.
     */
    static String[] sKeys = new String[] {
      "_all", 
      "amountValues", 
      "checkoutViewModel", 
      "colorSchemeColors", 
      "drawerVm", 
      "isLoggedIn", 
      "isLoggingOut", 
      "ivb", 
      "loading", 
      "loadingPayment", 
      "loadingSpinnerDialogManager", 
      "ohvm", 
      "result", 
      "results", 
      "subTotalTaxRecyclerView", 
      "toolbarConfig", 
      "totalValue", 
      "validationResults", 
      "validator", 
      "viewModel", 
      "viewPagerSwipeEnabled", 
      "vm", 
      "wasUserEmailRetrieved", 
      "wvm"};
  }
}
