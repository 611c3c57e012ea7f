/*
 * Binds a layout that holds two included layouts plus a progress indicator, a widget view and an
 * action button, and has no variables of its own. mapBindings fills seven slots: the root at 0, a
 * container at 1 that holds both includes at 2 and 3, and three views found by id at 4–6.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each handle this
 * binding's own state first, then headerBinding, then footerBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

import app.res.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class WalletLoadBinding extends AbstractPaymentsWidgetBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 1 marks the CardOptionBinding changed, bit 2 the MethodListBinding, and bit 4 a full
     * refresh. executeBindings clears them without reading any.
     */
    public long dirtyFlags = -1L;

    public WalletLoadBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIdIndexes));
    }

    public WalletLoadBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is passed first and the root, slot 0, last; reordering these casts moves views
        // between superclass fields or makes a cast fail. localFieldCount 2 matches
        // onFieldChange's ids 0 and 1.
        super(component, view, 2, (ConstraintLayout) bindings[1], (CardOptionBinding) bindings[2], (MethodListBinding) bindings[3], (ProgressLeftRightTextButton) bindings[6], (GarreTecWidgetView) bindings[5], (CircularProgressIndicator) bindings[4], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Both contained bindings are registered after the super call, so their rebind requests
        // route through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.footerBinding);
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final boolean onHeaderCardChanged(CardOptionBinding headerCard, int tag) {
        // Only a whole-object change (tag ALL) sets bit 1, and returning true lets the library
        // schedule a rebind.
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
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    public final boolean onLoadAmountChanged(MethodListBinding loadAmount, int tag) {
        // Follows the same rule as onHeaderCardChanged, but with bit 2.
        if (tag == BindingVariables.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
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
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces bits 1 and 2. Both children are invalidated before the rebind
            // request, so the next pass refreshes everything.
            this.dirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int tag) {
        switch (localFieldId) {
            case 0 -> {
                return this.onHeaderCardChanged((CardOptionBinding) object, tag);
            }
            case 1 -> {
                return this.onLoadAmountChanged((MethodListBinding) object, tag);
            }
            default -> {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Both included layouts sit inside slot 1 and are stored at slots 2 and 3, in the order of
        // their names.
        includes.setIncludes(1, new String[]{"manage_wallet_header_card", "manage_wallet_load_amount"}, new int[]{2, 3}, new int[]{LayoutIds.MANAGE_WALLET_HEADER_CARD, LayoutIds.MANAGE_WALLET_LOAD_AMOUNT});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.PROGRESS_INDICATOR, 4);
        viewIdIndexes.put(ViewIds.PAYMENT_WIDGET, 5);
        viewIdIndexes.put(ViewIds.ACTION_BUTTON, 6);
    }
}
