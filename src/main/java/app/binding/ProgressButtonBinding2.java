/*
 * Binds the enabled flag of a single progress button, updating both its enabled state and its
 * background from that one value. setEnabled stores the value, sets bit 0x1 under the instance
 * lock, notifies observers and requests a rebind. executeBindings takes a snapshot of the mask,
 * clears it and pushes the value to the button when the enabled bit or the invalidation bit is
 * set. The constructor maps two slots and calls invalidateAll, so the first pass applies the
 * initial enabled value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.res.BindingVariables;

public class ProgressButtonBinding2 extends ProgressButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = null;

    /**
     * Bit 0x1 marks enabled and 0x2 a full invalidation; the constructor's invalidateAll replaces
     * the initial -1.
     */
    public long dirtyFlags = -1L;

    public ProgressButtonBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, /* numBindings= */ 2, includedLayouts, viewIndexes));
    }

    @Override
    public boolean setVariable(
            @NonNull final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BindingVariables.enabled == variableId) {
            // The cast result is unboxed into the setter's primitive parameter, so a null variable
            // throws NullPointerException, and a non-Boolean value throws ClassCastException.
            setEnabled((java.lang.Boolean) variable);
            
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(final boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final boolean Enabled = this.enabled;

        // 3 covers enabled (0x1) and invalidation (0x2); setEnabled and the background adapter
        // always receive the same value, in this order.
        if ((dirtyFlags & 3L) != 0) {
            this.button.setEnabled(Enabled);
            CommonBindingAdapterKt.setBackground(this.button, Enabled);
        }
    }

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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * Slot 0 is the FrameLayout root field and slot 1 the button.
     */
    public ProgressButtonBinding2(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0,
                (ProgressButton) bindings[1]);
        this.button.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the FrameLayout field of the same
        // name.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public final FrameLayout root;

}
