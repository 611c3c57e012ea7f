/*
 * Concrete binding for the lottieProgress layout that has no variables or observed values; it only
 * locates the views and tracks one pending-refresh bit. The constructor finds seven views through
 * mapBindings and passes them to BaseLottieProgressBinding. executeBindings only clears the bit,
 * so binding never changes the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.secommon.view.customViews.TextButton;

import app.resources.ViewIds;

public class LottieProgressBinding extends BaseLottieProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 1 to 6; slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitleText, 1);
        sViewsWithIds.put(ViewIds.messageText, 2);
        sViewsWithIds.put(ViewIds.lottieAnimation, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
        sViewsWithIds.put(ViewIds.actionButton, 5);
        sViewsWithIds.put(ViewIds.textButton, 6);
    }


    /**
     * Starts as all ones; the constructor's invalidateAll sets 0x1, and the first executeBindings
     * clears it, after which hasPendingBindings reports false.
     */
    public long dirtyFlags = -1L;

    public LottieProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LottieProgressBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Zero observed local fields, since nothing is ever registered.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[3],
                (ProgressButton) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextButton) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Clears the tag mapBindings used to find the root container.
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so there is never a field change to report.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
