/*
 * Concrete binding for the layout declared by ComposeItemBinding. The static tables tell
 * mapBindings which of five view slots hold the three included layouts and the Compose view, and
 * the constructor passes those slots to the base fields. A long bit set, dirtyFlags, is guarded by
 * synchronizing on the binding and records what still needs binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the three contained
 * bindings, so the children are refreshed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class PaymentMethodBinding extends ComposeItemBinding {

    public static final @Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    public static final @Nullable SparseIntArray viewIds;

    static {
        // The table has five slots. Slot 0 is the root container, and slots 1 to 3 are the layouts
        // included under it (include index 0). Slot 4 is the Compose view, which viewIds finds by
        // its id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0
                , new String[] {"payment_method_item", "layout_default_toggle", "se_payment_progress_indicator"}
                , new int[] {1, 2, 3}
                , new int[] {LayoutIds.payment_method_item, LayoutIds.layout_default_toggle, LayoutIds.se_payment_progress_indicator});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.compose_view, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10. The
     * change handlers set 0x1 for the method item, 0x2 for the progress indicator and 0x4 for the
     * toggle layout.
     */
    public long dirtyFlags = -1L;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIds));
    }

    public PaymentMethodBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three ids handled by
        // onFieldChange. Slot 1 becomes toggleLayout and slot 2 becomes methodItem.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (ComposeView) bindings[4]
                , (AbstractPaymentSettingsBinding) bindings[2]
                , (PaypalBinding) bindings[1]
                , (ProgressIndicatorBinding) bindings[3]
                );
        // The root's tag was needed only by mapBindings to find it, so it is cleared. Each
        // included binding is then registered as contained, which ties its rebinding to this
        // binding.
        this.container.setTag(null);
        setContainedBinding(this.methodItem);
        setContainedBinding(this.toggleLayout);
        setContainedBinding(this.progressLayout);

        setRootTag(root);

        // Called last, once every field is assigned, so the first pass binds all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are dropped, because 0x10 alone
                // marks everything stale.
                dirtyFlags = 0x10L;
        }
        toggleLayout.invalidateAll();
        methodItem.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each child in turn. The first one with
        // pending work ends the check with true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toggleLayout.hasPendingBindings()) {
            return true;
        }
        if (methodItem.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.selected is recognised. Any other id returns false, telling the caller the
        // variable is not part of this layout. A value that is not a Boolean throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding, so LiveData observed anywhere in the
        // item follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toggleLayout.setLifecycleOwner(lifecycleOwner);
        this.methodItem.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId picks which contained binding reported a change: 0 is the method item, 1
        // the progress indicator and 2 the toggle layout. Any other id returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeMethodItem((AbstractPaymentSettingsBinding) object, fieldId);
            case 1 :
                return onChangeProgressIndicator((ProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeToggleLayout((PaypalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMethodItem(AbstractPaymentSettingsBinding MethodItem, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Returning true lets the
        // base class schedule a rebind. A change to a single property of the child returns false
        // and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToggleLayout(PaypalBinding ToggleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressIndicator(ProgressIndicatorBinding ProgressIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. A change that arrives
            // while they execute therefore sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toggleLayout);
        ViewDataBinding.executeBindingsOn(methodItem);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

}
