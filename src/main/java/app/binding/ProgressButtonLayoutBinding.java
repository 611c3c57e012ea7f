/*
 * Maps the views of a progress button layout into the superclass fields and has nothing to bind.
 * It declares no variables and observes no fields, so executeBindings only clears the dirty flags.
 * The constructor locates thirteen views (the root plus twelve listed by id), stores the root
 * ConstraintLayout, tags the root with this binding and schedules one bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProgressButtonLayoutBinding extends app.binding.BaseTransactionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null and every child view is found by id
        // through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.leftIcon, 1);
        sViewsWithIds.put(app.resources.ViewIds.title, 2);
        sViewsWithIds.put(app.resources.ViewIds.subtitle, 3);
        sViewsWithIds.put(app.resources.ViewIds.leftText, 4);
        sViewsWithIds.put(app.resources.ViewIds.rightText, 5);
        sViewsWithIds.put(app.resources.ViewIds.leftLabel, 6);
        sViewsWithIds.put(app.resources.ViewIds.rightLabel, 7);
        sViewsWithIds.put(app.resources.ViewIds.leftValue, 8);
        sViewsWithIds.put(app.resources.ViewIds.rightValue, 9);
        sViewsWithIds.put(app.resources.ViewIds.progressButton, 10);
        sViewsWithIds.put(app.resources.ViewIds.progressIndicator, 11);
        sViewsWithIds.put(app.resources.ViewIds.rightIcon, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // CONSTRUCTOR
    public ProgressButtonLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 is the root view, and 1 to 12 are the ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public ProgressButtonLayoutBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0 // local field count
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11] // 11 progressIndicator
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12] // 12 rightIcon
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[10] // 10 progressButton
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1] // 01 leftIcon
            , (com.google.android.material.textview.MaterialTextView) bindings[4] // 04 leftText
            , (com.google.android.material.textview.MaterialTextView) bindings[5] // 05 rightText
            , (com.google.android.material.textview.MaterialTextView) bindings[8] // 08 leftValue
            , (com.google.android.material.textview.MaterialTextView) bindings[9] // 09 rightValue
            , (com.google.android.material.textview.MaterialTextView) bindings[6] // 06 leftLabel
            , (com.google.android.material.textview.MaterialTextView) bindings[7] // 07 rightLabel
            , (com.google.android.material.textview.MaterialTextView) bindings[3] // 03 subtitle
            , (com.google.android.material.textview.MaterialTextView) bindings[2] // 02 title
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view whose tag is cleared here; the others were found by id.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; hasPendingBindings reports
                // true until the scheduled executeBindings clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only resets the flags under the lock, which ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
