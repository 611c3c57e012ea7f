/*
 * Binds the points streak detail screen to a PointStreakViewModel. The view model itself is
 * observed in local slot 1, and the LiveData returned by its getSelectedPointStreak in slot 0.
 * Changes to either set dirty bits: 0x1 for the LiveData, 0x2 for the view model, 0x4 for a full
 * refresh. executeBindings reads the LiveData's current item to fill the title, description,
 * footer texts, button label and two images. A tap on the product image runs a reusable
 * RunnableImpl that calls the view model's openAppImage; the runnable is refreshed only when the
 * view model changes.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PointStreakViewModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class PointsStreakDetailScreenBindingImpl extends PointsStreakDetailScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are reached by id in slots 8 to 13; slots 0 to 7 are tagged bound views,
        // with slot 0 the scroll view root.
        sViewsWithIds.put(R.id.points_streak_details_screen, 8);
        sViewsWithIds.put(R.id.points_Streak_how_it_work_title, 9);
        sViewsWithIds.put(R.id.how_it_works_recyclerView, 10);
        sViewsWithIds.put(R.id.points_streak_horizontal_bar, 11);
        sViewsWithIds.put(R.id.points_streaks_footer_title, 12);
        sViewsWithIds.put(R.id.points_streaks_footer_subtitle, 13);
    }
    // listeners
    @Nullable
    private RunnableImpl mViewModelOnPointStreakImageClickedJavaLangRunnable;

    // dirty flags
    private long mDirtyFlags = -1L;

    public PointsStreakDetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the 8 tagged views plus the 6 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PointsStreakDetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observation slots 0 (LiveData) and 1 (view model), which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (com.ralsator.android.views.SvelTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.Button) bindings[6]
                , (com.ralsator.android.views.SvelTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.ralsator.android.views.SvelTextView) bindings[7]
                , (android.view.View) bindings[11]
                , (com.ralsator.android.views.SvelTextView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.ralsator.android.views.SvelTextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.ralsator.android.views.SvelTextView) bindings[13]
                , (com.ralsator.android.views.SvelTextView) bindings[12]
        );
        // Only the bound views have their tags cleared; id-only views such as the recycler view
        // are left as found.
        this.howItWorksFooter.setTag(null);
        this.pointStreakDetailsScreenScrollView.setTag(null);
        this.pointsStreakButton.setTag(null);
        this.pointsStreakDescription.setTag(null);
        this.pointsStreakFooterLegaltext.setTag(null);
        this.pointsStreakProductImage.setTag(null);
        this.pointsStreakTitle.setTag(null);
        this.pointsStreaksFooterImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks used in executeBindings, so everything is refreshed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable belongs elsewhere.
        if (4 == variableId) {
            setViewModel((PointStreakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointStreakViewModel ViewModel) {
        // Registers the new model in slot 1 in place of the previous one, so later property
        // changes on it reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot a change came from; unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPointStreakLiveData((androidx.lifecycle.LiveData<com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.PointStreakViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPointStreakLiveData(androidx.lifecycle.LiveData<com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel> ViewModelPointStreakLiveData, int fieldId) {
        // Only field id 0 marks the LiveData dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.PointStreakViewModel ViewModel, int fieldId) {
        // Field id 0 on the view model sets bit 0x2, the same bit as a new view model, which also
        // refreshes the click runnable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointStreakLiveDataValueDetailHowItWorksDescription = null;
        java.lang.String viewModelPointStreakLiveDataValueDescription = null;
        com.ralsator.android.viewmodels.PointStreakViewModel viewModel = mViewModel;
        RunnableImpl viewModelOnPointStreakImageClickedJavaLangRunnable = null;
        java.lang.String viewModelPointStreakLiveDataValueTitle = null;
        java.lang.String sToSBDetailRewardedLabel = null;
        java.lang.String viewModelPointStreakLiveDataValueLegalText = null;
        java.lang.String viewModelPointStreakLiveDataValueImageLarge = null;
        androidx.lifecycle.LiveData<com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel> viewModelPointStreakLiveData = null;
        java.lang.String viewModelPointStreakLiveDataValueDetailHeroesImage = null;
        com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel viewModelPointStreakLiveDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel
                    viewModel = mViewModel;
                // The click runnable is refreshed only when the view model bit or full-refresh bit
                // is set; a LiveData-only change keeps the current one.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
                        // read viewModel::openAppImage
                        viewModelOnPointStreakImageClickedJavaLangRunnable = (((mViewModelOnPointStreakImageClickedJavaLangRunnable == null) ? (mViewModelOnPointStreakImageClickedJavaLangRunnable = new RunnableImpl()) : mViewModelOnPointStreakImageClickedJavaLangRunnable).setValue(viewModel));
                    }
                }
                    // read viewModel.pointStreakLiveData
                    viewModelPointStreakLiveData = viewModel != null ? viewModel.getSelectedPointStreak() : null;

                    // Re-registering on every pass moves observation to whichever LiveData the
                    // current view model returns, including null when there is no view model.
                    updateLiveDataRegistration(0, viewModelPointStreakLiveData);


                    // read viewModel.pointStreakLiveData.value
                    viewModelPointStreakLiveDataValue = viewModelPointStreakLiveData != null ? viewModelPointStreakLiveData.getValue() : null;


                    // With no current item every text and image value stays null, so the views are
                    // cleared rather than left with old content.
                    if (viewModelPointStreakLiveDataValue != null) {
                        // read viewModel.pointStreakLiveData.value.legalText
                        viewModelPointStreakLiveDataValueLegalText = viewModelPointStreakLiveDataValue.getLegalText();
                        // read viewModel.pointStreakLiveData.value.description
                        viewModelPointStreakLiveDataValueDescription = viewModelPointStreakLiveDataValue.getDescription();
                        // read viewModel.pointStreakLiveData.value.title
                        viewModelPointStreakLiveDataValueTitle = viewModelPointStreakLiveDataValue.getTitle();
                        // read viewModel.pointStreakLiveData.value.imageLarge
                        viewModelPointStreakLiveDataValueImageLarge = viewModelPointStreakLiveDataValue.getImageLarge();
                        // read viewModel.pointStreakLiveData.value.detailCTAButton
                        com.ralsator.android.models.database.PointStreaksDBModel.CTAButtonDBModel viewModelPointStreakLiveDataValueDetailCTAButton = viewModelPointStreakLiveDataValue.getDetailCTAButton();
                        // read viewModel.pointStreakLiveData.value.detailRewardedPurchaseDescription
                        viewModelPointStreakLiveDataValueDetailHowItWorksDescription = viewModelPointStreakLiveDataValue.getDetailRewardedPurchaseDescription();
                        // read viewModel.pointStreakLiveData.value.detailHeroesImage
                        viewModelPointStreakLiveDataValueDetailHeroesImage = viewModelPointStreakLiveDataValue.getDetailHeroesImage();


                        // The button label stays null when the item has no detailCTAButton.
                        if (viewModelPointStreakLiveDataValueDetailCTAButton != null) {
                            // read viewModel.pointStreakLiveData.value.detailCTAButton.text
                            sToSBDetailRewardedLabel = viewModelPointStreakLiveDataValueDetailCTAButton.getText();
                        }
                    }




            // read viewModel != null ? viewModel.pointStreakLiveData : null
        }
        // Any dirty bit refreshes all texts and images; howItWorksFooter gets the
        // detailRewardedPurchaseDescription value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.howItWorksFooter, viewModelPointStreakLiveDataValueDetailHowItWorksDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsStreakButton, sToSBDetailRewardedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsStreakDescription, viewModelPointStreakLiveDataValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsStreakFooterLegaltext, viewModelPointStreakLiveDataValueLegalText);
            ImageBindingAdapter.loadImage(this.pointsStreakProductImage, viewModelPointStreakLiveDataValueImageLarge, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsStreakTitle, viewModelPointStreakLiveDataValueTitle);
            ImageBindingAdapter.setImageFromUrl(this.pointsStreaksFooterImage, viewModelPointStreakLiveDataValueDetailHeroesImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reapplied only for a view model or full-refresh change; the value is null when the
            // view model is null.
            ImageBindingAdapter.setOnClickAction(this.pointsStreakProductImage, viewModelOnPointStreakImageClickedJavaLangRunnable);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private PointStreakViewModel value;
        /**
         * Returning null for a null model lets the caller hand null, rather than a runnable with
         * no target, to setOnClickAction.
         */
        public RunnableImpl setValue(PointStreakViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // value is non-null whenever the binding passed this object on, since setValue returns
            // this only for a non-null model.
            value.openAppImage();
        }
    }
}
