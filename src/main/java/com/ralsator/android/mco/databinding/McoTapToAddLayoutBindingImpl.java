/*
 * Keeps the tap-to-add views in step with the layout-visibility state of a TapToAddScreen. A
 * screen arrives through setScreen or setVariable, and each change sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later reads screen.getLayoutVisibility(), observes that
 * LiveData, shows or hides the divider, the sub-category list and the two search texts, and
 * recolours the top layout. Bit 0x1 marks a new LiveData value, 0x4 a new screen and 0x8 a full
 * invalidation, and views are written only when one of these is set. The constructor ends with
 * invalidateAll so that the first pass writes every view.
 */
package com.ralsator.android.mco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;
import com.ralsator.android.mco.view.screen.TapToAddScreen;

public class McoTapToAddLayoutBindingImpl extends McoTapToAddLayoutBinding {

    /**
     * No include descriptors are passed to mapBindings; the two nested placeholder bindings are
     * instead built by hand from slots 7 and 8 in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 18 of the 19-entry bindings array; these views have ids but
        // no expressions, so the constructor only hands them to the base class and never clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 9);
        sViewsWithIds.put(R.id.category_layout, 10);
        sViewsWithIds.put(R.id.category_items_layout, 11);
        sViewsWithIds.put(R.id.category_items_recycler_view, 12);
        sViewsWithIds.put(R.id.category_error_layout, 13);
        sViewsWithIds.put(R.id.error_layout, 14);
        sViewsWithIds.put(R.id.item_error_description_01, 15);
        sViewsWithIds.put(R.id.item_error_description_02, 16);
        sViewsWithIds.put(R.id.item_error_button_ok, 17);
        sViewsWithIds.put(R.id.category_error_layout_divider, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Null when slot 7 holds no view; otherwise it wraps that view through the nested layout's own
     * bind method.
     */
    @Nullable
    private final com.ralsator.android.mco.databinding.McoShimmerEffectSubCategoryPlaceholderBinding mboundView11;
    @Nullable
    private final com.ralsator.android.mco.databinding.McoShimmerEffectSubCategoryDescriptionPlaceholderBinding mboundView12;
    // dirty flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans root once to fill all 19 slots, then hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public McoTapToAddLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private McoTapToAddLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching ids 0 and 1 in onFieldChange;
        // each slot cast must match the view type in the layout or it throws ClassCastException.
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (View) bindings[18]
            , (FrameLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ShimmerFrameLayout) bindings[9]
            );
        // Views that were found through their binding tags have those tags reset to null after
        // capture, which leaves getTag free for other use.
        this.categoryDivider.setTag(null);
        this.categoryNoSearchResultsText.setTag(null);
        this.categorySearchResultText.setTag(null);
        this.categorySubCategoryRecyclerView.setTag(null);
        this.categorySubTopLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 7 and 8 are optional, so a missing view leaves the nested binding null instead of
        // failing.
        this.mboundView11 = bindings[7] != null ? com.ralsator.android.mco.databinding.McoShimmerEffectSubCategoryPlaceholderBinding.bind((View) bindings[7]) : null;
        this.mboundView12 = bindings[8] != null ? com.ralsator.android.mco.databinding.McoShimmerEffectSubCategoryDescriptionPlaceholderBinding.bind((View) bindings[8]) : null;
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Sets bit 0x8, which passes the 0xd check, so the first pass writes every view even
        // before a screen is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which is harmless because
                // 0x8 alone already passes the 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.screen returns false so the caller can tell the variable was
        // ignored; a value of the wrong type for BR.screen fails at the cast.
        boolean variableSet = true;
        if (BR.screen == variableId) {
            setScreen((TapToAddScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreen(@Nullable TapToAddScreen Screen) {
        // The field is stored before bit 0x4 is set so the next pass reads the new screen; the
        // LiveData observer is swapped later in executeBindings, not here.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.screen);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateLiveDataRegistration; returning true
        // tells the base class the binding is dirty and needs a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLayoutVisibility((MutableLiveData<TapToAddScreen.LayoutVisibility>) object, fieldId);
            case 1 :
                return onChangeScreenLayoutVisibility1((MutableLiveData<TapToAddScreen.LayoutVisibility>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenLayoutVisibility(MutableLiveData<TapToAddScreen.LayoutVisibility> ScreenLayoutVisibility, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 0x1 so the next pass re-reads
        // the LiveData value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenLayoutVisibility1(MutableLiveData<TapToAddScreen.LayoutVisibility> ScreenLayoutVisibility, int fieldId) {
        // Same rule as the method above, but it records bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = 0;
        int defaultVisibility = 0;
        int noSearchResultsVisibility = 0;
        int searchVisibility = 0;
        TapToAddScreen screen = mScreen;
        LiveData<TapToAddScreen.LayoutVisibility> screenLayoutVisibility = null;
        TapToAddScreen.LayoutVisibility ScreenLayoutVisibility = null;
        boolean isNoSearchResults = false;
        boolean isDefault = false;
        boolean isSearch = false;
        if ((dirtyFlags & 0xdL) != 0) {
                if (screen != null) {
                    // read screen.layoutVisibility
                    screenLayoutVisibility = screen.getLayoutVisibility();
                }
            // Switches the LiveData observed as local field 0 to the current one, or to none when
            // it is null, so later value changes come back through onFieldChange case 0.
            updateLiveDataRegistration(0, screenLayoutVisibility);

            if (screenLayoutVisibility != null) {
                // read screen.layoutVisibility.getValue()
                ScreenLayoutVisibility = screenLayoutVisibility.getValue();
            }

            // A null screen, a null LiveData or an unset value leaves all three booleans false,
            // which makes every visibility below GONE and the background white01.
            if (ScreenLayoutVisibility != null) {
                isNoSearchResults = ScreenLayoutVisibility.equals(TapToAddScreen.LayoutVisibility.NoSearchResults);
                isDefault = ScreenLayoutVisibility.equals(TapToAddScreen.LayoutVisibility.Default);
                isSearch = ScreenLayoutVisibility.equals(TapToAddScreen.LayoutVisibility.Search);
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isNoSearchResults) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isDefault) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isSearch) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: Default shows the divider and the sub-category recycler on white;
                // NoSearchResults shows only the no-results text and Search shows only the
                // search-result text, both on white01.
                noSearchResultsVisibility = ((isNoSearchResults) ? (View.VISIBLE) : (View.GONE));
                defaultVisibility = ((isDefault) ? (View.VISIBLE) : (View.GONE));
                // white background by default, white01 otherwise
                backgroundColor = ((isDefault) ? (getColorFromResource(categorySubTopLayout, R.color.white)) : (getColorFromResource(categorySubTopLayout, R.color.white01)));
                searchVisibility = ((isSearch) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same 0xd mask as above, so views are written only on a pass that also computed
        // these values.
        if ((dirtyFlags & 0xdL) != 0) {
            this.categoryDivider.setVisibility(defaultVisibility);
            this.categoryNoSearchResultsText.setVisibility(noSearchResultsVisibility);
            this.categorySearchResultText.setVisibility(searchVisibility);
            this.categorySubCategoryRecyclerView.setVisibility(defaultVisibility);
            // The colour int is wrapped in a drawable and set as the background, which replaces
            // any background the layout gave that view.
            ViewBindingAdapter.setBackground(this.categorySubTopLayout, Converters.convertColorToDrawable(backgroundColor ));
        }
    }
}
