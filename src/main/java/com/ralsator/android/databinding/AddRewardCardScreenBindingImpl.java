/*
 * Connects an AddRewardCardVM to the reward-card screen by observing six values: the vm itself and
 * five of its observable fields. A change to any of them is recorded as a bit in mDirtyFlags, and
 * the next rebind pushes only the affected values into the views. Text typed into the card number
 * box flows back into vm.rewardsCardNumber through an inverse listener, while the add button,
 * camera button, editor action and text watcher call into the vm. The bits are 0x1 vm, 0x2
 * errorText, 0x4 isLoadingCards, 0x8 isAddingNewCard, 0x10 recyclerAdapter, 0x20 rewardsCardNumber
 * and 0x40 full invalidate.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.adapters.FilterAdapter;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

public class AddRewardCardScreenBindingImpl extends AddRewardCardScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get fixed slots 8 to 11 in the 12-entry lookup
        // array; slots 0 to 7 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_card_card_view, 8);
        sViewsWithIds.put(R.id.add_reward_card_add_card_container, 9);
        sViewsWithIds.put(R.id.my_7rewards_card_header, 10);
        sViewsWithIds.put(R.id.bonus_offer_divider, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private RunnableImpl mVmCardNumberCameraCommandJavaLangRunnable;
    private OnTextChangedImpl mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public AddRewardCardScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 views of the inflated tree into an array indexed as above, before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddRewardCardScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, matching the registration ids 0 to 5 used by
        // setVm and executeBindings.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Tags on the bound views are cleared after lookup; setRootTag then tags the root with
        // this binding so bind can find it again.
        this.addCardProgressBar.setTag(null);
        this.addRewardCardRecyclerview.setTag(null);
        this.addRewardCardScreen.setTag(null);
        this.cardsListProgressBar.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rewardsCardNumber.setTag(null);
        this.rewardsCardNumberTextInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new ClickCallback(this, 1);
        // Forces the first rebind to run every block, because 0x40 is part of every section mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including field changes not yet applied, means the views lag behind the
            // vm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding uses for vm, the same id passed to notifyPropertyChanged in
        // setVm; any other id is reported as not handled.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.AddRewardCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.AddRewardCardVM Vm) {
        // Registering under slot 0 moves the vm observer off the previous model and onto this one;
        // null just drops the observer.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every section mask, so a new vm refreshes all views, not only those
            // whose fields changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. For example, vm.isLoadingCards.set(true) arrives
        // as slot 2 with fieldId 0 and sets bit 0x4, and the true result lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.AddRewardCardVM) object, fieldId);
            case 1 :
                return onChangeVmErrorText((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmIsLoadingCards((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsAddingNewCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmRecyclerAdapter((androidx.databinding.ObservableField<FilterAdapter>) object, fieldId);
            case 5 :
                return onChangeVmRewardsCardNumber((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.AddRewardCardVM Vm, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the value dirty; notifications for
        // other property ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern and sets its own bit: 0x2 error text, 0x4
     * loading cards, 0x8 adding card, 0x10 adapter and 0x20 card number.
     */
    private boolean onChangeVmErrorText(ObservableString VmErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadingCards(androidx.databinding.ObservableBoolean VmIsLoadingCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAddingNewCard(androidx.databinding.ObservableBoolean VmIsAddingNewCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerAdapter(androidx.databinding.ObservableField<FilterAdapter> VmRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRewardsCardNumber(ObservableString VmRewardsCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads vm values for every dirty section,
     * then it writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRewardsCardNumberGet = null;
        com.ralsator.android.models.view.AddRewardCardVM vm = mVm;
        int addCardProgressBarAndroidVisibilityIsAddingNewCardBooleanFalseAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        java.lang.String vmErrorTextGet = null;
        int vmErrorIsLoadingInt0AndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int cardsListProgressBarAndroidVisibilityIsLoadingCardsBooleanFalseAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        com.ralsator.android.databinding.AddRewardCardScreenBindingImpl.OnTextChangedImpl vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.ralsator.android.databinding.AddRewardCardScreenBindingImpl.RunnableImpl vmCardNumberCameraCommandJavaLangRunnableMboundView3SetCommandVmCardNumberCameraCommandAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmIsLoadingCards = null;
        androidx.databinding.ObservableBoolean vmIsAddingNewCard = null;
        androidx.databinding.ObservableField<FilterAdapter> vmRecyclerAdapter = null;
        FilterAdapter vmRecyclerAdapterGet = null;
        boolean vmIsLoadingCardsGet = false;
        android.widget.TextView.OnEditorActionListener vmEditorActionListener = null;
        ObservableString vmRewardsCardNumber = null;
        boolean vmIsAddingNewCardGet = false;
        ObservableString vmErrorText = null;

        // 0x7f covers the six observed bits plus the invalidate bit; the vm reads below run only
        // if at least one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section re-reads its field and registers it again, because a new vm may hold a
            // different observable. With a null vm the slot is registered with null and the value
            // keeps its default.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.rewardsCardNumber
                        vmRewardsCardNumber = vm.rewardsCardNumber;
                    }
                    // Slot 5 observes the card number, so text the vm sets itself comes back as
                    // bit 0x20.
                    updateRegistration(5, vmRewardsCardNumber);


                    if (vmRewardsCardNumber != null) {
                        // read vm.rewardsCardNumber.get()
                        vmRewardsCardNumberGet = vmRewardsCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (vm != null) {
                        // read vm.errorText
                        vmErrorText = vm.errorText;
                    }
                    updateRegistration(1, vmErrorText);


                    if (vmErrorText != null) {
                        // read vm.errorText.get()
                        vmErrorTextGet = vmErrorText.get();
                    }
            }
            // For example, isLoadingCards true makes the card list progress bar VISIBLE and the
            // RecyclerView GONE; false or a null vm gives the reverse.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.isLoadingCards
                        vmIsLoadingCards = vm.isLoadingCards;
                    }
                    updateRegistration(2, vmIsLoadingCards);


                    if (vmIsLoadingCards != null) {
                        // read vm.isLoadingCards.get()
                        vmIsLoadingCardsGet = vmIsLoadingCards.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(vmIsLoadingCardsGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isLoadingCards.get() ? View.VISIBLE : View.GONE
                    cardsListProgressBarAndroidVisibilityIsLoadingCardsBooleanFalseAndroidVisibilityGoneAndroidVisibilityVisible = ((vmIsLoadingCardsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isLoadingCards.get() ? View.GONE : View.VISIBLE
                    vmErrorIsLoadingInt0AndroidVisibilityVisibleAndroidVisibilityGone = ((vmIsLoadingCardsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listeners depend only on which vm is bound, so this block runs for bit 0x1 or a
            // full invalidate but not for field changes.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (vm != null) {
                        // read vm.editorActionListener
                        vmEditorActionListener = vm.editorActionListener;
                    }
                // With a null vm this variable stays null, so the camera button gets no command.
                if (vm != null) {
                    // The wrapper is created once and pointed at the current vm on each pass,
                    // instead of allocating a new listener every time.
                    if (mVmCardNumberCameraCommandJavaLangRunnable == null) {
                        mVmCardNumberCameraCommandJavaLangRunnable = new RunnableImpl();
                    }
                    vmCardNumberCameraCommandJavaLangRunnableMboundView3SetCommandVmCardNumberCameraCommandAndroidViewViewOnClickListener = mVmCardNumberCameraCommandJavaLangRunnable.setValue(vm);
                }

                if (vm != null) {
                    if (mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(vm);
                }
            }
            // For example, isAddingNewCard true shows the add-card progress bar; false or a null
            // vm hides it with GONE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.isAddingNewCard
                        vmIsAddingNewCard = vm.isAddingNewCard;
                    }
                    updateRegistration(3, vmIsAddingNewCard);


                    if (vmIsAddingNewCard != null) {
                        // read vm.isAddingNewCard.get()
                        vmIsAddingNewCardGet = vmIsAddingNewCard.get();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmIsAddingNewCardGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isAddingNewCard.get() ? View.VISIBLE : View.GONE
                    addCardProgressBarAndroidVisibilityIsAddingNewCardBooleanFalseAndroidVisibilityVisibleAndroidVisibilityGone = ((vmIsAddingNewCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.recyclerAdapter
                        vmRecyclerAdapter = vm.recyclerAdapter;
                    }
                    // A null adapter, from a null vm or an empty field, is still passed to
                    // setAdapter below, which leaves the list with no adapter.
                    updateRegistration(4, vmRecyclerAdapter);


                    if (vmRecyclerAdapter != null) {
                        // read vm.recyclerAdapter.get()
                        vmRecyclerAdapterGet = vmRecyclerAdapter.get();
                    }
            }
        }

        // Each view write is guarded by the same mask used to compute its value, so views whose
        // sources did not change are left untouched.
        if ((dirtyFlags & 0x49L) != 0) {

            this.addCardProgressBar.setVisibility(addCardProgressBarAndroidVisibilityIsAddingNewCardBooleanFalseAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.addRewardCardRecyclerview.setAdapter(vmRecyclerAdapterGet);
        }
        // Runs only on a full invalidate, because these settings do not depend on any vm value.
        if ((dirtyFlags & 0x40L) != 0) {
            // nested scrolling can only be switched off from API 21 on

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.addRewardCardRecyclerview.setNestedScrollingEnabled(false);
            }
            // The click callback reads mVm when the click happens, so it needs binding only once
            // rather than on every vm change.
            this.mboundView4.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The list and its progress bar are switched as a pair from the same flag, so exactly
            // one of them is shown at a time.
            this.addRewardCardRecyclerview.setVisibility(vmErrorIsLoadingInt0AndroidVisibilityVisibleAndroidVisibilityGone);
            this.cardsListProgressBar.setVisibility(cardsListProgressBarAndroidVisibilityIsLoadingCardsBooleanFalseAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ImageBindingAdapter.bindCameraCommand(this.mboundView3, vmCardNumberCameraCommandJavaLangRunnableMboundView3SetCommandVmCardNumberCameraCommandAndroidViewViewOnClickListener);
            this.rewardsCardNumber.setOnEditorActionListener(vmEditorActionListener);
            // The watcher forwards each edit both to vm.onTextChanged and to the inverse listener
            // that writes vm.rewardsCardNumber; no before or after hook is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rewardsCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rewardsCardNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText leaves the box alone when the text already matches, which ends the round
            // trip started when the inverse listener writes the same string back into the vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsCardNumber, vmRewardsCardNumberGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // A null error text clears the error shown under the card number field.
            this.rewardsCardNumberTextInput.setError(vmErrorTextGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback108;
    /**
     * sourceId is not checked because the add button's callback is the only one; with no vm the
     * click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.AddRewardCardVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.addClicked(callbackArg_0);
        }
    }
    // Listeners
    public static class RunnableImpl implements Runnable {
        private com.ralsator.android.models.view.AddRewardCardVM value;
        /**
         * Returning null for a null vm lets the caller install no listener at all, rather than one
         * with nothing to call.
         */
        public RunnableImpl setValue(com.ralsator.android.models.view.AddRewardCardVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Runs when the camera button command fires and delegates straight to the vm.
            value.cardNumberCameraCommand();
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.ralsator.android.models.view.AddRewardCardVM value;
        /**
         * Same pattern as RunnableImpl: null in gives null out, so no watcher callback is
         * installed without a vm.
         */
        public OnTextChangedImpl setValue(com.ralsator.android.models.view.AddRewardCardVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){  value.onTextChanged(s, start, before, count); }
    }
    /**
     * The text watcher calls this whenever the box changes. It copies the current text into
     * vm.rewardsCardNumber and does nothing if either the vm or that field is null.
     */
    private androidx.databinding.InverseBindingListener rewardsCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rewardsCardNumber.get()
            java.lang.String vmRewardsCardNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rewardsCardNumber);
            // vm
            com.ralsator.android.models.view.AddRewardCardVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rewardsCardNumber
            ObservableString vmRewardsCardNumber = null;
            // vm.rewardsCardNumber != null
            boolean vmRewardsCardNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRewardsCardNumber = vm.rewardsCardNumber;

                vmRewardsCardNumberJavaLangObjectNull = (vmRewardsCardNumber) != (null);
                if (vmRewardsCardNumberJavaLangObjectNull) {




                    // Writing through set notifies the field's observers, this binding among them,
                    // so bit 0x20 triggers a rebind that finds the text already in place.
                    vmRewardsCardNumber.set(vmRewardsCardNumberGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
