/*
 * Binds a single MaterialTextView label with no variables and no observed fields, so its binding
 * pass changes nothing. Construction maps one slot, stores the label through LabelBindingBase,
 * tags the root and calls invalidateAll. The resulting pass runs executeBindings, which only
 * clears bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class PlainLabelBinding extends LabelBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = null;

    /**
     * Only bit 0x1 is used, set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags = -1L;

    public PlainLabelBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, /* numBindings= */ 1, includedLayouts, viewIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true only between an invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public PlainLabelBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Slot 0 is the label; its binding tag is cleared after mapping, and no child objects are
        // observed.
        super(component, root, 0,
                (MaterialTextView) bindings[0]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            @NonNull final int variableId, @Nullable final Object variable) {
        return true;
    }

}
