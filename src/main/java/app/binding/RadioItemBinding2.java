/*
 * Binds a radio list item that has no variables. The constructor maps the root layout and the
 * radio button into fields, and the dirty-flag methods only track that an initial bind was
 * requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class RadioItemBinding2 extends RadioItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.radio_button, 1);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout constraintLayout;

    public RadioItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, RadioItemBinding2.includes, RadioItemBinding2.viewIds));
    }

    public RadioItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the radio button found by id; 0 local
        // observable fields are passed up.
        super(bindingComponent, view, 0, (RadioButton) bindings[1]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views; this only clears the flag set by invalidateAll, so
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
