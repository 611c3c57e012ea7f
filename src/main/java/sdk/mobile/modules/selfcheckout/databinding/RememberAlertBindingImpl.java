/*
 * Connects the dialog's button to the receipt view model and binds nothing else. No observable is
 * registered, so executeBindings only clears the dirty flag. The view model sits in a plain field,
 * and the click listener set in the constructor looks it up on each click, so whichever model is
 * set at that moment receives the click.
 */
package sdk.mobile.modules.selfcheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.selfcheckout.BR;
import com.ralsator.android.R;

/**
 * Slot 0 of the bindings array is the root, slot 1 the button, whose click goes to the view
 * model's onGreatBtnClicked.
 */
public class RememberAlertBindingImpl extends RememberAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_great_btn, 1);
    }

    public RememberAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RememberAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1]);
        ((android.view.View) bindings[0]).setTag(null);
        // Reads mViewModel on every click instead of capturing it once, so a click before
        // setViewModel, or after it is set to null, does nothing.
        greatBtn.setOnClickListener(v -> {
            com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onGreatBtnClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is ever registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first, so a rebind counts as pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
