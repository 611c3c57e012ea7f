/*
 * Connects this module's Android layouts to their data-binding classes for the androidx
 * data-binding runtime. It also maps binding tags back to layout ids and numeric property ids to
 * names. A layout id becomes a small key through layoutKeys, and the root view's tag, which must
 * equal "layout/<name>_0", then picks and builds the binding. TagLayoutIds answers the reverse
 * question, from tag string to layout id, and BrIdNames turns property ids into readable names.
 * All three tables are static, filled once by static initializers when their class loads, and only
 * read by the methods here. collectDependencies hands out two further mappers that the runtime can
 * consult as well.
 */
package com.ralsator.android.secommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BarcodeFeedItemBindingImpl;
import app.databinding.ButtonRowBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.CircularProgressBinding;
import app.databinding.ComposeBindingImpl;
import app.databinding.ComposeContainerBindingImpl;
import app.databinding.ComposeFragmentBindingImpl;
import app.databinding.ComposeHostBindingImpl;
import app.databinding.ComposeViewBindingImpl;
import app.databinding.DetailScreenBinding2;
import app.databinding.DealItemBindingImpl;
import app.databinding.DealsFrameBindingImpl;
import app.databinding.DealsItemBindingImpl;
import app.databinding.DealsItemLayoutBindingImpl;
import app.databinding.FeedBannerBinding;
import app.databinding.FeedItemBindingImpl;
import app.databinding.FeedItemBindingImpl2;
import app.databinding.FeedItemCollectionBindingImpl;
import app.databinding.FeedItemImageBinding;
import app.databinding.FeedItemTextBinding;
import app.databinding.FilterItemBindingImpl;
import app.databinding.MyRewardsItemBindingImpl;
import app.databinding.PointsCardBindingImpl;
import app.databinding.PriceBindingImpl;
import app.databinding.ProductDetailsBinding;
import app.databinding.ProfileButtonBindingImpl;
import app.databinding.ProgressCardBindingImpl;
import app.databinding.RewardsCatalogItemBindingImpl;
import databinding.RewardsViewAllItemBindingImpl;
import app.databinding.ScanResultBinding;
import app.databinding.ScreenBindingImpl;
import databinding.SectionContentCardItemBindingImpl;
import app.databinding.SectionContentItemBindingImpl;
import app.databinding.SectionItemBindingImpl;
import databinding.ViewAllItemLayoutBindingImpl;
import app.databinding.WebContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutIds;

/**
 * Resolves a binding class for this module's layouts in two steps: layout id to a local key (1 to
 * 37), then key plus root view tag to a binding instance. Adding a layout needs a matching entry
 * in layoutKeys, a case in getDataBinder and an entry in TagLayoutIds.tagToLayoutId, all using the
 * same "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the keys used by getDataBinder.
  public static final SparseIntArray layoutKeys = new SparseIntArray(37);

  static {
    // Keys start at 1 because SparseIntArray.get returns 0 for an absent id, and getDataBinder
    // treats 0 as "not a layout of this module". The capacity of 37 holds all 37 entries without
    // the array growing.
    layoutKeys.put(LayoutIds.alert_bottom_sheet, 1);
    // Keys 1 to 35 follow the alphabetical order of layout names. Each key here must equal the
    // case number in getDataBinder that checks the same layout's tag; otherwise a valid view
    // reaches the wrong case and throws.
    layoutKeys.put(LayoutIds.bottom_sheet_fragment, 2);
    layoutKeys.put(LayoutIds.category_row_card_item, 3);
    layoutKeys.put(LayoutIds.circulate_progress_indicator_orange, 4);
    layoutKeys.put(LayoutIds.deal_detail_bottom_sheet_layout, 5);
    layoutKeys.put(LayoutIds.earn_points_bottom_sheet_layout, 6);
    layoutKeys.put(LayoutIds.feed_item_barcode, 7);
    layoutKeys.put(LayoutIds.feed_item_card, 8);
    layoutKeys.put(LayoutIds.feed_item_card_content, 9);
    layoutKeys.put(LayoutIds.feed_item_card_wallet_status, 10);
    layoutKeys.put(LayoutIds.feed_item_collection, 11);
    layoutKeys.put(LayoutIds.feed_item_cta_button, 12);
    layoutKeys.put(LayoutIds.feed_item_default, 13);
    layoutKeys.put(LayoutIds.feed_item_delivery_section_content, 14);
    layoutKeys.put(LayoutIds.feed_item_hero_tile, 15);
    layoutKeys.put(LayoutIds.filter_item_layout, 16);
    layoutKeys.put(LayoutIds.fragment_coming_soon, 17);
    layoutKeys.put(LayoutIds.fragment_store_locator, 18);
    layoutKeys.put(LayoutIds.fragment_webview, 19);
    layoutKeys.put(LayoutIds.my_rewards_card_item_layout, 20);
    layoutKeys.put(LayoutIds.onboarding_detail_layout, 21);
    layoutKeys.put(LayoutIds.passcode_fragment_layout, 22);
    layoutKeys.put(LayoutIds.point_streak_how_it_work_item, 23);
    layoutKeys.put(LayoutIds.point_streak_item_layout, 24);
    layoutKeys.put(LayoutIds.progress_left_right_text_button_layout, 25);
    layoutKeys.put(LayoutIds.punch_card_item_layout, 26);
    layoutKeys.put(LayoutIds.recently_bought_card_item, 27);
    layoutKeys.put(LayoutIds.rewards_catalog_item_layout, 28);
    layoutKeys.put(LayoutIds.rewards_view_all_item_layout, 29);
    layoutKeys.put(LayoutIds.se_custom_tooltip, 30);
    layoutKeys.put(LayoutIds.search_products, 31);
    layoutKeys.put(LayoutIds.search_screen, 32);
    layoutKeys.put(LayoutIds.section_content_card_item, 33);
    layoutKeys.put(LayoutIds.support_bottom_sheet_fragment, 34);
    layoutKeys.put(LayoutIds.view_all_item_layout, 35);
    // Entries from 36 on use camel-case LayoutIds names, while their tags in getDataBinder and
    // tagToLayoutId are snake case, for example barcodeFeedItem with "layout/barcode_feed_item_0".
    layoutKeys.put(LayoutIds.barcodeFeedItem, 36);
    layoutKeys.put(LayoutIds.composeView, 37);
    layoutKeys.put(LayoutIds.textItem, 38);
  }

  /**
   * Builds a new list on every call holding two mappers: the androidx base-adapters mapper and the
   * core module's mapper. Its capacity of 2 matches the two adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gets its result in two lookups: layout id to key, then key plus tag to a new binding. For
   * example, LayoutIds.feed_item_card gives key 8, and a root tag of "layout/feed_item_card_0"
   * yields a FeedItemBindingImpl2 built on that view. An unknown layout id gives null, a missing
   * tag throws RuntimeException, and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block. Layouts from elsewhere
    // therefore fail the check below and go straight to the null return.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view of an
      // unrelated layout still just gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so a missing tag is reported the same way for every layout in
        // this table.
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws. Because layoutKeys only holds 1 to 37, the switch
      // never runs past its last case.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the constant, not on the tag, accepts a tag of any type. A tag that
          // is not a String never matches and falls through to the throw.
          if("layout/alert_bottom_sheet_0".equals(tag)) {
            return new PriceBindingImpl(component, view);
          }
          // Reached by any tag other than the expected string, such as one belonging to another
          // layout. The message carries the received tag to help trace the mismatch.
          throw new IllegalArgumentException("The tag for alert_bottom_sheet is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/bottom_sheet_fragment_0".equals(tag)) {
            return new ComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/category_row_card_item_0".equals(tag)) {
            return new DealsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_row_card_item is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/circulate_progress_indicator_orange_0".equals(tag)) {
            return new CircularProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for circulate_progress_indicator_orange is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/deal_detail_bottom_sheet_layout_0".equals(tag)) {
            return new DetailScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_detail_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/earn_points_bottom_sheet_layout_0".equals(tag)) {
            return new ScanResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for earn_points_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/feed_item_barcode_0".equals(tag)) {
            // The same binding class is also built by case 36 under the tag
            // "layout/barcode_feed_item_0", so two layouts share one binding type.
            return new BarcodeFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_barcode is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/feed_item_card_0".equals(tag)) {
            // Binding class names do not track layout names here: feed_item_card builds
            // FeedItemBindingImpl2, so check this switch rather than guessing from names.
            return new FeedItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_card is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/feed_item_card_content_0".equals(tag)) {
            return new ProfileButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_card_content is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/feed_item_card_wallet_status_0".equals(tag)) {
            return new SectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_card_wallet_status is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/feed_item_collection_0".equals(tag)) {
            return new FeedItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_collection is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/feed_item_cta_button_0".equals(tag)) {
            return new FeedItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_cta_button is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/feed_item_default_0".equals(tag)) {
            return new DealsFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_default is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/feed_item_delivery_section_content_0".equals(tag)) {
            return new SectionContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_delivery_section_content is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/feed_item_hero_tile_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_hero_tile is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/filter_item_layout_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_coming_soon_0".equals(tag)) {
            // Case 37 builds this same class for "layout/compose_view_0".
            return new ComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_store_locator_0".equals(tag)) {
            return new ComposeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new WebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/my_rewards_card_item_layout_0".equals(tag)) {
            return new MyRewardsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_rewards_card_item_layout is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/onboarding_detail_layout_0".equals(tag)) {
            return new ComposeHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_detail_layout is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/passcode_fragment_layout_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passcode_fragment_layout is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/point_streak_how_it_work_item_0".equals(tag)) {
            // Case 38 builds this same class for "layout/text_item_0".
            return new FeedItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for point_streak_how_it_work_item is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/point_streak_item_layout_0".equals(tag)) {
            return new DealsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_streak_item_layout is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/progress_left_right_text_button_layout_0".equals(tag)) {
            return new ProgressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_left_right_text_button_layout is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/punch_card_item_layout_0".equals(tag)) {
            return new DealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for punch_card_item_layout is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/recently_bought_card_item_0".equals(tag)) {
            return new FeedBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recently_bought_card_item is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/rewards_catalog_item_layout_0".equals(tag)) {
            return new RewardsCatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_catalog_item_layout is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/rewards_view_all_item_layout_0".equals(tag)) {
            return new RewardsViewAllItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_view_all_item_layout is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/se_custom_tooltip_0".equals(tag)) {
            return new PointsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for se_custom_tooltip is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/search_products_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_products is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/search_screen_0".equals(tag)) {
            return new ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_screen is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/section_content_card_item_0".equals(tag)) {
            return new SectionContentCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_content_card_item is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/support_bottom_sheet_fragment_0".equals(tag)) {
            return new ButtonRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/view_all_item_layout_0".equals(tag)) {
            return new ViewAllItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_item_layout is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/barcode_feed_item_0".equals(tag)) {
            // Same class as case 7, but the tag string differs, so each case checks its own layout
            // name.
            return new BarcodeFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_feed_item is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/compose_view_0".equals(tag)) {
            return new ComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_view is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/text_item_0".equals(tag)) {
            return new FeedItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutKeys has no key for layoutId. Every key it does hold lands on a case
    // that either returns or throws.
    return null;
  }

  /**
   * Overload for a binding rooted in several views; only the first element's tag is ever
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning early on a null or empty array keeps views[0] below from indexing past the end.
      return null;
    }
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged first view of a known layout passes this check but still ends at the null return
      // below, since no switch follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
    // Unboxes the stored layout id, or gives 0 when the tag was never put. For example,
    // "layout/search_screen_0" gives LayoutIds.search_screen, while "layout/search_screen_1" gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 19, so callers may receive null. For
    // example, id 5 returns "feedItem".
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each tag tested there maps here to the
   * layout id whose key leads to that same test.
   */
  public static class TagLayoutIds {

    /**
     * The initial capacity of 37 rounds up to a table of 64 buckets. At the default 0.75 load
     * factor that resizes only after 48 entries, so the 37 puts below never rehash.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(37);

    static {
      // Keys must match the getDataBinder strings exactly, including the "layout/" prefix and "_0"
      // suffix, since any other spelling makes getLayoutId return 0.
      tagToLayoutId.put("layout/alert_bottom_sheet_0", LayoutIds.alert_bottom_sheet);
      tagToLayoutId.put("layout/bottom_sheet_fragment_0", LayoutIds.bottom_sheet_fragment);
      tagToLayoutId.put("layout/category_row_card_item_0", LayoutIds.category_row_card_item);
      tagToLayoutId.put("layout/circulate_progress_indicator_orange_0", LayoutIds.circulate_progress_indicator_orange);
      tagToLayoutId.put("layout/deal_detail_bottom_sheet_layout_0", LayoutIds.deal_detail_bottom_sheet_layout);
      tagToLayoutId.put("layout/earn_points_bottom_sheet_layout_0", LayoutIds.earn_points_bottom_sheet_layout);
      tagToLayoutId.put("layout/feed_item_barcode_0", LayoutIds.feed_item_barcode);
      tagToLayoutId.put("layout/feed_item_card_0", LayoutIds.feed_item_card);
      tagToLayoutId.put("layout/feed_item_card_content_0", LayoutIds.feed_item_card_content);
      tagToLayoutId.put("layout/feed_item_card_wallet_status_0", LayoutIds.feed_item_card_wallet_status);
      tagToLayoutId.put("layout/feed_item_collection_0", LayoutIds.feed_item_collection);
      tagToLayoutId.put("layout/feed_item_cta_button_0", LayoutIds.feed_item_cta_button);
      tagToLayoutId.put("layout/feed_item_default_0", LayoutIds.feed_item_default);
      tagToLayoutId.put("layout/feed_item_delivery_section_content_0", LayoutIds.feed_item_delivery_section_content);
      tagToLayoutId.put("layout/feed_item_hero_tile_0", LayoutIds.feed_item_hero_tile);
      tagToLayoutId.put("layout/filter_item_layout_0", LayoutIds.filter_item_layout);
      tagToLayoutId.put("layout/fragment_coming_soon_0", LayoutIds.fragment_coming_soon);
      tagToLayoutId.put("layout/fragment_store_locator_0", LayoutIds.fragment_store_locator);
      tagToLayoutId.put("layout/fragment_webview_0", LayoutIds.fragment_webview);
      tagToLayoutId.put("layout/my_rewards_card_item_layout_0", LayoutIds.my_rewards_card_item_layout);
      tagToLayoutId.put("layout/onboarding_detail_layout_0", LayoutIds.onboarding_detail_layout);
      tagToLayoutId.put("layout/passcode_fragment_layout_0", LayoutIds.passcode_fragment_layout);
      tagToLayoutId.put("layout/point_streak_how_it_work_item_0", LayoutIds.point_streak_how_it_work_item);
      tagToLayoutId.put("layout/point_streak_item_layout_0", LayoutIds.point_streak_item_layout);
      tagToLayoutId.put("layout/progress_left_right_text_button_layout_0", LayoutIds.progress_left_right_text_button_layout);
      tagToLayoutId.put("layout/punch_card_item_layout_0", LayoutIds.punch_card_item_layout);
      tagToLayoutId.put("layout/recently_bought_card_item_0", LayoutIds.recently_bought_card_item);
      tagToLayoutId.put("layout/rewards_catalog_item_layout_0", LayoutIds.rewards_catalog_item_layout);
      tagToLayoutId.put("layout/rewards_view_all_item_layout_0", LayoutIds.rewards_view_all_item_layout);
      tagToLayoutId.put("layout/se_custom_tooltip_0", LayoutIds.se_custom_tooltip);
      tagToLayoutId.put("layout/search_products_0", LayoutIds.search_products);
      tagToLayoutId.put("layout/search_screen_0", LayoutIds.search_screen);
      tagToLayoutId.put("layout/section_content_card_item_0", LayoutIds.section_content_card_item);
      tagToLayoutId.put("layout/support_bottom_sheet_fragment_0", LayoutIds.support_bottom_sheet_fragment);
      tagToLayoutId.put("layout/view_all_item_layout_0", LayoutIds.view_all_item_layout);
      // The last entries pair snake-case tags with camel-case LayoutIds fields, mirroring the last
      // puts into layoutKeys.
      tagToLayoutId.put("layout/barcode_feed_item_0", LayoutIds.barcodeFeedItem);
      tagToLayoutId.put("layout/compose_view_0", LayoutIds.composeView);
      tagToLayoutId.put("layout/text_item_0", LayoutIds.textItem);
    }
  }

  /**
   * Indexes property names by numeric id, so convertBrIdToString can turn an id back into text.
   */
  public static class BrIdNames {

    /**
     * Capacity 20 matches the twenty puts below, ids 0 through 19, so the array does not grow
     * while the block runs.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(20);

    static {
      // Id 0 is named "_all". Ids 1 to 19 then follow the alphabetical order of their names, from
      // "cardInfo" to "webVM".
      brNames.put(0, "_all");
      brNames.put(1, "cardInfo");
      brNames.put(2, "cardViewData");
      brNames.put(3, "colorSchemeColors");
      brNames.put(4, "errorDrawable");
      brNames.put(5, "feedItem");
      brNames.put(6, "filterItem");
      brNames.put(7, "isAgeRestricted");
      brNames.put(8, "item");
      brNames.put(9, "items");
      brNames.put(10, "model");
      brNames.put(11, "points");
      brNames.put(12, "selected");
      brNames.put(13, "showLine");
      brNames.put(14, "showSpinner");
      brNames.put(15, "statusBarViewData");
      brNames.put(16, "text");
      brNames.put(17, "totalPoints");
      brNames.put(18, "viewData");
      brNames.put(19, "webVM");
    }
  }
}
