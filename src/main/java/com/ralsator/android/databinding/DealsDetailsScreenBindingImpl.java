/*
 * Binds a deal-details screen to a DealsDetailsViewModel. It holds the screen's views, observes
 * the view model and eighteen observables reached through it, and pushes their values into text,
 * colors, images, visibility and click listeners. A change from setViewModel, invalidateAll or an
 * observable callback routed through onFieldChange sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and recomputes
 * only the views whose masks meet them. Clicks come back through ClickCallback ids 1 to 3 into
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.database.ClippableCouponDBModel;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.viewmodels.DealsDetailsViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the three ClickCallback objects built in the constructor
 * can hand clicks back here, told apart only by the numeric id each was created with.
 */
public class DealsDetailsScreenBindingImpl extends DealsDetailsScreenBinding implements ClickCallback.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for the includes argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four views that carry an id but no bound expression get fixed slots 18 to 21 in the bindings
     * array, so they can be exposed as fields next to the bound views in slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deals_details_screen, 18);
        sViewsWithIds.put(R.id.body_section, 19);
        sViewsWithIds.put(R.id.footer_section, 20);
        sViewsWithIds.put(R.id.how_this_deal_works_frameLayout, 21);
    }
    /**
     * Click listener with id 3; it is attached to signUpButton and ends in setPendingClip(true) on
     * the view model.
     */
    @NonNull
    private final android.view.View.OnClickListener mSignUpCallback;
    /**
     * Click listener with id 1; it is attached to dealActivateCouponButton and ends in
     * clipCoupon() on the view model.
     */
    @NonNull
    private final android.view.View.OnClickListener mClipCouponCallback;
    /**
     * Click listener with id 2; it is attached to rebateGetStarted and ends in
     * setPendingPayment(true) on the view model.
     */
    @NonNull
    private final android.view.View.OnClickListener mRebateGetStartedCallback;

    /**
     * Collects the layout's 22 views into an array indexed by binding slot and passes it to the
     * private constructor, which casts each slot to its typed field.
     */
    public DealsDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DealsDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed here is the number of observable slots, 0 to 18, that onFieldChange and
        // the update*Registration calls in executeBindings use; the cast order below must match
        // the slot each view was given, with slot 0 being the NestedScrollView.
        super(bindingComponent, root, 19
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.ralsator.android.views.SvelTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (com.ralsator.android.views.CircularProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tag of every view found for binding; the four id-only views listed in
        // sViewsWithIds are not touched here.
        this.activateProgressBar.setTag(null);
        this.backgroundImage.setTag(null);
        this.dealActivateCouponButton.setTag(null);
        this.dealDescriptionText.setTag(null);
        this.dealDetailBarcodeLayout.setTag(null);
        this.dealDetailBarcodeTitle.setTag(null);
        this.dealDetailCheckMark.setTag(null);
        this.dealDetailLegalText.setTag(null);
        this.dealExpireText.setTag(null);
        this.dealImage.setTag(null);
        this.dealTitleText.setTag(null);
        this.dealsDetailsScreenScrollView.setTag(null);
        this.headerSection.setTag(null);
        this.progressRing.setTag(null);
        this.rebateButtons.setTag(null);
        this.rebateGetStarted.setTag(null);
        this.signUpButton.setTag(null);
        this.tvCouponQuantityLeft.setTag(null);
        // Links this binding to the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        // listeners
        mSignUpCallback = new ClickCallback(this, 3);
        mClipCouponCallback = new ClickCallback(this, 1);
        mRebateGetStartedCallback = new ClickCallback(this, 2);
        // Marks the whole screen dirty and schedules the first pass; the click listeners are
        // attached in that pass, not in this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags uses, so a bit set on another
        // thread is seen here.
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
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.DealsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.DealsDetailsViewModel ViewModel) {
        // Slot 16 observes the view model object itself, so a whole-object notification from it
        // later sets bit 0x10000 through onChangeViewModel.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every first-phase mask in executeBindings, so swapping the view
            // model, even to null, recomputes every bound value.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules a pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observable slot to a handler that sets bit 1 << slot; for example slot 11,
        // the coupon's loading state, sets 0x800, and slot 18 sets 0x40000. The boolean result
        // tells the caller whether a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDealLegalText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDealImageURL((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsClippableCoupon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelClippableCouponDBModelIsClipped((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDealDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExpiringSoon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelClippableCouponDBModelClippableState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDealTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDealTitleBackGroundColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLimitedQuantity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelBackGroundImageURL((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelClippableCouponDBModelLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 12 :
                return onChangeViewModelQuantityIsLow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsPayPalVerified((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelPercentageLeft((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelIsRebateDeal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModel((com.ralsator.android.viewmodels.DealsDetailsViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelDealTitleTextColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelDealExpireText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below keeps one rule: only a notification whose fieldId is BR._all marks its
     * bit and returns true, and a notification naming any other property id is ignored. Slot 0
     * holds getLegalText() and sets bit 0x1, part of mask 0x90001.
     */
    private boolean onChangeViewModelDealLegalText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDealLegalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with getImageLarge(); its bit 0x2 drives the image loaded into
     * dealImage.
     */
    private boolean onChangeViewModelDealImageURL(androidx.lifecycle.LiveData<java.lang.String> ViewModelDealImageURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with viewModel.getIsClipped(); its bit 0x4 is part of mask 0x90044,
     * which drives the check mark and the barcode title.
     */
    private boolean onChangeViewModelIsClippableCoupon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClippableCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the coupon's isClipped ObservableBoolean; its bit 0x8 is part of mask 0x90808,
     * which chooses the activate button's text.
     */
    private boolean onChangeViewModelClippableCouponDBModelIsClipped(androidx.databinding.ObservableBoolean ViewModelClippableCouponDBModelIsClipped, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDealDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiringSoon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpiringSoon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the coupon's clippable state; its bit 0x40 shares mask 0x90044 with slot 2.
     */
    private boolean onChangeViewModelClippableCouponDBModelClippableState(androidx.databinding.ObservableBoolean ViewModelClippableCouponDBModelClippableState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDealTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with getFontBackgroundColor(); its bit 0x100 drives the header
     * section's background.
     */
    private boolean onChangeViewModelDealTitleBackGroundColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelDealTitleBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLimitedQuantity(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLimitedQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackGroundImageURL(androidx.lifecycle.LiveData<java.lang.String> ViewModelBackGroundImageURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the coupon's loading state; its bit 0x800 is in both 0x90808 (button text) and
     * 0x90800 (progress bar visibility).
     */
    private boolean onChangeViewModelClippableCouponDBModelLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> ViewModelClippableCouponDBModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityIsLow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelQuantityIsLow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered with getIsPayPalVerified(); its bit 0x2000 shares mask 0x9a000 with
     * slot 15 for the rebate buttons.
     */
    private boolean onChangeViewModelIsPayPalVerified(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPayPalVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercentageLeft(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPercentageLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRebateDeal(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRebateDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the view model itself; a whole-object notification sets the same bit 0x10000 that
     * setViewModel sets, so all values are recomputed.
     */
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.DealsDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealTitleTextColor(androidx.lifecycle.LiveData<java.lang.String> ViewModelDealTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is registered with getExpirationLabel(); its bit 0x40000 forms mask 0xd0000 with the
     * view-model and full-invalidation bits.
     */
    private boolean onChangeViewModelDealExpireText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDealExpireText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsator.android.viewmodels.DealsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped without any effect.
                if (viewModelJavaLangObjectNull) {




                    // Id 1, from dealActivateCouponButton.
                    viewModel.clipCoupon();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsator.android.viewmodels.DealsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2, from rebateGetStarted.
                    viewModel.setPendingPayment(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsator.android.viewmodels.DealsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3, from signUpButton.
                    viewModel.setPendingClip(true);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step; a change arriving while
            // this pass runs sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same instance.
        DealsDetailsViewModel viewModel = mViewModel;
        // Each local starts at null, false or 0. It is overwritten only inside the block whose
        // mask matches, and it is written to a view only under that same mask, so a skipped
        // value's default never reaches a view.
        String dealActivateCouponButtonText = null;
        String viewModelDealLegalTextGetValue = null;
        String viewModelImageLargeGetValue = null;
        boolean viewModelIsClippableCouponUnbox = false;
        String viewModelDescriptionGetValue = null;
        int viewModelExpiringSoonColor = 0;
        String viewModelTitleGetValue = null;
        int viewModelTitleVisibility = 0;
        ClippableCouponDBModel viewModelClippableCoupon = null;
        boolean viewModelClippableCouponIsLoading = false;
        int activateProgressBarVisibility = 0;
        String viewModelFontBackgroundColorGetValue = null;
        int dealActivateCouponButtonVisibility = 0;
        int dealDetailBarcodeLayoutVisibility = 0;
        int viewModelIsLimitedQuantityVisibility = 0;
        String viewModelImageUrlGetValue = null;
        int viewModelQuantityIsLowTextColor = 0;
        int viewModelQuantityIsLowProgressColor = 0;
        int viewModelPercentageLeftUnbox = 0;
        String viewModelPercentageLeftText = null;
        boolean viewModelIsRebateDealUnbox = false;
        String viewModelFontColorGetValue = null;
        String viewModelExpirationLabelGetValue = null;
        boolean viewModelClippableCouponIsClippedGet = false;
        boolean viewModelClippableCouponClippableStateGet = false;
        boolean viewModelIsPayPalVerifiedNot = false;
        boolean showButtonWithoutText = false;
        boolean showClippedMark = false;
        int dealDetailCheckMarkVisibility = 0;
        boolean showRebateButtons = false;
        int rebateButtonsVisibility = 0;

        // 0xfffff covers bits 0 to 19, the only bits set from outside this method; the higher bits
        // are added to the local copy within this pass to record which branches were taken.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each first-phase mask is the block's own slot bit plus 0x10000 (view model replaced
            // or notified) plus 0x80000 (full invalidation); here 0x90001 = 0x80000 | 0x10000 |
            // 0x1 for the legal text.
            if ((dirtyFlags & 0x90001L) != 0) {
                    LiveData<String> viewModelDealLegalText = null;
                    if (viewModel != null) {
                        // read viewModel.getLegalText()
                        viewModelDealLegalText = viewModel.getLegalText();
                    }
                    // Points slot 0 at the LiveData just read, which may be a different object
                    // after a view model swap, so its later changes reach
                    // onChangeViewModelDealLegalText.
                    updateLiveDataRegistration(0, viewModelDealLegalText);


                    // A null view model, a null LiveData or a null value all leave the legal text
                    // null.
                    if (viewModelDealLegalText != null) {
                        // read viewModel.getLegalText().getValue()
                        viewModelDealLegalTextGetValue = viewModelDealLegalText.getValue();
                    }
            }
            if ((dirtyFlags & 0x90002L) != 0) {
                    LiveData<String> viewModelImageLarge = null;
                    if (viewModel != null) {
                        // read viewModel.getImageLarge()
                        viewModelImageLarge = viewModel.getImageLarge();
                    }
                    // Slot 1 follows getImageLarge(); its value is later loaded into dealImage.
                    updateLiveDataRegistration(1, viewModelImageLarge);


                    if (viewModelImageLarge != null) {
                        // read viewModel.getImageLarge().getValue()
                        viewModelImageLargeGetValue = viewModelImageLarge.getValue();
                    }
            }
            // 0x90044 joins slot 2 (getIsClipped) and slot 6 (clippable state), so a change in
            // either recomputes the check mark.
            if ((dirtyFlags & 0x90044L) != 0) {
                    LiveData<Boolean> viewModelIsClippableCoupon = null;
                    Boolean viewModelIsClippableCouponGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.getIsClipped()
                        viewModelIsClippableCoupon = viewModel.getIsClipped();
                    }
                    updateLiveDataRegistration(2, viewModelIsClippableCoupon);


                    if (viewModelIsClippableCoupon != null) {
                        // read viewModel.getIsClipped().getValue()
                        viewModelIsClippableCouponGetValue = viewModelIsClippableCoupon.getValue();
                    }


                    // read safeUnbox(viewModel.getIsClipped().getValue())
                    viewModelIsClippableCouponUnbox = safeUnbox(viewModelIsClippableCouponGetValue);
                // safeUnbox turned a null Boolean into false above. When getIsClipped() is true,
                // bit 0x200000000 is added, and that bit alone makes the second phase read and
                // observe the coupon's clippable state; when false that read is skipped and the
                // state stays false.
                if((dirtyFlags & 0x90044L) != 0) {
                    if(viewModelIsClippableCouponUnbox) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x90010L) != 0) {
                    LiveData<String> viewModelDealDescriptionText = null;
                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        viewModelDealDescriptionText = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDealDescriptionText);


                    if (viewModelDealDescriptionText != null) {
                        // read viewModel.getDescription().getValue()
                        viewModelDescriptionGetValue = viewModelDealDescriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x90020L) != 0) {
                    LiveData<Boolean> viewModelExpiringSoon = null;
                    Boolean viewModelExpiringSoonGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.getExpiringSoon()
                        viewModelExpiringSoon = viewModel.getExpiringSoon();
                    }
                    updateLiveDataRegistration(5, viewModelExpiringSoon);


                    if (viewModelExpiringSoon != null) {
                        // read viewModel.getExpiringSoon().getValue()
                        viewModelExpiringSoonGetValue = viewModelExpiringSoon.getValue();
                    }


                    // A null value counts as not expiring soon.
                    boolean viewModelExpiringSoonUnbox = safeUnbox(viewModelExpiringSoonGetValue);
                // Worked case: expiring soon true gives the tomato color for dealExpireText; false
                // or null gives point_streak_legal_text. Both are resolved through the view's own
                // resources each time this block runs.
                if((dirtyFlags & 0x90020L) != 0) {
                    if(viewModelExpiringSoonUnbox) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // read viewModel.getExpiringSoon().getValue() ? @color/tomato : @color/point_streak_legal_text
                viewModelExpiringSoonColor = ((viewModelExpiringSoonUnbox) ? (getColorFromResource(dealExpireText, R.color.tomato)) : (getColorFromResource(dealExpireText, R.color.point_streak_legal_text)));
            }
            if ((dirtyFlags & 0x90080L) != 0) {
                    LiveData<String> viewModelDealTitleText = null;
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelDealTitleText = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(7, viewModelDealTitleText);


                    if (viewModelDealTitleText != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelDealTitleText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.getTitle().getValue())
                    boolean viewModelTitleEmpty = TextUtils.isEmpty(viewModelTitleGetValue);
                // TextUtils.isEmpty treats null and "" alike, so a missing or empty title sets
                // dealTitleText to GONE, and any other text sets it to VISIBLE.
                if((dirtyFlags & 0x90080L) != 0) {
                    if(viewModelTitleEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.getTitle().getValue()) ? View.GONE : View.VISIBLE
                viewModelTitleVisibility = ((viewModelTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x90808 joins slot 3 (coupon isClipped) and slot 11 (coupon loading state).
            // getClippableCoupon() is read fresh here but is not observed itself; only its loading
            // state and its flags are.
            if ((dirtyFlags & 0x90808L) != 0) {
                    ObservableField<LoadingState> viewModelClippableCouponLoadingState = null;
                    LoadingState viewModelClippableCouponLoadingStateGet = null;
                    if (viewModel != null) {
                        // read viewModel.getClippableCoupon()
                        viewModelClippableCoupon = viewModel.getClippableCoupon();
                    }


                    if (viewModelClippableCoupon != null) {
                        // read viewModel.getClippableCoupon().getLoadingState()
                        viewModelClippableCouponLoadingState = viewModelClippableCoupon.getLoadingState();
                    }
                    // Slot 11 follows the loading state of the coupon read just now; a null coupon
                    // leaves the state null.
                    updateRegistration(11, viewModelClippableCouponLoadingState);


                    if (viewModelClippableCouponLoadingState != null) {
                        // read viewModel.getClippableCoupon().getLoadingState().get()
                        viewModelClippableCouponLoadingStateGet = viewModelClippableCouponLoadingState.get();
                    }


                    // read viewModel.getClippableCoupon().getLoadingState().get() == LoadingState.LOADING
                    viewModelClippableCouponIsLoading = viewModelClippableCouponLoadingStateGet == LoadingState.LOADING;
                // Loading means exactly LoadingState.LOADING; a null coupon or null state counts
                // as not loading. When not loading, bit 0x100000 is added, which makes the second
                // phase read and observe isClipped; while loading that read is skipped, which is
                // harmless because loading alone blanks the button text.
                if((dirtyFlags & 0x90808L) != 0) {
                    if(viewModelClippableCouponIsLoading) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x90800L) != 0) {
                    if(viewModelClippableCouponIsLoading) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Only the loading-state bit, not isClipped, changes the progress bar: VISIBLE
                // while loading, GONE otherwise.
                if((dirtyFlags & 0x90800L) != 0) {
                    // read viewModel.getClippableCoupon().getLoadingState().get() == LoadingState.LOADING ? View.VISIBLE : View.GONE
                    activateProgressBarVisibility = ((viewModelClippableCouponIsLoading) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x90100L) != 0) {
                    LiveData<String> viewModelFontBackgroundColor = null;
                    if (viewModel != null) {
                        // read viewModel.getFontBackgroundColor()
                        viewModelFontBackgroundColor = viewModel.getFontBackgroundColor();
                    }
                    // Slot 8 follows getFontBackgroundColor(); the string is passed to the header
                    // section's background adapter as it is.
                    updateLiveDataRegistration(8, viewModelFontBackgroundColor);


                    if (viewModelFontBackgroundColor != null) {
                        // read viewModel.getFontBackgroundColor().getValue()
                        viewModelFontBackgroundColorGetValue = viewModelFontBackgroundColor.getValue();
                    }
            }
            // canClip() is a plain method, not an observable, so it is read again only when the
            // view model is set or notifies, or on full invalidation; a change in what it returns
            // is not seen otherwise.
            if ((dirtyFlags & 0x90000L) != 0) {
                    boolean viewModelCanClip = false;
                    if (viewModel != null) {
                        // read viewModel.canClip()
                        viewModelCanClip = viewModel.canClip();
                    }
                // The activate button and the barcode layout are mutually exclusive: canClip true
                // shows the button and hides the barcode layout, false does the reverse.
                if((dirtyFlags & 0x90000L) != 0) {
                    if(viewModelCanClip) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // read viewModel.canClip() ? View.VISIBLE : View.GONE
                dealActivateCouponButtonVisibility = ((viewModelCanClip) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.canClip() ? View.GONE : View.VISIBLE
                dealDetailBarcodeLayoutVisibility = ((viewModelCanClip) ? (View.GONE) : (View.VISIBLE));
            }
            // Slot 9 follows getIsLimitedQuantity(); true shows both the progress ring and the
            // quantity label, while false or null hides both with GONE.
            if ((dirtyFlags & 0x90200L) != 0) {
                    LiveData<Boolean> viewModelIsLimitedQuantity = null;
                    Boolean viewModelIsLimitedQuantityGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.getIsLimitedQuantity()
                        viewModelIsLimitedQuantity = viewModel.getIsLimitedQuantity();
                    }
                    updateLiveDataRegistration(9, viewModelIsLimitedQuantity);


                    if (viewModelIsLimitedQuantity != null) {
                        // read viewModel.getIsLimitedQuantity().getValue()
                        viewModelIsLimitedQuantityGetValue = viewModelIsLimitedQuantity.getValue();
                    }


                    boolean viewModelIsLimitedQuantityUnbox = safeUnbox(viewModelIsLimitedQuantityGetValue);
                if((dirtyFlags & 0x90200L) != 0) {
                    if(viewModelIsLimitedQuantityUnbox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.getIsLimitedQuantity().getValue() ? View.VISIBLE : View.GONE
                viewModelIsLimitedQuantityVisibility = ((viewModelIsLimitedQuantityUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x90400L) != 0) {
                    LiveData<String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Slot 10 follows getImageUrl(); its value is later loaded into
                    // backgroundImage.
                    updateLiveDataRegistration(10, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.getImageUrl().getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x91000L) != 0) {
                    LiveData<Boolean> viewModelQuantityIsLow2 = null;
                    Boolean viewModelQuantityIsLowGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.getQuantityIsLow2()
                        viewModelQuantityIsLow2 = viewModel.getQuantityIsLow2();
                    }
                    updateLiveDataRegistration(12, viewModelQuantityIsLow2);


                    if (viewModelQuantityIsLow2 != null) {
                        // read viewModel.getQuantityIsLow2().getValue()
                        viewModelQuantityIsLowGetValue = viewModelQuantityIsLow2.getValue();
                    }


                    boolean viewModelQuantityIsLowUnbox = safeUnbox(viewModelQuantityIsLowGetValue);
                // One flag from getQuantityIsLow2() picks two colors: when true the label turns
                // tomato and the ring circular_progress_bar_progress_color_low; when false or null
                // both use mtl_dark_green.
                if((dirtyFlags & 0x91000L) != 0) {
                    if(viewModelQuantityIsLowUnbox) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.getQuantityIsLow2().getValue() ? @color/tomato : @color/mtl_dark_green
                viewModelQuantityIsLowTextColor = ((viewModelQuantityIsLowUnbox) ? (getColorFromResource(tvCouponQuantityLeft, R.color.tomato)) : (getColorFromResource(tvCouponQuantityLeft, R.color.mtl_dark_green)));
                // read viewModel.getQuantityIsLow2().getValue() ? @color/circular_progress_bar_progress_color_low : @color/mtl_dark_green
                viewModelQuantityIsLowProgressColor = ((viewModelQuantityIsLowUnbox) ? (getColorFromResource(progressRing, R.color.circular_progress_bar_progress_color_low)) : (getColorFromResource(progressRing, R.color.mtl_dark_green)));
            }
            if ((dirtyFlags & 0x94000L) != 0) {
                    LiveData<Integer> viewModelPercentageLeft2 = null;
                    Integer viewModelPercentageLeftGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.getPercentageLeft2()
                        viewModelPercentageLeft2 = viewModel.getPercentageLeft2();
                    }
                    // Slot 14 feeds two views in different forms: the ring gets the unboxed int,
                    // so null becomes 0, while the label formats the boxed value through
                    // percentage_left. For example 40 sets the ring to 40 and fills the label from
                    // percentage_left with 40.
                    updateLiveDataRegistration(14, viewModelPercentageLeft2);


                    if (viewModelPercentageLeft2 != null) {
                        // read viewModel.getPercentageLeft2().getValue()
                        viewModelPercentageLeftGetValue = viewModelPercentageLeft2.getValue();
                    }


                    // read safeUnbox(viewModel.getPercentageLeft2().getValue())
                    viewModelPercentageLeftUnbox = safeUnbox(viewModelPercentageLeftGetValue);


                    // read tvCouponQuantityLeft.getResources().getString(R.string.percentage_left, viewModel.getPercentageLeft2().getValue())
                    viewModelPercentageLeftText = tvCouponQuantityLeft.getResources().getString(R.string.percentage_left, viewModelPercentageLeftGetValue);
            }
            // 0x9a000 joins slot 15 (getIsPayPalRebate) and slot 13 (getIsPayPalVerified), so a
            // change in either recomputes the rebate buttons.
            if ((dirtyFlags & 0x9a000L) != 0) {
                    LiveData<Boolean> viewModelIsRebateDeal = null;
                    Boolean viewModelIsRebateDealGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.getIsPayPalRebate()
                        viewModelIsRebateDeal = viewModel.getIsPayPalRebate();
                    }
                    updateLiveDataRegistration(15, viewModelIsRebateDeal);


                    if (viewModelIsRebateDeal != null) {
                        // read viewModel.getIsPayPalRebate().getValue()
                        viewModelIsRebateDealGetValue = viewModelIsRebateDeal.getValue();
                    }


                    viewModelIsRebateDealUnbox = safeUnbox(viewModelIsRebateDealGetValue);
                // Bit 0x20000000000 is added only for a rebate deal. The verified flag is read and
                // slot 13 re-registered only then, so for other deals slot 13 is not re-pointed in
                // this pass.
                if((dirtyFlags & 0x9a000L) != 0) {
                    if(viewModelIsRebateDealUnbox) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Slot 17 follows getFontColor() under mask 0xb0000 = 0x80000 | 0x20000 | 0x10000.
            if ((dirtyFlags & 0xb0000L) != 0) {
                    LiveData<String> viewModelFontColor = null;
                    if (viewModel != null) {
                        // read viewModel.getFontColor()
                        viewModelFontColor = viewModel.getFontColor();
                    }
                    updateLiveDataRegistration(17, viewModelFontColor);


                    if (viewModelFontColor != null) {
                        // read viewModel.getFontColor().getValue()
                        viewModelFontColorGetValue = viewModelFontColor.getValue();
                    }
            }
            // Slot 18 follows getExpirationLabel(); a null value sets null text on dealExpireText.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    LiveData<String> viewModelExpirationLabel = null;
                    if (viewModel != null) {
                        // read viewModel.getExpirationLabel()
                        viewModelExpirationLabel = viewModel.getExpirationLabel();
                    }
                    updateLiveDataRegistration(18, viewModelExpirationLabel);


                    if (viewModelExpirationLabel != null) {
                        // read viewModel.getExpirationLabel().getValue()
                        viewModelExpirationLabelGetValue = viewModelExpirationLabel.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x200100000L) != 0) {

                // Second phase, run only for branches recorded above: 0x100000 (not loading) or
                // 0x200000000 (getIsClipped true). The coupon is read again because the
                // first-phase read happens only under 0x90808, not under 0x90044.
                if (viewModel != null) {
                    // read viewModel.getClippableCoupon()
                    viewModelClippableCoupon = viewModel.getClippableCoupon();
                }
            if ((dirtyFlags & 0x100000L) != 0) {
                    ObservableBoolean viewModelClippableCouponIsClipped = null;
                    if (viewModelClippableCoupon != null) {
                        // read viewModel.getClippableCoupon().isClipped()
                        viewModelClippableCouponIsClipped = viewModelClippableCoupon.isClipped();
                    }
                    // Slot 3 is re-pointed only when not loading; a null coupon or null flag
                    // leaves isClipped false.
                    updateRegistration(3, viewModelClippableCouponIsClipped);


                    if (viewModelClippableCouponIsClipped != null) {
                        // read viewModel.getClippableCoupon().isClipped().get()
                        viewModelClippableCouponIsClippedGet = viewModelClippableCouponIsClipped.get();
                    }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                    ObservableBoolean viewModelClippableCouponClippableState = null;
                    if (viewModelClippableCoupon != null) {
                        // read viewModel.getClippableCoupon().getClippableState()
                        viewModelClippableCouponClippableState = viewModelClippableCoupon.getClippableState();
                    }
                    // Slot 6 is re-pointed only when getIsClipped() is true; otherwise the
                    // clippable state stays false for this pass.
                    updateRegistration(6, viewModelClippableCouponClippableState);


                    if (viewModelClippableCouponClippableState != null) {
                        // read viewModel.getClippableCoupon().getClippableState().get()
                        viewModelClippableCouponClippableStateGet = viewModelClippableCouponClippableState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
                // Reached only for rebate deals, through the bit added in the rebate block.
                LiveData<Boolean> viewModelIsPayPalVerified = null;
                Boolean viewModelIsPayPalVerifiedGetValue = null;
                if (viewModel != null) {
                    // read viewModel.getIsPayPalVerified()
                    viewModelIsPayPalVerified = viewModel.getIsPayPalVerified();
                }
                // A null verified value counts as not verified, so the negation below gives true
                // and the rebate buttons can show.
                updateLiveDataRegistration(13, viewModelIsPayPalVerified);


                if (viewModelIsPayPalVerified != null) {
                    // read viewModel.getIsPayPalVerified().getValue()
                    viewModelIsPayPalVerifiedGetValue = viewModelIsPayPalVerified.getValue();
                }


                // read !safeUnbox(viewModel.getIsPayPalVerified().getValue())
                viewModelIsPayPalVerifiedNot = !safeUnbox(viewModelIsPayPalVerifiedGetValue);
        }

        // Worked cases for the button text: loading gives empty_string; not loading with isClipped
        // true gives empty_string; not loading with isClipped false, or no coupon, gives
        // deal_details_button_text.
        if ((dirtyFlags & 0x90808L) != 0) {

                // loading or already clipped: the button shows no text
                showButtonWithoutText = ((viewModelClippableCouponIsLoading) ? (true) : (viewModelClippableCouponIsClippedGet));
            if((dirtyFlags & 0x90808L) != 0) {
                if(showButtonWithoutText) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // Both strings are looked up through the button's own resources each time this block
            // runs.
            dealActivateCouponButtonText = ((showButtonWithoutText) ? (dealActivateCouponButton.getResources().getString(R.string.empty_string)) : (dealActivateCouponButton.getResources().getString(R.string.deal_details_button_text)));
        }
        // Worked cases: getIsClipped true with clippable state true gives VISIBLE; getIsClipped
        // true with state false gives GONE; getIsClipped false or null gives GONE without the
        // state ever being read.
        if ((dirtyFlags & 0x90044L) != 0) {

                // clipped mark only for clippable coupons
                showClippedMark = ((viewModelIsClippableCouponUnbox) ? (viewModelClippableCouponClippableStateGet) : (false));
            if((dirtyFlags & 0x90044L) != 0) {
                if(showClippedMark) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            dealDetailCheckMarkVisibility = ((showClippedMark) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked cases: rebate true and verified false or null gives VISIBLE; rebate true and
        // verified true gives GONE; rebate false or null gives GONE.
        if ((dirtyFlags & 0x9a000L) != 0) {

                // rebate buttons only for rebate deals when PayPal is not verified
                showRebateButtons = ((viewModelIsRebateDealUnbox) ? (viewModelIsPayPalVerifiedNot) : (false));
            if((dirtyFlags & 0x9a000L) != 0) {
                if(showRebateButtons) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            rebateButtonsVisibility = ((showRebateButtons) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x90800L) != 0) {

            this.activateProgressBar.setVisibility(activateProgressBarVisibility);
        }
        if ((dirtyFlags & 0x90400L) != 0) {

            // The image URL may be null; what that does is left to ImageBindingAdapter.loadImage.
            ImageBindingAdapter.loadImage(this.backgroundImage, viewModelImageUrlGetValue);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. A new
        // view model does not reattach them and need not, because the callbacks read mViewModel at
        // click time.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.dealActivateCouponButton.setOnClickListener(mClipCouponCallback);
            this.rebateGetStarted.setOnClickListener(mRebateGetStartedCallback);
            this.signUpButton.setOnClickListener(mSignUpCallback);
        }
        if ((dirtyFlags & 0x90808L) != 0) {

            TextViewBindingAdapter.setText(this.dealActivateCouponButton, dealActivateCouponButtonText);
        }
        // Both views change together under canClip's mask, so they cannot fall out of step.
        if ((dirtyFlags & 0x90000L) != 0) {

            this.dealActivateCouponButton.setVisibility(dealActivateCouponButtonVisibility);
            this.dealDetailBarcodeLayout.setVisibility(dealDetailBarcodeLayoutVisibility);
        }
        if ((dirtyFlags & 0x90010L) != 0) {

            TextViewBindingAdapter.setText(this.dealDescriptionText, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x90044L) != 0) {

            // The barcode title and the check mark share one visibility value.
            this.dealDetailBarcodeTitle.setVisibility(dealDetailCheckMarkVisibility);
            this.dealDetailCheckMark.setVisibility(dealDetailCheckMarkVisibility);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            TextViewBindingAdapter.setText(this.dealDetailLegalText, viewModelDealLegalTextGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            TextViewBindingAdapter.setText(this.dealExpireText, viewModelExpirationLabelGetValue);
        }
        if ((dirtyFlags & 0x90020L) != 0) {

            this.dealExpireText.setTextColor(viewModelExpiringSoonColor);
        }
        if ((dirtyFlags & 0x90002L) != 0) {

            ImageBindingAdapter.loadImage(this.dealImage, viewModelImageLargeGetValue);
        }
        if ((dirtyFlags & 0x90080L) != 0) {

            this.dealTitleText.setVisibility(viewModelTitleVisibility);
            TextViewBindingAdapter.setText(this.dealTitleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xb0000L) != 0) {

            // The font color string and white from resources are both passed to
            // BindingAdapters.setTextColor; which one wins is decided inside that adapter.
            BindingAdapters.setTextColor(this.dealTitleText, viewModelFontColorGetValue, getColorFromResource(this.dealTitleText, R.color.white));
        }
        if ((dirtyFlags & 0x90100L) != 0) {

            // Only slot 8 and the view-model and full-invalidation bits repaint the header
            // background.
            BindingAdapters.setBackgroundColor(this.headerSection, viewModelFontBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x94000L) != 0) {

            // Progress and label text come from slot 14, visibility from slot 9 and colors from
            // slot 12, so each aspect of the ring and label updates on its own.
            this.progressRing.setCurrentProgress(viewModelPercentageLeftUnbox);
            TextViewBindingAdapter.setText(this.tvCouponQuantityLeft, viewModelPercentageLeftText);
        }
        if ((dirtyFlags & 0x90200L) != 0) {

            this.progressRing.setVisibility(viewModelIsLimitedQuantityVisibility);
            this.tvCouponQuantityLeft.setVisibility(viewModelIsLimitedQuantityVisibility);
        }
        if ((dirtyFlags & 0x91000L) != 0) {

            this.progressRing.setProgressColor(viewModelQuantityIsLowProgressColor);
            this.tvCouponQuantityLeft.setTextColor(viewModelQuantityIsLowTextColor);
        }
        if ((dirtyFlags & 0x9a000L) != 0) {

            // Under 0x9a000, only this view depends on both the rebate flag and the verified flag.
            this.rebateButtons.setVisibility(rebateButtonsVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
