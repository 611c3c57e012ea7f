/*
 * Binds the locking-price panel to a PriceLockViewState. setPriceViewModel stores the state, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then shows the root only when the state is
 * busy. It sets the text to the active string when the state is locked, unlocking, locking or
 * processing, and to the idle string otherwise. The Lottie view is only looked up, never bound.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fuel.res.BindingIds;
import app.resources.StringIds;
import app.resources.ViewIds;

public class LockingPriceBindingImpl extends LockingPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Lottie view has an id but no expression, so it is found by ViewIds.priceLottie and
        // placed in slot 2; the TextView lands in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.priceLottie, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LockingPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LockingPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and TextView tags are cleared, since those are the views that receive
        // bindings.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; together with 0x1 it forms the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BindingIds.priceLock; any other id returns false and leaves the state
        // unchanged.
        if (BindingIds.priceLock == variableId) {
            setPriceViewModel((app.fuel.state.PriceLockViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceViewModel(@Nullable app.fuel.state.PriceLockViewState PriceViewModel) {
        this.priceViewModel = PriceViewModel;
        synchronized(this) {
            // 0x1 alone is enough to re-evaluate everything, since executeBindings only checks the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.priceLock);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceLockText = null;
        app.fuel.state.PriceLockViewState viewModel = this.priceViewModel;
        boolean viewModelIsProcessing = false;
        boolean viewModelIsBusy;
        boolean viewModelIsLocked;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null state reads as busy=false and locked=false.
                if (viewModel != null) {
                    // read viewModel.isBusy()
                    viewModelIsBusy = viewModel.isBusy();
                    // read viewModel.isLocked()
                    viewModelIsLocked = viewModel.isLocked();
                }
                else {
                    viewModelIsBusy = false;
                    viewModelIsLocked = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits from 0x4 upward exist only in this local copy and record which branch was
                // taken, so each later getter is called only when earlier checks left the answer
                // open.
                if(viewModelIsLocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            viewModelIsBusy = false;
            viewModelIsLocked = false;
        }

        boolean lockedOrUnlocking;
        // isUnlocking is read only when the state is not locked (0x4); the block below then ORs in
        // locked.
        if ((dirtyFlags & 0x4L) != 0 && viewModel != null) {
                // read viewModel.isUnlocking()
                lockedOrUnlocking = viewModel.isUnlocking();
        }
        else {
            lockedOrUnlocking = false;
        }

        boolean lockActive = true;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsLocked) {
                    lockedOrUnlocking = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(lockedOrUnlocking) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            lockedOrUnlocking = false;
        }

        boolean lockedOrChanging;
        // isLocking is read only when the state is neither locked nor unlocking (0x40).
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
                // read viewModel.isLocking()
                lockedOrChanging = viewModel.isLocking();
        }
        else {
            lockedOrChanging = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (lockedOrUnlocking) {
                    lockedOrChanging = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(lockedOrChanging) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            lockedOrChanging = false;
        }

        // isProcessing is read only when none of the three lock states holds (0x10).
        if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
                // read viewModel.isProcessing()
                viewModelIsProcessing = viewModel.isProcessing();
        }

        // lockActive = locked || unlocking || locking || processing. For example, a state with
        // only processing true reaches this point via 0x10 and gives true. A null state gives
        // false and the idle string.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!lockedOrChanging) {
                    lockActive = viewModelIsProcessing;
                }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= lockActive ? 0x200L : 0x100L;
            }
                // The text comes from the TextView's resources, so it follows that view's
                // configuration.
                priceLockText = this.textView.getResources().getString(lockActive ? StringIds.priceLockActive : StringIds.priceLockIdle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Busy alone decides visibility; the text is still set while the panel is gone.
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.rootLayout, viewModelIsBusy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, priceLockText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceViewModel
        flag 1 (0x2L): null
        flags 2-9: branches of the text expression
    flag mapping end*/
}
