/*
 * Binds SelfHelpViewModel to the self-help screen: its title text and title color LiveData feed
 * tvHowItWorks, and its background color LiveData feeds constraintLayout through
 * BindingAdapters.setBackgroundColor. Each source has its own bit in mDirtyFlags: 0x1 title text,
 * 0x2 title color, 0x4 view model, 0x8 background and 0x10 full invalidation. executeBindings
 * re-reads and writes only the groups whose mask overlaps the bits set. A changed LiveData
 * therefore updates just its own view property, while a new view model or a full invalidation
 * refreshes all three.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;

public class SelfHelpScreenBindingImpl extends SelfHelpScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (the root scroll view, constraintLayout and tvHowItWorks) are not listed
        // here; they are the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 3);
        sViewsWithIds.put(R.id.howitworks_icon_gift, 4);
        sViewsWithIds.put(R.id.instructions_recyclerView, 5);
        sViewsWithIds.put(R.id.buttonsContainer, 6);
    }

    public SelfHelpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 7 covers slots 0 through 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfHelpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed sources, matching the onFieldChange cases: 0 title text, 1 title color, 2
        // view model, 3 background color.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.howItWorksLayout.setTag(null);
        this.tvHowItWorks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or callback sets 0x10, and it lies in every mask below, so a full
                // invalidation forces all three groups.
                mDirtyFlags = 0x10L;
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
        // Only variable id 4 is accepted; any other id returns false with nothing changed.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.SelfHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.SelfHelpViewModel ViewModel) {
        // Re-pointing slot 2 before storing the model ties onChangeViewModel to this object rather
        // than a previous one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model refreshes text, color and background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers used at registration; an unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.ralsator.android.viewmodels.SelfHelpViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.SelfHelpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets new bits and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackgroundColor = null;
        com.ralsator.android.viewmodels.SelfHelpViewModel viewModel = mViewModel;
        java.lang.String viewModelBackgroundColorGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitleTextColor = null;
        java.lang.Integer viewModelTitleTextColorGetValue = null;
        int viewModelTitleTextColorGetValueUnboxViewModelTitleTextColorGetValue = 0;

        // 0x1f is the union of all five bits; each inner mask pairs one source bit with 0x4 and
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x1, 0x4 and 0x10. For example, a title text change sets 0x1, and 0x1 & 0x15
            // is nonzero while 0x1 & 0x16 and 0x1 & 0x1c are zero, so only the text is re-read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleData()
                        viewModelTitleText = viewModel.getTitleData();
                    }
                    // Registering on each pass, even with null, moves the observer to the LiveData
                    // the current model returns.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.getTitleData().getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // 0x16 is 0x2, 0x4 and 0x10; safeUnbox turns a null color or missing model into 0,
            // which as an ARGB color is fully transparent.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleColorData()
                        viewModelTitleTextColor = viewModel.getTitleColorData();
                    }
                    updateLiveDataRegistration(1, viewModelTitleTextColor);


                    if (viewModelTitleTextColor != null) {
                        // read viewModel.getTitleColorData().getValue()
                        viewModelTitleTextColorGetValue = viewModelTitleTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTitleColorData().getValue())
                    viewModelTitleTextColorGetValueUnboxViewModelTitleTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextColorGetValue);
            }
            // 0x1c is 0x4, 0x8 and 0x10; the background string stays null when the model or its
            // LiveData is missing.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPageBackgroundColorData()
                        viewModelBackgroundColor = viewModel.getPageBackgroundColorData();
                    }
                    updateLiveDataRegistration(3, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.getPageBackgroundColorData().getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }
            }
        }
        // Each write below repeats its group's mask, so a view property changes only when its own
        // source, the model, or a full invalidation was marked; the adapter receives the raw
        // string, possibly null.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setBackgroundColor(this.constraintLayout, viewModelBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHowItWorks, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.tvHowItWorks.setTextColor(viewModelTitleTextColorGetValueUnboxViewModelTitleTextColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
