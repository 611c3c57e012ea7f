/*
 * Implements the rewards screen binding by mirroring MyRewardsVM state onto the views through a
 * set of dirty flag bits. Setting the ViewModel, or a change in any of its seven registered
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the ViewModel paths whose mask matches,
 * re-registers their observables and pushes the results to the views. Taps on the barcode hint and
 * swipe-to-refresh gestures are routed back to the current ViewModel through two callback objects
 * created once in the constructor.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ralsator.android.R;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.utilities.data.LoadingState;

import com.ralsator.android.adapters.FilterAdapter;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.generated.callback.RefreshCallback;

public class MyRewardsScreenBindingImpl extends MyRewardsScreenBinding implements ClickCallback.Listener, RefreshCallback.RefreshHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id rather than by tag. The barcode image goes to index 7 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMyRewardBarcode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The swipe refresh container has no public field. executeBindings drives its colors, enabled
     * state, refreshing state and listener.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView5;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback53;
    private final android.view.View.OnClickListener mCallback52;

    /**
     * mapBindings walks the root and fills an array of 8 views. The private constructor then casts
     * each index to its view type.
     */
    public MyRewardsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyRewardsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. The array
        // indices map as 1 header, 7 barcode, 4 hint container, 6 list, 3 label and 2 points text.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ralsator.android.views.SvelTextView) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        // Tags are cleared once mapBindings has consumed them, and setRootTag lets the root view
        // be mapped back to this binding.
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBarCodeHintContainer.setTag(null);
        this.rvMyRewards.setTag(null);
        this.userPointsLabelTextView.setTag(null);
        this.userPointsTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickCallback(this, 1);
        mCallback53 = new RefreshCallback(this, 2);
        // Requests the first full bind so every view is populated even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x80 alone is enough because every section mask in
                // executeBindings includes it, so all views are recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm, so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.MyRewardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.MyRewardsVM Vm) {
        // Registering vm in slot 1 lets a whole-object change on the ViewModel reach onChangeVm.
        // Bit 0x2 then re-runs every section that reads through vm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot used in updateRegistration to its handler, so slots 0 to 6 match dirty
        // bits 0x1 to 0x40. Returning true tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyRewardsAdapter((androidx.databinding.ObservableField<FilterAdapter>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.MyRewardsVM) object, fieldId);
            case 2 :
                return onChangeVmRewardsState((androidx.databinding.ObservableField<LoadingState>) object, fieldId);
            case 3 :
                return onChangeVmAccountModel((com.ralsator.android.models.database.AccountDBModel.Observable) object, fieldId);
            case 4 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmAccountModelPointsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmAppModelRewardsPoints((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyRewardsAdapter(androidx.databinding.ObservableField<FilterAdapter> VmMyRewardsAdapter, int fieldId) {
        // Only field id 0, a whole-object change, marks the bit. Any other property id is ignored
        // and returns false, and the same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.MyRewardsVM Vm, int fieldId) {
        // Sets the vm bit 0x2, which every ViewModel-dependent mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardsState(androidx.databinding.ObservableField<LoadingState> VmRewardsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountModel(com.ralsator.android.models.database.AccountDBModel.Observable VmAccountModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountModelPointsEnabled(androidx.databinding.ObservableBoolean VmAccountModelPointsEnabled, int fieldId) {
        // pointsEnabled belongs to the account object, so its bit 0x20 reaches only the header
        // visibility mask 0xaa.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppModelRewardsPoints(androidx.databinding.ObservableInt VmAppModelRewardsPoints, int fieldId) {
        // Bit 0x40 reaches only mask 0xc2, which covers the content description, the label and the
        // count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so one pass works on a single ViewModel throughout.
        com.ralsator.android.models.view.MyRewardsVM vm = mVm;
        // These defaults stand in for a missing path. A null vm, appModel or rewardsPoints yields
        // 0 points, a null adapter, a null state and false flags.
        int vmAppModelRewardsPoints = 0;
        java.lang.String textXmlResVmAppModelRewardsPointsCon = null;
        java.lang.String vmAppModelRewardsPointsConTextVie = null;
        FilterAdapter vmMyRewardsAdapterBindingAdap = null;
        LoadingState vmRewardsState = null;
        boolean rewardsViewsVmRewardsStateIsContent = false;
        AccountDBModel vmAccountModelMayBeNull = null;
        boolean vmAccountModelNotNull = false;
        boolean vmIsRefreshingGet = false;
        int[] vmColorSchemeColors = null;

        // 0xff covers flags 0 to 7. Each inner mask includes 0x80, so a full rebind enters every
        // branch.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc2 covers full rebind, vm or rewardsPoints. Each level of
            // vm.appModel.rewardsPoints is null-checked, and the observable is registered in slot
            // 6 before it is read.
            if ((dirtyFlags & 0xc2L) != 0) {
                AppDBModel vmAppModel = null;
                ObservableInt vmAppModelRewards = null;
                if (vm != null) {
                    // read vm.appModel
                    vmAppModel = vm.appModel;
                }
                if (vmAppModel != null) {
                    // read vm.appModel.rewardsPoints
                    vmAppModelRewards = vmAppModel.rewardsPoints;
                }
                // Re-registering on every pass moves the listener when vm or appModel now points
                // at a different ObservableInt.
                updateRegistration(6, vmAppModelRewards);
                if (vmAppModelRewards != null) {
                    // read vm.appModel.rewardsPoints.get()
                    vmAppModelRewardsPoints = vmAppModelRewards.get();
                }
                // Picks the quantity string by count, so the label wording follows the locale's
                // plural rules, for example for a count of 1 versus 5.
                textXmlResVmAppModelRewardsPointsCon = userPointsLabelTextView.getResources().getQuantityString(R.plurals.points, vmAppModelRewardsPoints);
                // Example with 5 points: the content description becomes the you_have text, a
                // space, 5, a space, then the plural form chosen for 5.
                java.lang.String vmAppModelRewardsPointsContentDescr = headerView.getResources().getQuantityString(R.plurals.points, vmAppModelRewardsPoints);
                // content description: you_have + " " + points + " " + plural of points
                vmAppModelRewardsPointsConTextVie = headerView.getResources().getString(R.string.you_have) + " " + vmAppModelRewardsPoints;
                vmAppModelRewardsPointsConTextVie = vmAppModelRewardsPointsConTextVie + " ";
                vmAppModelRewardsPointsConTextVie = vmAppModelRewardsPointsConTextVie + vmAppModelRewardsPointsContentDescr;
            }
            // 0x83 covers full rebind, vm, or the adapter field itself.
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<FilterAdapter> vmMyRewardsAdapter = null;
                if (vm != null) {
                    // read vm.myRewardsAdapter
                    vmMyRewardsAdapter = vm.myRewardsAdapter;
                }
                updateRegistration(0, vmMyRewardsAdapter);
                if (vmMyRewardsAdapter != null) {
                    // read vm.myRewardsAdapter.get()
                    vmMyRewardsAdapterBindingAdap = vmMyRewardsAdapter.get();
                }
            }
            // 0x86 covers full rebind, vm or rewardsState. The state is read once and turned into
            // a CONTENT test.
            if ((dirtyFlags & 0x86L) != 0) {
                ObservableField<LoadingState> vmRewardsState2 = null;
                if (vm != null) {
                    // read vm.rewardsState
                    vmRewardsState2 = vm.rewardsState;
                }
                updateRegistration(2, vmRewardsState2);
                if (vmRewardsState2 != null) {
                    // read vm.rewardsState.get()
                    vmRewardsState = vmRewardsState2.get();
                }
                // read vm.rewardsState.get() == LoadingState.CONTENT
                rewardsViewsVmRewardsStateIsContent = (vmRewardsState) == (LoadingState.CONTENT);
                // Adds derived bit 0x200 for CONTENT or 0x100 otherwise, only in the local copy.
                // Later steps use 0x100 to decide whether to test for EMPTY.
                if((dirtyFlags & 0x86L) != 0) {
                    if(rewardsViewsVmRewardsStateIsContent) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xaa covers full rebind, pointsEnabled, accountModel or vm. accountModel is read as
            // a raw ObservableField, so its value is cast to AccountDBModel.
            if ((dirtyFlags & 0xaaL) != 0) {
                ObservableField vmAccountModel2 = null;
                if (vm != null) {
                    // read vm.accountModel
                    vmAccountModel2 = vm.accountModel;
                }
                updateRegistration(3, vmAccountModel2);
                if (vmAccountModel2 != null) {
                    // read vm.accountModel.get()
                    vmAccountModelMayBeNull = (AccountDBModel) vmAccountModel2.get();
                }
                vmAccountModelNotNull = vmAccountModelMayBeNull != null;
                // Bit 0x800 marks a present account, so pointsEnabled is read below only when
                // there is an object to read it from.
                if((dirtyFlags & 0xaaL) != 0) {
                    if(vmAccountModelNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x92 covers full rebind, isRefreshing or vm.
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableBoolean vmIsRefreshing = null;
                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.isRefreshing;
                }
                updateRegistration(4, vmIsRefreshing);
                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing.get()
                    vmIsRefreshingGet = vmIsRefreshing.get();
                }
            }
            // 0x82 covers full rebind or vm. colorSchemeColors is a plain field with no
            // observable, so it updates only when vm is set or everything is invalidated.
            if ((dirtyFlags & 0x82L) != 0) {
                // read vm
                if (vm != null) {
                    // read vm.colorSchemeColors
                    vmColorSchemeColors = vm.colorSchemeColors;
                }
            }
        }
        // EMPTY is tested only when the state is not CONTENT; otherwise this value stays false.
        boolean rewardsViewsVmRewardsStateIsEmpty = (dirtyFlags & 0x100L) != 0 && (vmRewardsState) == (LoadingState.EMPTY);
        boolean vmAccountModelPointsEnabledGet = false;
        // Registers slot 5 on the current account's pointsEnabled only when an account exists. The
        // value otherwise stays false.
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableBoolean vmAccountModelPointsEnabled = null;
            if (vmAccountModelMayBeNull != null) {
                // read vm.accountModel.get().pointsEnabled
                vmAccountModelPointsEnabled = vmAccountModelMayBeNull.pointsEnabled;
            }
            updateRegistration(5, vmAccountModelPointsEnabled);
            if (vmAccountModelPointsEnabled != null) {
                vmAccountModelPointsEnabledGet = vmAccountModelPointsEnabled.get();
            }
        }
        // swipe refresh is enabled only when the state is CONTENT or EMPTY
        boolean rewardsViewsVmRewardsStateIsEmptyIsTrue = (dirtyFlags & 0x86L) != 0 ? (rewardsViewsVmRewardsStateIsContent ? true : rewardsViewsVmRewardsStateIsEmpty) : false;

        // A missing account forces points off, so the header is hidden. For example, a null
        // account gives GONE whatever pointsEnabled would be.
        if ((dirtyFlags & 0xaaL) != 0) {
            if (!vmAccountModelNotNull) {
                vmAccountModelPointsEnabledGet = false;
            }
            if((dirtyFlags & 0xaaL) != 0) {
                if(vmAccountModelPointsEnabledGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The content description, label and count all follow the same points value computed
        // above.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (getBuildSdkInt() >= 4) {
                headerView.setContentDescription(vmAppModelRewardsPointsConTextVie);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPointsLabelTextView, textXmlResVmAppModelRewardsPointsCon);

            ImageBindingAdapter.setCount(this.userPointsTextView, vmAppModelRewardsPoints);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            this.headerView.setVisibility(((vmAccountModelPointsEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The array is passed to setColorSchemeResources, so its entries are treated as color
            // resource ids.
            this.mboundView5.setColorSchemeResources(vmColorSchemeColors);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Swipe refresh is off while the state is neither CONTENT nor EMPTY, for example a
            // null state or any other LoadingState.
            this.mboundView5.setEnabled(rewardsViewsVmRewardsStateIsEmptyIsTrue);
        }
        // The listeners never change, so they are attached only on a full rebind, including the
        // first one that the constructor requests.
        if ((dirtyFlags & 0x80L) != 0) {
            mboundView5.setOnRefreshListener(mCallback53);
            this.rlBarCodeHintContainer.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The spinner follows vm.isRefreshing and is false when vm or the field is null.
            this.mboundView5.setRefreshing(vmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Replaces the list adapter whenever vm or the adapter field changes, and passes null
            // when either is missing.
            this.rvMyRewards.setAdapter(vmMyRewardsAdapterBindingAdap);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.MyRewardsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm at tap time, so a tap made before any ViewModel is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.scanHintClicked();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.MyRewardsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A pull-to-refresh is forwarded to manualRefresh only when a ViewModel is set at that
        // moment.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.manualRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.myRewardsAdapter
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.rewardsState
        flag 3 (0x8L): vm.accountModel
        flag 4 (0x10L): vm.isRefreshing
        flag 5 (0x20L): vm.accountModel.pointsEnabled
        flag 6 (0x40L): vm.appModel.rewardsPoints
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): vm.rewardsState.get() != LoadingState.CONTENT
        flag 9 (0x200L): vm.rewardsState.get() == LoadingState.CONTENT
        flag 10 (0x400L): vm.accountModel.get() == null
        flag 11 (0x800L): vm.accountModel.get() != null
        flag 12 (0x1000L): points disabled
        flag 13 (0x2000L): points enabled
    flag mapping end*/
}
