/*
 * Keeps the views of a redeemed-reward detail screen in step with a RedeemedRewardDetailVM and the
 * observable fields of its model. setVm and the observable listeners only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes a copy of those bits, clears them, re-reads
 * only the model fields whose bit groups are dirty, and pushes text, colors, visibility and the
 * image onto the ten mapped views. Button clicks return through a ClickCallback that calls the
 * view model's cancelClicked, and image taps go through a reused RunnableImpl.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.view.RedeemedRewardDetailVM;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the one button callback created in the constructor
 * arrives in _internalCallbackOnClick.
 */
public class RedeemedRewardDetailsScreenBindingImpl extends RedeemedRewardDetailsScreenBinding implements ClickCallback.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views found only by id, so
     * mapBindings collects all ten views from the layout's binding positions alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Loads the model's imageLarge, and a tap on it runs the view model's
     * onRedeemedRewardImageClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the reward title.
     */
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView2;
    /**
     * Shows the reward description.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Expiry label: it takes the expiresLabel text, is tomato or dark gray by expiresSoon, and is
     * hidden when canBeRemoved is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only when canBeRemoved is true, which is the opposite of mboundView4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Gets the same text and color as mboundView4, but no visibility rule.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Only its click listener is bound, and a click calls the view model's cancelClicked.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Container that is shown only when the legal text is non-null and non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows the legal text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created on the first bind with a non-null vm and retargeted by setValue on later binds, so a
     * rebind does not allocate a new Runnable.
     */
    private RunnableImpl mVmOnRedeemedRewardImageClickedJavaLangRunnable;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    /**
     * Adapts the view model's image-click method to a Runnable. setValue returns null for a null
     * view model, so the image adapter then gets no listener instead of a Runnable that would call
     * through null.
     */
    public static class RunnableImpl implements Runnable {
        private RedeemedRewardDetailVM value;

        public RunnableImpl setValue(RedeemedRewardDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Precondition: value is non-null. executeBindings hands this instance out only after
            // setValue was called with a non-null vm.
            value.onRedeemedRewardImageClicked();
        }
    }

    /**
     * mapBindings walks root and returns a ten-element array of views indexed by binding position,
     * which the private constructor then casts into the fields.
     */
    public RedeemedRewardDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RedeemedRewardDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (0 to 9) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each setTag(null) removes the view's binding marker once the view is stored in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback152 = new ClickCallback(this, 1);
        // Runs last so every field is assigned before the first rebind is scheduled. It replaces
        // the all-ones initial value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10 and is tied to no field. Every bind mask in executeBindings
                // contains 0x400, so this one bit makes every group recompute. It is also the only
                // bit that attaches the button listener.
                mDirtyFlags = 0x400L;
        }
        // Asks for executeBindings to run later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a half-updated value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 6 is the variable id this binding uses for vm (the same id is passed to
        // notifyPropertyChanged). Any other id returns false to say the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((RedeemedRewardDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RedeemedRewardDetailVM Vm) {
        // Slot 1 watches the view model object itself. A new view model moves the listener to it,
        // and null drops the listener.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of every model mask (for example 0x2 & 0x487 = 0x2), so a new view model
            // re-reads the click runnable and every model field.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot (slot 0 gives 0x1, slot 9 gives 0x200). Returning true reports that the binding is
        // now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.RedeemedRewardDetailVM) object, fieldId);
            case 2 :
                return onChangeVmModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmModelExpiresLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmModelLegalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmModelExpiresSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmModelGet((com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward) object, fieldId);
            case 8 :
                return onChangeVmModelCanBeRemoved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmModelImageLarge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward> VmModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the bit. Notifications for any other
        // property id return false and cause no rebind. The other handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.RedeemedRewardDetailVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelDescription(androidx.databinding.ObservableField<java.lang.String> VmModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelExpiresLabel(androidx.databinding.ObservableField<java.lang.String> VmModelExpiresLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelLegalText(androidx.databinding.ObservableField<java.lang.String> VmModelLegalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelExpiresSoon(androidx.databinding.ObservableBoolean VmModelExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelTitle(androidx.databinding.ObservableField<java.lang.String> VmModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches the RedeemedReward instance itself, so a change to the whole object re-reads
     * each of its fields (every field mask contains 0x80).
     */
    private boolean onChangeVmModelGet(com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward VmModelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelCanBeRemoved(androidx.databinding.ObservableBoolean VmModelCanBeRemoved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelImageLarge(androidx.databinding.ObservableField<java.lang.String> VmModelImageLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mVm is read once, so the whole pass uses a single view model even if setVm runs at the
        // same time.
        RedeemedRewardDetailVM Vm = mVm;
        java.lang.String vmModelGetImageLargeGet = null;
        RunnableImpl vmOnRedeemedRewardImageClickedJavaLangRunnable = null;
        java.lang.String vmModelGetDescriptionGet = null;
        java.lang.String vmModelGetExpiresLabelGet = null;
        java.lang.String vmModelGetLegalTextGet = null;
        boolean vmModelGetLegalTextGetJavaLangObjectNull = false;
        java.lang.String vmModelGetTitleGet = null;
        int vmModelGetExpiresSoonMboundView4TomatoDarkGray = 0;
        int vmModelGetExpiresSoonMboundView6TomatoDarkGray = 0;
        int vmModelGetCanBeRemovedViewGONEViewVISIBLE = 0;
        int vmModelGetCanBeRemovedViewVISIBLEViewGONE = 0;
        boolean vmModelGetLegalTextGetEmpty = false;
        boolean vmModelGetLegalTextGetJavaLangObjectNullBooleanTrueVmModelGetLegalTextGetEmpty = false;
        int vmModelGetLegalTextGetEmptyViewGONEViewVISIBLE = 0;
        ObservableField<MyRewardsDBModel.RedeemedReward> vmModel = null;
        MyRewardsDBModel.RedeemedReward vmModelGet = null;
        ObservableField<String> vmModelGetDescription = null;
        ObservableField<String> vmModelGetExpiresLabel = null;
        ObservableField<String> vmModelGetLegalText = null;
        ObservableBoolean vmModelGetExpiresSoon = null;
        boolean vmModelGetExpiresSoonGet = false;
        ObservableField<String> vmModelGetTitle = null;
        ObservableBoolean vmModelGetCanBeRemoved = null;
        boolean vmModelGetCanBeRemovedGet = false;
        ObservableField<String> vmModelGetImageLarge = null;

        // 0x7ff covers flags 0 to 10, that is, any watched field or a full invalidate. Bits 11 and
        // above exist only in the local copy and are set further down.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x402 means a full invalidate or a new view model. Changes to model fields never
                // touch the image runnable.
                if ((dirtyFlags & 0x402L) != 0) {

                        // With no view model the runnable stays null, so the image gets a null
                        // click listener.
                        if (Vm != null) {
                            // read vm::onRedeemedRewardImageClicked()
                            vmOnRedeemedRewardImageClickedJavaLangRunnable = (((mVmOnRedeemedRewardImageClickedJavaLangRunnable == null) ? (mVmOnRedeemedRewardImageClickedJavaLangRunnable = new RunnableImpl()) : mVmOnRedeemedRewardImageClickedJavaLangRunnable).setValue(Vm));
                        }
                }

                if (Vm != null) {
                    // read vm.model
                    vmModel = Vm.model;
                }
                // Registration happens even when vmModel is null, so a replaced or cleared model
                // stops notifying this binding.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }
                updateRegistration(7, vmModelGet);

                // 0x487 = 0x400 | 0x80 | 0x4 | 0x2 | 0x1, so the description is re-read on a full
                // rebind or when the vm, the model field, the reward or the description changes.
                // If only expiresLabel changes (0x8), then 0x8 & 0x487 = 0 and this block is
                // skipped.
                if ((dirtyFlags & 0x487L) != 0) {

                        if (vmModelGet != null) {
                            // read vm.model.get().description
                            vmModelGetDescription = vmModelGet.description;
                        }
                        updateRegistration(2, vmModelGetDescription);


                        if (vmModelGetDescription != null) {
                            // read vm.model.get().description.get()
                            vmModelGetDescriptionGet = vmModelGetDescription.get();
                        }
                }
                // Same pattern as the description block. The expiresLabel bit 0x8 replaces 0x4,
                // and the other fields use 0x10, 0x20, 0x40, 0x100 and 0x200 in the same way.
                if ((dirtyFlags & 0x48bL) != 0) {

                        if (vmModelGet != null) {
                            // read vm.model.get().expiresLabel
                            vmModelGetExpiresLabel = vmModelGet.expiresLabel;
                        }
                        updateRegistration(3, vmModelGetExpiresLabel);


                        if (vmModelGetExpiresLabel != null) {
                            // read vm.model.get().expiresLabel.get()
                            vmModelGetExpiresLabelGet = vmModelGetExpiresLabel.get();
                        }
                }
                if ((dirtyFlags & 0x493L) != 0) {

                        if (vmModelGet != null) {
                            // read vm.model.get().legalText
                            vmModelGetLegalText = vmModelGet.legalText;
                        }
                        updateRegistration(4, vmModelGetLegalText);


                        if (vmModelGetLegalText != null) {
                            // read vm.model.get().legalText.get()
                            vmModelGetLegalTextGet = vmModelGetLegalText.get();
                        }


                        // read vm.model.get().legalText.get() == null
                        vmModelGetLegalTextGetJavaLangObjectNull = (vmModelGetLegalTextGet) == (null);
                    // Records in the local copy only whether the legal text was null: 0x1000 for
                    // null, 0x800 for non-null. 0x800 later gates the isEmpty call so that it runs
                    // only on a real string.
                    if((dirtyFlags & 0x493L) != 0) {
                        if(vmModelGetLegalTextGetJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                if ((dirtyFlags & 0x4a3L) != 0) {

                        if (vmModelGet != null) {
                            // read vm.model.get().expiresSoon
                            vmModelGetExpiresSoon = vmModelGet.expiresSoon;
                        }
                        updateRegistration(5, vmModelGetExpiresSoon);


                        if (vmModelGetExpiresSoon != null) {
                            // read vm.model.get().expiresSoon.get()
                            vmModelGetExpiresSoonGet = vmModelGetExpiresSoon.get();
                        }
                    // The branch bits are marked in the local copy only. The colors themselves are
                    // resolved from each view's own resources.
                    if((dirtyFlags & 0x4a3L) != 0) {
                        if(vmModelGetExpiresSoonGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read vm.model.get().expiresSoon.get() ? @color/tomato : @color/dark_gray
                        vmModelGetExpiresSoonMboundView4TomatoDarkGray = ((vmModelGetExpiresSoonGet) ? (getColorFromResource(mboundView4, R.color.tomato)) : (getColorFromResource(mboundView4, R.color.dark_gray)));
                        // Computed separately for mboundView6, although the result matches
                        // mboundView4's color.
                        vmModelGetExpiresSoonMboundView6TomatoDarkGray = ((vmModelGetExpiresSoonGet) ? (getColorFromResource(mboundView6, R.color.tomato)) : (getColorFromResource(mboundView6, R.color.dark_gray)));
                }
                if ((dirtyFlags & 0x4c3L) != 0) {

                        if (vmModelGet != null) {
                            // read vm.model.get().title
                            vmModelGetTitle = vmModelGet.title;
                        }
                        updateRegistration(6, vmModelGetTitle);


                        if (vmModelGetTitle != null) {
                            // read vm.model.get().title.get()
                            vmModelGetTitleGet = vmModelGetTitle.get();
                        }
                }
                if ((dirtyFlags & 0x583L) != 0) {

                        if (vmModelGet != null) {
                            // read vm.model.get().canBeRemoved
                            vmModelGetCanBeRemoved = vmModelGet.canBeRemoved;
                        }
                        updateRegistration(8, vmModelGetCanBeRemoved);


                        if (vmModelGetCanBeRemoved != null) {
                            // read vm.model.get().canBeRemoved.get()
                            vmModelGetCanBeRemovedGet = vmModelGetCanBeRemoved.get();
                        }
                    if((dirtyFlags & 0x583L) != 0) {
                        // When canBeRemoved is true, mboundView4 becomes GONE and mboundView5
                        // VISIBLE. When it is false, the reverse applies.
                        if(vmModelGetCanBeRemovedGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read vm.model.get().canBeRemoved.get() ? View.GONE : View.VISIBLE
                        vmModelGetCanBeRemovedViewGONEViewVISIBLE = ((vmModelGetCanBeRemovedGet) ? (View.GONE) : (View.VISIBLE));
                        // read vm.model.get().canBeRemoved.get() ? View.VISIBLE : View.GONE
                        vmModelGetCanBeRemovedViewVISIBLEViewGONE = ((vmModelGetCanBeRemovedGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x683L) != 0) {

                        if (vmModelGet != null) {
                            // read vm.model.get().imageLarge
                            vmModelGetImageLarge = vmModelGet.imageLarge;
                        }
                        updateRegistration(9, vmModelGetImageLarge);


                        if (vmModelGetImageLarge != null) {
                            // read vm.model.get().imageLarge.get()
                            vmModelGetImageLargeGet = vmModelGetImageLarge.get();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only with bit 0x800, meaning the text is non-null, so isEmpty is never
                // called on null.
                if (vmModelGetLegalTextGet != null) {
                    // read vm.model.get().legalText.get().empty
                    vmModelGetLegalTextGetEmpty = vmModelGetLegalTextGet.isEmpty();
                }
        }

        // Example: null gives true and the container is GONE. "" is non-null, so isEmpty returns
        // true and the container is GONE. "Terms apply" gives false and the container is VISIBLE.
        if ((dirtyFlags & 0x493L) != 0) {

                // read vm.model.get().legalText.get() == null ? true : vm.model.get().legalText.get().empty
                vmModelGetLegalTextGetJavaLangObjectNullBooleanTrueVmModelGetLegalTextGetEmpty = ((vmModelGetLegalTextGetJavaLangObjectNull) ? (true) : (vmModelGetLegalTextGetEmpty));
            if((dirtyFlags & 0x493L) != 0) {
                if(vmModelGetLegalTextGetJavaLangObjectNullBooleanTrueVmModelGetLegalTextGetEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (vm.model.get().legalText.get() == null ? true : vm.model.get().legalText.get().empty) ? View.GONE : View.VISIBLE
                vmModelGetLegalTextGetEmptyViewGONEViewVISIBLE = ((vmModelGetLegalTextGetJavaLangObjectNullBooleanTrueVmModelGetLegalTextGetEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Rewired on a full rebind or a new view model. When there is no view model, null is
        // passed.
        if ((dirtyFlags & 0x402L) != 0) {
                // api target 1

                ImageBindingAdapter.setOnImageClickListener(this.mboundView1, vmOnRedeemedRewardImageClickedJavaLangRunnable);
        }
        // Reloads the image only when its URL source, or something above it in the chain, has
        // changed.
        if ((dirtyFlags & 0x683L) != 0) {
                // api target 1

                ImageBindingAdapter.loadImage(this.mboundView1, vmModelGetImageLargeGet, true);
        }
        if ((dirtyFlags & 0x4c3L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView2, vmModelGetTitleGet);
        }
        if ((dirtyFlags & 0x487L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView3, vmModelGetDescriptionGet);
        }
        // Both labels always show the same expiry text.
        if ((dirtyFlags & 0x48bL) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView4, vmModelGetExpiresLabelGet);
                TextViewBindingAdapter.setText(this.mboundView6, vmModelGetExpiresLabelGet);
        }
        if ((dirtyFlags & 0x4a3L) != 0) {
                // api target 1

                this.mboundView4.setTextColor(vmModelGetExpiresSoonMboundView4TomatoDarkGray);
                this.mboundView6.setTextColor(vmModelGetExpiresSoonMboundView6TomatoDarkGray);
        }
        if ((dirtyFlags & 0x583L) != 0) {
                // api target 1

                this.mboundView4.setVisibility(vmModelGetCanBeRemovedViewGONEViewVISIBLE);
                this.mboundView5.setVisibility(vmModelGetCanBeRemovedViewVISIBLEViewGONE);
        }
        // Set only on a full invalidate, because the callback reads mVm at click time and does not
        // need rebinding when the view model changes.
        if ((dirtyFlags & 0x400L) != 0) {
                // api target 1

                this.mboundView7.setOnClickListener(mCallback152);
        }
        // The container's visibility and its text share one mask, so they always update together.
        if ((dirtyFlags & 0x493L) != 0) {
                // api target 1

                this.mboundView8.setVisibility(vmModelGetLegalTextGetEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView9, vmModelGetLegalTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so a later setVm takes effect without rewiring. sourceId is not
        // checked, and 1 is the only callback id created.
        RedeemedRewardDetailVM vm = mVm;
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // A click with no view model set does nothing.
            vm.cancelClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.model.get().description
        flag 3 (0x8L): vm.model.get().expiresLabel
        flag 4 (0x10L): vm.model.get().legalText
        flag 5 (0x20L): vm.model.get().expiresSoon
        flag 6 (0x40L): vm.model.get().title
        flag 7 (0x80L): vm.model.get()
        flag 8 (0x100L): vm.model.get().canBeRemoved
        flag 9 (0x200L): vm.model.get().imageLarge
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.model.get().legalText.get() == null is false
        flag 12 (0x1000L): vm.model.get().legalText.get() == null is true
        flag 13 (0x2000L): vm.model.get().expiresSoon.get() is false (mboundView4 color)
        flag 14 (0x4000L): vm.model.get().expiresSoon.get() is true (mboundView4 color)
        flag 15 (0x8000L): vm.model.get().canBeRemoved.get() is false (mboundView4 visibility)
        flag 16 (0x10000L): vm.model.get().canBeRemoved.get() is true (mboundView4 visibility)
        flag 17 (0x20000L): vm.model.get().expiresSoon.get() is false (mboundView6 color)
        flag 18 (0x40000L): vm.model.get().expiresSoon.get() is true (mboundView6 color)
        flag 19 (0x80000L): vm.model.get().canBeRemoved.get() is false (mboundView5 visibility)
        flag 20 (0x100000L): vm.model.get().canBeRemoved.get() is true (mboundView5 visibility)
        flag 21 (0x200000L): legal text missing or empty is false
        flag 22 (0x400000L): legal text missing or empty is true
    flag mapping end*/
}
