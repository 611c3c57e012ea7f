/*
 * Binds an order item layout. Nine view ids map to slots 1 to 9, `mapBindings` fills a ten-slot
 * array from the inflated view with the root at slot 0, and the array constructor casts each slot
 * into the fields of `OrderItemDataBinding`. The single variable, position, is stored without
 * triggering a rebind. The dirty flags only record whether `executeBindings` still has to run, and
 * that method clears them and updates no view.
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

public class OrderItemBinding extends OrderItemDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slot indexes must match those cast in the array constructor; adding a view means a new slot
     * here, a larger size in the view constructor and a new argument below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.itemHeaderText, 1);
        VIEWS_WITH_IDS.put(ViewIds.itemImage, 2);
        VIEWS_WITH_IDS.put(ViewIds.itemSeparator, 3);
        VIEWS_WITH_IDS.put(ViewIds.itemLabelText, 4);
        VIEWS_WITH_IDS.put(ViewIds.itemValueText, 5);
        VIEWS_WITH_IDS.put(ViewIds.itemSecondLabelText, 6);
        VIEWS_WITH_IDS.put(ViewIds.itemSecondValueText, 7);
        VIEWS_WITH_IDS.put(ViewIds.itemThirdLabelText, 8);
        VIEWS_WITH_IDS.put(ViewIds.itemThirdValueText, 9);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the nine ids above plus the root at 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id yields false; a null position would throw when unboxed for `setPosition`.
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
            // 2 marks the binding pending until the requested rebind sets it back to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setPosition(int position) {
        // Only stores the value; no dirty bit or rebind follows.
        this.position = position;
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in the parent's parameter order, so slot 8 comes first; the 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
                , bindings[8] != null ? ((TextView) bindings[8]) : null
                , bindings[9] != null ? ((TextView) bindings[9]) : null
                , bindings[6] != null ? ((TextView) bindings[6]) : null
                , bindings[7] != null ? ((TextView) bindings[7]) : null
                , bindings[4] != null ? ((TextView) bindings[4]) : null
                , bindings[5] != null ? ((TextView) bindings[5]) : null
                , bindings[2] != null ? ((ImageView) bindings[2]) : null
                , bindings[3] != null ? ((View) bindings[3]) : null
                , bindings[1] != null ? ((TextView) bindings[1]) : null
        );
        // The root at slot 0 has its tag cleared before `setRootTag` registers this binding on it,
        // then `invalidateAll` schedules the first pass.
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
