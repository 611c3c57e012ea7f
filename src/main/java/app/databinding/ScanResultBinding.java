/*
 * Binds no variables: it maps fifteen view slots into DetailContentBinding and keeps only
 * rootLayout, slot 0, itself. setVariable reports every id as set without storing anything, and
 * executeBindings only clears the dirty flags. The binding's work is therefore view lookup plus
 * rebind bookkeeping. invalidateAll sets bit 0x1, which keeps hasPendingBindings true until the
 * next executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ScanResultBinding extends DetailContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 1 to 14 to these ids. Slot 0 is rootLayout, read separately after the super
     * call.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.resultHeaderLayout, 1);
        viewsWithIds.put(R.id.resultHeaderIcon, 2);
        viewsWithIds.put(R.id.resultImageLayout, 3);
        viewsWithIds.put(R.id.resultImage, 4);
        viewsWithIds.put(R.id.resultImageGuideline, 5);
        viewsWithIds.put(R.id.resultScrollView, 6);
        viewsWithIds.put(R.id.resultScrollContent, 7);
        viewsWithIds.put(R.id.resultTitle, 8);
        viewsWithIds.put(R.id.resultSubtitle, 9);
        viewsWithIds.put(R.id.resultDescription, 10);
        viewsWithIds.put(R.id.resultNote, 11);
        viewsWithIds.put(R.id.resultBottomGuideline, 12);
        viewsWithIds.put(R.id.resultButton, 13);
        viewsWithIds.put(R.id.resultDivider, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 entries are slots 0 to 14 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    public ScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow DetailContentBinding's parameter order. Guidelines, ImageViews,
        // TextViews and ConstraintLayouts repeat, so a reordering still compiles but binds the
        // wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is kept in this class rather than passed to the superclass; its tag is cleared
        // once it is mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises bit 0x1, so a rebind is pending until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, so a caller cannot tell that an id
        // does not belong to this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; resetting the flags makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
