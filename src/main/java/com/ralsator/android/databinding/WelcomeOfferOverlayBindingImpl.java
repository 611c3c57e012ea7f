/*
 * Binds the welcome offer overlay to a WelcomeOverlayViewModel by attaching three click Runnables
 * that forward to the view model. The constructor maps the layout's views into an array, and a
 * long bit mask records what changed: 0x1 for a new or changed view model, 0x2 for a full
 * invalidation. setViewModel, the observable callback and invalidateAll set bits and request a
 * rebind. executeBindings then reads and clears the mask under the lock and rewires the listeners
 * with ImageBindingAdapter.setClickListener. Each nested Runnable is created once and reused, with
 * setValue swapping in the current view model.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class WelcomeOfferOverlayBindingImpl extends WelcomeOfferOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but take no expressions are placed into the bindings array by id:
        // the logo at index 4 and the message at index 5. The root and the three clickable views
        // fill indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_welcome_logo, 4);
        sViewsWithIds.put(R.id.home_welcome_message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private WelcomeOfferOverlayBindingImpl.RunnableImpl mViewModelDoItLaterClickedJavaLangRunnable;
    /**
     * Listener holders are kept across rebinds so a new view model reuses the same Runnable object
     * instead of allocating another.
     */
    private WelcomeOfferOverlayBindingImpl.RunnableImpl1 mViewModelCrossButtonClickedJavaLangRunnable;
    private WelcomeOfferOverlayBindingImpl.RunnableImpl2 mViewModelRewardsClickedJavaLangRunnable;

    /**
     * Starts with every bit set so nothing counts as clean before the first bind; invalidateAll in
     * the constructor then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public WelcomeOfferOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WelcomeOfferOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and slot 0 holds the view model. The array indices
        // must line up with the mapping: [1] cross, [2] rewards, [4] logo, [5] message, [3]
        // do-it-later.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only locate views during mapBindings, so they are cleared once the references
        // are stored.
        this.buttonCross.setTag(null);
        this.buttonSeeRewards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDoItLater.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; before any view model is set, this passes null to every
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding other bits; 0x2 alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings takes a snapshot and zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setViewModel; any other id returns false
        // without changing state.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.WelcomeOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralsator.android.viewmodels.WelcomeOverlayViewModel ViewModel) {
        // Registers the view model in observable slot 0 so its changes arrive in onFieldChange
        // with localFieldId 0; passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs instead of assigning so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this binding's viewModel
        // property are told before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one used; other slots return false, meaning no rebind is
                // needed.
                return onChangeViewModel((com.ralsator.android.viewmodels.WelcomeOverlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.WelcomeOverlayViewModel ViewModel, int fieldId) {
        // Property id 0 is the data binding library's signal that all properties changed. Other
        // property ids are ignored because no expression here reads an individual property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // the pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.WelcomeOverlayViewModel viewModel = mViewModel;
        java.lang.Runnable viewModelCrossButtonClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull = null;
        java.lang.Runnable viewModelDoItLaterClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull = null;
        java.lang.Runnable viewModelRewardsClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull = null;

        // 0x3 covers both the view-model bit 0x1 and the invalidate bit 0x2, and either one
        // rebuilds all three listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null, so null is what reaches each
                // setClickListener call below.
                if (viewModel != null) {
                    // read ViewModel::doItLaterClicked()
                    viewModelDoItLaterClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull = ((mViewModelDoItLaterClickedJavaLangRunnable == null) ? (mViewModelDoItLaterClickedJavaLangRunnable = new WelcomeOfferOverlayBindingImpl.RunnableImpl()) : mViewModelDoItLaterClickedJavaLangRunnable).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read ViewModel::crossButtonClicked()
                    viewModelCrossButtonClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull = ((mViewModelCrossButtonClickedJavaLangRunnable == null) ? (mViewModelCrossButtonClickedJavaLangRunnable = new WelcomeOfferOverlayBindingImpl.RunnableImpl1()) : mViewModelCrossButtonClickedJavaLangRunnable).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read ViewModel::rewardsClicked()
                    viewModelRewardsClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull = ((mViewModelRewardsClickedJavaLangRunnable == null) ? (mViewModelRewardsClickedJavaLangRunnable = new WelcomeOfferOverlayBindingImpl.RunnableImpl2()) : mViewModelRewardsClickedJavaLangRunnable).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel(vm) the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
            // cross, rewards and do-it-later views all receive Runnables bound to vm.
            ImageBindingAdapter.setClickListener(this.buttonCross, viewModelCrossButtonClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull);
            ImageBindingAdapter.setClickListener(this.buttonSeeRewards, viewModelRewardsClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull);
            ImageBindingAdapter.setClickListener(this.txtDoItLater, viewModelDoItLaterClickedJavaLangObjectNullViewModelJavaLangRunnableViewModeljavaLangRunnableNull);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model this listener forwards to, replaced by setValue on each rebind.
         */
        private com.ralsator.android.viewmodels.WelcomeOverlayViewModel value;
        @Override
        public void run() {
            // Dereferences value with no null check; setValue hands this object out only when
            // value is non-null.
            value.confirm();
        }

        public WelcomeOfferOverlayBindingImpl.RunnableImpl setValue(com.ralsator.android.viewmodels.WelcomeOverlayViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setClickListener with no extra branch.
            return value == null ? null : this;        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.WelcomeOverlayViewModel value;
        @Override
        public void run() {
            // Attached to the cross button; it forwards to the view model's confirm.
            value.confirm();
        }

        public WelcomeOfferOverlayBindingImpl.RunnableImpl1 setValue(com.ralsator.android.viewmodels.WelcomeOverlayViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
    }
    public static class RunnableImpl2 implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.WelcomeOverlayViewModel value;
        @Override
        public void run() {
            // Attached to the see-rewards button; it forwards to openRewardsCatalog.
            value.openRewardsCatalog();
        }

        public WelcomeOfferOverlayBindingImpl.RunnableImpl2 setValue(com.ralsator.android.viewmodels.WelcomeOverlayViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
    }
}
