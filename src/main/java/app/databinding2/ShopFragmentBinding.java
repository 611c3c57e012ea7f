/*
 * Concrete subclass of MainTabsBinding that maps a layout into 43 slots with mapBindings. It hands
 * the slots, cast to their types, to the superclass constructor in that constructor's parameter
 * order. Slots 2 and 42 hold the roots of included layouts; each is wrapped with
 * ToolbarBinding.bind or OrderInProgressLayoutBinding.bind, or passed as null when absent. The
 * constructor then clears the tags of the two outer views, tags the root with this binding, and
 * calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind. No variable is stored
 * and no field is observed, so the dirty flag is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Positional binding over 43 slots. executeBindings only clears the dirty flags and writes no
 * view.
 */
public class ShopFragmentBinding extends MainTabsBinding  {

    /**
     * Null because the included layouts are located by ID through sViewsWithIds and wrapped by
     * hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 42 are keyed by view ID. Slots 0 and 1 have no entry here and are read
        // directly into mboundView0 and mboundView1.
        sViewsWithIds.put(ViewIds.included_card, 2);
        sViewsWithIds.put(ViewIds.list_layout, 3);
        sViewsWithIds.put(ViewIds.first_list, 4);
        sViewsWithIds.put(ViewIds.content_scroll, 5);
        sViewsWithIds.put(ViewIds.second_list, 6);
        sViewsWithIds.put(ViewIds.tab_bar_layout, 7);
        sViewsWithIds.put(ViewIds.tabs, 8);
        sViewsWithIds.put(ViewIds.dropdown_layout, 9);
        sViewsWithIds.put(ViewIds.dropdown_icon, 10);
        sViewsWithIds.put(ViewIds.title_layout, 11);
        sViewsWithIds.put(ViewIds.middle_view, 12);
        sViewsWithIds.put(ViewIds.dropdown_title_text, 13);
        sViewsWithIds.put(ViewIds.bottom_view, 14);
        sViewsWithIds.put(ViewIds.inner_layout, 15);
        sViewsWithIds.put(ViewIds.title_icon, 16);
        sViewsWithIds.put(ViewIds.secondary_layout, 17);
        sViewsWithIds.put(ViewIds.indicator_image, 18);
        sViewsWithIds.put(ViewIds.indicator_text, 19);
        sViewsWithIds.put(ViewIds.empty_layout, 20);
        sViewsWithIds.put(ViewIds.empty_text, 21);
        sViewsWithIds.put(ViewIds.caption_text, 22);
        sViewsWithIds.put(ViewIds.extra_text, 23);
        sViewsWithIds.put(ViewIds.spinner, 24);
        // Entries from slot 25 on use IDs from com.ralsator.android.R rather than ViewIds. Both
        // kinds are plain int resource IDs to mapBindings.
        sViewsWithIds.put(com.ralsator.android.R.id.category_tabs, 25);
        sViewsWithIds.put(com.ralsator.android.R.id.basket_layout, 26);
        sViewsWithIds.put(com.ralsator.android.R.id.recycler_delivery_category, 27);
        sViewsWithIds.put(com.ralsator.android.R.id.basket_progress, 28);
        sViewsWithIds.put(com.ralsator.android.R.id.alert_layout, 29);
        sViewsWithIds.put(com.ralsator.android.R.id.placeholder_layout, 30);
        sViewsWithIds.put(com.ralsator.android.R.id.content_layout, 31);
        sViewsWithIds.put(com.ralsator.android.R.id.basket_subtotal, 32);
        sViewsWithIds.put(com.ralsator.android.R.id.basket_count, 33);
        sViewsWithIds.put(com.ralsator.android.R.id.basket_icon, 34);
        sViewsWithIds.put(com.ralsator.android.R.id.alert_text, 35);
        sViewsWithIds.put(com.ralsator.android.R.id.address_label, 36);
        sViewsWithIds.put(com.ralsator.android.R.id.address_text, 37);
        sViewsWithIds.put(com.ralsator.android.R.id.address_layout, 38);
        sViewsWithIds.put(com.ralsator.android.R.id.eta_text, 39);
        sViewsWithIds.put(com.ralsator.android.R.id.recycler_placeholder, 40);
        sViewsWithIds.put(com.ralsator.android.R.id.options_button, 41);
        sViewsWithIds.put(com.ralsator.android.R.id.order_in_progress_layout, 42);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with all bits set. invalidateAll in the constructor replaces it with 1, and
     * executeBindings replaces it with 0.
     */
    public long mDirtyFlags = -1L;
    public ShopFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 43 is the highest slot, 42, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds)
        );
    }
    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException. The slots are not passed in ascending order; the first two arguments,
     * for example, are slots 22 and 23. A new slot's index must therefore go at the superclass
     * parameter it belongs to, not be appended in slot order.
     */
    public ShopFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (android.widget.TextView) bindings[22]

                , (android.widget.TextView) bindings[23]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]

                , (android.widget.TextView) bindings[21]

                , (androidx.recyclerview.widget.RecyclerView) bindings[4]

                , (android.widget.LinearLayout) bindings[3]

                , (androidx.recyclerview.widget.RecyclerView) bindings[6]

                , (androidx.core.widget.NestedScrollView) bindings[5]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]

                , (bindings[2] != null) ? ToolbarBinding.bind((android.view.View) bindings[2]) : null

                , (android.widget.ImageView) bindings[10]

                , (com.google.android.material.tabs.TabLayout) bindings[8]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]

                , (android.widget.ImageView) bindings[16]

                , (android.widget.TextView) bindings[12]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]

                , (android.widget.TextView) bindings[13]

                , (android.widget.TextView) bindings[14]

                , (android.widget.ImageView) bindings[18]

                , (android.widget.TextView) bindings[19]

                , (android.widget.ProgressBar) bindings[24]
                , (com.google.android.material.tabs.TabLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.ProgressBar) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (android.widget.ImageView) bindings[41]
                , bindings[42] != null ? OrderInProgressLayoutBinding.bind((android.view.View) bindings[42]) : null
        );
        // Slots 0 and 1 are read after super returns because the superclass constructor takes
        // neither of them. Slot 0 must be a FrameLayout and slot 1 a ConstraintLayout, or the
        // casts throw.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root to this binding, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
