/*
 * Data-binding implementation for a LinearLayout with three labels and no bindable variables; it
 * maps the labels into the SummaryTextBinding fields by view ID. The flag set by invalidateAll
 * only tracks whether a pass is due. executeBindings clears the flag without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ThreeLabelBinding extends SummaryTextBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the start, center and end labels; slot 0 is the root.
        sViewsWithIds.put(ViewIds.startLabel, 1);
        sViewsWithIds.put(ViewIds.centerLabel, 2);
        sViewsWithIds.put(ViewIds.endLabel, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;
    public ThreeLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ThreeLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the labels in reverse slot order: end, center, then start.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit makes hasPendingBindings report true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
            return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
