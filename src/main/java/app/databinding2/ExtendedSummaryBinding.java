/*
 * Implements the summary binding by mapping thirty-one identified views plus the ConstraintLayout
 * root into typed fields. The static table assigns each view id a slot, and the two-argument
 * constructor hands that table to mapBindings, which walks the inflated tree and fills a 32-slot
 * array. The three-argument constructor then casts each slot, passes it in ItemSummaryBinding2's
 * parameter order and keeps slot 0 as summaryRoot. A single dirty bit tracks pending bindings, and
 * executeBindings updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ExtendedSummaryBinding extends ItemSummaryBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to a slot index in the bindings array; slot 0 is reserved for the root, so
     * indices run from 1 to 31.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout summaryRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The local is assigned to the static field first, so the later puts through either name
        // fill the same table.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.summaryContainer, 1);
        viewsWithIds.put(ViewIds.summaryHeaderRow, 2);
        viewsWithIds.put(ViewIds.summaryHeaderText, 3);
        viewsWithIds.put(ViewIds.summaryFirstRow, 4);
        viewsWithIds.put(ViewIds.summaryFirstRowLabel, 5);
        viewsWithIds.put(ViewIds.summaryFirstRowValue, 6);
        viewsWithIds.put(ViewIds.summaryFirstRowDivider, 7);
        viewsWithIds.put(ViewIds.summarySectionTitle, 8);
        viewsWithIds.put(ViewIds.summarySecondRow, 9);
        viewsWithIds.put(ViewIds.summarySecondRowDivider, 10);
        viewsWithIds.put(ViewIds.summaryThirdRow, 11);
        viewsWithIds.put(ViewIds.summaryThirdRowText, 12);
        viewsWithIds.put(ViewIds.summaryFourthRow, 13);
        viewsWithIds.put(ViewIds.summaryFourthRowDivider, 14);
        viewsWithIds.put(ViewIds.summaryFifthRow, 15);
        viewsWithIds.put(ViewIds.summaryFifthRowText, 16);
        viewsWithIds.put(ViewIds.summaryFifthRowDivider, 17);
        viewsWithIds.put(ViewIds.summaryFifthRowSeparator, 18);
        viewsWithIds.put(ViewIds.summaryFifthRowNote, 19);
        viewsWithIds.put(ViewIds.summaryFifthRowBottomDivider, 20);
        viewsWithIds.put(ViewIds.summarySixthRow, 21);
        viewsWithIds.put(ViewIds.summarySixthRowDivider, 22);
        viewsWithIds.put(ViewIds.summarySeventhRow, 23);
        viewsWithIds.put(ViewIds.summaryEighthRow, 24);
        viewsWithIds.put(ViewIds.summaryEighthRowDivider, 25);
        viewsWithIds.put(ViewIds.summaryNinthRow, 26);
        viewsWithIds.put(ViewIds.summaryNinthRowDivider, 27);
        viewsWithIds.put(ViewIds.summaryTenthRow, 28);
        viewsWithIds.put(ViewIds.summaryTenthRowDivider, 29);
        viewsWithIds.put(ViewIds.summaryFooterText, 30);
        viewsWithIds.put(ViewIds.summaryFooterDivider, 31);
    }

    public ExtendedSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is the root plus the 31 ids in the static table; an id added there needs this size to
        // grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, viewsWithIds));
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
            // Example: invalidateAll leaves dirtyFlags at 1, hasPendingBindings then returns true,
            // and executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and every value, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ExtendedSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from the static table. For example, ViewIds.summaryHeaderText maps
        // to 3, so bindings[3] becomes the summaryHeaderText argument. Arguments follow the
        // parent's parameter order, not slot order, so moving one shifts views into the wrong
        // fields.
        super(
                bindingComponent
                , root
                , 0
                , (TextView) bindings[19]
                , (View) bindings[20]
                , (View) bindings[29]
                , (LinearLayoutCompat) bindings[11]
                , (View) bindings[17]
                , (View) bindings[25]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayoutCompat) bindings[15]
                , (TextView) bindings[16]
                , (View) bindings[14]
                , (LinearLayoutCompat) bindings[23]
                , (TextView) bindings[30]
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[27]
                , (LinearLayoutCompat) bindings[26]
                , (LinearLayoutCompat) bindings[28]
                , (View) bindings[18]
                , (View) bindings[22]
                , (LinearLayoutCompat) bindings[21]
                , (LinearLayoutCompat) bindings[13]
                , (TextView) bindings[12]
                , (View) bindings[31]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayoutCompat) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[10]
        );
        // Slot 0 is the root view, kept here because the parent class has no field for it.
        this.summaryRoot = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker read during mapBindings; setRootTag then
        // stores this binding on the root for DataBindingUtil.getBinding.
        this.summaryRoot.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass sees a fully built binding.
        invalidateAll();
    }
}
