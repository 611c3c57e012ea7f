/*
 * Turns a data-binding layout id and the tag on an inflated view into the binding object for that
 * view, for the 22 layouts this mapper knows. The layout id is first reduced to a small code
 * through layoutCodes, then the view's tag must equal the one string expected for that code before
 * a binding is constructed with the given component and view. getLayoutId runs the other way, from
 * a tag string to the layout id, through LayoutTagIds, and convertBrIdToString turns a binding
 * variable id into its name through BrIdNames. collectDependencies returns mappers from three
 * other packages.
 */
package com.ralsator.android.cysalio;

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

import app.databinding3.ProgressButtonLayoutBindingImpl;
import app.databinding3.CardRewardBindingImpl;
import app.databinding3.TierItemBindingImpl;
import app.databinding3.RewardsCatalogBindingImpl;
import app.databinding3.RewardsCatalogListBindingImpl;
import app.databinding3.RewardCatalogSliderBindingImpl;
import app.databinding3.RewardCatalogTierItemBindingImpl;
import app.databinding3.DealsHubCardBindingImpl;
import app.databinding3.DealsHubListBindingImpl;
import app.databinding3.RewardsSectionBinding;
import app.databinding3.DealsHubBindingImpl;
import app.databinding3.ButtonBarBindingImpl;
import app.databinding3.DealNoCacheDataLayoutBinding;
import app.databinding3.DealNoStoreFoundLayoutBinding;
import app.databinding3.FeedItemCategoryRowBinding;
import app.databinding3.FeedItemFilterRowBinding;
import app.databinding3.FeedItemPointStreakRowBinding;
import app.databinding3.FeedItemPunchCardRowBinding;
import app.databinding3.HubErrorLayoutBinding2;
import app.databinding3.TobaccoHubBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local code from 1 to 22. The switch in getDataBinder uses the
   * same codes, so the two must change together.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(22);

  static {
    // Each layout gets a distinct positive code, and 0 is never used, because SparseIntArray.get
    // returns 0 for a missing key and getDataBinder reads 0 as a layout it does not handle.
    layoutCodes.put(LayoutIds.ageRestrictedScreen, 1);
    layoutCodes.put(LayoutIds.catalogItemLayout, 2);
    layoutCodes.put(LayoutIds.catalogLayout, 3);
    layoutCodes.put(LayoutIds.catalogTierItemLayout, 4);
    layoutCodes.put(LayoutIds.dealFeedLayout, 5);
    layoutCodes.put(LayoutIds.dealHubFragment, 6);
    layoutCodes.put(LayoutIds.dealNoCacheDataLayout, 7);
    layoutCodes.put(LayoutIds.dealNoStoreFoundLayout, 8);
    layoutCodes.put(LayoutIds.feedItemCategoryRow, 9);
    layoutCodes.put(LayoutIds.feedItemFilterRow, 10);
    layoutCodes.put(LayoutIds.feedItemPointStreakRow, 11);
    layoutCodes.put(LayoutIds.feedItemPunchCardRow, 12);
    layoutCodes.put(LayoutIds.hubErrorLayout, 13);
    layoutCodes.put(LayoutIds.noRedeemedRewardsButOthers, 14);
    layoutCodes.put(LayoutIds.noRedeemedRewardsLayout, 15);
    layoutCodes.put(LayoutIds.rewardCatalogLayout, 16);
    layoutCodes.put(LayoutIds.rewardCatalogSliderLayout, 17);
    layoutCodes.put(LayoutIds.rewardItemDialogFragment, 18);
    layoutCodes.put(LayoutIds.rewardLayout, 19);
    layoutCodes.put(LayoutIds.selectedStoreSettingBottomSheet, 20);
    layoutCodes.put(LayoutIds.button_bar_layout, 21);
    layoutCodes.put(LayoutIds.deals_hub_card, 22);
  }

  /**
   * Works in two lookups, layout id to code and then code plus tag to the binding class, and
   * passes component and view on to that class's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not a key, for example one from another module's layouts, gives 0 here, so the
    // switch is skipped and the method returns null without reading the tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Once the layout id is known, a missing tag is an error rather than a miss: the call throws
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the suffix _0, and otherwise
      // throws IllegalArgumentException naming the tag it got, so a view from any other layout is
      // never bound with this class. Example: layoutId = LayoutIds.catalogLayout gives code 3, and
      // a tag of "layout/catalog_layout_0" yields a RewardsCatalogListBindingImpl.
      switch(localizedLayoutId) {
        case 1: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // a different suffix, fails the match and reaches the throw.
          if("layout/age_restricted_screen_0".equals(tag)) {
            return new TobaccoHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for age_restricted_screen is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/catalog_item_layout_0".equals(tag)) {
            return new TierItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_layout is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/catalog_layout_0".equals(tag)) {
            return new RewardsCatalogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_layout is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/catalog_tier_item_layout_0".equals(tag)) {
            return new RewardCatalogTierItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_tier_item_layout is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/deal_feed_layout_0".equals(tag)) {
            return new DealsHubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_feed_layout is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/deal_hub_fragment_0".equals(tag)) {
            return new DealsHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_hub_fragment is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/deal_no_cache_data_layout_0".equals(tag)) {
            return new DealNoCacheDataLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_no_cache_data_layout is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/deal_no_store_found_layout_0".equals(tag)) {
            return new DealNoStoreFoundLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_no_store_found_layout is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/feed_item_category_row_0".equals(tag)) {
            return new FeedItemCategoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_category_row is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/feed_item_filter_row_0".equals(tag)) {
            return new FeedItemFilterRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_filter_row is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/feed_item_point_streak_row_0".equals(tag)) {
            return new FeedItemPointStreakRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_point_streak_row is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/feed_item_punch_card_row_0".equals(tag)) {
            return new FeedItemPunchCardRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_punch_card_row is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/hub_error_layout_0".equals(tag)) {
            return new HubErrorLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_error_layout is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/no_redeemed_rewards_but_others_0".equals(tag)) {
            return new ProgressButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_redeemed_rewards_but_others is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/no_redeemed_rewards_layout_0".equals(tag)) {
            return new CardRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_redeemed_rewards_layout is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/reward_catalog_layout_0".equals(tag)) {
            return new RewardsCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_catalog_layout is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/reward_catalog_slider_layout_0".equals(tag)) {
            return new RewardCatalogSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_catalog_slider_layout is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/reward_item_dialog_fragment_0".equals(tag)) {
            return new DealsHubCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_item_dialog_fragment is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/reward_layout_0".equals(tag)) {
            return new RewardsSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_layout is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/selected_store_setting_bottom_sheet_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_store_setting_bottom_sheet is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/button_bar_layout_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_bar_layout is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/deals_hub_card_0".equals(tag)) {
            return new DealsHubCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_hub_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no code in layoutCodes, since codes 1 to 22 each have a
    // case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout id, a null tag there throws the same
      // RuntimeException as the single-view method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same value layoutCodes gives for a missing key. For
    // example, "layout/reward_layout_0" returns LayoutIds.rewardLayout.
    if (tag == null) {
      return 0;
    }
    // The null test must come before unboxing, because returning tmpVal as an int when the tag is
    // absent would throw a NullPointerException.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so an id outside 0 to 30 returns null. For
    // example, 29 returns "viewModel".
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and every call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids 0 to 30, keyed by id, where id 0 is "_all". The
   * initial capacity of 31 equals the number of entries.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(31);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "body");
      brIdToName.put(2, "cardInfo");
      brIdToName.put(3, "cardViewData");
      brIdToName.put(4, "colorSchemeColors");
      brIdToName.put(5, "errorDisplayModel");
      brIdToName.put(6, "errorDrawable");
      brIdToName.put(7, "feedItem");
      brIdToName.put(8, "filterItem");
      brIdToName.put(9, "imgSrc");
      brIdToName.put(10, "isAgeRestricted");
      brIdToName.put(11, "isShowNoCachedLayout");
      brIdToName.put(12, "isShowNoStoresLayout");
      brIdToName.put(13, "item");
      brIdToName.put(14, "items");
      brIdToName.put(15, "model");
      brIdToName.put(16, "points");
      brIdToName.put(17, "rewardCatalogTierItemsDBModel");
      brIdToName.put(18, "rewardsCatalog");
      brIdToName.put(19, "selected");
      brIdToName.put(20, "showLayout");
      brIdToName.put(21, "showLine");
      brIdToName.put(22, "showSpinner");
      brIdToName.put(23, "statusBarViewData");
      brIdToName.put(24, "text");
      brIdToName.put(25, "tierOverPoints");
      brIdToName.put(26, "title");
      brIdToName.put(27, "totalPoints");
      brIdToName.put(28, "viewData");
      brIdToName.put(29, "viewModel");
      brIdToName.put(30, "webVM");
    }
  }

  /**
   * Mirrors layoutCodes from the tag side: each of the 22 tag strings that getDataBinder accepts
   * maps back to its layout id. The keys here and the literals in that switch must stay identical,
   * or getLayoutId and getDataBinder will disagree about a layout.
   */
  public static class LayoutTagIds {
    /**
     * Capacity 22 rounds up to 32 buckets with a resize threshold of 24, so all 22 tags fit
     * without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(22);

    static {
      // Keys are exact tag strings, so a tag spelled differently or ending in another _N suffix
      // misses, and getLayoutId returns 0 for it.
      tagToLayoutId.put("layout/age_restricted_screen_0", LayoutIds.ageRestrictedScreen);
      tagToLayoutId.put("layout/catalog_item_layout_0", LayoutIds.catalogItemLayout);
      tagToLayoutId.put("layout/catalog_layout_0", LayoutIds.catalogLayout);
      tagToLayoutId.put("layout/catalog_tier_item_layout_0", LayoutIds.catalogTierItemLayout);
      tagToLayoutId.put("layout/deal_feed_layout_0", LayoutIds.dealFeedLayout);
      tagToLayoutId.put("layout/deal_hub_fragment_0", LayoutIds.dealHubFragment);
      tagToLayoutId.put("layout/deal_no_cache_data_layout_0", LayoutIds.dealNoCacheDataLayout);
      tagToLayoutId.put("layout/deal_no_store_found_layout_0", LayoutIds.dealNoStoreFoundLayout);
      tagToLayoutId.put("layout/feed_item_category_row_0", LayoutIds.feedItemCategoryRow);
      tagToLayoutId.put("layout/feed_item_filter_row_0", LayoutIds.feedItemFilterRow);
      tagToLayoutId.put("layout/feed_item_point_streak_row_0", LayoutIds.feedItemPointStreakRow);
      tagToLayoutId.put("layout/feed_item_punch_card_row_0", LayoutIds.feedItemPunchCardRow);
      tagToLayoutId.put("layout/hub_error_layout_0", LayoutIds.hubErrorLayout);
      tagToLayoutId.put("layout/no_redeemed_rewards_but_others_0", LayoutIds.noRedeemedRewardsButOthers);
      tagToLayoutId.put("layout/no_redeemed_rewards_layout_0", LayoutIds.noRedeemedRewardsLayout);
      tagToLayoutId.put("layout/reward_catalog_layout_0", LayoutIds.rewardCatalogLayout);
      tagToLayoutId.put("layout/reward_catalog_slider_layout_0", LayoutIds.rewardCatalogSliderLayout);
      tagToLayoutId.put("layout/reward_item_dialog_fragment_0", LayoutIds.rewardItemDialogFragment);
      tagToLayoutId.put("layout/reward_layout_0", LayoutIds.rewardLayout);
      tagToLayoutId.put("layout/selected_store_setting_bottom_sheet_0", LayoutIds.selectedStoreSettingBottomSheet);
      tagToLayoutId.put("layout/button_bar_layout_0", LayoutIds.button_bar_layout);
      tagToLayoutId.put("layout/deals_hub_card_0", LayoutIds.deals_hub_card);
    }
  }
}
