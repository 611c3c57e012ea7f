/*
 * Binds the transaction-complete screen's view hierarchy for the data binding library, exposing
 * its views as fields with no variables or expressions to evaluate. A static table maps each view
 * id to a slot in the array that mapBindings fills while walking the inflated tree. The private
 * constructor casts those slots and hands them to the superclass fields. A single dirty-flag word,
 * guarded by the instance lock, records whether a rebind is pending: invalidateAll raises it and
 * executeBindings only clears it, because no view values depend on data.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

@SuppressWarnings("unchecked")
public class McoTransactionCompleteLayoutBindingImpl extends McoTransactionCompleteLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is the root container and
     * is found without this table, which is why ids start at 1 and the array needs 49 slots for
     * indices 0 to 48.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mco_tool_bar, 1);
        sViewsWithIds.put(R.id.mco_title_tool_bar, 2);
        sViewsWithIds.put(R.id.mco_close_button_tool_bar, 3);
        sViewsWithIds.put(R.id.transaction_complete_layout, 4);
        sViewsWithIds.put(R.id.basic_receipt_details, 5);
        sViewsWithIds.put(R.id.transaction_complete_status, 6);
        sViewsWithIds.put(R.id.transaction_complete_status_value, 7);
        sViewsWithIds.put(R.id.transaction_complete_type, 8);
        sViewsWithIds.put(R.id.transaction_complete_type_value, 9);
        sViewsWithIds.put(R.id.transaction_complete_order, 10);
        sViewsWithIds.put(R.id.transaction_complete_order_number, 11);
        sViewsWithIds.put(R.id.transaction_complete_date, 12);
        sViewsWithIds.put(R.id.transaction_complete_date_formatted, 13);
        sViewsWithIds.put(R.id.mco_divider_line_receipt, 14);
        sViewsWithIds.put(R.id.mco_store_details, 15);
        sViewsWithIds.put(R.id.store_details_title, 16);
        sViewsWithIds.put(R.id.mco_collapse_arrow, 17);
        sViewsWithIds.put(R.id.mco_collapse_up_arrow, 18);
        sViewsWithIds.put(R.id.mco_store_details_components, 19);
        sViewsWithIds.put(R.id.transaction_store_address_title, 20);
        sViewsWithIds.put(R.id.transaction_store_address, 21);
        sViewsWithIds.put(R.id.transaction_store_address1, 22);
        sViewsWithIds.put(R.id.transaction_store_address2, 23);
        sViewsWithIds.put(R.id.transaction_store_number_title, 24);
        sViewsWithIds.put(R.id.transaction_store_number, 25);
        sViewsWithIds.put(R.id.mco_divider_line_receipt2, 26);
        sViewsWithIds.put(R.id.mco_purchase_details, 27);
        sViewsWithIds.put(R.id.purchase_details_title, 28);
        sViewsWithIds.put(R.id.mco_collapse_arrow1, 29);
        sViewsWithIds.put(R.id.mco_collapse_up_arrow1, 30);
        sViewsWithIds.put(R.id.mco_purchase_details_components, 31);
        sViewsWithIds.put(R.id.mco_receipt_sold_items_nested, 32);
        // For example, the view with id sold_items_recycler_view lands in bindings[33], which the
        // constructor casts to RecyclerView and passes as the matching superclass argument, so
        // changing a number here means changing that cast index too.
        sViewsWithIds.put(R.id.sold_items_recycler_view, 33);
        sViewsWithIds.put(R.id.receipt_line_separator, 34);
        sViewsWithIds.put(R.id.mco_constraintlayout, 35);
        sViewsWithIds.put(R.id.mco_button_info_checkout3, 36);
        sViewsWithIds.put(R.id.mco_button_info_checkout4, 37);
        sViewsWithIds.put(R.id.basket_items_subtotal, 38);
        sViewsWithIds.put(R.id.basket_items_subtotal_price, 39);
        sViewsWithIds.put(R.id.mco_view4, 40);
        sViewsWithIds.put(R.id.purchased_items_fees, 41);
        sViewsWithIds.put(R.id.purchased_items_fees_price, 42);
        sViewsWithIds.put(R.id.mco_view6, 43);
        sViewsWithIds.put(R.id.basket_items_fees, 44);
        sViewsWithIds.put(R.id.basket_items_fees_price, 45);
        sViewsWithIds.put(R.id.mco_view2, 46);
        sViewsWithIds.put(R.id.basket_items_total_before_tax, 47);
        sViewsWithIds.put(R.id.basket_items_total_before_tax_price, 48);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here rather than in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public McoTransactionCompleteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once, filling a 49-entry array by way of the id table; the private
        // constructor then reads views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private McoTransactionCompleteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to watch, which matches
        // onFieldChange always returning false. Argument order must match the superclass
        // constructor, so each cast index has to follow the id table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag once the mapping pass has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it is enough to make hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
