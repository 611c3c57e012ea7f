/*
 * Concrete binding for a form layout with a CoordinatorLayout root and 24 child views found by id.
 * The only variable it adds is position. The second constructor casts slots of the bindings array
 * into the parent's constructor parameters, so slot numbers here must match the ids table.
 * invalidateAll schedules one rebind, but executeBindings writes no views and only clears
 * mDirtyFlags. The views therefore keep whatever the layout or other code gives them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class ExtendedFormBinding extends SheetFeeBinding  {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Built once in the static block and shared by every instance. mapBindings looks up each
     * child's id here to find the slot it fills.
     */
    public static final SparseIntArray viewIdToIndex;

    static {

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.product_details_view, 1);
        viewIdToIndex.put(ViewIds.product_image, 2);
        viewIdToIndex.put(ViewIds.item_separator, 3);
        viewIdToIndex.put(ViewIds.item_progress, 4);
        viewIdToIndex.put(ViewIds.icon_image, 5);
        viewIdToIndex.put(ViewIds.item_count_text, 6);
        viewIdToIndex.put(ViewIds.delivery_icon, 7);
        viewIdToIndex.put(ViewIds.delivery_text, 8);
        viewIdToIndex.put(ViewIds.megabucks_icon, 9);
        viewIdToIndex.put(ViewIds.megabucks_text, 10);
        viewIdToIndex.put(ViewIds.feature_icon, 11);
        viewIdToIndex.put(ViewIds.feature_text, 12);
        viewIdToIndex.put(ViewIds.vat_text, 13);
        viewIdToIndex.put(ViewIds.carrier_text, 14);
        viewIdToIndex.put(ViewIds.sub_layout, 15);
        viewIdToIndex.put(ViewIds.separator, 16);
        viewIdToIndex.put(ViewIds.substitute_icon, 17);
        viewIdToIndex.put(ViewIds.sub_text, 18);
        viewIdToIndex.put(ViewIds.short_note_text, 19);
        viewIdToIndex.put(ViewIds.price_text, 20);
        viewIdToIndex.put(ViewIds.unit_price_text, 21);
        viewIdToIndex.put(ViewIds.discounted_price_text, 22);
        viewIdToIndex.put(ViewIds.discount_price_text, 23);
        viewIdToIndex.put(ViewIds.expired_date_text, 24);
    }
    /**
     * Every bit is set until the first executeBindings. Bit 0x2 serves as invalidate-all, and
     * setPosition marks no bit.
     */
    public long mDirtyFlags = -1L;

    public ExtendedFormBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the root at slot 0 plus the 24 ids above. Adding an id to the table means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25,
                ExtendedFormBinding.includedLayouts, ExtendedFormBinding.viewIdToIndex));
    }

    public ExtendedFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[2]
        // (product_image) comes first and bindings[0], the root, is twelfth. If a view's class in
        // the layout differs from its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[22]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
        );

        // Removes the tag left on the root by inflation, then records this binding on the root
        // view.
        this.formCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit, so hasPendingBindings is true until
            // executeBindings zeroes it.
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
        // position is the only id handled. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout. The (int) cast unboxes an Integer, throwing
        // NullPointerException on null and ClassCastException on another type.
        if (BindingVariables.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        // Stores the value in the parent's field and nothing more: no dirty bit, no notification
        // and no rebind follow.
        super.position = position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
