/*
 * Builds a RecyclerListBinding from an inflated recycler_list tree. mapBindings fills a five-slot
 * array: slot 0 holds the root ConstraintLayout, and slots 1 to 4 hold the views listed in
 * viewIdMap, which go to the base constructor. With no variables or observed fields, the only
 * state is whether a rebind has been requested.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

/**
 * DataBinding implementation for recycler_list layout.
 */
public class RecyclerListBindingImpl extends RecyclerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.headerView, 1);
        viewIdMap.put(ViewIds.emptyText, 2);
        viewIdMap.put(ViewIds.footerView, 3);
        // The slot order differs from the constructor's parameter order: recyclerView sits in slot
        // 4 but is the second view passed to the base class.
        viewIdMap.put(ViewIds.recyclerView, 4);
    }

    @NonNull
    public final ConstraintLayout container;
    public long dirtyFlags = -1L;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],              // headerView
                (RecyclerView) bindings[4],     // recyclerView
                (TextView) bindings[2],          // emptyText
                (View) bindings[3]);              // footerView
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, which then only clears the flag in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing it.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
