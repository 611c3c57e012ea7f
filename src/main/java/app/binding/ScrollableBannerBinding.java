/*
 * Binds a scrolling list screen with a title, an included banner layout and a list view, where the
 * loading variable decides whether titleText is shown. The constructor maps five slots, slot 0
 * being the NestedScrollView root and slot 1 the ConstraintLayout inside it, and registers the
 * included binding. Setters and executeBindings share mDirtyFlags under synchronized(this).
 * setLoading marks bit 0x2 and requests a rebind, and executeBindings snapshots the bits, applies
 * visibility when needed, then rebinds the included layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ScrollableBannerBinding extends app.binding.PaymentListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is registered at index 1, so layout_info_banner is looked up inside
        // rootLayout rather than in the scroll view root, and its binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_info_banner"},
            new int[] {3},
            new int[] {app.resources.LayoutIds.layout_info_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // listView is the only view found by id, and it goes to slot 4.
        sViewsWithIds.put(app.resources.ViewIds.listView, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollView;

    // GETTERS AND SETTERS
    public void setCollapsed(Boolean collapsed) {
        this.empty = collapsed;
    }


    // CONSTRUCTOR
    public ScrollableBannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ScrollableBannerBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 holds the included layout's binding, which is cast to IconLabelBinding and passed
        // to the superclass.
        super(bindingComponent, view, 1 // local field count
            , (app.binding.IconLabelBinding) bindings[3] // 03 banner
            , (android.widget.TextView) bindings[2] // 02 titleText
            , (androidx.recyclerview.widget.RecyclerView) bindings[4] // 04 listView
            );
        // Marks emptyStateInclude as contained in this binding; hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings also forward to it.
        setContainedBinding(this.emptyStateInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The scroll view root, its inner layout and titleText have their tags cleared once they
        // are stored.
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L lies inside the 0xa mask, so a full rebind reapplies titleText visibility
                // even if setLoading was never called.
                mDirtyFlags = 8L;
        }
        emptyStateInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids other than loading and collapsed return false; a value of the wrong type throws
            // ClassCastException at the cast.
            if (app.res.BindingVariables.loading == variableId) {
                setLoading((java.lang.Boolean) variable);
            }
            else if (app.res.BindingVariables.collapsed == variableId) {
                setCollapsed((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // Bit 0x2 marks loading as changed and lies inside the 0xa mask checked by
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BindingVariables.loading);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((app.binding.IconLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBanner(app.binding.IconLabelBinding Banner0, int fieldId) {
        // Only BindingVariables._all sets bit 0x1. With 0x1 alone, 1 & 0xa = 0, so executeBindings
        // skips the visibility step.
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        boolean loadingValue = false;
        int loadingViewVISIBLEViewGONE = 0;


        // 0xa joins 0x2 (loading set) and 0x8 (full rebind). For example, setLoading(true) gives
        // 0x2 & 0xa = 2, loadingValue becomes true and titleText becomes View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0xaL) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setVisibility(loadingViewVISIBLEViewGONE);
        }

        // Runs on every pass, so the included binding applies its own pending changes.
        executeBindingsOn(emptyStateInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
