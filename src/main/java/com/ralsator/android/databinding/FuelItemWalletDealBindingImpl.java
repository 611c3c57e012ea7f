/*
 * Binds one wallet discount row. It takes a FuelWalletDiscountVM, reads its
 * FuelWalletDiscountDBModel, and copies the title, description, expiration, action message and
 * image URL into the row's views. Clicks on the content container are forwarded to the view model.
 * All pending work is tracked in mDirtyFlags: bit 0x1 means the view model changed and bit 0x2
 * means a full rebind. Setters and change callbacks set these bits under the instance lock, and
 * executeBindings takes and clears them in one step before it touches any view. The click listener
 * is built once in the constructor and attached only on a full rebind.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the ClickCallback made in the constructor route clicks
 * back into _internalCallbackOnClick on this same object.
 */
public class FuelItemWalletDealBindingImpl extends FuelItemWalletDealBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card view is located by its id, and it lands in slot 7 of the bindings array;
        // the other bound views are found through their layout tags, which the constructor then
        // clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeRFYCardView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FuelItemWalletDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, 0 through 7, and the casts in the private
        // constructor rely on this exact numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FuelItemWalletDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, registration 0, for the view model. Slot order: 1 is
        // contentContainer, 7 is the card, 2 is the thumbnail, 4 is tvDesc, 5 is tvExpire and 3 is
        // tvTitle; slot 0 is the root and slot 6 is the action message text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.contentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.thumbnail.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpire.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new ClickCallback(this, 1);
        // This sets bit 0x2, so the first pass attaches the click listener and also passes the 0x3
        // checks. Text views therefore get null text if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost
                // because 0x2 alone already satisfies every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending; for example, 0x2 stays set after invalidateAll
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.models.view.FuelWalletDiscountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.models.view.FuelWalletDiscountVM ViewModel) {
        // Registration slot 0 now observes the new model, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property id 4 changed. After that a rebind is
        // requested, with bit 0x1 already set.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the registration made in setViewModel. Any other id returns
                // false.
                return onChangeViewModel((com.ralsator.android.models.view.FuelWalletDiscountVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.models.view.FuelWalletDiscountVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty and returns true. Any other field id returns
            // false and leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.FuelWalletDiscountDBModel androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelDescription = null;
        com.ralsator.android.models.database.FuelWalletDiscountDBModel viewModelFuelWalletDiscountDBModel = null;
        com.ralsator.android.models.view.FuelWalletDiscountVM viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelExpiration = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelActionMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelImage = null;

        // Either bit triggers a read. Example: flags 0x1 & 0x3 = 0x1, which is not zero, so the
        // model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, or a null database model, every string stays null. The
                // text views are then cleared and loadImage receives a null URL.
                if (viewModel != null) {
                    // read viewModel.fuelWalletDiscountDBModel
                    viewModelFuelWalletDiscountDBModel = viewModel.getFuelWalletDiscountDBModel();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel = viewModelFuelWalletDiscountDBModel;

                if (androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel != null) {
                    // read viewModel.fuelWalletDiscountDBModel.description
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelDescription = androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel.getDescription();
                    // read viewModel.fuelWalletDiscountDBModel.expiration
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelExpiration = androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel.getExpiration();
                    // read viewModel.fuelWalletDiscountDBModel.actionMessage
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelActionMessage = androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel.getActionMessage();
                    // read viewModel.fuelWalletDiscountDBModel.title
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelTitle = androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel.getTitle();
                    // read viewModel.fuelWalletDiscountDBModel.image
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelImage = androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModel.getImage();
                }
        }
        // This runs only on a full rebind. Example: after setViewModel the flags are 0x1, and 0x1
        // & 0x2 = 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentContainer.setOnClickListener(mCallback73);
            BindingAdapters.setClickable(this.contentContainer, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelActionMessage);
            androidx.appcompat.widget.AppCompatImageView thumbnailView = this.thumbnail;
            java.lang.String thumbnailUrl = androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelImage;
            // The fallback drawable is looked up on each pass and handed to
            // BindingAdapters.loadImage together with the URL.
            android.graphics.drawable.Drawable fallbackImageDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(thumbnail, R.drawable.bonus_offer_load_error_fallback);
            BindingAdapters.loadImage(thumbnailView,thumbnailUrl,fallbackImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelExpiration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelFuelWalletDiscountDBModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click always reaches the model set most recently
        // rather than the one present at bind time.
        com.ralsator.android.models.view.FuelWalletDiscountVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model makes the click a no-op instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDealCategoryItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
