/*
 * Connects the car-wash completion layout to a CarWashViewModel. It maps the inflated views once
 * and watches the view model, its state, timer and message LiveData, and two included item
 * bindings. It then copies their values into visibility, text and rotation on the views. Each
 * observed source owns one bit of mDirtyFlags, and a change sets that bit and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask overlaps
 * them, while the included bonus and coupon bindings are invalidated, bound and given a lifecycle
 * owner together with this screen.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsator.android.models.view.BonusOfferItemVM;
import com.ralsator.android.models.view.CouponItemVM;
import com.ralsator.android.viewmodels.AuthorizationState;
import com.ralsator.android.viewmodels.CarWashViewModel;
import com.ralsator.android.viewmodels.CarWashViewState;
import com.ralsator.android.viewmodels.ReceiptDetails;

public class CarWashCompletedScreenBindingImpl extends CarWashCompletedScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the total number of binding slots; the include entry says the root at index 0
        // holds the bonus_offer_detail_screen and coupons_details_screen layouts, whose bindings
        // go into slots 18 and 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"bonus_offer_detail_screen", "coupons_details_screen"},
            new int[] {18, 19},
            new int[] {com.ralsator.android.R.layout.bonus_offer_detail_screen, com.ralsator.android.R.layout.coupons_details_screen});
        // Views that carry an id but no bound expression are listed here so mapping still places
        // them, in slots 20 through 35, for the public fields passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsator.android.R.id.curtain, 20);
        sViewsWithIds.put(com.ralsator.android.R.id.rl_main_container, 21);
        sViewsWithIds.put(com.ralsator.android.R.id.rl_main_container_white, 22);
        sViewsWithIds.put(com.ralsator.android.R.id.check_mark, 23);
        sViewsWithIds.put(com.ralsator.android.R.id.tv_transaction_complete, 24);
        sViewsWithIds.put(com.ralsator.android.R.id.tv_gallons, 25);
        sViewsWithIds.put(com.ralsator.android.R.id.tv_total, 26);
        sViewsWithIds.put(com.ralsator.android.R.id.gallons_total_container, 27);
        sViewsWithIds.put(com.ralsator.android.R.id.guideline1, 28);
        sViewsWithIds.put(com.ralsator.android.R.id.superscript_container, 29);
        sViewsWithIds.put(com.ralsator.android.R.id.lineSeparator2, 30);
        sViewsWithIds.put(com.ralsator.android.R.id.receipt_container, 31);
        sViewsWithIds.put(com.ralsator.android.R.id.receipt_detail_container, 32);
        sViewsWithIds.put(com.ralsator.android.R.id.receipt_detail_toggle, 33);
        sViewsWithIds.put(com.ralsator.android.R.id.lineSeparator3, 34);
        sViewsWithIds.put(com.ralsator.android.R.id.confetti, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Coupon-details binding taken from slot 19; executeBindings sets its root visibility and its
     * view model.
     */
    @NonNull
    private final com.ralsator.android.databinding.CouponsDetailsScreenBinding mboundView01;
    /**
     * Bonus-offer binding taken from slot 18, handled the same way as the coupon binding.
     */
    @NonNull
    private final com.ralsator.android.databinding.BonusOfferDetailScreenBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public CarWashCompletedScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 36-slot array, using tags for bound
        // views, sIncludes for the two included layouts and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private CarWashCompletedScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching the ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            );
        // Bound views are found during mapping by their tag, so each tag is cleared once the view
        // has been captured.
        this.lineSeparator4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralsator.android.databinding.CouponsDetailsScreenBinding) bindings[19];
        // Marks the included binding as owned by this one, so it is driven from this screen's
        // binding passes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.ralsator.android.databinding.BonusOfferDetailScreenBinding) bindings[18];
        setContainedBinding(this.mboundView02);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.offersList.setTag(null);
        this.progressBar.setTag(null);
        this.superscript.setTag(null);
        this.total.setTag(null);
        this.tvDate.setTag(null);
        this.tvNoOffersHeader.setTag(null);
        this.tvOffersHeader.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvToggleReceiptDetail.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit here makes the first pass bind every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask in executeBindings, so
                // the next pass recomputes every value; the included bindings are invalidated as
                // well.
                mDirtyFlags = 0x40L;
        }
        mboundView02.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this screen or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CarWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.CarWashViewModel ViewModel) {
        // Registering the view model under local field 5 makes its own change notices set bit
        // 0x20, which also re-reads every LiveData getter.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside every mask checked in executeBindings, so swapping the view
            // model refreshes all views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed source's local id maps to one handler that sets that source's dirty bit; a
        // true result asks the base class for a rebind, and an unknown id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarWashViewStateCouponOfferItemVM((com.ralsator.android.models.view.CouponItemVM) object, fieldId);
            case 1 :
                return onChangeViewModelCarWashViewStateBonusOfferItemVM((com.ralsator.android.models.view.BonusOfferItemVM) object, fieldId);
            case 2 :
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiptChevronAngle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiptToggleLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.ralsator.android.viewmodels.CarWashViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observed object changed
    private boolean onChangeViewModelCarWashViewStateCouponOfferItemVM(com.ralsator.android.models.view.CouponItemVM ViewModelCarWashViewStateCouponOfferItemVM, int fieldId) {
        // Only a whole-object notice (fieldId 0) marks the coupon item dirty; a notice for one
        // named property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewStateBonusOfferItemVM(com.ralsator.android.models.view.BonusOfferItemVM ViewModelCarWashViewStateBonusOfferItemVM, int fieldId) {
        // Bit 0x2 drives only the handoff of the bonus item to the included bonus binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
        // Bit 0x4 marks the screen state LiveData, which feeds the receipt texts, every visibility
        // and both offer items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptChevronAngle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReceiptChevronAngle, int fieldId) {
        // Bit 0x8 triggers only the chevron rotation update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptToggleLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptToggleLabel, int fieldId) {
        // Bit 0x10 triggers only the receipt toggle label update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.CarWashViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change reported while this pass runs
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarWashViewModel viewModel = mViewModel;
        int receiptChevronAngle = 0;
        String receiptToggleLabel = null;
        int rootVisibility = 0;
        int couponDetailsRootVisibility = 0;
        int bonusRootVisibility = 0;
        int offersHeaderVisibilityInt = 0;
        int noOffersHeaderVisibilityInt = 0;
        int offersListVisibilityInt = 0;
        int progressBarVisibilityInt = 0;
        String receiptStoreAddress = null;
        String receiptDetailLine3 = null;
        String receiptDetailLine2 = null;
        String receiptHeaderText = null;
        String receiptDetailLine4 = null;
        String totalFormattedText = null;
        String superscriptTextString = null;
        String receiptDetailLine1 = null;
        String receiptDate = null;
        CouponItemVM viewModelCarWashViewStateCouponOfferItemVM = null;
        BonusOfferItemVM viewModelCarWashViewStateBonusOfferItemVM = null;

        // 0x67 covers invalidate (0x40), view model (0x20), state (0x4), bonus item (0x2) and
        // coupon item (0x1), every case that needs the current state value.
        if ((dirtyFlags & 0x67L) != 0) {
            LiveData<CarWashViewState> viewModelCarWashViewState = null;
            if (viewModel != null) {
                viewModelCarWashViewState = viewModel.getStateLiveData();
            }
            // Re-registering slot 2 moves the observer to the current view model's state LiveData;
            // with no view model the state stays null, so every flag below reads false.
            updateLiveDataRegistration(2, viewModelCarWashViewState);

            CarWashViewState viewModelCarWashViewStateValue = null;
            if (viewModelCarWashViewState != null) {
                viewModelCarWashViewStateValue = viewModelCarWashViewState.getValue();
            }

            // 0x64 covers invalidate, view model and state changes, the only ones that alter the
            // receipt texts and visibilities.
            if ((dirtyFlags & 0x64L) != 0) {
                ReceiptDetails viewModelCarWashViewStateReceiptDetails = null;
                Boolean viewModelCarWashViewStateIsOffersLoading = null;
                Boolean viewModelCarWashViewStateHasOffers = null;
                Boolean viewModelCarWashViewStateIsCoupon = null;
                AuthorizationState viewModelCarWashViewStateAuthorizationState = null;
                Boolean viewModelCarWashViewStateIsBonus = null;

                if (viewModelCarWashViewStateValue != null) {
                    viewModelCarWashViewStateReceiptDetails = viewModelCarWashViewStateValue.getReceiptDetails();
                    viewModelCarWashViewStateIsOffersLoading = viewModelCarWashViewStateValue.isOffersLoading();
                    viewModelCarWashViewStateHasOffers = viewModelCarWashViewStateValue.hasOffers();
                    viewModelCarWashViewStateIsCoupon = viewModelCarWashViewStateValue.isCoupon();
                    viewModelCarWashViewStateAuthorizationState = viewModelCarWashViewStateValue.getAuthorizationState();
                    viewModelCarWashViewStateIsBonus = viewModelCarWashViewStateValue.isBonus();
                }

                // With no receipt details every receipt string stays null and the text views are
                // set to null.
                if (viewModelCarWashViewStateReceiptDetails != null) {
                    receiptStoreAddress = viewModelCarWashViewStateReceiptDetails.getStoreAddress();
                    receiptDetailLine3 = viewModelCarWashViewStateReceiptDetails.getDetailLine3();
                    receiptDetailLine2 = viewModelCarWashViewStateReceiptDetails.getDetailLine2();
                    receiptHeaderText = viewModelCarWashViewStateReceiptDetails.getHeaderText();
                    receiptDetailLine4 = viewModelCarWashViewStateReceiptDetails.getDetailLine4();
                    totalFormattedText = viewModelCarWashViewStateReceiptDetails.getTotal();
                    superscriptTextString = viewModelCarWashViewStateReceiptDetails.getSuperscript();
                    receiptDetailLine1 = viewModelCarWashViewStateReceiptDetails.getDetailLine1();
                    receiptDate = viewModelCarWashViewStateReceiptDetails.getDate();
                }

                // safeUnbox maps a null Boolean to false, so a missing flag hides the item it
                // controls.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelCarWashViewStateIsOffersLoading);
                boolean hasOffers = ViewDataBinding.safeUnbox(viewModelCarWashViewStateHasOffers);
                boolean isCoupon = ViewDataBinding.safeUnbox(viewModelCarWashViewStateIsCoupon);
                // The instanceof test is false for a null authorization state, so the receipt root
                // stays hidden unless the state is ReceiptExpanded.
                boolean isReceiptExpanded = viewModelCarWashViewStateAuthorizationState instanceof AuthorizationState.ReceiptExpanded;
                boolean isBonus = ViewDataBinding.safeUnbox(viewModelCarWashViewStateIsBonus);

                // record which branch of each conditional expression is bound
                if ((dirtyFlags & 0x64L) != 0) {

                        if (isLoading) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (hasOffers) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (isCoupon) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (isReceiptExpanded) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (isBonus) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }

                // Example: isLoading true gives the offers list GONE and the progress bar VISIBLE;
                // false swaps them, so exactly one of the two is shown.
                offersListVisibilityInt = ((isLoading) ? (View.GONE) : (View.VISIBLE));
                progressBarVisibilityInt = ((isLoading) ? (View.VISIBLE) : (View.GONE));
                // hasOffers true shows the offers header and hides the no-offers header, and false
                // does the opposite.
                noOffersHeaderVisibilityInt = ((hasOffers) ? (View.GONE) : (View.VISIBLE));
                offersHeaderVisibilityInt = ((hasOffers) ? (View.VISIBLE) : (View.GONE));
                couponDetailsRootVisibility = ((isCoupon) ? (View.VISIBLE) : (View.GONE));
                // This value is applied to mboundView0, the layout's own root, so the whole screen
                // is GONE unless the receipt is expanded.
                rootVisibility = ((isReceiptExpanded) ? (View.VISIBLE) : (View.GONE));
                bonusRootVisibility = ((isBonus) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x65 adds the coupon item's own bit, so a change reported by the item refreshes the
            // included coupon binding without recomputing the receipt views.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModelCarWashViewStateValue != null) {
                        viewModelCarWashViewStateCouponOfferItemVM = viewModelCarWashViewStateValue.getCouponOfferItemVM();
                    }
                // Slot 0 is pointed at the current coupon item so that its later change notices
                // set bit 0x1.
                updateRegistration(0, viewModelCarWashViewStateCouponOfferItemVM);
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModelCarWashViewStateValue != null) {
                        viewModelCarWashViewStateBonusOfferItemVM = viewModelCarWashViewStateValue.getBonusOfferItemVM();
                    }
                // Slot 1 follows the current bonus item the same way, setting bit 0x2.
                updateRegistration(1, viewModelCarWashViewStateBonusOfferItemVM);
            }
        }
        // 0x68 covers invalidate, view model and the timer LiveData.
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<Integer> viewModelReceiptChevronAngle = null;
            if (viewModel != null) {
                viewModelReceiptChevronAngle = viewModel.getTimerLiveData();
            }
            updateLiveDataRegistration(3, viewModelReceiptChevronAngle);

            // The rotation comes from the timer LiveData; a missing LiveData or a null value
            // unboxes to 0, leaving the chevron unrotated.
            receiptChevronAngle = ViewDataBinding.safeUnbox(viewModelReceiptChevronAngle != null ? viewModelReceiptChevronAngle.getValue() : null);
        }
        // 0x70 covers invalidate, view model and the message LiveData.
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<String> viewModelReceiptToggleLabel = null;
            if (viewModel != null) {
                viewModelReceiptToggleLabel = viewModel.getMessageLiveData();
            }
            updateLiveDataRegistration(4, viewModelReceiptToggleLabel);

            if (viewModelReceiptToggleLabel != null) {
                receiptToggleLabel = viewModelReceiptToggleLabel.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // offersHeaderVisibilityInt is shared by lineSeparator4, mboundView15 and
            // tvOffersHeader, so the three show and hide together.
            this.lineSeparator4.setVisibility(offersHeaderVisibilityInt);
            this.mboundView0.setVisibility(rootVisibility);
            this.mboundView01.getRoot().setVisibility(couponDetailsRootVisibility);
            this.mboundView02.getRoot().setVisibility(bonusRootVisibility);
            this.mboundView15.setVisibility(offersHeaderVisibilityInt);
            TextViewBindingAdapter.setText(this.mboundView3, receiptHeaderText);
            TextViewBindingAdapter.setText(this.mboundView6, receiptDetailLine1);
            TextViewBindingAdapter.setText(this.mboundView7, receiptDetailLine2);
            TextViewBindingAdapter.setText(this.mboundView8, receiptDetailLine3);
            TextViewBindingAdapter.setText(this.mboundView9, receiptDetailLine4);
            this.offersList.setVisibility(offersListVisibilityInt);
            this.progressBar.setVisibility(progressBarVisibilityInt);
            TextViewBindingAdapter.setText(this.superscript, superscriptTextString);
            TextViewBindingAdapter.setText(this.total, totalFormattedText);
            TextViewBindingAdapter.setText(this.tvDate, receiptDate);
            this.tvNoOffersHeader.setVisibility(noOffersHeaderVisibilityInt);
            this.tvOffersHeader.setVisibility(offersHeaderVisibilityInt);
            TextViewBindingAdapter.setText(this.tvStoreAddress, receiptStoreAddress);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // The coupon item is handed to the included binding, which binds its own views in
            // executeBindingsOn below.
            this.mboundView01.setVm(viewModelCarWashViewStateCouponOfferItemVM);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.mboundView02.setVm(viewModelCarWashViewStateBonusOfferItemVM);
        }
        // Rotation is applied only when the build SDK reported by the library is at least 11.
        if ((dirtyFlags & 0x68L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView11.setRotation(receiptChevronAngle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvToggleReceiptDetail, receiptToggleLabel);
        }
        // Included bindings run after their view models were set above, so they bind the values
        // chosen in this pass.
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView01);
    }

    /**
     * The included bindings get the same lifecycle owner, so their LiveData observation follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
