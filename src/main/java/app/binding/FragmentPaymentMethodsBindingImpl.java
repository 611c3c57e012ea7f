/*
 * Shows or hides the progress indicator from the loading flag and flushes the included payment
 * list binding on every pass. setLoading stores the value, sets a bit in dirtyFlags under the
 * instance lock and requests a rebind. executeBindings takes a snapshot of the mask, clears it and
 * applies the visibility only when the loading bit or the invalidation bit is set. The constructor
 * maps four slots, registers the included list and calls invalidateAll so the first pass sets the
 * indicator.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FragmentPaymentMethodsBindingImpl extends ComposeLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        // Four slots: the included payment list sits at slot 2 inside the view at slot 0, and
        // composeView is found by id at slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"payment_method_list"},
            new int[] {2},
            new int[] {LayoutIds.payment_method_list});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.compose_view, 3);
    }

    /**
     * Bit 0x1 marks a change in the included list binding, 0x2 loading and 0x4 a full
     * invalidation; the constructor's invalidateAll replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public FragmentPaymentMethodsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, /* numBindings= */ 4, includedLayouts, viewIndexes));
    }

    @Override
    public boolean setVariable(
            @NonNull final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-Boolean value fails the cast with ClassCastException.
        if (BindingVariables.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
            
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable final Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock keeps a bit set during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Boolean Loading = this.loading;
        int progressIndicatorVisibility = 0;

        long dirtyFlags_3 = dirtyFlags;
        // 6 is 0x6, meaning loading (0x2) or invalidation (0x4); for example, setLoading(null)
        // sets 0x2, safeUnbox gives false and the indicator becomes GONE.
        if ((dirtyFlags & 6L) != 0) {

            boolean LoadingFlag = ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags_3 |= LoadingFlag ? 0x10L : 0x8L;
            }

            progressIndicatorVisibility = LoadingFlag ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags_3 & 6L) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
            // Runs on every pass, whatever bits were set, so changes in the included list are
            // flushed here.
            ViewDataBinding.executeBindingsOn(this.paymentMethodList);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included list reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (paymentMethodList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches mask 6, so the next pass applies the indicator visibility even if
            // loading never changed.
            dirtyFlags = 0x4L;
        }
        paymentMethodList.invalidateAll();
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onListChanged((PaymentListBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only an _all change sets bit 0x1 and requests a rebind; that bit is outside mask 6, so the
     * indicator is left unchanged.
     */
    public final boolean onListChanged(PaymentListBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentMethodList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots: 0 rootLayout, 1 progressIndicator, 2 the included list, 3 composeView; the tags of
     * the tagged views at slots 0 and 1 are cleared after mapping.
     */
    public FragmentPaymentMethodsBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 1,
                (ComposeView) bindings[3],
                (PaymentListBinding) bindings[2],
                (CircularProgressIndicator) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.paymentMethodList);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    /**
     * Declared after the constructor, but assigned once there, before setRootTag and invalidateAll
     * run.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

}
