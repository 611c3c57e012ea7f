/*
 * Binds a MyRewardsFeedViewModel to the pull-to-refresh root of the rewards feed. Three LiveData
 * values from the model set the spinner's background colour, size and refreshing state. The
 * model's colour array sets the spinner colours, and pulling down calls pullToRefresh. The dirty
 * bits are: 0x1 for the getColor LiveData, 0x2 for getProgress, 0x4 for getLoading, 0x8 for the
 * model, 0x10 for model property 70, and 0x20 for a full refresh. executeBindings calls each view
 * setter only when its mask holds one of these bits.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import app.shared.core.binding.adapters.SwipeRefreshBindingAdapters;

public class MyRewardsFeedScreenBindingImpl extends MyRewardsFeedScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is mapped by id. Slot 0 is the root SwipeRefreshLayout.
        sViewsWithIds.put(R.id.rewards_feed_recycler_view, 1);
    }
    // listeners
    private com.ralsator.android.databinding.MyRewardsFeedScreenBindingImpl.RunnableImpl refreshRunnable;

    public MyRewardsFeedScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyRewardsFeedScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 to 2 for the three LiveData values and 3 for the model.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root itself carries bindings, so its tag is cleared here.
        this.rewardsFeedScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask, so a full refresh runs every setter.
                mDirtyFlags = 0x20L;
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
        // Only variable id 4 is accepted. Any other id returns false.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.MyRewardsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.MyRewardsFeedViewModel ViewModel) {
        // Moves the slot 3 listener to the new model, so a replaced model no longer raises bits.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots report here only while the binding has a lifecycle owner. Each slot maps
        // to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshCircleSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.ralsator.android.viewmodels.MyRewardsFeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBackgroundColor, int fieldId) {
        // Only field id 0 marks the slot dirty. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshCircleSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRefreshCircleSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.MyRewardsFeedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so changes during binding schedule a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBackgroundColor = null;
        java.lang.Integer viewModelProgressBackgroundColorGetValue = null;
        int viewModelRefreshCircleSizeGetValue1 = 0;
        java.lang.Runnable swipeRefreshAndroidxDatabindingAdaptersSwipeRefreshBindingAdapterSetOnRefreshSwipeRefreshVmPullToRefresh = null;
        com.ralsator.android.viewmodels.MyRewardsFeedViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue1 = false;
        int[] viewModelColorsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshCircleSize = null;
        java.lang.Integer viewModelRefreshCircleSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelProgressBackgroundColorGetValue1 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a new getColor value raises only 0x1. Since 0x1 & 0x29 is non-zero, the
            // background colour is set again, while 0x1 & 0x2a is zero, so the size is left alone.
            if ((dirtyFlags & 0x29L) != 0) {


                if (viewModel != null) {
                    viewModelProgressBackgroundColor = viewModel.getColor();
                }
                // Re-registers slot 0 on the current LiveData. With a null model it passes null
                // and stops observing the old one.
                updateLiveDataRegistration(0, viewModelProgressBackgroundColor);


                if (viewModelProgressBackgroundColor != null) {
                    viewModelProgressBackgroundColorGetValue = viewModelProgressBackgroundColor.getValue();
                }

                // safeUnbox turns a null value into 0, so an unset LiveData gives background
                // colour 0.
                viewModelProgressBackgroundColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBackgroundColorGetValue);
            }
            // getColors is a plain array, not an observable. It is re-read only on a model change,
            // property 70 or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        viewModelColorsGetValue = viewModel.getColors();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        viewModelRefreshCircleSize = viewModel.getProgress();
                    }
                // Slot 1 follows the current model's getProgress LiveData.
                updateLiveDataRegistration(1, viewModelRefreshCircleSize);


                if (viewModelRefreshCircleSize != null) {
                    viewModelRefreshCircleSizeGetValue = viewModelRefreshCircleSize.getValue();
                }

                // A null size value becomes 0 before reaching setSize.
                viewModelRefreshCircleSizeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshCircleSizeGetValue);
            }
            // The refresh listener is rebuilt only on a model change or a full refresh. A null
            // model gives a null listener.
            if ((dirtyFlags & 0x28L) != 0) {



                    // viewModel != null
                    swipeRefreshAndroidxDatabindingAdaptersSwipeRefreshBindingAdapterSetOnRefreshSwipeRefreshVmPullToRefresh = (((viewModel) != (null)) ? ((refreshRunnable == null) ? (refreshRunnable = new com.ralsator.android.databinding.MyRewardsFeedScreenBindingImpl.RunnableImpl()) : refreshRunnable).setValue(viewModel) : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // A null loading value becomes false, so setRefreshing(false) hides the spinner.
                viewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.rewardsFeedScreen.setColorSchemeResources(viewModelColorsGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.rewardsFeedScreen.setProgressBackgroundColor(viewModelProgressBackgroundColorGetValue1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            SwipeRefreshBindingAdapters.setOnRefreshListener(this.rewardsFeedScreen, swipeRefreshAndroidxDatabindingAdaptersSwipeRefreshBindingAdapterSetOnRefreshSwipeRefreshVmPullToRefresh);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.rewardsFeedScreen.setRefreshing(viewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.rewardsFeedScreen.setSize(viewModelRefreshCircleSizeGetValue1);
        }
    }
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.MyRewardsFeedViewModel value;
        public RunnableImpl setValue(com.ralsator.android.viewmodels.MyRewardsFeedViewModel value) {
            this.value = value;
            // A null model yields null so that no refresh listener is attached.
            return ((value) == null) ? null : this;
        }

        @Override
        public void run() {
            // Reached only through a listener that setValue returned with a non-null model.
            value.pullToRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
