/*
 * Concrete binding for a list item layout rooted in a CoordinatorLayout. It maps 15 child views by
 * id, among them remove, decrement and increment controls and quantity and price fields, and
 * accepts a single position variable. The second constructor unpacks the bindings array from
 * mapBindings into the parent's constructor in parameter order. executeBindings writes no views
 * and only clears mDirtyFlags after the rebind that invalidateAll schedules.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class PositionItemBinding extends CheckoutFormBinding  {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex;

    static {

        // Maps view ids to slots in the 16-entry bindings array; slot 0 holds the root and has no
        // entry here.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.inner_position_layout, 1);
        viewIdToIndex.put(ViewIds.product_details_view, 2);
        viewIdToIndex.put(ViewIds.product_image, 3);
        viewIdToIndex.put(ViewIds.item_separator, 4);
        viewIdToIndex.put(ViewIds.item_progress, 5);
        viewIdToIndex.put(ViewIds.remove_button, 6);
        viewIdToIndex.put(ViewIds.position_content, 7);
        viewIdToIndex.put(ViewIds.product_price, 8);
        viewIdToIndex.put(ViewIds.product_quantity_layout, 9);
        viewIdToIndex.put(ViewIds.decrement_layout, 10);
        viewIdToIndex.put(ViewIds.decrement_button, 11);
        viewIdToIndex.put(ViewIds.product_number, 12);
        viewIdToIndex.put(ViewIds.increment_layout, 13);
        viewIdToIndex.put(ViewIds.increment_button, 14);
        // This id comes from a different R class than the others, but a view with this id anywhere
        // in the layout still fills slot 15.
        viewIdToIndex.put(com.ralsator.android.R.id.senow_add_price_txt, 15);
    }
    /**
     * All bits are set at creation. invalidateAll later narrows this to 0x2, the invalidate-all
     * bit.
     */
    public long mDirtyFlags = -1L;

    public PositionItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 16, must stay one more than the highest slot used in viewIdToIndex, or
        // mapBindings has no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                PositionItemBinding.includedLayouts, PositionItemBinding.viewIdToIndex));
    }

    public PositionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. bindings[0], the root,
        // is the twelfth argument. If any view's class in the layout differs from its cast,
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.view.View) bindings[14]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
        );

        // Clears the root's inflation tag before setRootTag ties this binding to the root.
        this.formCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is set. executeBindings clears it without touching any
            // view.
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
        // Any id other than position returns false. A null value throws NullPointerException when
        // the (int) cast unboxes it.
        if (BindingVariables.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        // Writes the parent's field only and requests no rebind, so nothing on screen changes as a
        // result.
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
