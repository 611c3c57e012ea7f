/*
 * Wires the receipt screen's views to their data; only toolbarConfig reaches the views, through
 * seven observable fields of the config that are pushed into the toolbar. A single dirty bit,
 * guarded by the instance lock, records that a rebind is owed. setToolbarConfig, invalidateAll and
 * any observed field change set that bit and ask for a rebind, and executeBindings clears it
 * before reading the config. The view model is only stored here, for callers to read back.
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
 * Slot 0 of the bindings array is the root; slot 1 is the toolbar, which follows the toolbar
 * config; slots 2 to 8 are the views the receipt screen fills itself.
 */
public class ReceiptScreenBindingImpl extends ReceiptScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, e.g. R.id.btn_close to 8, which the
        // private constructor then casts to its view type.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.img_qrcode, 4);
        sViewsWithIds.put(R.id.tv_vault_count, 5);
        sViewsWithIds.put(R.id.list_purchased_items, 6);
        sViewsWithIds.put(R.id.btn_action, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }

    public ReceiptScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReceiptScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one for each config observable registered in executeBindings under ids 0
        // to 6.
        super(bindingComponent, root, 7
            , (com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root with this binding so the runtime can find the binding again from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class uses; every source of change maps to it.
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
        // Returns false for any other id so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig) variable);
            return true;
        }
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
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig) {
        // The order is store, mark dirty, notify, then schedule. Because executeBindings reads the
        // field later, the newest config wins when several sets happen before one rebind.
        this.mToolbarConfig = toolbarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarConfig);
        super.requestRebind();
    }

    /**
     * Fields 0 to 6 are the toolbar config observables; a change to any of them rebinds the toolbar.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field, whatever its id, sets the same bit, and returning true tells the
        // runtime that a rebind is needed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the config is read, so a change that arrives while the toolbar is
            // being set raises the bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one config even if setToolbarConfig runs
        // meanwhile; with no config, nothing is registered or set.
        com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig config = mToolbarConfig;
        if (config != null) {
            // Ties local ids 0 to 6 to the config's observables, so a later set on, say,
            // config.title reaches onFieldChange and rebinds the toolbar.
            updateRegistration(0, config.isVisible);
            updateRegistration(1, config.title);
            updateRegistration(2, config.logoVisible);
            updateRegistration(3, config.backgroundColor);
            updateRegistration(4, config.titleColor);
            updateRegistration(5, config.whiteToolbarSupport);
            updateRegistration(6, config.whiteToolbarSupportWithCross);
            // Values are read with get() after registering, so the toolbar shows each field's
            // current value.
            toolbar.setIsVisible(config.isVisible.get());
            toolbar.setTitle(config.title.get());
            toolbar.setLogoVisible(config.logoVisible.get());
            toolbar.setBackgroundColor(config.backgroundColor.get());
            toolbar.setTitleTextColor(config.titleColor.get());
            toolbar.setWhiteToolbar(config.whiteToolbarSupport.get());
            toolbar.setWhiteToolbarWithCross(config.whiteToolbarSupportWithCross.get());
        }
    }

    /**
     * Starts as all ones so hasPendingBindings reports true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
