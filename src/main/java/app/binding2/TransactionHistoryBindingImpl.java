/*
 * Builds a TransactionHistoryBinding from an inflated view tree. It wires thirteen views into the
 * base class, plus one included progress indicator layout and an optional header binding.
 * mapBindings fills a sixteen-slot array: slot 0 is the root FrameLayout, slot 4 holds the
 * ProgressIndicatorBinding created for the include, and slots 5 to 15 come from viewIdMap.
 * Lifecycle owner, invalidation, pending checks and execution are each forwarded to the progress
 * binding. The only variable accepted is the view model, which is stored without starting a
 * rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressIndicatorBinding;
import app.resources.LayoutIds;
import app.res.BindingVariables;
import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel;

public class TransactionHistoryBindingImpl extends TransactionHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 1; its binding is placed in slot 4 and inflated
        // from circulate_progress_indicator_orange.
        includedLayouts.setIncludes(1, new String[]{"circulate_progress_indicator_orange"}, new int[]{4}, new int[]{LayoutIds.circulate_progress_indicator_orange});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.listContainer, 5);
        viewIdMap.put(ViewIds.filterImage, 6);
        viewIdMap.put(ViewIds.tvPendingValue, 7);
        viewIdMap.put(ViewIds.tvChequeValue, 8);
        viewIdMap.put(ViewIds.downloadButton, 9);
        viewIdMap.put(ViewIds.summaryLayout, 10);
        viewIdMap.put(ViewIds.filterArrowImage, 11);
        viewIdMap.put(ViewIds.tvTitleCash, 12);
        viewIdMap.put(ViewIds.tvTitleCheque, 13);
        viewIdMap.put(ViewIds.filterButtonView, 14);
        viewIdMap.put(ViewIds.list, 15);
    }

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ProgressIndicatorBinding progressBinding;
    @Nullable
    public final ShimmerLayoutBinding headerBinding;
    public long dirtyFlags = -1L;

    public TransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15, the highest slot used by viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    public TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (MaterialButton) bindings[9],           // downloadButton
                (ConstraintLayout) bindings[14],        // filterButtonView
                (ImageView) bindings[11],               // filterArrowImage
                (ImageView) bindings[6],                // filterImage
                (ConstraintLayout) bindings[1],         // frameHeader
                (RecyclerView) bindings[15],            // list
                (LinearLayout) bindings[5],             // listContainer
                (ScrollView) bindings[2],               // scrollContainer
                (LinearLayout) bindings[10],            // summaryLayout
                (TextView) bindings[8],                 // tvChequeValue
                (TextView) bindings[7],                 // tvPendingValue
                (TextView) bindings[12],                // tvTitleCash
                (TextView) bindings[13]                 // tvTitleCheque

        );
        this.rowSummaryLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];  // root view
        this.rootFrame.setTag(null);

        // Setup included views
        this.progressBinding = (ProgressIndicatorBinding) bindings[4];
        // Registers this binding as the container of the progress binding, so rebind requests from
        // it are routed through this binding.
        setContainedBinding(this.progressBinding);

        // Slot 3 can be null, in which case headerBinding stays null; otherwise the view in that
        // slot is bound as a ShimmerLayoutBinding.
        this.headerBinding = bindings[3] != null ? ShimmerLayoutBinding.bind((View) bindings[3]) : null;

        this.transactionsScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included progress binding receives the same owner as this binding.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only the viewModel id is accepted; any other id returns false, so the caller knows the
        // variable was not used.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TransactionHistoryViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransactionHistoryViewModel viewModel) {
        // Stores the view model without setting a dirty flag or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flags; the progress binding's pending work is then
            // executed as part of this call.
            dirtyFlags = 0;
        }

        // Executes bindings of progressBinding
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts, so the check returns true if either
        // binding is dirty.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; the included binding is invalidated
            // too before one rebind is requested.
            dirtyFlags = 2;
        }

        progressBinding.invalidateAll();
        requestRebind();
    }
}
