/*
 * Binds the unlocked fuel price lock screen's views to two view models. The price lock view model
 * supplies LiveData for the price label, the expiration message, the enabled state and the lock
 * info record, and the second-level view model chooses the title text. Setters and change
 * callbacks set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits, rereads only the values behind them, re-registers observers
 * on whatever LiveData or observable fields it reads, and writes only the affected views. Bit
 * 0x100 is in every mask it tests, so invalidateAll refreshes every view; the lock button and
 * disclaimer link reach the view model through two reusable listener objects.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FuelPriceLockDBModel;
import com.ralsator.android.viewmodels.FuelPriceLockViewModel;
import com.ralsator.android.viewmodels.FuelSecondLevelViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * View references come from the superclass constructor; the two view models are kept in
 * mFuelPriceLockDisplayViewModel and mFuelSecondLevelViewModel.
 */
public class FuelPriceLockScreenUnlockedBindingImpl extends FuelPriceLockScreenUnlockedBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to slots 8 to 14 of the bindings array,
        // so mapBindings can still collect those views; slots 0 to 7 hold the views that have
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_lock_display_title_1, 8);
        sViewsWithIds.put(R.id.fuel_price_lock_display_green_top, 9);
        sViewsWithIds.put(R.id.fuel_price_lock_display_grey_bottom, 10);
        sViewsWithIds.put(R.id.gray_area_icon, 11);
        sViewsWithIds.put(R.id.gray_area_disclaimer, 12);
        sViewsWithIds.put(R.id.bottom_section_price_lock_disabled, 13);
        sViewsWithIds.put(R.id.rules_border, 14);
    }
    // listeners
    @Nullable
    private RunnableImpl mFuelPriceLockDisplayViewModelLockPriceCommandJavaLangRunnable;
    /**
     * Both listener objects are created on the first bind that has a view model and reused after
     * that; executeBindings only retargets them at the current view model.
     */
    @Nullable
    private Function0Impl mFuelPriceLockDisplayViewModelParticipatingLocationsCommandKotlinJvmFunctionsFunction0;

    public FuelPriceLockScreenUnlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 15 views into one array, indexed by the slots above, and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FuelPriceLockScreenUnlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of locally observed fields, matching localFieldId cases 0 to 7 in
        // onFieldChange; each cast pairs one array slot with the view type passed at that
        // position.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the eight bound views; from here on these views
        // are reached through fields.
        this.btnFuelLockPrice.setTag(null);
        this.expirationData.setTag(null);
        this.fuelLockPriceBottomDisclaimer.setTag(null);
        this.fuelPriceGrade.setTag(null);
        this.fuelPriceLockDisplayContainer.setTag(null);
        this.fuelPriceValue.setTag(null);
        this.lowestPriceTitle.setTag(null);
        this.rulesContain.setTag(null);
        // Ties this binding to the root view, so later lookups of a binding for that root return
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; the views keep their layout values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only 0x100; because every mask in
                // executeBindings includes 0x100, the next pass rebinds every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong class for id 68 or 69 throws ClassCastException at the
        // cast.
        if (68 == variableId) {
            setFuelPriceLockDisplayViewModel((FuelPriceLockViewModel) variable);
        }
        else if (69 == variableId) {
            setFuelSecondLevelViewModel((FuelSecondLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelPriceLockDisplayViewModel(@Nullable FuelPriceLockViewModel FuelPriceLockDisplayViewModel) {
        // Local field 3 now observes the new view model instead of the old one, so its own change
        // notices reach onChangeFuelPriceLockDisplayViewModel; bit 0x8 is in every price-lock
        // mask, so all price-lock views refresh.
        updateRegistration(3, FuelPriceLockDisplayViewModel);
        this.mFuelPriceLockDisplayViewModel = FuelPriceLockDisplayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 68 changed before the rebind is
        // requested.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setFuelSecondLevelViewModel(@Nullable FuelSecondLevelViewModel FuelSecondLevelViewModel) {
        // Local field 6 now observes the new second-level view model; bit 0x40 appears only in
        // mask 0x140, so only the title text refreshes.
        updateRegistration(6, FuelSecondLevelViewModel);
        this.mFuelSecondLevelViewModel = FuelSecondLevelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFuelPriceLockDisplayViewModelResponseModelPriceLockRule((ObservableString) object, fieldId);
            case 1 :
                return onChangeFuelPriceLockDisplayViewModelFuelPriceLabel((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeFuelPriceLockDisplayViewModelResponseModel((androidx.lifecycle.LiveData<com.ralsator.android.models.database.FuelPriceLockDBModel>) object, fieldId);
            case 3 :
                return onChangeFuelPriceLockDisplayViewModel((com.ralsator.android.viewmodels.FuelPriceLockViewModel) object, fieldId);
            case 4 :
                return onChangeFuelPriceLockDisplayViewModelPriceLockExpiration((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeFuelPriceLockDisplayViewModelIsPriceLockEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFuelSecondLevelViewModel((FuelSecondLevelViewModel) object, fieldId);
            case 7 :
                return onChangeFuelPriceLockDisplayViewModelResponseModelFuelGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown local field ids are ignored and schedule nothing.
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelResponseModelPriceLockRule(ObservableString FuelPriceLockDisplayViewModelResponseModelPriceLockRule, int fieldId) {
        // Only field id 0 is treated as a change; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelFuelPriceLabel(androidx.lifecycle.LiveData<java.lang.CharSequence> FuelPriceLockDisplayViewModelFuelPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelResponseModel(androidx.lifecycle.LiveData<com.ralsator.android.models.database.FuelPriceLockDBModel> FuelPriceLockDisplayViewModelResponseModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as the setter, so a notice from the view model itself refreshes every
     * price-lock view.
     */
    private boolean onChangeFuelPriceLockDisplayViewModel(com.ralsator.android.viewmodels.FuelPriceLockViewModel FuelPriceLockDisplayViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelPriceLockExpiration(androidx.lifecycle.LiveData<java.lang.CharSequence> FuelPriceLockDisplayViewModelPriceLockExpiration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelIsPriceLockEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FuelPriceLockDisplayViewModelIsPriceLockEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the title text.
     */
    private boolean onChangeFuelSecondLevelViewModel(FuelSecondLevelViewModel FuelSecondLevelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelResponseModelFuelGrade(androidx.databinding.ObservableField<java.lang.String> FuelPriceLockDisplayViewModelResponseModelFuelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null or 0 when their branch is skipped; each view write below tests the same
        // mask as the branch that computes its value.
        FuelPriceLockViewModel fuelPriceLockDisplayViewModel = mFuelPriceLockDisplayViewModel;
        FuelSecondLevelViewModel fuelSecondLevelViewModel = mFuelSecondLevelViewModel;
        java.lang.CharSequence fuelPriceLockDisplayViewModelFuelPriceLabelGet = null;
        RunnableImpl fuelPriceLockDisplayViewModelLockPriceCommand = null;
        Function0Impl fuelPriceLockDisplayViewModelParticipatingLocationsCommand = null;
        java.lang.String fuelPriceLockDisplayViewModelResponseModelPriceLockRuleGet = null;
        java.lang.String fuelPriceLockDisplayViewModelResponseModelFuelGradeGet = null;
        java.lang.CharSequence fuelPriceLockDisplayViewModelPriceLockExpirationGet = null;
        int fuelPriceLockDisplayViewModelIsPriceLockEnabledViewGONEViewVISIBLE = 0;
        java.lang.String fuelSecondLevelViewModelIsSecondLevelShownLowestPriceTitle = null;

        // 0x1bf covers every bit tied to the price-lock view model, all but 0x40, so this block is
        // skipped when only the second-level view model changed.
        if ((dirtyFlags & 0x1bfL) != 0) {

                // 0x10a means the view model was replaced (0x8), the label LiveData emitted (0x2),
                // or a full rebind is pending (0x100).
                if ((dirtyFlags & 0x10aL) != 0) {
                        LiveData<CharSequence> fuelPriceLockDisplayViewModelFuelPriceLabel = null;
                        if (fuelPriceLockDisplayViewModel != null) {
                            // read FuelPriceLockDisplayViewModel.fuelPriceLabel
                            fuelPriceLockDisplayViewModelFuelPriceLabel = fuelPriceLockDisplayViewModel.getFuelPriceLabel();
                        }
                        // Moves the observer to the current label LiveData; null clears the
                        // registration, so a null view model yields a null label.
                        updateLiveDataRegistration(1, fuelPriceLockDisplayViewModelFuelPriceLabel);

                        if (fuelPriceLockDisplayViewModelFuelPriceLabel != null) {
                            // read FuelPriceLockDisplayViewModel.fuelPriceLabel.getValue()
                            fuelPriceLockDisplayViewModelFuelPriceLabelGet = fuelPriceLockDisplayViewModelFuelPriceLabel.getValue();
                        }
                }
                // The listeners change only with the view model; with a null view model both
                // commands stay null and the views get no action.
                if ((dirtyFlags & 0x108L) != 0 && fuelPriceLockDisplayViewModel != null) {
                        RunnableImpl lockPriceRunnable = mFuelPriceLockDisplayViewModelLockPriceCommandJavaLangRunnable;
                        if (lockPriceRunnable == null) {
                            lockPriceRunnable = new RunnableImpl();
                            mFuelPriceLockDisplayViewModelLockPriceCommandJavaLangRunnable = lockPriceRunnable;
                        }
                        // setValue returns null when handed null, otherwise the same reused
                        // instance now pointing at this view model.
                        fuelPriceLockDisplayViewModelLockPriceCommand = lockPriceRunnable.setValue(fuelPriceLockDisplayViewModel);
                        Function0Impl participatingLocationsFunction = mFuelPriceLockDisplayViewModelParticipatingLocationsCommandKotlinJvmFunctionsFunction0;
                        if (participatingLocationsFunction == null) {
                            participatingLocationsFunction = new Function0Impl();
                            mFuelPriceLockDisplayViewModelParticipatingLocationsCommandKotlinJvmFunctionsFunction0 = participatingLocationsFunction;
                        }
                        fuelPriceLockDisplayViewModelParticipatingLocationsCommand = participatingLocationsFunction.setValue(fuelPriceLockDisplayViewModel);
                }
                // 0x18d means the lock info LiveData or one of its two nested fields changed; the
                // record is read once and shared by the rule and grade branches.
                if ((dirtyFlags & 0x18dL) != 0) {
                        LiveData<FuelPriceLockDBModel> fuelPriceLockDisplayViewModelResponseModel = null;
                        if (fuelPriceLockDisplayViewModel != null) {
                            // read FuelPriceLockDisplayViewModel.fuelPriceLockInfo
                            fuelPriceLockDisplayViewModelResponseModel = fuelPriceLockDisplayViewModel.getFuelPriceLockInfo();
                        }
                        // Observing local field 2 means a new record emitted by this LiveData sets
                        // 0x4, which makes both nested reads below run again.
                        updateLiveDataRegistration(2, fuelPriceLockDisplayViewModelResponseModel);

                        FuelPriceLockDBModel fuelPriceLockDisplayViewModelResponseModelGet = null;
                        if (fuelPriceLockDisplayViewModelResponseModel != null) {
                            // read FuelPriceLockDisplayViewModel.fuelPriceLockInfo.getValue()
                            fuelPriceLockDisplayViewModelResponseModelGet = fuelPriceLockDisplayViewModelResponseModel.getValue();
                        }
                        // 0x10d leaves out the grade bit 0x80, so a grade change does not rewrite
                        // the rule text.
                        if ((dirtyFlags & 0x10dL) != 0) {
                            ObservableString fuelPriceLockDisplayViewModelResponseModelPriceLockRule = null;
                            if (fuelPriceLockDisplayViewModelResponseModelGet != null) {
                                // read FuelPriceLockDisplayViewModel.fuelPriceLockInfo.getValue().getPriceLockRule()
                                fuelPriceLockDisplayViewModelResponseModelPriceLockRule = fuelPriceLockDisplayViewModelResponseModelGet.getPriceLockRule();
                            }
                            // Observes the rule object inside the current record; when the record
                            // is null, the registration is cleared and the rule text becomes null.
                            updateRegistration(0, fuelPriceLockDisplayViewModelResponseModelPriceLockRule);

                            if (fuelPriceLockDisplayViewModelResponseModelPriceLockRule != null) {
                                // read FuelPriceLockDisplayViewModel.fuelPriceLockInfo.getValue().getPriceLockRule().get()
                                fuelPriceLockDisplayViewModelResponseModelPriceLockRuleGet = fuelPriceLockDisplayViewModelResponseModelPriceLockRule.get();
                            }
                        }
                        // 0x18c leaves out the rule bit 0x1, so a rule change does not rewrite the
                        // grade text.
                        if ((dirtyFlags & 0x18cL) != 0) {
                            ObservableField<String> fuelPriceLockDisplayViewModelResponseModelFuelGrade = null;
                            if (fuelPriceLockDisplayViewModelResponseModelGet != null) {
                                // read FuelPriceLockDisplayViewModel.fuelPriceLockInfo.getValue().getFuelGrade()
                                fuelPriceLockDisplayViewModelResponseModelFuelGrade = fuelPriceLockDisplayViewModelResponseModelGet.getFuelGrade();
                            }
                            // Observing field 7 means setting a new grade on the same record
                            // triggers a rebind through 0x80.
                            updateRegistration(7, fuelPriceLockDisplayViewModelResponseModelFuelGrade);

                            if (fuelPriceLockDisplayViewModelResponseModelFuelGrade != null) {
                                // read FuelPriceLockDisplayViewModel.fuelPriceLockInfo.getValue().getFuelGrade().get()
                                fuelPriceLockDisplayViewModelResponseModelFuelGradeGet = fuelPriceLockDisplayViewModelResponseModelFuelGrade.get();
                            }
                        }
                }
                // 0x118 means the expiration LiveData emitted or the view model changed.
                if ((dirtyFlags & 0x118L) != 0) {
                        LiveData<CharSequence> fuelPriceLockDisplayViewModelPriceLockExpiration = null;
                        if (fuelPriceLockDisplayViewModel != null) {
                            // read FuelPriceLockDisplayViewModel.expirationMessage
                            fuelPriceLockDisplayViewModelPriceLockExpiration = fuelPriceLockDisplayViewModel.getExpirationMessage();
                        }
                        updateLiveDataRegistration(4, fuelPriceLockDisplayViewModelPriceLockExpiration);

                        if (fuelPriceLockDisplayViewModelPriceLockExpiration != null) {
                            // read FuelPriceLockDisplayViewModel.expirationMessage.getValue()
                            fuelPriceLockDisplayViewModelPriceLockExpirationGet = fuelPriceLockDisplayViewModelPriceLockExpiration.getValue();
                        }
                }
                // 0x128 means the enabled LiveData emitted or the view model changed.
                if ((dirtyFlags & 0x128L) != 0) {
                        LiveData<Boolean> fuelPriceLockDisplayViewModelIsPriceLockEnabled = null;
                        if (fuelPriceLockDisplayViewModel != null) {
                            // read FuelPriceLockDisplayViewModel.isPriceLockEnabled
                            fuelPriceLockDisplayViewModelIsPriceLockEnabled = fuelPriceLockDisplayViewModel.isPriceLockEnabled();
                        }
                        // safeUnbox below turns a missing LiveData or a null value into false, so
                        // the container is GONE only for true; false or null give VISIBLE.
                        updateLiveDataRegistration(5, fuelPriceLockDisplayViewModelIsPriceLockEnabled);

                        // read safeUnbox(FuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue())
                        boolean fuelPriceLockDisplayViewModelIsPriceLockEnabledGet = ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelIsPriceLockEnabled != null ? fuelPriceLockDisplayViewModelIsPriceLockEnabled.getValue() : null);
                    if((dirtyFlags & 0x128L) != 0) {
                        if(fuelPriceLockDisplayViewModelIsPriceLockEnabledGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read FuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue() ? View.GONE : View.VISIBLE
                        fuelPriceLockDisplayViewModelIsPriceLockEnabledViewGONEViewVISIBLE = ((fuelPriceLockDisplayViewModelIsPriceLockEnabledGet) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // 0x140 means the second-level view model was replaced or a full rebind is pending. A null
        // view model counts as not shown and yields lowest_price_found, while true yields
        // new_low_price_found; both are read from lowestPriceTitle's resources.
        if ((dirtyFlags & 0x140L) != 0) {
                boolean fuelSecondLevelViewModelIsSecondLevelShown = false;
                if (fuelSecondLevelViewModel != null) {
                    // read FuelSecondLevelViewModel.isSecondLevelShown
                    fuelSecondLevelViewModelIsSecondLevelShown = fuelSecondLevelViewModel.isSecondLevelShown();
                }
            if((dirtyFlags & 0x140L) != 0) {
                if(fuelSecondLevelViewModelIsSecondLevelShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read FuelSecondLevelViewModel.isSecondLevelShown ? @string/new_low_price_found : @string/lowest_price_found
                fuelSecondLevelViewModelIsSecondLevelShownLowestPriceTitle = ((fuelSecondLevelViewModelIsSecondLevelShown) ? (lowestPriceTitle.getResources().getString(R.string.new_low_price_found)) : (lowestPriceTitle.getResources().getString(R.string.lowest_price_found)));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The click handler and the disclaimer link are rebound only when the view model
            // changes. bindBoldPartOfString receives the disclaimer string, the fuel_locked_price
            // color, the fixed value 37 and the participating-locations command, which may be
            // null.
            ImageBindingAdapter.bindOnClick(this.btnFuelLockPrice, fuelPriceLockDisplayViewModelLockPriceCommand);
            BindingAdapters.bindBoldPartOfString(this.fuelLockPriceBottomDisclaimer, this.fuelLockPriceBottomDisclaimer.getResources().getString(R.string.fuel_price_lock_bottom_disclaimer), getColorFromResource(this.fuelLockPriceBottomDisclaimer, R.color.fuel_locked_price), 37, fuelPriceLockDisplayViewModelParticipatingLocationsCommand);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // A null expiration message, from a null view model or an empty LiveData, is passed
            // through to setText as null.
            TextViewBindingAdapter.setText(this.expirationData, fuelPriceLockDisplayViewModelPriceLockExpirationGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            TextViewBindingAdapter.setText(this.fuelPriceGrade, fuelPriceLockDisplayViewModelResponseModelFuelGradeGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.fuelPriceLockDisplayContainer.setVisibility(fuelPriceLockDisplayViewModelIsPriceLockEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // setFuelValue receives the fixed arguments false and 0.3f on every bind, plus the
            // label, which may be null.
            BindingAdapters.setFuelValue(this.fuelPriceValue, false, fuelPriceLockDisplayViewModelFuelPriceLabelGet, 0.3f);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.lowestPriceTitle, fuelSecondLevelViewModelIsSecondLevelShownLowestPriceTitle);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // Rule text is null whenever the lock info record or its rule object is null.
            TextViewBindingAdapter.setText(this.rulesContain, fuelPriceLockDisplayViewModelResponseModelPriceLockRuleGet);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model the button click acts on; setValue returns null for a null view model, so
         * the button gets no Runnable rather than one that holds null.
         */
        private com.ralsator.android.viewmodels.FuelPriceLockViewModel value;
        public RunnableImpl setValue(com.ralsator.android.viewmodels.FuelPriceLockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls triggerLockStatus on whichever view model was last passed to setValue.
            this.value.triggerLockStatus();
        }
    }
    /**
     * Same retargeting pattern as RunnableImpl, in the form of a Kotlin Function0 for the
     * disclaimer link.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ralsator.android.viewmodels.FuelPriceLockViewModel value;
        public Function0Impl setValue(com.ralsator.android.viewmodels.FuelPriceLockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls triggerUnlockSuccess on the view model last passed to setValue.
            this.value.triggerUnlockSuccess();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fuelPriceLockDisplayViewModel.responseModel.priceLockRule
        flag 1 (0x2L): fuelPriceLockDisplayViewModel.fuelPriceLabel
        flag 2 (0x4L): fuelPriceLockDisplayViewModel.responseModel
        flag 3 (0x8L): fuelPriceLockDisplayViewModel
        flag 4 (0x10L): fuelPriceLockDisplayViewModel.priceLockExpiration
        flag 5 (0x20L): fuelPriceLockDisplayViewModel.isPriceLockEnabled
        flag 6 (0x40L): fuelSecondLevelViewModel
        flag 7 (0x80L): fuelPriceLockDisplayViewModel.responseModel.fuelGrade
        flag 8 (0x100L): null
        flag 9 (0x200L): fuelSecondLevelViewModel.isSecondLevelShown ? @string/new_low_price_found : @string/lowest_price_found
        flag 10 (0x400L): fuelSecondLevelViewModel.isSecondLevelShown ? @string/new_low_price_found : @string/lowest_price_found
        flag 11 (0x800L): fuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): fuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
