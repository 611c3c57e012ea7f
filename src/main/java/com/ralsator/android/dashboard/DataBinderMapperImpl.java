/*
 * Resolves data-binding classes for fourteen layouts. layoutIdMap turns a layout resource id into
 * an index from 1 to 14. getDataBinder switches on that index, checks the root view's tag against
 * the expected "layout/..._0" string and builds the matching binding. getLayoutId works the other
 * way, from tag to resource id, through LayoutIdTags. collectDependencies returns the mappers of
 * other modules, and convertBrIdToString names binding variable ids through BrIdNames. For each
 * layout, the index in layoutIdMap, the tag in LayoutIdTags and the switch case must stay in step,
 * or that layout stops resolving.
 */
package com.ralsator.android.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.CarWashCheckOutBindingImpl;
import app.binding3.ComposeBindingImpl;
import app.binding3.ComposeFourthBindingImpl;
import app.binding3.ComposeSecondBindingImpl;
import app.binding3.ComposeThirdBindingImpl;
import app.binding3.ComposeViewBindingImpl;
import binding.DashAccountMenuCustomViewBindingImpl;
import binding.DashBoardFragmentBindingImpl;
import binding.DashHomeScreenFragmentBindingImpl;
import app.binding3.FeedItemBindingImpl;
import app.binding3.FeedListBindingImpl;
import binding.FragmentSecurityBindingImpl;
import app.binding3.ProgressRadioBindingImpl;
import app.binding3.SingleFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a switch index. A layout missing here reads back as 0, which
     * getDataBinder treats as not handled by this mapper. The capacity of 14 equals the number of
     * entries.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(14);

    /**
     * Reverse lookup from a root-view tag string to a layout resource id, used only by
     * getLayoutId. It is filled once, when the nested class is first loaded.
     */
    public static class LayoutIdTags {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(14);

        static {
            // Each key is "layout/" plus the layout name plus "_0", the same literal that
            // getDataBinder compares the view tag against, so the two must be edited together.
            tagToLayoutId.put("layout/dash_account_menu_custom_view_0", Integer.valueOf(R.layout.dash_account_menu_custom_view));
            tagToLayoutId.put("layout/dash_board_fragment_0", Integer.valueOf(R.layout.dash_board_fragment));
            tagToLayoutId.put("layout/dash_home_screen_fragment_0", Integer.valueOf(R.layout.dash_home_screen_fragment));
            tagToLayoutId.put("layout/dash_services_fragment_0", Integer.valueOf(R.layout.dash_services_fragment));
            tagToLayoutId.put("layout/feed_item_home_card_0", Integer.valueOf(R.layout.feed_item_home_card));
            tagToLayoutId.put("layout/feed_item_rfy_0", Integer.valueOf(R.layout.feed_item_rfy));
            tagToLayoutId.put("layout/fragment_age_preference_0", Integer.valueOf(R.layout.fragment_age_preference));
            tagToLayoutId.put("layout/fragment_customer_support_0", Integer.valueOf(R.layout.fragment_customer_support));
            tagToLayoutId.put("layout/fragment_fuel_grade_0", Integer.valueOf(R.layout.fragment_fuel_grade));
            tagToLayoutId.put("layout/fragment_inbox_0", Integer.valueOf(R.layout.fragment_inbox));
            tagToLayoutId.put("layout/fragment_legal_0", Integer.valueOf(R.layout.fragment_legal));
            tagToLayoutId.put("layout/fragment_menu_0", Integer.valueOf(R.layout.fragment_menu));
            tagToLayoutId.put("layout/fragment_preferences_0", Integer.valueOf(R.layout.fragment_preferences));
            tagToLayoutId.put("layout/fragment_security_0", Integer.valueOf(R.layout.fragment_security));
        }
    }

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 cannot
        // stand for a real layout.
        layoutIdMap.put(R.layout.dash_account_menu_custom_view, 1);
        layoutIdMap.put(R.layout.dash_board_fragment, 2);
        layoutIdMap.put(R.layout.dash_home_screen_fragment, 3);
        layoutIdMap.put(R.layout.dash_services_fragment, 4);
        layoutIdMap.put(R.layout.feed_item_home_card, 5);
        layoutIdMap.put(R.layout.feed_item_rfy, 6);
        layoutIdMap.put(R.layout.fragment_age_preference, 7);
        layoutIdMap.put(R.layout.fragment_customer_support, 8);
        layoutIdMap.put(R.layout.fragment_fuel_grade, 9);
        layoutIdMap.put(R.layout.fragment_inbox, 10);
        layoutIdMap.put(R.layout.fragment_legal, 11);
        layoutIdMap.put(R.layout.fragment_menu, 12);
        layoutIdMap.put(R.layout.fragment_preferences, 13);
        layoutIdMap.put(R.layout.fragment_security, 14);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the mappers of the data-binding base adapters, the core module and the secommon
        // module. The capacity of 3 matches the three entries added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ralsator.android.core.DataBinderMapperImpl());
        arrayList.add(new com.ralsator.android.secommon.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: an id of R.layout.fragment_inbox gives 10, while a layout id from another
        // module gives 0.
        int i2 = layoutIdMap.get(i);
        // Null here signals that this mapper has no binding for the layout. It does not throw.
        if (i2 <= 0) {
            return null;
        }
        // The tag is checked before the switch, so a known layout whose root view has no tag fails
        // with one generic message.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag string for its own layout. For example, index 12
        // requires "layout/fragment_menu_0" and then constructs CarWashCheckOutBindingImpl. Any
        // other tag, including the tag of another listed layout, throws an
        // IllegalArgumentException that names the layout and the received tag. equals is called on
        // the literal, so a tag that is not a String simply fails to match.
        switch (i2) {
            case 1:
                if ("layout/dash_account_menu_custom_view_0".equals(tag)) {
                    return new DashAccountMenuCustomViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dash_account_menu_custom_view is invalid. Received: " + tag);
            case 2:
                if ("layout/dash_board_fragment_0".equals(tag)) {
                    return new DashBoardFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dash_board_fragment is invalid. Received: " + tag);
            case 3:
                if ("layout/dash_home_screen_fragment_0".equals(tag)) {
                    return new DashHomeScreenFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dash_home_screen_fragment is invalid. Received: " + tag);
            case 4:
                if ("layout/dash_services_fragment_0".equals(tag)) {
                    return new SingleFrameBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dash_services_fragment is invalid. Received: " + tag);
            case 5:
                if ("layout/feed_item_home_card_0".equals(tag)) {
                    return new FeedItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for feed_item_home_card is invalid. Received: " + tag);
            case 6:
                if ("layout/feed_item_rfy_0".equals(tag)) {
                    return new FeedListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for feed_item_rfy is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_age_preference_0".equals(tag)) {
                    return new ComposeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_age_preference is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_customer_support_0".equals(tag)) {
                    return new ComposeSecondBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_support is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_fuel_grade_0".equals(tag)) {
                    return new ProgressRadioBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fuel_grade is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_inbox_0".equals(tag)) {
                    return new ComposeThirdBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_legal_0".equals(tag)) {
                    return new ComposeFourthBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_menu_0".equals(tag)) {
                    return new CarWashCheckOutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_preferences_0".equals(tag)) {
                    return new ComposeViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_security_0".equals(tag)) {
                    return new FragmentSecurityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
            // Reachable only if layoutIdMap held an index outside 1 to 14.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The conditions are evaluated left to right, so viewArr[0] is read only after the null
        // and empty cases are excluded. This method returns null when the array is null or empty,
        // when the layout is unknown, or when the first view carries a tag.
        if (viewArr == null || viewArr.length == 0 || layoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null string or an unknown tag yields 0, the same "no layout" value that layoutIdMap
        // uses. Example: "layout/fragment_legal_0" returns R.layout.fragment_legal.
        if (str == null || (num = LayoutIdTags.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any id outside 0 to 21. For example, 20 gives
        // "viewModel".
        return BrIdNames.idToName.get(i);
    }

    public static class BrIdNames {
        /**
         * Maps a binding variable id to its name. It has 22 entries, for ids 0 through 21, which
         * matches the initial capacity.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(22);

        static {
            // Id 0 is the "_all" entry, and the named variables run from 1 upward in alphabetical
            // order.
            idToName.put(0, "_all");
            idToName.put(1, "cardInfo");
            idToName.put(2, "cardViewData");
            idToName.put(3, "colorSchemeColors");
            idToName.put(4, "errorDrawable");
            idToName.put(5, "feedItem");
            idToName.put(6, "filterItem");
            idToName.put(7, "isAgeRestricted");
            idToName.put(8, "item");
            idToName.put(9, "items");
            idToName.put(10, "model");
            idToName.put(11, "points");
            idToName.put(12, "selected");
            idToName.put(13, "showLine");
            idToName.put(14, "showSpinner");
            idToName.put(15, "showWallet");
            idToName.put(16, "statusBarViewData");
            idToName.put(17, "text");
            idToName.put(18, "totalPoints");
            idToName.put(19, "viewData");
            idToName.put(20, "viewModel");
            idToName.put(21, "webVM");
        }
    }
}
