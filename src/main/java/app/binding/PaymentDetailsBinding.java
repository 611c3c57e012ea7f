/*
 * Binds a payment-details form layout. It maps the inflated view tree into typed view fields,
 * holds two include bindings, and turns the valid and loading variables into the name input's text
 * color and the submit button's visibility. Setters and include change callbacks OR bits into
 * dirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.res.BindingColors;
import app.res.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class PaymentDetailsBinding extends FragmentEditCreditCardBinding {

    /**
     * The 14 slots are the view-tree size passed to mapBindings; the entry below records that slot
     * 1 (the container) hosts two included layouts, whose bindings land in slots 4 and 5.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(14);

    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(1, /********** included layouts **********/
                new String[]{"layout_default_toggle", "se_payment_progress_indicator"},
                new int[]{4, 5},
                new int[]{LayoutIds.layout_default_toggle, LayoutIds.se_payment_progress_indicator});
        // These views are found by id rather than by binding tag, each with a fixed slot in the
        // bindings array; slots 0 to 3 come from tagged views and slots 4 and 5 from the includes.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.details_container, 6);
        viewIds.put(ViewIds.secondary_input, 7);
        viewIds.put(ViewIds.input_row, 8);
        viewIds.put(ViewIds.input_icon, 9);
        viewIds.put(ViewIds.extra_input, 10);
        viewIds.put(ViewIds.primary_input, 11);
        viewIds.put(ViewIds.note_input, 12);
        viewIds.put(ViewIds.compose_content, 13);
    }

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Bit set of pending changes: 1 and 2 flag the two includes, 8 the valid value, 0x10 the
     * loading value and 0x20 a full refresh. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1;

    public PaymentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns 14 slots, which the other constructor
        // unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, PaymentDetailsBinding.includes, PaymentDetailsBinding.viewIds));
    }

    public PaymentDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 tells the base class how many local observable fields exist, matching localFieldId
        // 0 and 1 in onFieldChange; each cast must match the view type at its slot or construction
        // throws ClassCastException.
        super(bindingComponent, view, 2, (android.widget.EditText) bindings[11], (android.widget.LinearLayout) bindings[8], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[10], (android.widget.ImageView) bindings[9], (android.widget.EditText) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.compose.ui.platform.ComposeView) bindings[13], (AbstractPaymentSettingsBinding) bindings[4], (ProgressIndicatorBinding) bindings[5], (ProgressButton) bindings[3]);
        this.nameInput.setTag(null);
        // Registers the include as a child binding so its changes come back through onFieldChange.
        this.setContainedBinding(this.addressInclude);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.setContainedBinding(this.contactInclude);
        this.submitButton.setTag(null);
        // Tagging the root lets the binding be found again from its view; invalidateAll then
        // schedules the first full bind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x20 alone satisfies both masks in
            // executeBindings, so every bound view is refreshed.
            this.dirtyFlags = 32;
        }
        this.addressInclude.invalidateAll();
        this.contactInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.addressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.contactInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object o) {
        boolean handled = true;
        // Dispatches by variable id: enabled goes to setFlag, valid to setEnabled and loading to
        // setLoading; any other id returns false. A non-Boolean value throws ClassCastException.
        if (BindingVariables.enabled == i) {
            this.setFlag((Boolean) o);
        } else if (BindingVariables.valid == i) {
            this.setEnabled((Boolean) o);
        } else if (BindingVariables.loading == i) {
            this.setLoading((Boolean) o);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the enabled field without setting a dirty bit or requesting a rebind.
     */
    public void setFlag(Boolean flag) {
        this.enabled = flag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index each include was registered under: 0 for addressInclude,
        // 1 for contactInclude.
        switch (localFieldId) {
            case 0: // addressInclude
                return this.onLayoutChanged((AbstractPaymentSettingsBinding) object, fieldId);
            case 1: // contactInclude
                return this.onIndicatorChanged((ProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onLayoutChanged(AbstractPaymentSettingsBinding paymentSettings, int fieldId) {
        // Only a whole-object change of the include is recorded, as bit 1; other field ids are
        // reported as unhandled.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onIndicatorChanged(ProgressIndicatorBinding indicatorInclude, int fieldId) {
        // Same rule for the second include, recorded as bit 2.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressInclude.setLifecycleOwner(lifecycleOwner);
        this.contactInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        int submitButtonVisibilityVal = 0;
        int nameInputTextColorVal = 0;
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means changes that arrive during the
        // bind set fresh bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The valid value drives the text color and the loading value drives button visibility,
        // whatever the local names say.
        Boolean loadingVal = this.valid;

        Boolean firstNameErrorVal = this.loading;

        // 0x28 combines the valid bit 8 and the full-refresh bit 0x20; after setEnabled alone the
        // flags are 0x8, and 0x8 & 0x28 is non-zero, so the color is recomputed.
        final long firstNameErrorDirtyFlag = dirtyFlags & 0x28l;

        int c;
        if (firstNameErrorDirtyFlag != 0) {
            // safeUnbox turns null into false, so an unset valid value chooses the error color.
            boolean firstNameErrorVal2 = ViewDataBinding.safeUnbox(loadingVal);
            if (firstNameErrorDirtyFlag != 0) {
                if (firstNameErrorVal2) {
                    dirtyFlags = dirtyFlags | 512; // 0x200
                } else {
                    dirtyFlags = dirtyFlags | 256; // 0x100
                }
            }
            if (firstNameErrorVal2) {
                c = BindingColors.input_text;
            } else {
                c = BindingColors.input_text_error;
            }
            nameInputTextColorVal = ViewDataBinding.getColorFromResource(this.nameInput, c);
        }

        // 0x30 combines the loading bit 0x10 and the full-refresh bit 0x20. For example,
        // setLoading(true) gives 0x10, so the button becomes VISIBLE, while the color branch is
        // skipped because 0x10 & 0x28 is 0.
        final long submitButtonVisibilityDirtyFlag = 0x30;
        if ((dirtyFlags & submitButtonVisibilityDirtyFlag) != 0) {
            final boolean _booleanisEnabled = ViewDataBinding.safeUnbox(firstNameErrorVal);
            if ((dirtyFlags & submitButtonVisibilityDirtyFlag) != 0) {
                if (_booleanisEnabled) {
                    dirtyFlags = dirtyFlags | 128; // 0x80
                } else {
                    dirtyFlags = dirtyFlags | 64; // 0x40
                }
            }
            // A null loading value unboxes to false and hides the button with GONE.
            submitButtonVisibilityVal = _booleanisEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28) != 0) {
            this.nameInput.setTextColor(nameInputTextColorVal);
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.submitButton.setVisibility(submitButtonVisibilityVal);
        }
        // The includes run their own pending bindings after this binding's views are written.
        executeBindingsOn(this.addressInclude);
        executeBindingsOn(this.contactInclude);
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.valid = enabled;
        synchronized (this) {
            // Bit 8 marks the valid value as changed; notifyPropertyChanged informs observers and
            // requestRebind schedules executeBindings.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.valid);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 0x10 marks the loading value for the visibility branch.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

}
