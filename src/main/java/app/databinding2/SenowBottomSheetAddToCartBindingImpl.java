/*
 * Implements a binding for a sheet layout with item texts, images, a chip group and a button with
 * its own progress bar. Twenty identified views plus the ConstraintLayout root are collected by
 * mapBindings into a 21-slot array and passed, cast to their widget types, to the ProgressBinding
 * constructor. Two variables are accepted, position and a Boolean in-progress flag, and each is
 * only stored in an inherited field. invalidateAll sets one dirty bit and schedules a pass,
 * executeBindings clears it, and neither changes a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class SenowBottomSheetAddToCartBindingImpl extends ProgressBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each view id gets the slot the constructor later indexes. For example, ViewIds.itemChips
        // maps to 10, and bindings[10] is cast to ChipGroup.
        sparseIntArray.put(ViewIds.itemTitle, 1);
        viewsWithIds.put(ViewIds.imageView, 2);
        viewsWithIds.put(ViewIds.itemDivider, 3);
        viewsWithIds.put(ViewIds.itemContent, 4);
        viewsWithIds.put(ViewIds.itemProgress, 5);
        viewsWithIds.put(ViewIds.itemIcon, 6);
        viewsWithIds.put(ViewIds.itemName, 7);
        viewsWithIds.put(ViewIds.itemDescription, 8);
        viewsWithIds.put(ViewIds.itemPrice, 9);
        viewsWithIds.put(ViewIds.itemChips, 10);
        viewsWithIds.put(ViewIds.itemDetails, 11);
        viewsWithIds.put(ViewIds.itemSeparator, 12);
        viewsWithIds.put(ViewIds.itemNote, 13);
        viewsWithIds.put(ViewIds.itemActions, 14);
        viewsWithIds.put(ViewIds.itemBadge, 15);
        viewsWithIds.put(ViewIds.itemLabel, 16);
        viewsWithIds.put(ViewIds.itemActionIcon, 17);
        viewsWithIds.put(ViewIds.itemButton, 18);
        viewsWithIds.put(ViewIds.itemButtonContainer, 19);
        viewsWithIds.put(ViewIds.itemButtonProgress, 20);
    }

    public SenowBottomSheetAddToCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the root in slot 0 plus the twenty ids above; adding an id means raising this size
        // too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Example: dirtyFlags becomes 4 at construction, so hasPendingBindings returns true
            // until executeBindings sets it to 0.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setIsAddingToBaskedAPIInProgress(@Nullable Boolean addingInProgress) {
        // Keeps the Boolean as given, null included, in the inherited loading field; no dirty bit
        // or rebind is set.
        this.loading = addingInProgress;
    }

    public void setPosition(int progress) {
        // The position variable is stored in the inherited progress field; nothing else changes.
        this.progress = progress;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are recognised and any other returns false. A null or non-Integer position
        // throws when cast or unboxed, while a null in-progress flag is accepted because the cast
        // target is Boolean.
        if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BindingVariables.isAddingToBaskedAPIInProgress == variableId)
            setIsAddingToBaskedAPIInProgress((Boolean) variable);
        else
            variableSet = false;

        return variableSet;
    }

    public SenowBottomSheetAddToCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the ProgressBinding constructor's parameter order; slot 0, the root
        // ConstraintLayout, is the fourteenth view argument.
        super(bindingComponent, root, 0
                , (Button) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[20]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (View) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ChipGroup) bindings[10]
                , (TextView) bindings[13]
                , (View) bindings[12]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (ProgressBar) bindings[5]);
        // Clears the layout marker on the inherited contentLayout view; setRootTag then stores the
        // binding on the root, and invalidateAll schedules the first pass.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
