/*
 * Implements the price-lock how-it-works binding: it fills step three's description with a count
 * taken from the view model's state and wires the get-started button to load fuel grades. Setting
 * the model marks bit 0x2, a new value on the model's state LiveData marks 0x1, and invalidateAll
 * sets 0x4, and each requests a rebind. executeBindings takes and clears those bits, recomputes
 * the text whenever any bit is set, and refreshes the click handler only when the model or a full
 * rebind is involved. The handler is one reusable RunnableImpl that holds the current model.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class HowItWorksPriceLockScreenBindingImpl extends HowItWorksPriceLockScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private RunnableImpl viewModelViewStateGetValueGetStartedCtaAndroidViewViewOnClickAndroidxDatabindingAdapterViewBindingAdapterOnClickListener;

    // bit 0: view state, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 16 of the bindings array; slots 0 to 2, not listed, hold
        // the root ScrollView, howItWorksText3 and getStartedCta.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.price_lock_how_heading, 4);
        sViewsWithIds.put(R.id.graph_banner_icon, 5);
        sViewsWithIds.put(R.id.anchor, 6);
        sViewsWithIds.put(R.id.price_lock_how_subheading, 7);
        sViewsWithIds.put(R.id.how_it_works_title, 8);
        sViewsWithIds.put(R.id.how_it_works_icon_1, 9);
        sViewsWithIds.put(R.id.how_it_works_title_1, 10);
        sViewsWithIds.put(R.id.how_it_works_text_1, 11);
        sViewsWithIds.put(R.id.how_it_works_icon_2, 12);
        sViewsWithIds.put(R.id.how_it_works_title_2, 13);
        sViewsWithIds.put(R.id.how_it_works_text_2, 14);
        sViewsWithIds.put(R.id.how_it_works_icon_3, 15);
        sViewsWithIds.put(R.id.how_it_works_title_3, 16);
    }

    public HowItWorksPriceLockScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 slots: 0 to 2 for the views handled in the constructor plus 3 to 16 from
        // sViewsWithIds.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HowItWorksPriceLockScreenBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Passes 2 observable slots (0 for the state LiveData, 1 for the model), then each view
        // cast to the superclass parameter type in that constructor's order, which is alphabetical
        // by field name, not by slot.
        super( bindingComponent, root, 2
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Only these two views and the root carry layout tags to clear.
        this.getStartedCta.setTag(null);
        this.howItWorksText3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only id accepted and also the id setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel ViewModel) {
        // Moves slot 1's observer from the old model to the new one before storing it, then marks
        // 0x2 and schedules executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered in setViewModel and slot 0 in executeBindings; in both handlers
        // fieldId 0 means the whole object changed.
        switch (localFieldId) {
            case 1:
                return onChangeViewModel((com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel) object, fieldId);
            case 0:
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.FuelGradeViewState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewState(
            androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.FuelGradeViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(
            com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.FuelGradeViewState viewModelViewStateGetValue = null;
        com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel viewModel = mViewModel;
        android.text.Spanned howItWorksText3AndroidTextHtmlFromHtmlJavaLangStringFormatHowItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3DescriptionViewModelViewStateGetValueGetSelectedItemCount = null;
        java.lang.String howItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3 = null;
        int viewModelViewStateGetValueGetSelectedItemCount = 0;
        java.lang.String java_lang_String_format_howItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3_DescriptionViewModelViewStateGetValueGetSelectedItemCount = null;
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.FuelGradeViewState> viewModelViewState = null;
        // Any of the three bits recomputes the text, since it depends on both the model and its
        // state's current value.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getState()
                viewModelViewState = viewModel.getState();
            }
            // Registering the current state LiveData each pass keeps slot 0 on the model's latest
            // LiveData; with no model, null is passed and nothing is observed.
            updateLiveDataRegistration(0, viewModelViewState);

            if (viewModelViewState != null) {
                // read viewModelViewState.getValue()
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }

            // read howItWorksText3.getResources().getString(R.string.fuel_price_lock_step_3_description)
            howItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3 = this.howItWorksText3.getResources().getString(com.ralsator.android.R.string.fuel_price_lock_step_3_description);

            // A missing state or value leaves the count at 0, so the description is still
            // formatted, with 0 as its argument.
            if (viewModelViewStateGetValue != null) {
                // read viewModelViewStateGetValue.getSelectedItemCount()
                viewModelViewStateGetValueGetSelectedItemCount = viewModelViewStateGetValue.getSelectedItemCount();
            }

            // The resource string is the format pattern and the count its only argument: a
            // selected item count of 3 passes 3 into the pattern. The result is then parsed as
            // HTML so markup in the resource shows as styled text.
            java_lang_String_format_howItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3_DescriptionViewModelViewStateGetValueGetSelectedItemCount = java.lang.String.format(howItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3, viewModelViewStateGetValueGetSelectedItemCount);

            howItWorksText3AndroidTextHtmlFromHtmlJavaLangStringFormatHowItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3DescriptionViewModelViewStateGetValueGetSelectedItemCount = android.text.Html.fromHtml(java_lang_String_format_howItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3_DescriptionViewModelViewStateGetValueGetSelectedItemCount);
        }
        // Mask 0x6 covers only the model and full-rebind bits; a state change alone (0x1 & 0x6 ==
        // 0) leaves the click handler as it is, since the handler reads no state.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel == null) {
                // No model means no handler: null goes to setOnClick.
                this.viewModelViewStateGetValueGetStartedCtaAndroidViewViewOnClickAndroidxDatabindingAdapterViewBindingAdapterOnClickListener = null;
            } else {
                // One RunnableImpl is created on first need and reused across rebinds; setValue
                // swaps in the current model and returns the same instance.
                if (viewModelViewStateGetValueGetStartedCtaAndroidViewViewOnClickAndroidxDatabindingAdapterViewBindingAdapterOnClickListener == null) {
                    viewModelViewStateGetValueGetStartedCtaAndroidViewViewOnClickAndroidxDatabindingAdapterViewBindingAdapterOnClickListener = new RunnableImpl();
                }

                this.viewModelViewStateGetValueGetStartedCtaAndroidViewViewOnClickAndroidxDatabindingAdapterViewBindingAdapterOnClickListener.setValue(viewModel);
            }
            ImageBindingAdapter.setOnClick(this.getStartedCta, viewModelViewStateGetValueGetStartedCtaAndroidViewViewOnClickAndroidxDatabindingAdapterViewBindingAdapterOnClickListener);
        }
        // Same 0x7 mask as the computation above, so the text is applied on every pass that
        // computed it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.howItWorksText3, howItWorksText3AndroidTextHtmlFromHtmlJavaLangStringFormatHowItWorksText3GetResourcesGetStringRStringFuelPriceLockStep3DescriptionViewModelViewStateGetValueGetSelectedItemCount);
        }
    }

    /**
     * Adapts a model to a Runnable for the button; run calls loadFuelGrades on whichever model was
     * last set.
     */
    public static class RunnableImpl implements Runnable {

        private com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel value;

        @Override
        public void run() {
            // executeBindings hands this instance to the button only after setValue with a
            // non-null model.
            value.loadFuelGrades();
        }

        public RunnableImpl setValue(@Nullable com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can serve directly as the listener;
            // executeBindings ignores the result and passes the field.
            return ( value == null )? null : this;
        }
    }
}
