/*
 * Concrete binding for a filter row with one variable, the filter model. setFilter stores the
 * model, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits and, when either is set, pushes the title, a selected or default text colour,
 * and the divider visibility. The views are fields of the superclass, passed in by the constructor
 * from the mapBindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.ColorDimens;
import app.res.Ids;

public class FilterItemBindingImpl extends FilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, so it lands in slot 3 after the three bound views.
        sViewsWithIds.put(Ids.container, 3);
    }

    public FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the label, the divider, then the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.label.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a filter model fails the cast.
        if (BindingVariables.filter == variableId) {
            setFilter((com.ralsator.android.sedatalayer.models.database.FilterItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(com.ralsator.android.sedatalayer.models.database.FilterItemDBModel Filter) {
        this.mFilter = Filter;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a concurrent setFilter is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterTitle = null;
        int labelColorCommon = 0;
        boolean filterSelected = false;
        int divider_visible = 0;

        com.ralsator.android.sedatalayer.models.database.FilterItemDBModel filter = mFilter;

        // 0x3 covers both the filter bit and the invalidate bit, so each pass updates all three
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null filter leaves the title null and selected false, which gives the
                // unselected look with no text.
                if (filter != null) {
                    // read filter.title
                    filterTitle = filter.getTitle();
                    // read filter.selected
                    filterSelected = filter.isSelected();
                }
            // records which branch of the selected-state expressions applies
            if((dirtyFlags & 0x3L) != 0) {
                if(filterSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: selected true gives VISIBLE and the selectedText colour; false gives
                // GONE and defaultText.
                divider_visible = ((filterSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The colour resource id is resolved through the label view's context.
                labelColorCommon = getColorFromResource(label, filterSelected ? ColorDimens.selectedText : ColorDimens.defaultText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, filterTitle);
            this.label.setTextColor(labelColorCommon);
            this.divider.setVisibility(divider_visible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
