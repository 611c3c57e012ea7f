/*
 * Binds the rewards catalog screen to a RewardsCatalogViewModel and nests the slider binding from
 * an included layout. The view model is observed as local field 2 and its points LiveData as local
 * field 0. Either change reaches onFieldChange, sets a dirty bit and leads to executeBindings,
 * which rewrites the subtitle from the LiveData value plus " Points". Every pass also runs the
 * included slider's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the slider so both stay in step.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class RewardsCatalogBindingImpl extends RewardsCatalogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Slot 0, the root, includes reward_catalog_slider_layout, whose binding
        // lands in slot 2. Seven further views are found by id at slots 3 to 9, while the root and
        // the subtitle at slot 1 are found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"reward_catalog_slider_layout"},
            new int[] {2}, 
            new int[] {LayoutIds.reward_catalog_slider_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLayout, 3);
        sViewsWithIds.put(ViewIds.endGuideline, 4);
        sViewsWithIds.put(ViewIds.startGuideline, 5);
        sViewsWithIds.put(ViewIds.rewardsImage, 6);
        sViewsWithIds.put(ViewIds.rewardsTitle, 7);
        sViewsWithIds.put(ViewIds.separator, 8);
        sViewsWithIds.put(ViewIds.rewardsRecyclerView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public RewardsCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RewardsCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots for the points LiveData, the slider and the view model,
        // matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (RewardCatalogSliderBinding) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.subtitleText.setTag(null);
        // setContainedBinding makes this binding the slider's container, so rebind requests from
        // the slider are routed through this one.
        setContainedBinding(this.includedItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The slider is reset as well, so a full refresh here also rebinds the included layout.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the slider counts as pending for this binding too.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel ViewModel) {
        // updateRegistration moves observation from any previous view model to this one under id
        // 2, so notifications from the new model reach onViewModelChanged.
        updateRegistration(2, ViewModel);
        this.mCatalogViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPointsChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSliderChanged((RewardCatalogSliderBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onPointsChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoints, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; property-specific ids
        // return false and are ignored. The slider and view model handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSliderChanged(RewardCatalogSliderBinding Slider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only with a lifecycle owner, so the slider is given the same owner
        // as this binding.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointsGetValuePoints = null;
        java.lang.String viewModelPointsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPoints = null;
        com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel viewModel = mCatalogViewModel;

        // 0xd covers the points LiveData (0x1), the view model (0x4) and a full refresh (0x8); a
        // slider change (0x2) alone skips the subtitle.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelPoints = viewModel.getRewardsPointsText();
                }
                // Registering even when the LiveData is null drops observation of a LiveData from
                // an earlier view model.
                updateLiveDataRegistration(0, viewModelPoints);

                if (viewModelPoints != null) {
                    viewModelPointsGetValue = viewModelPoints.getValue();
                }

                    // For a LiveData value of "1200" the subtitle reads "1200 Points".
                    viewModelPointsGetValuePoints = (viewModelPointsGetValue) + (" Points");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPointsGetValuePoints);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(includedItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
