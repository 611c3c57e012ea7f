/*
 * Resolves data-binding requests for this module's layouts. A resource layout id is first mapped
 * to a small case number, and the root view's tag then decides which binding class to construct.
 * The static tables are filled once when the class loads, and the methods here only read them, so
 * no setup call is needed before use. getLayoutId works in the other direction, from a tag string
 * to a layout id, and convertBrIdToString turns a bindable id into its property name.
 * collectDependencies returns the mappers of other modules, and a null from getDataBinder means
 * the layout is not one of this mapper's.
 */
package com.ralsator.android.sevennowdelivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AuthFormBindingImpl;
import app.databinding2.BasketItemBinding;
import app.databinding2.SenowBottomSheetAddToCartBindingImpl;
import app.databinding2.BasketListBinding;
import app.databinding2.BasketSummaryBindingImpl;
import bindings.BottomSheetNavigationContainerBinding;
import app.databinding2.CheckoutBindingImpl;
import app.databinding2.ChipCardImplBinding;
import app.databinding2.ComposeContainerBinding;
import app.databinding2.CoordinatorOnlyBinding;
import app.databinding2.CoordinatorPositionBinding;
import app.databinding2.SenowBasketLayoutBindingImpl;
import app.databinding2.DeliveryViewBinding;
import app.databinding2.DetailsScreenBindingImpl;
import app.databinding2.ExtendedFormBinding;
import app.databinding2.ExtendedSummaryBinding;
import app.databinding2.ItemCardBindingImpl;
import app.databinding2.ItemSummaryBindingImpl;
import app.databinding2.MainScreenBindingImpl;
import app.databinding2.MapFragmentBindingImpl;
import app.databinding2.OptionListBindingImpl;
import app.databinding2.OrderDetailBindingImpl;
import app.databinding2.OrderItemBinding;
import app.databinding2.PaymentMethodsBindingImpl;
import app.databinding2.PaymentMethodsLightBindingImpl;
import app.databinding2.PositionItemBinding;
import app.databinding2.PreloadCheckoutBinding;
import app.databinding2.ProductDetailsBinding;
import app.databinding2.SenowSearchPreloadProductsBindingImpl;
import app.databinding2.ProductGridBinding;
import app.databinding2.ProductRowBinding;
import app.databinding2.ProgressFormBindingImpl;
import app.databinding2.RadioItemBindingImpl;
import app.databinding2.ScreenContentBindingImpl;
import app.databinding2.ScrollListBinding;
import app.databinding2.SearchBarBinding2;
import app.databinding2.SearchBarBindingImpl;
import app.databinding2.SearchResultBindingImpl;
import app.databinding2.ShopFragmentBinding;
import app.databinding2.SimpleFrameBinding;
import app.databinding2.SimpleListBinding;
import app.databinding2.SubstitutionsBinding2;
import app.databinding2.SubstitutionsItemBinding;
import app.databinding2.SummaryLayoutBindingImpl;
import app.databinding2.TabsImplBinding;

import app.resources.LayoutIds;

/**
 * Each override answers one kind of query from a static table. The class has no instance fields,
 * so separate instances behave the same and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These case numbers run from 1 to 53 without gaps. They must stay above 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of ours".
   * A new layout needs a new constant here, a put in the static block below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTDELIVERYCOMINGSOON = 1;

  /**
   * Each of these constants is used once as a value in the static block and once as a case label.
   * Giving two layouts the same number would send both through one case, whose tag check would
   * then reject one of them.
   */
  private static final int LAYOUT_FRAGMENTPREORDER = 2;

  private static final int LAYOUT_LISTITEMPDPFLAVORSIZE = 3;

  private static final int LAYOUT_SENOWADDADDRESSLAYOUT = 4;

  private static final int LAYOUT_SENOWADDCREDITCARDLAYOUT = 5;

  private static final int LAYOUT_SENOWADDRESSDETAILLAYOUT = 6;

  private static final int LAYOUT_SENOWBASKETCHECKOUTLAYOUT = 7;

  private static final int LAYOUT_SENOWBASKETLAYOUT = 8;

  private static final int LAYOUT_SENOWBOTTOMSHEETADDTOCART = 9;

  private static final int LAYOUT_SENOWBOTTOMSHEETNAVIGATIONCONTAINER = 10;

  private static final int LAYOUT_SENOWBOTTOMSHEETOTHERFEE = 11;

  private static final int LAYOUT_SENOWBOTTOMSHEETTAXINFORMATION = 12;

  private static final int LAYOUT_SENOWCANCELCENTER = 13;

  private static final int LAYOUT_SENOWCATEGORYCONTAINER = 14;

  private static final int LAYOUT_SENOWCHECKOUTLAYOUT = 15;

  private static final int LAYOUT_SENOWCHECKOUTPRELOADLAYOUT = 16;

  private static final int LAYOUT_SENOWDELIVERYCONTAINER = 17;

  private static final int LAYOUT_SENOWDELIVERYHOMELAYOUT = 18;

  /**
   * Case 19 is the only layout with two accepted tags; its branch in getDataBinder builds a
   * different class for each.
   */
  private static final int LAYOUT_SENOWDELIVERYORDEROPTIONLAYOUT = 19;

  private static final int LAYOUT_SENOWDRIVERNOTE = 20;

  private static final int LAYOUT_SENOWDRIVERTIP = 21;

  private static final int LAYOUT_SENOWDRIVERTIPOPTION = 22;

  private static final int LAYOUT_SENOWDRIVERTIPPRICE = 23;

  private static final int LAYOUT_SENOWEMPTYBASKET = 24;

  private static final int LAYOUT_SENOWGOLDPASSFREEITEMS = 25;

  private static final int LAYOUT_SENOWGOLDPASSITEMSCONTAINER = 26;

  private static final int LAYOUT_SENOWGOOGLEMAP = 27;

  private static final int LAYOUT_SENOWHELPCENTER = 28;

  private static final int LAYOUT_SENOWHOMEPAGECATEGORY = 29;

  private static final int LAYOUT_SENOWLOCATIONDISABLEDFRAGMENT = 30;

  private static final int LAYOUT_SENOWMANAGERFRAGMENT = 31;

  private static final int LAYOUT_SENOWORDERRECEIPT = 32;

  private static final int LAYOUT_SENOWORDERRECEIPTPRELOAD = 33;

  private static final int LAYOUT_SENOWORDERSTATUSFRAGMENT = 34;

  private static final int LAYOUT_SENOWOTHERBOTTOMSHEETTAXINFORMATION = 35;

  private static final int LAYOUT_SENOWPHONENUMBER = 36;

  private static final int LAYOUT_SENOWPRODUCTDETAILS = 37;

  private static final int LAYOUT_SENOWPRODUCTTILESELECTION = 38;

  private static final int LAYOUT_SENOWPROMOCODE = 39;

  private static final int LAYOUT_SENOWSEARCHPRELOADPRODUCTS = 40;

  private static final int LAYOUT_SENOWSEARCHSCREEN = 41;

  private static final int LAYOUT_SENOWSUBSTITUTIONSFRAGMENT = 42;

  private static final int LAYOUT_SENOWSUBSTITUTIONSITEMLAYOUT = 43;

  private static final int LAYOUT_SENOWSUBUSTITUTIONSBOTTOMSHEETLAYOUT = 44;

  private static final int LAYOUT_SENOWTRANSACTIONCOMPLETE = 45;

  /**
   * Number 46 belongs to page_item and 47 to fragment_basket_screen. The static block puts 47
   * before 46, which does no harm because SparseIntArray keeps its keys sorted by layout id, not
   * by insertion order.
   */
  private static final int LAYOUT_PAGEITEM = 46;

  private static final int LAYOUT_FRAGMENTBASKETSCREEN = 47;

  private static final int LAYOUT_ABSTRACTFRAME = 48;

  private static final int LAYOUT_COORDINATORBASE = 49;

  private static final int LAYOUT_MDFRAGLIST = 50;

  private static final int LAYOUT_SCREENCONTENT = 51;

  private static final int LAYOUT_SEARCHLAYOUT = 52;

  /**
   * This is the highest case number. SparseIntArray grows past its initial capacity, so a 54th
   * layout costs only a reallocation, but it still needs every step the comment above lists.
   */
  private static final int LAYOUT_SUBSTITUTIONS = 53;

  // Maps resource layout ids to the local case numbers used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Keys are the resource ids from LayoutIds and must be distinct. SparseIntArray.put overwrites
    // an existing key, so a repeated id would keep only the later case number. The 53 entries here
    // match the initial capacity of 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_delivery_coming_soon, LAYOUT_FRAGMENTDELIVERYCOMINGSOON);
    // Each put pairs a layout id with the constant whose case in getDataBinder tests that layout's
    // tag. Pairing an id with the wrong constant would make a correctly tagged view fail with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_pre_order, LAYOUT_FRAGMENTPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_pdp_flavor_size, LAYOUT_LISTITEMPDPFLAVORSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_add_address_layout, LAYOUT_SENOWADDADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_add_credit_card_layout, LAYOUT_SENOWADDCREDITCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_address_detail_layout, LAYOUT_SENOWADDRESSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_basket_checkout_layout, LAYOUT_SENOWBASKETCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_basket_layout, LAYOUT_SENOWBASKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_bottom_sheet_add_to_cart, LAYOUT_SENOWBOTTOMSHEETADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_bottom_sheet_navigation_container, LAYOUT_SENOWBOTTOMSHEETNAVIGATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_bottom_sheet_other_fee, LAYOUT_SENOWBOTTOMSHEETOTHERFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_bottom_sheet_tax_information, LAYOUT_SENOWBOTTOMSHEETTAXINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_cancel_center, LAYOUT_SENOWCANCELCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_category_container, LAYOUT_SENOWCATEGORYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_checkout_layout, LAYOUT_SENOWCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_checkout_preload_layout, LAYOUT_SENOWCHECKOUTPRELOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_delivery_container, LAYOUT_SENOWDELIVERYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_delivery_home_layout, LAYOUT_SENOWDELIVERYHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_delivery_order_option_layout, LAYOUT_SENOWDELIVERYORDEROPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_driver_note, LAYOUT_SENOWDRIVERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_driver_tip, LAYOUT_SENOWDRIVERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_driver_tip_option, LAYOUT_SENOWDRIVERTIPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_driver_tip_price, LAYOUT_SENOWDRIVERTIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_empty_basket, LAYOUT_SENOWEMPTYBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_gold_pass_free_items, LAYOUT_SENOWGOLDPASSFREEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_gold_pass_items_container, LAYOUT_SENOWGOLDPASSITEMSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_google_map, LAYOUT_SENOWGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_help_center, LAYOUT_SENOWHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_home_page_category, LAYOUT_SENOWHOMEPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_location_disabled_fragment, LAYOUT_SENOWLOCATIONDISABLEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_manager_fragment, LAYOUT_SENOWMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_order_receipt, LAYOUT_SENOWORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_order_receipt_preload, LAYOUT_SENOWORDERRECEIPTPRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_order_status_fragment, LAYOUT_SENOWORDERSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_other_bottom_sheet_tax_information, LAYOUT_SENOWOTHERBOTTOMSHEETTAXINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_phone_number, LAYOUT_SENOWPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_product_details, LAYOUT_SENOWPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_product_tile_selection, LAYOUT_SENOWPRODUCTTILESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_promo_code, LAYOUT_SENOWPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_search_preload_products, LAYOUT_SENOWSEARCHPRELOADPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_search_screen, LAYOUT_SENOWSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_substitutions_fragment, LAYOUT_SENOWSUBSTITUTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_substitutions_item_layout, LAYOUT_SENOWSUBSTITUTIONSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_subustitutions_bottom_sheet_layout, LAYOUT_SENOWSUBUSTITUTIONSBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.senow_transaction_complete, LAYOUT_SENOWTRANSACTIONCOMPLETE);
    // These two ids are read from com.ralsator.android.R.layout rather than LayoutIds. The
    // matching entries in InnerLayoutIdLookup read the same R fields, so getLayoutId and this
    // table agree on the value for these layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsator.android.R.layout.fragment_basket_screen, LAYOUT_FRAGMENTBASKETSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsator.android.R.layout.page_item, LAYOUT_PAGEITEM);
    // From here the keys are shorter layout names with case numbers 48 to 53, and several of them
    // build the same binding classes as earlier cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.abstract_frame, LAYOUT_ABSTRACTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.coordinator_base, LAYOUT_COORDINATORBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.md_frag_list, LAYOUT_MDFRAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.screen_content, LAYOUT_SCREENCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.substitutions, LAYOUT_SUBSTITUTIONS);
  }

  /**
   * Resolves one inflated root view to its binding. The layout id selects a case through
   * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then equal that layout's tag string
   * exactly. For example, an id mapped to 19 with the tag
   * "layout-land/senow_delivery_order_option_layout_0" fails the first test in that case and
   * returns PaymentMethodsLightBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that this mapper never registered gets 0, which is the SparseIntArray default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids continue past this check. A value of 0 drops to the null return at the
    // end, so the tag of a view from an unregistered layout is never read.
    if(localizedLayoutId > 0) {
      // The tag is kept as an Object. Each case calls equals on a String literal, which returns
      // false for any tag that is not a String, so such a tag ends in that case's
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported before any case runs, so every branch below can compare against
      // a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 53 either returns a new binding or throws. For a registered id the
      // switch therefore never falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDELIVERYCOMINGSOON: {
          // The tag has to name this exact layout. A view tagged for a different layout is
          // rejected, even when the same binding class is built for that other layout.
          if ("layout/fragment_delivery_coming_soon_0".equals(tag)) {
            // A new binding object is constructed on every call; nothing in this mapper caches or
            // reuses one.
            return new SimpleFrameBinding(component, view);
          }
          // The message includes the received tag, so a mismatched view can be traced back to the
          // layout it came from.
          throw new IllegalArgumentException("The tag for fragment_delivery_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREORDER: {
          if ("layout/fragment_pre_order_0".equals(tag)) {
            return new BasketListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPDPFLAVORSIZE: {
          if ("layout/list_item_pdp_flavor_size_0".equals(tag)) {
            return new RadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pdp_flavor_size is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWADDADDRESSLAYOUT: {
          if ("layout/senow_add_address_layout_0".equals(tag)) {
            return new BasketSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_add_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWADDCREDITCARDLAYOUT: {
          if ("layout/senow_add_credit_card_layout_0".equals(tag)) {
            // ProgressFormBindingImpl is also built by case 28, but each case accepts only its own
            // layout's tag.
            return new ProgressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_add_credit_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWADDRESSDETAILLAYOUT: {
          if ("layout/senow_address_detail_layout_0".equals(tag)) {
            return new AuthFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_address_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWBASKETCHECKOUTLAYOUT: {
          if ("layout/senow_basket_checkout_layout_0".equals(tag)) {
            return new CoordinatorOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_basket_checkout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWBASKETLAYOUT: {
          if ("layout/senow_basket_layout_0".equals(tag)) {
            return new SenowBasketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_basket_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWBOTTOMSHEETADDTOCART: {
          if ("layout/senow_bottom_sheet_add_to_cart_0".equals(tag)) {
            return new SenowBottomSheetAddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_bottom_sheet_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWBOTTOMSHEETNAVIGATIONCONTAINER: {
          if ("layout/senow_bottom_sheet_navigation_container_0".equals(tag)) {
            // This is the only binding here imported from the bindings package; the other imported
            // bindings come from app.databinding2.
            return new BottomSheetNavigationContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_bottom_sheet_navigation_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWBOTTOMSHEETOTHERFEE: {
          if ("layout/senow_bottom_sheet_other_fee_0".equals(tag)) {
            return new ExtendedFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_bottom_sheet_other_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWBOTTOMSHEETTAXINFORMATION: {
          if ("layout/senow_bottom_sheet_tax_information_0".equals(tag)) {
            return new BasketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_bottom_sheet_tax_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWCANCELCENTER: {
          if ("layout/senow_cancel_center_0".equals(tag)) {
            return new OptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_cancel_center is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWCATEGORYCONTAINER: {
          if ("layout/senow_category_container_0".equals(tag)) {
            return new ShopFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_category_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWCHECKOUTLAYOUT: {
          if ("layout/senow_checkout_layout_0".equals(tag)) {
            return new CheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_checkout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWCHECKOUTPRELOADLAYOUT: {
          if ("layout/senow_checkout_preload_layout_0".equals(tag)) {
            return new SummaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_checkout_preload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWDELIVERYCONTAINER: {
          if ("layout/senow_delivery_container_0".equals(tag)) {
            return new MainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_delivery_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWDELIVERYHOMELAYOUT: {
          if ("layout/senow_delivery_home_layout_0".equals(tag)) {
            return new TabsImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_delivery_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWDELIVERYORDEROPTIONLAYOUT: {
          // The portrait tag and the landscape tag build different classes. The order of the two
          // tests does not matter, because a tag can equal only one of the two strings.
          if ("layout/senow_delivery_order_option_layout_0".equals(tag)) {
            return new PaymentMethodsBindingImpl(component, view);
          }
          // layout-land is Android's resource folder for landscape, and a root inflated from that
          // folder carries this prefix in place of layout/.
          if ("layout-land/senow_delivery_order_option_layout_0".equals(tag)) {
            return new PaymentMethodsLightBindingImpl(component, view);
          }
          // Any tag other than the two strings above ends here, including a tag from some other
          // resource folder.
          throw new IllegalArgumentException("The tag for senow_delivery_order_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWDRIVERNOTE: {
          if ("layout/senow_driver_note_0".equals(tag)) {
            // SearchBarBinding2 is also built by case 52, which accepts only the search_layout
            // tag.
            return new SearchBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_driver_note is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWDRIVERTIP: {
          if ("layout/senow_driver_tip_0".equals(tag)) {
            // The same class is built again in case 49 for coordinator_base.
            return new CoordinatorPositionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_driver_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWDRIVERTIPOPTION: {
          if ("layout/senow_driver_tip_option_0".equals(tag)) {
            return new ProductGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_driver_tip_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWDRIVERTIPPRICE: {
          if ("layout/senow_driver_tip_price_0".equals(tag)) {
            return new PositionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_driver_tip_price is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWEMPTYBASKET: {
          if ("layout/senow_empty_basket_0".equals(tag)) {
            return new ProductRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_empty_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWGOLDPASSFREEITEMS: {
          if ("layout/senow_gold_pass_free_items_0".equals(tag)) {
            return new DeliveryViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_gold_pass_free_items is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWGOLDPASSITEMSCONTAINER: {
          if ("layout/senow_gold_pass_items_container_0".equals(tag)) {
            // SimpleListBinding is shared with case 50, and each case keeps its own tag check.
            return new SimpleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_gold_pass_items_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWGOOGLEMAP: {
          if ("layout/senow_google_map_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_google_map is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWHELPCENTER: {
          if ("layout/senow_help_center_0".equals(tag)) {
            // This is the same class as case 5, selected here by the help-center tag.
            return new ProgressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWHOMEPAGECATEGORY: {
          if ("layout/senow_home_page_category_0".equals(tag)) {
            return new ScrollListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_home_page_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWLOCATIONDISABLEDFRAGMENT: {
          if ("layout/senow_location_disabled_fragment_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_location_disabled_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWMANAGERFRAGMENT: {
          if ("layout/senow_manager_fragment_0".equals(tag)) {
            return new PreloadCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_manager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWORDERRECEIPT: {
          if ("layout/senow_order_receipt_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_order_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWORDERRECEIPTPRELOAD: {
          if ("layout/senow_order_receipt_preload_0".equals(tag)) {
            return new ExtendedSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_order_receipt_preload is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWORDERSTATUSFRAGMENT: {
          if ("layout/senow_order_status_fragment_0".equals(tag)) {
            return new ComposeContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_order_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWOTHERBOTTOMSHEETTAXINFORMATION: {
          if ("layout/senow_other_bottom_sheet_tax_information_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_other_bottom_sheet_tax_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWPHONENUMBER: {
          if ("layout/senow_phone_number_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWPRODUCTDETAILS: {
          if ("layout/senow_product_details_0".equals(tag)) {
            return new DetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWPRODUCTTILESELECTION: {
          if ("layout/senow_product_tile_selection_0".equals(tag)) {
            return new ChipCardImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_product_tile_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWPROMOCODE: {
          if ("layout/senow_promo_code_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWSEARCHPRELOADPRODUCTS: {
          if ("layout/senow_search_preload_products_0".equals(tag)) {
            return new SenowSearchPreloadProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_search_preload_products is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWSEARCHSCREEN: {
          if ("layout/senow_search_screen_0".equals(tag)) {
            // ScreenContentBindingImpl is also built by case 51 for screen_content.
            return new ScreenContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_search_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWSUBSTITUTIONSFRAGMENT: {
          if ("layout/senow_substitutions_fragment_0".equals(tag)) {
            // SubstitutionsBinding2 is built again by case 53 for the substitutions tag.
            return new SubstitutionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_substitutions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWSUBSTITUTIONSITEMLAYOUT: {
          if ("layout/senow_substitutions_item_layout_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_substitutions_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWSUBUSTITUTIONSBOTTOMSHEETLAYOUT: {
          if ("layout/senow_subustitutions_bottom_sheet_layout_0".equals(tag)) {
            return new SubstitutionsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_subustitutions_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENOWTRANSACTIONCOMPLETE: {
          if ("layout/senow_transaction_complete_0".equals(tag)) {
            return new ItemSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senow_transaction_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEITEM: {
          if ("layout/page_item_0".equals(tag)) {
            // The full package name is used because PageItemBindingImpl is not among the imports.
            return new app.databinding2.PageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASKETSCREEN: {
          if ("layout/fragment_basket_screen_0".equals(tag)) {
            // FragmentBasketScreenBindingImpl is in the databinding package, which the imports do
            // not cover, so it is named in full.
            return new databinding.FragmentBasketScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ABSTRACTFRAME: {
          if ("layout/abstract_frame_0".equals(tag)) {
            // This is the same class as case 1, so only the tag check keeps the two layouts apart.
            return new SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for abstract_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_COORDINATORBASE: {
          if ("layout/coordinator_base_0".equals(tag)) {
            // This is the same class as case 21; here only the coordinator_base tag is accepted.
            return new CoordinatorPositionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coordinator_base is invalid. Received: " + tag);
        }
        case  LAYOUT_MDFRAGLIST: {
          if ("layout/md_frag_list_0".equals(tag)) {
            return new SimpleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for md_frag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCONTENT: {
          if ("layout/screen_content_0".equals(tag)) {
            return new ScreenContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTIONS: {
          if ("layout/substitutions_0".equals(tag)) {
            return new SubstitutionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for substitutions is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the layout id is missing from the table. The null tells the
    // caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Handles a layout whose root is made of several views. A null or empty array returns null
   * before any lookup. For a registered layout the first view must carry a tag, and after that
   * check the method still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot go out of bounds on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the later views in the array are never examined. A
      // null element at index 0 raises NullPointerException on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Apart from the exception thrown for a missing tag, the method returns null whether or not
    // the layout id was registered.
    return null;
  }

  /**
   * Maps a root tag back to its layout id through InnerLayoutIdLookup, with 0 meaning unknown.
   * Both tags of senow_delivery_order_option_layout give the same id, so getDataBinder then
   * reaches case 19, and inside that case the tag picks the class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here. The early return gives the same 0 without
    // doing the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. A missing tag maps to 0, the same value an
    // absent key produces in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id; for example, 27 gives "isLoading" and 68 gives
   * "viewModel". Any id outside 0 to 69 returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, and the capacity of 4 matches the four adds. The first entry
   * is the library's base-adapters mapper and the other three come from other modules, so layouts
   * declared in those modules are resolved by their own mappers rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps the order of the adds. Each entry is a new instance, so no mapper object is
    // shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsator.android.core.DataBinderMapperImpl());
    result.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
    result.add(new com.ralsator.android.garretec.DataBinderMapperImpl());
    return result;
  }

  // Binding ids to bindable property names
  public static class InnerBrLookup {
    /**
     * Ids 0 to 69 are filled without gaps, so exactly 70 entries fill the initial capacity. The
     * keys also follow the alphabetical order of the property names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 is the slot the data binding library reserves for a change that affects every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "applyBtn");
      sKeys.put(3, "basketViewModel");
      sKeys.put(4, "canShowReplace");
      sKeys.put(5, "cardInfo");
      sKeys.put(6, "cardInputError");
      sKeys.put(7, "cardViewData");
      sKeys.put(8, "checked");
      sKeys.put(9, "colorSchemeColors");
      sKeys.put(10, "enableAddButton");
      sKeys.put(11, "enableApplyButton");
      sKeys.put(12, "enableSaveButton");
      sKeys.put(13, "errorDrawable");
      sKeys.put(14, "errorText");
      sKeys.put(15, "feedItem");
      sKeys.put(16, "filterItem");
      sKeys.put(17, "hideRightCaret");
      sKeys.put(18, "hideVenmo");
      sKeys.put(19, "isActive");
      sKeys.put(20, "isAddingToBaskedAPIInProgress");
      sKeys.put(21, "isAgeRestricted");
      sKeys.put(22, "isAmountUpdated");
      sKeys.put(23, "isCardExpired");
      sKeys.put(24, "isDefaultPaymentMethod");
      sKeys.put(25, "isEnabled");
      sKeys.put(26, "isExpired");
      sKeys.put(27, "isLoading");
      sKeys.put(28, "isPaymentUpdated");
      sKeys.put(29, "isPromotionTextVisible");
      sKeys.put(30, "isRadioEnable");
      sKeys.put(31, "isSaveButtonEnabled");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "isToggleRootLayoutVisible");
      sKeys.put(34, "isToolTipVisible");
      sKeys.put(35, "isWalletActive");
      sKeys.put(36, "item");
      sKeys.put(37, "items");
      sKeys.put(38, "minBalance");
      sKeys.put(39, "model");
      sKeys.put(40, "paymentWidgetData");
      sKeys.put(41, "points");
      sKeys.put(42, "position");
      sKeys.put(43, "reloadAmount");
      sKeys.put(44, "reloadState");
      sKeys.put(45, "selected");
      sKeys.put(46, "selectedId");
      sKeys.put(47, "showAddPayment");
      sKeys.put(48, "showAutoReloadPayment");
      sKeys.put(49, "showError");
      sKeys.put(50, "showErrorMessage");
      sKeys.put(51, "showErrorText");
      sKeys.put(52, "showExpiry");
      sKeys.put(53, "showHeader");
      sKeys.put(54, "showLine");
      sKeys.put(55, "showPaymentItem");
      sKeys.put(56, "showRedBanner");
      sKeys.put(57, "showSpinner");
      sKeys.put(58, "showViewGroup");
      sKeys.put(59, "statusBarViewData");
      sKeys.put(60, "substituteImageUrl");
      sKeys.put(61, "substituteName");
      sKeys.put(62, "tagline");
      sKeys.put(63, "text");
      sKeys.put(64, "tooltiptitle");
      sKeys.put(65, "totalFees");
      sKeys.put(66, "totalPoints");
      sKeys.put(67, "viewData");
      sKeys.put(68, "viewModel");
      // 69 is the highest id. A new bindable property needs its own id and a put in this block, or
      // convertBrIdToString returns null for it.
      sKeys.put(69, "webVM");
    }
  }

  // View tags to resource layout ids
  public static class InnerLayoutIdLookup {
    /**
     * This holds 54 tags for 53 layouts, because senow_delivery_order_option_layout has both a
     * "layout" tag and a "layout-land" tag. The tag strings here must match the strings compared
     * in getDataBinder character for character, or getLayoutId and getDataBinder will disagree
     * about a view.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each value is the same id that the outer static block uses as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag looked up here therefore leads getDataBinder to the case
      // that tests this very tag.
      sKeys.put("layout/fragment_delivery_coming_soon_0", LayoutIds.fragment_delivery_coming_soon);
      sKeys.put("layout/fragment_pre_order_0", LayoutIds.fragment_pre_order);
      sKeys.put("layout/list_item_pdp_flavor_size_0", LayoutIds.list_item_pdp_flavor_size);
      sKeys.put("layout/senow_add_address_layout_0", LayoutIds.senow_add_address_layout);
      sKeys.put("layout/senow_add_credit_card_layout_0", LayoutIds.senow_add_credit_card_layout);
      sKeys.put("layout/senow_address_detail_layout_0", LayoutIds.senow_address_detail_layout);
      sKeys.put("layout/senow_basket_checkout_layout_0", LayoutIds.senow_basket_checkout_layout);
      sKeys.put("layout/senow_basket_layout_0", LayoutIds.senow_basket_layout);
      sKeys.put("layout/senow_bottom_sheet_add_to_cart_0", LayoutIds.senow_bottom_sheet_add_to_cart);
      sKeys.put("layout/senow_bottom_sheet_navigation_container_0", LayoutIds.senow_bottom_sheet_navigation_container);
      sKeys.put("layout/senow_bottom_sheet_other_fee_0", LayoutIds.senow_bottom_sheet_other_fee);
      sKeys.put("layout/senow_bottom_sheet_tax_information_0", LayoutIds.senow_bottom_sheet_tax_information);
      sKeys.put("layout/senow_cancel_center_0", LayoutIds.senow_cancel_center);
      sKeys.put("layout/senow_category_container_0", LayoutIds.senow_category_container);
      sKeys.put("layout/senow_checkout_layout_0", LayoutIds.senow_checkout_layout);
      sKeys.put("layout/senow_checkout_preload_layout_0", LayoutIds.senow_checkout_preload_layout);
      sKeys.put("layout/senow_delivery_container_0", LayoutIds.senow_delivery_container);
      sKeys.put("layout/senow_delivery_home_layout_0", LayoutIds.senow_delivery_home_layout);
      // This key and the next one map to the same value. Both tags resolve to a single layout id,
      // and getDataBinder tells them apart by the tag string.
      sKeys.put("layout/senow_delivery_order_option_layout_0", LayoutIds.senow_delivery_order_option_layout);
      sKeys.put("layout-land/senow_delivery_order_option_layout_0", LayoutIds.senow_delivery_order_option_layout);
      sKeys.put("layout/senow_driver_note_0", LayoutIds.senow_driver_note);
      sKeys.put("layout/senow_driver_tip_0", LayoutIds.senow_driver_tip);
      sKeys.put("layout/senow_driver_tip_option_0", LayoutIds.senow_driver_tip_option);
      sKeys.put("layout/senow_driver_tip_price_0", LayoutIds.senow_driver_tip_price);
      sKeys.put("layout/senow_empty_basket_0", LayoutIds.senow_empty_basket);
      sKeys.put("layout/senow_gold_pass_free_items_0", LayoutIds.senow_gold_pass_free_items);
      sKeys.put("layout/senow_gold_pass_items_container_0", LayoutIds.senow_gold_pass_items_container);
      sKeys.put("layout/senow_google_map_0", LayoutIds.senow_google_map);
      sKeys.put("layout/senow_help_center_0", LayoutIds.senow_help_center);
      sKeys.put("layout/senow_home_page_category_0", LayoutIds.senow_home_page_category);
      sKeys.put("layout/senow_location_disabled_fragment_0", LayoutIds.senow_location_disabled_fragment);
      sKeys.put("layout/senow_manager_fragment_0", LayoutIds.senow_manager_fragment);
      sKeys.put("layout/senow_order_receipt_0", LayoutIds.senow_order_receipt);
      sKeys.put("layout/senow_order_receipt_preload_0", LayoutIds.senow_order_receipt_preload);
      sKeys.put("layout/senow_order_status_fragment_0", LayoutIds.senow_order_status_fragment);
      sKeys.put("layout/senow_other_bottom_sheet_tax_information_0", LayoutIds.senow_other_bottom_sheet_tax_information);
      sKeys.put("layout/senow_phone_number_0", LayoutIds.senow_phone_number);
      sKeys.put("layout/senow_product_details_0", LayoutIds.senow_product_details);
      sKeys.put("layout/senow_product_tile_selection_0", LayoutIds.senow_product_tile_selection);
      sKeys.put("layout/senow_promo_code_0", LayoutIds.senow_promo_code);
      sKeys.put("layout/senow_search_preload_products_0", LayoutIds.senow_search_preload_products);
      sKeys.put("layout/senow_search_screen_0", LayoutIds.senow_search_screen);
      sKeys.put("layout/senow_substitutions_fragment_0", LayoutIds.senow_substitutions_fragment);
      sKeys.put("layout/senow_substitutions_item_layout_0", LayoutIds.senow_substitutions_item_layout);
      sKeys.put("layout/senow_subustitutions_bottom_sheet_layout_0", LayoutIds.senow_subustitutions_bottom_sheet_layout);
      sKeys.put("layout/senow_transaction_complete_0", LayoutIds.senow_transaction_complete);
      // These two values are read from R.layout again, matching the keys used for cases 46 and 47.
      sKeys.put("layout/fragment_basket_screen_0", com.ralsator.android.R.layout.fragment_basket_screen);
      sKeys.put("layout/page_item_0", com.ralsator.android.R.layout.page_item);
      sKeys.put("layout/abstract_frame_0", LayoutIds.abstract_frame);
      sKeys.put("layout/coordinator_base_0", LayoutIds.coordinator_base);
      sKeys.put("layout/md_frag_list_0", LayoutIds.md_frag_list);
      sKeys.put("layout/screen_content_0", LayoutIds.screen_content);
      sKeys.put("layout/search_layout_0", LayoutIds.search_layout);
      // This is the last of the 54 tags. HashMap.put replaces the value for a repeated key, so a
      // duplicated tag would keep only its later id.
      sKeys.put("layout/substitutions_0", LayoutIds.substitutions);
    }
  }
}
