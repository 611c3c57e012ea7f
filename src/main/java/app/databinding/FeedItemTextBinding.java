/*
 * Concrete text-item binding that shows a title and a subtitle and toggles a divider according to
 * an expanded flag. The constructor maps four slots, all from binding tags since VIEW_IDS is null,
 * clears those tags and calls invalidateAll. Each setter stores into a base field, sets its own
 * dirty bit (title 1, expanded 2, subtitle 4) and requests a rebind, while invalidateAll sets bit
 * 8. executeBindings takes a snapshot of the flags, clears them, then updates only the views whose
 * mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;

public class FeedItemTextBinding extends TextItemBinding {

    ///////////////////////
    //// RESOURCE INFO ////
    ///////////////////////

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    //////////////////////////////
    //// CONSTRUCTOR & STATES ////
    //////////////////////////////

    public long dirtyFlags = -1L;

    public FeedItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 to 3: the root, two text views and the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public FeedItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1; the argument order must match the base constructor's
        // parameters, or the title and subtitle views are swapped.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[3]);
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit and matches all three masks in executeBindings (9, 12 and
            // 10), so every view is rewritten.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BindingVariables.title == variableId) {
            this.setTitle((String)value);
        } else if (BindingVariables.expanded == variableId) {
            // A null value casts to a null Boolean, which safeUnbox later treats as false, hiding
            // the divider.
            this.setExpanded((Boolean)value);
        } else {
            // Any id other than title, expanded or subtitle returns false without changing state.
            if (BindingVariables.subtitle != variableId) {
                return false;
            }

            this.setSubtitle((String)value);
        }

        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // ORing under the lock keeps bits set by the other setters since the last pass.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean expandedJavaLangObjectNull;
        int viewVISIBLEDividerViewGONE = 0;
        long localDirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running afterwards
            // schedules a fresh pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The base's bindable fields (mTitle -> titleView, mSubtitle -> subtitleView).
        String title = this.mTitle;
        Boolean expanded = this.mExpanded;
        String subtitle = this.mSubtitle;


        // The divider is visible only while expanded
        long localDirtyFlags_expanded = localDirtyFlags & 10;
        // Mask 10 selects an expanded change or a full rebind. For example, flags 1 (title only)
        // gives 0, so the divider is left as it is.
        if (localDirtyFlags_expanded != 0L) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            expandedJavaLangObjectNull = ViewDataBinding.safeUnbox(expanded);
            if (localDirtyFlags_expanded != 0L) {
                if (expandedJavaLangObjectNull) {
                    localDirtyFlags |= 32L;
                } else {
                    localDirtyFlags |= 16L;
                }
            }

            // For example, expanded true gives View.VISIBLE, while false or null gives View.GONE.
            viewVISIBLEDividerViewGONE = expandedJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }

        // Mask 9 selects a title change or a full rebind; flags 4 (subtitle only) gives 0 and
        // leaves the title alone.
        if ((localDirtyFlags & 9) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // Mask 12 selects a subtitle change or a full rebind; flags 2 (expanded only) gives 0.
        if ((localDirtyFlags & 12) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        // This uses the same mask as the computation above, so the visibility written here always
        // comes from that computation rather than the initial 0.
        if ((localDirtyFlags & 10) != 0L) {
            this.divider.setVisibility(viewVISIBLEDividerViewGONE);
        }

    }
}
