/*
 * Concrete binding for the QR checkout layout. Its public constructor walks the inflated view tree
 * once, collecting the root and thirteen id-bearing views into an array, then hands them to the
 * abstract parent in field order. The layout has no variables and no observed fields, so the
 * rebind cycle only sets and clears a dirty flag, and executeBindings writes nothing to the views.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

public class McoMobileCheckoutQrBindingImpl extends McoMobileCheckoutQrBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the indices start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mco_imageview3, 1);
        sViewsWithIds.put(R.id.mco_constraintlayout4, 2);
        sViewsWithIds.put(R.id.mco_qr_progress_bar, 3);
        sViewsWithIds.put(R.id.mco_qr_code, 4);
        sViewsWithIds.put(R.id.mco_error_layout, 5);
        sViewsWithIds.put(R.id.title_error, 6);
        sViewsWithIds.put(R.id.mco_btn_try_again, 7);
        sViewsWithIds.put(R.id.mco_title_qr, 8);
        sViewsWithIds.put(R.id.mco_subtitle_qr, 9);
        sViewsWithIds.put(R.id.mco_divider_line_qr, 10);
        sViewsWithIds.put(R.id.mco_arrow_down_up, 11);
        sViewsWithIds.put(R.id.mco_how_to_confirm_btn, 12);
        sViewsWithIds.put(R.id.mco_video_tutorial, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public McoMobileCheckoutQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 is the root's slot 0 plus the 13 slots named in sViewsWithIds. A
        // slot index at or beyond 14 could not be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private McoMobileCheckoutQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first view argument, mcoArrowDownUp, takes bindings[11], the slot that
        // sViewsWithIds gives R.id.mco_arrow_down_up. The 0 is the local field count, since
        // nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The lock keeps this write from interleaving with
                // executeBindings clearing the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value set at field
            // initialisation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state. No view property is written because
            // nothing depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
