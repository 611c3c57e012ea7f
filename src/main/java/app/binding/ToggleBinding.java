/*
 * Concrete binding for a selectable bottom-sheet row with a radio button. It reacts to two Boolean
 * values: one drives the radio's enabled state and the row's alpha, the other its checked state.
 * setVariable routes binding IDs to setters, which set dirty bit 1 or 4 and request a rebind.
 * executeBindings then applies whatever bits are pending. invalidateAll sets bit 8, which lies in
 * both masks, so the first pass applies both values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class ToggleBinding extends PaymentMethodBottomSheetItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 3 to 5 come from IDs. Slots 0 to 2 hold the views whose tags the constructor
        // clears.
        viewIdMap.put(ViewIds.toggleImage, 3);
        viewIdMap.put(ViewIds.toggleText, 4);
        viewIdMap.put(ViewIds.toggleDivider, 5);
    }

    public ToggleBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 view slots, indices 0 through 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.enabled;
        Boolean bool2 = this.expanded;
        boolean safeUnbox = false;
        float f = 0.0f;
        // A set "enabled" flag disables the radio button and dims the row
        boolean z = (9 & dirtyFlags) != 0L && !ViewDataBinding.safeUnbox(bool);
        // Mask 9 is bit 1 (setSelected) plus bit 8. Example: enabled false or null makes z true,
        // so the radio stays enabled and alpha is 1.0; enabled true gives alpha 0.5.
        if ((9 & dirtyFlags) != 0) {
            dirtyFlags |= z ? 16L : 32L;
            if (z) {
                f = 1.0f;
            } else {
                f = 0.5f;
            }
        }
        float f2 = f;
        // Mask 12 is bit 4 (setEnabled, which stores expanded) plus bit 8. A null expanded unboxes
        // to false and unchecks the radio.
        if ((12 & dirtyFlags) != 0) {
            safeUnbox = ViewDataBinding.safeUnbox(bool2);
        }
        if ((12 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, safeUnbox);
        }
        if ((9 & dirtyFlags) != 0) {
            this.radioButton.setEnabled(z);
            // setAlpha exists only from API level 11, so older builds skip the dimming.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setAlpha(f2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Routing by ID: enabled goes to setSelected, selected to setSelected2, and expanded to
        // setEnabled. Any other ID returns false.
        if (BindingVariables.enabled == i) {
            setSelected((Boolean) obj);
        } else if (BindingVariables.selected == i) {
            setSelected2((Boolean) obj);
        } else if (BindingVariables.expanded != i) {
            return false;
        } else {
            setEnabled((Boolean) obj);
        }
        return true;
    }

    @Override
    public void setEnabled(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }

    /**
     * Only stores selected. With no dirty bit and no rebind, it changes no view.
     */
    public void setSelected2(@Nullable Boolean bool) {
        this.selected = bool;
    }

    public ToggleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (TextView) objArr[4], (View) objArr[5], (MaterialRadioButton) objArr[2], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[0]);
        // -1 is replaced by 8 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.radioButton.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
