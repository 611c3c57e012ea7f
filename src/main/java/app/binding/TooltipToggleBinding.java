/*
 * Binds a layout with a switch, a group and one included layout, driving three views from three
 * Boolean fields. Three setters store a field, OR in its dirty bit (2, 4 or 8), notify the
 * property and request a rebind; invalidateAll sets bit 32 instead. executeBindings takes and
 * clears the bits under the lock. It then unboxes each field whose bit or bit 32 is set, treating
 * null as false. One field sets rootLayout visibility, walletEnabled sets the switch's checked
 * state, and one sets group visibility. The contained switchBinding then runs its own pending
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.res.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class TooltipToggleBinding extends AbstractPaymentSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 1 marks the included tooltip changed. Bits 2, 4 and 8 stand for one Boolean each, and
     * bit 32 marks a full refresh. Bits 64–512 are set only on executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    public TooltipToggleBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIdIndexes));
    }

    public TooltipToggleBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 0–2 are found by binding tags, and their tags are cleared below. Slot 3 holds the
        // included layout, and slots 4–6 are found by id; the casts must follow this slot order.
        super(component, view, 1, (LabelBaseBinding) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[1], (Group) bindings[2], (ShapeableImageView) bindings[6], (MaterialTextView) bindings[4]);
        // Runs after the super call, so rebind requests from the contained binding route through
        // this one.
        this.setContainedBinding(this.switchBinding);
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.group.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setWalletEnabled(Boolean walletEnabled) {
        // The value is stored before bit 4 is set, so the next executeBindings reads it. Bit 4
        // selects only the switch update.
        this.walletEnabled = walletEnabled;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingVariables.WALLET_ENABLED);
        super.requestRebind();
    }

    @Override
    public void setHasSavedMethod(Boolean hasSavedMethod) {
        this.hasSavedMethod = hasSavedMethod;
    }

    @Override
    public void setVenmoEnabled(Boolean venmoEnabled) {
        this.paypalEnabled = venmoEnabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingVariables.VENMO_ENABLED);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flagsLocal;
        Boolean venmoEnabled;
        Boolean walletEnabled;
        Boolean paypalEnabled;
        boolean venmoEnabledJavaLangObjectNull = false;
        int venmoEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE = 0;
        int paypalEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE = 0;
        boolean walletEnabledBoolean = false;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter that runs during the view updates
            // from losing its bit.
            flagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        paypalEnabled = this.paypalEnabled;
        walletEnabled = this.walletEnabled;
        venmoEnabled = this.venmoEnabled;
        // 34 = dirty bit of paypalEnabled (2) plus invalidate-all bit (32)
        long paypalEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLELocal = flagsLocal & 34;
        if (paypalEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLELocal != 0L) {
            // With the field true, 0 (View.VISIBLE) is chosen; false or null gives 8 (View.GONE).
            boolean drawableFlagPaypalEnabled = ViewDataBinding.safeUnbox(paypalEnabled);
            if (paypalEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLELocal != 0) {
                flagsLocal |= drawableFlagPaypalEnabled ? 128 : 64;
            }
            paypalEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE = drawableFlagPaypalEnabled ? 0 : 8;
        }
        // 36 is bit 4 plus the full-refresh bit 32. After setWalletEnabled(true), the flags are 4
        // and 4 & 36 = 4, so only the switch is updated and both visibility blocks are skipped.
        long visibleRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE_ = flagsLocal & 36;
        if (visibleRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE_ != 0L) {
            walletEnabledBoolean = ViewDataBinding.safeUnbox(walletEnabled);
        }
        // 40 is bit 8 plus bit 32, and it gates group visibility the same way.
        long walletEnabledBooleanVenmoEnabledJavaLangObjectNullDrawableFlagVenmoEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLELocal = flagsLocal & 40;
        if (walletEnabledBooleanVenmoEnabledJavaLangObjectNullDrawableFlagVenmoEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLELocal != 0L) {
            venmoEnabledJavaLangObjectNull = ViewDataBinding.safeUnbox(venmoEnabled);
            if (walletEnabledBooleanVenmoEnabledJavaLangObjectNullDrawableFlagVenmoEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLELocal != 0) {
                flagsLocal |= venmoEnabledJavaLangObjectNull ? 512 : 256;
            }
            venmoEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE = venmoEnabledJavaLangObjectNull ? 0 : 8;
        }
        // Each view is touched only when its own bit or bit 32 is set, so a change to one field
        // leaves the other views as they are.
        if ((flagsLocal & 34) != 0L) {
            this.rootLayout.setVisibility(paypalEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE);
        }
        if ((flagsLocal & 36) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, walletEnabledBoolean);
        }
        if ((flagsLocal & 40) != 0L) {
            this.group.setVisibility(venmoEnabledRootLayoutAndroidViewViewGONERootLayoutAndroidViewViewVISIBLE);
        }
        // Runs even when no local bit was set, so changes inside the contained binding are applied
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.switchBinding);
    }

    @Override
    public void setPaypalEnabled(Boolean paypalEnabled) {
        this.venmoEnabled = paypalEnabled;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingVariables.PAYPAL_ENABLED);
        super.requestRebind();
    }

    public final boolean onTooltipChanged(LabelBaseBinding tooltip, int tag) {
        // Only a whole-object change (tag ALL) sets bit 1, and returning true lets the library
        // request a rebind. Bit 1 is in none of the masks 34, 36 or 40, so that pass changes no
        // local view and only runs the contained binding.
        if (tag == BindingVariables.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.switchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32 rather than ORing, so any other bits are replaced; with 32 set every mask
            // matches and all three views are refreshed. If all three fields are null, that pass
            // hides rootLayout and group and unchecks the switch.
            this.dirtyFlags = 32L;
        }
        this.switchBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int tag) {
        // Local field id 0 is the only case, matching the count of 1 passed to super.
        switch (localFieldId) {
            case 0 -> {
                return this.onTooltipChanged((LabelBaseBinding) object, tag);
            }
            default -> {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.switchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BindingVariables.VENMO_ENABLED == variableId) {
            this.setVenmoEnabled((Boolean) value);
        } else if (BindingVariables.WALLET_ENABLED == variableId) {
            this.setWalletEnabled((Boolean) value);
        } else if (BindingVariables.PAYPAL_ENABLED == variableId) {
            this.setPaypalEnabled((Boolean) value);
        } else {
            if (BindingVariables.HAS_SAVED_METHOD != variableId) {
                return false;
            }
            this.setHasSavedMethod((Boolean) value);
        }
        return true;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The included layout sits under slot 0 and is stored at slot 3.
        includes.setIncludes(0, new String[]{"sepayment_tooltip_layout"}, new int[]{3}, new int[]{LayoutIds.SEPAYMENT_TOOLTIP_LAYOUT});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.TOGGLE_LABEL, 4);
        viewIdIndexes.put(ViewIds.TOGGLE_ICON, 5);
        viewIdIndexes.put(ViewIds.TOGGLE_LOGO, 6);
    }
}
