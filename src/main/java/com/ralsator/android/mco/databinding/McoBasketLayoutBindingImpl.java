/*
 * Binds the basket screen layout to its single variable, totalFees, and drives one view from it:
 * the fee info button is shown only when the fee amount is non-zero. The constructor maps the
 * inflated views into an indexed array, hands them to the parent binding, then marks everything
 * dirty. setTotalFees and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the object's lock, then updates the
 * button's visibility only when a relevant bit was set.
 */
package com.ralsator.android.mco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;

public class McoBasketLayoutBindingImpl extends McoBasketLayoutBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves views only by id and by binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 2 to 29; slots 0 and 1
     * have no entry because they hold the root and the fee info button, which are located through
     * their binding tags.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mco_scrollview, 2);
        sViewsWithIds.put(R.id.mco_best_seller_recycler_nested, 3);
        sViewsWithIds.put(R.id.category_items_recycler_view, 4);
        sViewsWithIds.put(R.id.ll_add_to_basket, 5);
        sViewsWithIds.put(R.id.cl_add_to_basket_cta, 6);
        sViewsWithIds.put(R.id.iv_bag, 7);
        sViewsWithIds.put(R.id.progress_circular_add_to_bag, 8);
        sViewsWithIds.put(R.id.tv_add_to_basket, 9);
        sViewsWithIds.put(R.id.receipt_line_separator, 10);
        sViewsWithIds.put(R.id.mco_constraintlayout, 11);
        sViewsWithIds.put(R.id.basket_items_subtotal, 12);
        sViewsWithIds.put(R.id.basket_items_subtotal_price, 13);
        sViewsWithIds.put(R.id.mco_view4, 14);
        sViewsWithIds.put(R.id.basket_items_fees, 15);
        sViewsWithIds.put(R.id.basket_items_fees_price, 16);
        sViewsWithIds.put(R.id.mco_view2, 17);
        sViewsWithIds.put(R.id.basket_items_total_before_tax, 18);
        sViewsWithIds.put(R.id.basket_items_total_before_tax_price, 19);
        sViewsWithIds.put(R.id.mco_imageview, 20);
        sViewsWithIds.put(R.id.mco_tool_bar, 21);
        sViewsWithIds.put(R.id.mco_back_btn_box, 22);
        sViewsWithIds.put(R.id.mco_back_button_tool_bar, 23);
        sViewsWithIds.put(R.id.mco_text_back_button_basket, 24);
        sViewsWithIds.put(R.id.mco_title_tool_bar, 25);
        sViewsWithIds.put(R.id.ll_checkout_container, 26);
        sViewsWithIds.put(R.id.tv_checkout, 27);
        sViewsWithIds.put(R.id.tv_checkout_total_amount, 28);
        sViewsWithIds.put(R.id.checkout_btn_progress, 29);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 30 is the largest slot used, 29 for the checkout progress bar, plus one, so every
     * mapped view has room in the array.
     */
    public McoBasketLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the parent constructor's parameter order, and each index
     * is the slot given in sViewsWithIds, for example slot 15 for basket_items_fees. The local
     * field count is 0 because no observable fields are watched.
     */
    private McoBasketLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the root and the fee info button are cleared once those views
        // have been resolved.
        this.mboundView0.setTag(null);
        this.mcoButtonInfoCheckout3.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings set the fee button's visibility
        // even if setTotalFees is never called.
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for a full refresh and falls inside the 0x3 mask in executeBindings, so it
     * forces the visibility update. Assigning instead of OR-ing is enough, because a full refresh
     * already covers a pending 0x1 change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only totalFees is accepted, and any other id returns false. A value that is not an Integer
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.totalFees == variableId) {
            setTotalFees((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalFees(@Nullable java.lang.Integer TotalFees) {
        this.mTotalFees = TotalFees;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalFees);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, then recomputes only when bit 0x1 or 0x2
     * was set. Example: totalFees 250 gives noFees false and VISIBLE; totalFees 0 or null gives
     * GONE, because safeUnbox turns null into 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTotalFees is read outside the lock; a setter that runs after the flags were taken sets
        // its bit again and causes another pass.
        java.lang.Integer totalFees = mTotalFees;
        int totalFeesVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean noFees = ViewDataBinding.safeUnbox(totalFees) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noFees ? 0x8L : 0x4L;
            }
            // the fees info button is hidden when there are no fees
            totalFeesVisibility = noFees ? View.GONE : View.VISIBLE;
        }
        // When neither bit was set, the view is left untouched, so a pass with no relevant change
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mcoButtonInfoCheckout3.setVisibility(totalFeesVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
