/*
 * Binds a basket item layout to twelve view slots. The static table maps eleven view ids to slots
 * 1 to 11, and `mapBindings` fills a twelve-element array from the inflated view, with the root in
 * slot 0. The array constructor then casts each slot into the fields of `BasketItemDataBinding`.
 * Only one variable, position, is accepted, and it is stored without marking anything dirty. The
 * dirty flags only record whether a rebind is pending, and `executeBindings` clears them without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class BasketItemBinding extends BasketItemDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The slot numbers here must match the indexes the array constructor reads; slot 0 is reserved
     * for the root, so the highest slot, 11, needs an array size of 12.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.itemHeaderText, 1);
        VIEWS_WITH_IDS.put(ViewIds.itemImage, 2);
        VIEWS_WITH_IDS.put(ViewIds.itemContentLayout, 3);
        VIEWS_WITH_IDS.put(ViewIds.itemThumbnail, 4);
        VIEWS_WITH_IDS.put(ViewIds.itemNameText, 5);
        VIEWS_WITH_IDS.put(ViewIds.itemDescriptionText, 6);
        VIEWS_WITH_IDS.put(ViewIds.itemLabelText, 7);
        VIEWS_WITH_IDS.put(ViewIds.itemValueText, 8);
        VIEWS_WITH_IDS.put(ViewIds.itemActionIcon, 9);
        VIEWS_WITH_IDS.put(ViewIds.itemExtraValueText, 10);
        VIEWS_WITH_IDS.put(ViewIds.itemDivider, 11);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first
     * `executeBindings`; `invalidateAll` in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public BasketItemBinding(DataBindingComponent bindingComponent, View view) {
        // Delegates to the array constructor; 12 is the slot count, one more than the highest
        // index in `VIEWS_WITH_IDS`.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable; a null value would throw when unboxed for `setPosition`.
        if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable here, so a rebind only resets the pending state.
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
            // Set under the lock so `hasPendingBindings` reports true until the rebind requested
            // next clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setPosition(int position) {
        // Only assigns the parent's field; no dirty bit is set and no rebind is requested, so no
        // view is refreshed by this call.
        this.position = position;
    }

    public BasketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads one slot and passes null where the slot is empty; the order follows
        // the parent constructor's parameters, not the slot numbers, and 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
                , bindings[7] != null ? ((TextView) bindings[7]) : null
                , bindings[10] != null ? ((TextView) bindings[10]) : null
                , bindings[8] != null ? ((TextView) bindings[8]) : null
                , bindings[2] != null ? ((ImageView) bindings[2]) : null
                , bindings[6] != null ? ((TextView) bindings[6]) : null
                , bindings[5] != null ? ((TextView) bindings[5]) : null
                , bindings[3] != null ? ((ConstraintLayout) bindings[3]) : null
                , bindings[4] != null ? ((ImageView) bindings[4]) : null
                , bindings[9] != null ? ((ImageView) bindings[9]) : null
                , bindings[11] != null ? ((View) bindings[11]) : null
                , bindings[1] != null ? ((TextView) bindings[1]) : null
        );
        // Slot 0 is the root; its tag is cleared before `setRootTag` records this binding on the
        // root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
