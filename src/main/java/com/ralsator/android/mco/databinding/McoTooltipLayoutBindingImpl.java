/*
 * Binds one string to the tooltip text view. setTooltipTextForCart stores the string, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings zeroes the
 * flags and writes the text when either bit is set. No observable fields are registered, so only
 * the setter or a full invalidation changes the view.
 */
package com.ralsator.android.mco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;

public class McoTooltipLayoutBindingImpl extends McoTooltipLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the triangle needs an id slot (2); the layout and the text are found by their
        // binding tags at slots 0 and 1.
        sViewsWithIds.put(R.id.tooltip_triangle, 2);
    }
    // dirty flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public McoTooltipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private McoTooltipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.tooltipLayout.setTag(null);
        this.tooltipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass, started from the constructor, apply the current
                // text even while it is null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value for this id that is not a String fails at the cast.
        if (BR.tooltipTextForCart == variableId) {
            setTooltipTextForCart((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTooltipTextForCart(@Nullable String TooltipTextForCart) {
        this.mTooltipTextForCart = TooltipTextForCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tooltipTextForCart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter call during the pass sets
            // bit 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tooltipTextForCart = mTooltipTextForCart;
        // Example: after setTooltipTextForCart("abc") the flags are 0x1, 0x1 & 0x3 is non-zero,
        // and the text view receives "abc".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tooltipText, tooltipTextForCart);
        }
    }
}
