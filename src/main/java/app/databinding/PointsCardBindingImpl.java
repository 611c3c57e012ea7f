/*
 * Wires up the seven-view list item binding without binding any data. The constructor obtains the
 * views through mapBindings and passes them to the superclass, and executeBindings only clears the
 * dirty mask. Slot 0 holds the root layout, and slots 1 to 6 hold the views registered by id in
 * viewIndexMap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.res.Ids;

public class PointsCardBindingImpl extends PointsCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(Ids.pointsArrow, 1);
        viewIndexMap.put(Ids.pointsContent, 2);
        viewIndexMap.put(Ids.pointsSubtitle, 3);
        viewIndexMap.put(Ids.pointsTitle, 4);
        viewIndexMap.put(Ids.pointsIcon, 5);
        viewIndexMap.put(Ids.pointsBadge, 6);
    }

    public PointsCardBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIndexMap));
    }

    public PointsCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[2],
                (MaterialTextView) bindings[4],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (ImageView) bindings[1]
        );

        // Only the root layout's tag is cleared; the other six views are found by id.
        this.itemLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables or expressions, so a rebind just clears the mask, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
}
