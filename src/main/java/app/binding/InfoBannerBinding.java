/*
 * Binds a banner layout whose only binding work is refreshing one contained binding. mapBindings
 * fills six slots: the root at 0, the included layout at 1 as an IconLabelBinding, and four views
 * found by id at 2–5. Every refresh call (executeBindings, hasPendingBindings, invalidateAll,
 * setLifecycleOwner) handles this binding's own state first and then forwards to autoReload.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class InfoBannerBinding extends AbstractInfoCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 1 marks the included banner changed and bit 2 marks a full refresh. executeBindings
     * clears both without reading them.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout2;

    public InfoBannerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdIndexes));
    }

    public InfoBannerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (View) bindings[5], (ImageView) bindings[4], (IconLabelBinding) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3]);
        // Must follow the super call so autoReload is already set. Afterwards the child's rebind
        // requests route through this binding.
        this.setContainedBinding(this.autoReload);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final boolean onBannerChanged(IconLabelBinding icon, int tag) {
        // Only a whole-object change (tag ALL) marks bit 1 and returns true. Other tags return
        // false and leave the flags alone.
        if (tag == BindingVariables.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The flags are cleared first, then the contained binding runs its own pending bindings in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.autoReload);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports work pending in the contained binding, so a caller checking this binding
        // does not miss child updates.
        if (this.autoReload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.autoReload.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int tag) {
        switch (localFieldId) {
            case 0 -> {
                return this.onBannerChanged((IconLabelBinding) object, tag);
            }
            default -> {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the contained binding uses the same lifecycle owner.
        this.autoReload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_info_banner"}, new int[]{1}, new int[]{LayoutIds.LAYOUT_INFO_BANNER});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.ROOT_LAYOUT, 2);
        viewIdIndexes.put(ViewIds.TITLE_TEXT, 3);
        viewIdIndexes.put(ViewIds.ICON, 4);
        viewIdIndexes.put(ViewIds.DIVIDER, 5);
    }
}
