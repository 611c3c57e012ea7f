/*
 * Connects the card layout to ItemCardBinding. A static table assigns each view id a slot, and the
 * library fills an array of views by that table. The constructor then passes the slots to the
 * superclass in its parameter order. No variable is stored, so the overrides only set, report and
 * clear dirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class ItemCardBindingImpl extends ItemCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 come from this table; slot 0 is the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardHeaderLayout, 1);
        sViewsWithIds.put(ViewIds.cardIconFour, 2);
        sViewsWithIds.put(ViewIds.cardFooterLayout, 3);
        sViewsWithIds.put(ViewIds.cardTitleLabel, 4);
        sViewsWithIds.put(ViewIds.cardSubtitleLabel, 5);
        sViewsWithIds.put(ViewIds.cardIconOne, 6);
        sViewsWithIds.put(ViewIds.cardIconTwo, 7);
        sViewsWithIds.put(ViewIds.cardIconThree, 8);
        sViewsWithIds.put(ViewIds.cardIconFive, 9);
    }
    public  long dirtyFlags = -1L;
    public ItemCardBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The length 10 covers slot 0 plus the nine ids; a view absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemCardBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 0, the root, becomes bodyLayout; headerLayout takes slot 1 and iconFour slot 2, as
        // the table assigns them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.bodyLayout.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then asks for a
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Returns true for any id while keeping nothing.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
