/*
 * Keeps the manage wallet screen's views in step with a ManageWalletV2Activity view model and
 * forwards two row clicks to it. setViewModel and the change callbacks from the five observed
 * slots (0 to 4) OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the view-model properties whose bits are set, and writes the
 * auto-reload state text and visibility, the inline error and the progress bar visibility. The
 * click listeners are attached only on a full invalidation and read mViewModel when clicked, so
 * replacing the view model needs no listener update. The state shared between setters, callbacks
 * and binding passes is mDirtyFlags, guarded by synchronized(this).
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

/**
 * Implementing the listener interface lets both click listeners call back into
 * _internalCallbackOnClick, each with its own id.
 */
public class ManageWalletV2ScreenBindingImpl extends ManageWalletV2ScreenBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 14 are views reached only by id. Slots 0 to 5 hold the root and the views
        // that bindings or listeners touch, so mapBindings below is sized 15.
        sViewsWithIds.put(R.id.sdwToolbar, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.tv_fundingMethodTitle, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.view_fundingMethodTitleDivider, 10);
        sViewsWithIds.put(R.id.auto_reload_title, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.auto_reload_desc, 13);
        sViewsWithIds.put(R.id.iv_autoreload_chevron_right, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 progress bar, whose visibility follows viewModel.progressBarVisible.
     */
    @Nullable
    public final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public ManageWalletV2ScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ManageWalletV2ScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, one for each case in onFieldChange. Slot 3
        // becomes autoReloadState, 2 autoreloadConstraintLayout, 1 fundingMethodLayout and 4
        // tvAutoReloadError.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.pelvitec.eleven.sevenwallet.view.SdwToolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared on the views taken from the low slots once the fields hold them.
        this.autoReloadState.setTag(null);
        this.autoreloadConstraintLayout.setTag(null);
        this.fundingMethodLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAutoReloadError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 2);
        // Id 2 (mCallback10) is the auto-reload row and id 1 (mCallback9) the funding method row;
        // these are the sourceId values that _internalCallbackOnClick switches on.
        mCallback9 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit for bindings that depend on nothing. Every mask tested in
                // executeBindings includes it, so a full invalidation redoes every read and also
                // attaches both click listeners.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false; a null value is passed on to the matching setter.
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig ToolbarConfig) {
        // Stores the value only: it registers nothing, sets no dirty bit and requests no rebind.
        this.mToolbarConfig = ToolbarConfig;
    }

    @Override
    public void setViewModel(@Nullable com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity ViewModel) {
        // Slot 3 watches the activity object itself, and onChangeViewModel turns its whole-object
        // notifications into bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x59, 0x4a and 0x4c, so a new view model re-reads every
            // property on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 autoreloadError, 1 autoReloadState, 2
        // progressBarVisible, 3 the view model, 4 autoreloadLimitError. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoreloadError((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelAutoReloadState((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity) object, fieldId);
            case 4 :
                return onChangeViewModelAutoreloadLimitError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoreloadError(com.pelvitec.eleven.sevenwallet.binding.ObservableString ViewModelAutoreloadError, int fieldId) {
        // In each of the five handlers, only a whole-object notification sets the handler's bit; a
        // call naming a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoReloadState(com.pelvitec.eleven.sevenwallet.binding.ObservableString ViewModelAutoReloadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoreloadLimitError(androidx.databinding.ObservableBoolean ViewModelAutoreloadLimitError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a notification that arrives during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAutoreloadErrorGet = null;
        java.lang.String viewModelAutoReloadStateGet = null;
        int viewModelProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelAutoreloadLimitErrorGet = false;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString viewModelAutoreloadError = null;
        int viewModelAutoReloadStateGetViewModelAutoReloadStateGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisible = null;
        boolean viewModelProgressBarVisibleGet = false;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString viewModelAutoReloadState = null;
        boolean viewModelAutoReloadStateGetJavaLangObjectNull = false;
        com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelAutoreloadLimitError = null;

        // 0x5f is the union of the three masks below (0x59, 0x4a and 0x4c), so no read happens
        // when none of their bits are set.
        if ((dirtyFlags & 0x5fL) != 0) {


                // 0x59 combines 0x40, the view model's 0x8, autoreloadError's 0x1 and
                // autoreloadLimitError's 0x10. The two values are read together because the inline
                // error adapter takes them as a pair.
                if ((dirtyFlags & 0x59L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoreloadError
                        viewModelAutoreloadError = viewModel.getAutoreloadError();
                        // read viewModel.autoreloadLimitError
                        viewModelAutoreloadLimitError = viewModel.getAutoreloadLimitError();
                    }
                    // These calls run even when the view model is null, so slots 0 and 4 point at
                    // whatever was read in this pass, null included.
                    updateRegistration(0, viewModelAutoreloadError);
                    updateRegistration(4, viewModelAutoreloadLimitError);


                    if (viewModelAutoreloadError != null) {
                        // read viewModel.autoreloadError.get()
                        viewModelAutoreloadErrorGet = viewModelAutoreloadError.get();
                    }
                    if (viewModelAutoreloadLimitError != null) {
                        // read viewModel.autoreloadLimitError.get()
                        viewModelAutoreloadLimitErrorGet = viewModelAutoreloadLimitError.get();
                    }
                }
                // 0x4a combines 0x40, 0x8 and autoReloadState's 0x2.
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoReloadState
                        viewModelAutoReloadState = viewModel.getAutoReloadState();
                    }
                    updateRegistration(1, viewModelAutoReloadState);


                    if (viewModelAutoReloadState != null) {
                        // read viewModel.autoReloadState.get()
                        viewModelAutoReloadStateGet = viewModelAutoReloadState.get();
                    }

                        // read TextUtils.isEmpty(viewModel.autoReloadState.get())
                        viewModelAutoReloadStateGetJavaLangObjectNull = TextUtils.isEmpty(viewModelAutoReloadStateGet);
                    // Example: a null view model leaves the state string null, and
                    // TextUtils.isEmpty(null) is true, so the local flags gain 0x400 and the
                    // visibility resolves to View.GONE. A non-empty string gives 0x200 and
                    // View.VISIBLE.
                    if((dirtyFlags & 0x4aL) != 0) {
                        dirtyFlags |= viewModelAutoReloadStateGetJavaLangObjectNull ? 0x400L : 0x200L;
                    }


                        // read TextUtils.isEmpty(viewModel.autoReloadState.get()) ? View.GONE : View.VISIBLE
                        viewModelAutoReloadStateGetViewModelAutoReloadStateGetViewVISIBLEViewGONE = ((viewModelAutoReloadStateGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x4c combines 0x40, 0x8 and progressBarVisible's 0x4. With no view model or no
                // observable the value stays false, and the bar resolves to View.GONE.
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressBarVisible
                        viewModelProgressBarVisible = viewModel.getProgressBarVisible();
                    }
                    updateRegistration(2, viewModelProgressBarVisible);


                    if (viewModelProgressBarVisible != null) {
                        // read viewModel.progressBarVisible.get()
                        viewModelProgressBarVisibleGet = viewModelProgressBarVisible.get();
                    }
                    // Records the branch taken in the local copy: 0x100 for visible, 0x80 for
                    // gone.
                    if((dirtyFlags & 0x4cL) != 0) {
                        dirtyFlags |= viewModelProgressBarVisibleGet ? 0x100L : 0x80L;
                    }


                        // read viewModel.progressBarVisible.get() ? View.VISIBLE : View.GONE
                        viewModelProgressBarVisibleViewVISIBLEViewGONE = ((viewModelProgressBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {

            // The visibility is set first, then the adapter receives the same string, null or
            // empty included.
            this.autoReloadState.setVisibility(viewModelAutoReloadStateGetViewModelAutoReloadStateGetViewVISIBLEViewGONE);
            com.pelvitec.eleven.sevenwallet.utils.WalletBindingAdapterKt.setAutoReloadState(this.autoReloadState, viewModelAutoReloadStateGet);
        }
        // Only a full invalidation attaches the listeners; no view-model bit reaches here because
        // the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.autoreloadConstraintLayout.setOnClickListener(mCallback10);
            this.fundingMethodLayout.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.mboundView5.setVisibility(viewModelProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Runs when either error value or the view model changed. The adapter gets the string
            // (null if it was not read) and the limit flag (false if it was not read).
            com.pelvitec.eleven.sevenwallet.utils.WalletBindingAdapterKt.autoReloadInlineError(this.tvAutoReloadError, viewModelAutoreloadErrorGet, viewModelAutoreloadLimitErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity viewModel = mViewModel;



        // mViewModel is read once when the click arrives; if it is null, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAutoReloadClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFundingMethodClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoreloadError
        flag 1 (0x2L): viewModel.autoReloadState
        flag 2 (0x4L): viewModel.progressBarVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.autoreloadLimitError
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.progressBarVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.progressBarVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.autoReloadState.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.autoReloadState.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
