/*
 * Binds the lottie_overlay layout by scanning the view tree once into a two-slot array. Slot 0
 * holds the root ConstraintLayout, and slot 1 holds the view whose id is loaderLottieView, which
 * goes to the AnimationBinding constructor. The layout has no variables and observes no fields, so
 * the dirty flag only records whether a rebind was requested since the last executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.ViewIds;

/**
 * DataBinding implementation for lottie_overlay layout.
 */
public class LottieOverlayBindingImpl extends AnimationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps a view id to its slot in the bindings array; the view with id loaderLottieView ends
        // up in bindings[1].
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.loaderLottieView, 1);
    }

    @NonNull
    public final ConstraintLayout container;
    public long dirtyFlags = -1L;

    public LottieOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public LottieOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (LottieAnimationView) bindings[1]  // loaderLottieView
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
