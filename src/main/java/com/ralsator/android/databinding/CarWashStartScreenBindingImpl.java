/*
 * Keeps the car wash start screen's views in step with a CarWashViewModel and the CarWashViewState
 * held by its LiveData. Setting the view model, or a new LiveData value, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and reads one state
 * snapshot. From it, it works out texts, visibilities, a drawable and a color, and pushes them
 * into the views. The click listeners on the pay button and the change-payment text are attached
 * only on a full invalidation, and they call the current view model through
 * _internalCallbackOnClick.
 */
package com.ralsator.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.AuthorizationState;
import com.ralsator.android.viewmodels.CarWashViewModel;
import com.ralsator.android.viewmodels.CarWashViewState;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements ClickCallback.Listener so both click stubs report back here with their source id: 1
 * for the pay button and 2 for the change-payment text.
 */
public class CarWashStartScreenBindingImpl extends CarWashStartScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag: topHeader goes into
        // slot 9 and rulesListContainer into slot 10 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 9);
        sViewsWithIds.put(R.id.rulesListContainer, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView6;
    // listeners
    private Function0Impl mViewModelReloadWalletCommandKotlinJvmFunctionsFunction0;
    // Callback Stub
    private final View.OnClickListener mCallback13;
    /**
     * Stub for the change-payment text, source id 2, while mCallback13 uses id 1 for the pay
     * button; both are built once in the constructor and reused for the binding's whole life.
     */
    private final View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into an 11-slot array, with slots 0 to 8 for tagged views
     * and 9 and 10 for the id-mapped views, and the private constructor unpacks it.
     */
    public CarWashStartScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CarWashStartScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the state LiveData (0) and the view model (1);
        // the casts fix which array slot backs each public view field.
        super(bindingComponent, root, 2,
                (Button) bindings[5],
                (LottieAnimationView) bindings[8],
                (RelativeLayout) bindings[10],
                (ImageView) bindings[9],
                (TextView) bindings[7],
                (SvelTextView) bindings[4],
                (TextView) bindings[3]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.buttonPayCta.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.tvChangePayment.setTag(null);
        this.tvDigitalWalletBalance.setTag(null);
        this.tvRecommend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 1);
        // The callbacks must exist before invalidateAll below, because the binding pass it
        // schedules is the one that attaches them as listeners.
        mCallback14 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks everything stale and is the only bit that also attaches the click
            // listeners; it replaces the all-ones start value of mDirtyFlags.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a change until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((CarWashViewModel) variable);
            variableSet = true;
        } else {
            // Any other variable id is rejected, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarWashViewModel viewModel) {
        // Moves the local field 1 observer to the new view model so its change notifications reach
        // onChangeViewModel, and bit 2 then marks the model as replaced.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding that property 4, the view model, changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the indices given to updateLiveDataRegistration and
        // updateRegistration, and returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarWashViewState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((CarWashViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CarWashViewModel viewModel, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; notifications for
        // single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarWashViewState(LiveData<CarWashViewState> viewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 marks a new LiveData value; it falls under the same 7 mask as bits 2 and
                // 4, so any of them reruns the full evaluation.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being set raises a fresh bit and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarWashViewModel viewModel = mViewModel;
        // 7 combines bits 1, 2 and 4: a new state value, a new view model, or a full invalidation.
        long viewModelDirtyFlags = (dirtyFlags & 7L);
        CarWashViewState viewModelGetValue;
        boolean viewModelHidePaymentOptions;
        boolean viewModelShowWalletBalance;
        boolean viewModelSuppressRecommendation;
        boolean viewModelShowPayIndicator;
        boolean viewModelIsLoading;
        int payButtonVisibility;
        int progressBarVisibility;
        int cardSourceVisibility;
        Function0Impl viewModelReloadWalletCommand;
        Drawable walletWarningDrawable;
        String viewModelPayButtonText;
        String viewModelWalletBalanceText;
        String viewModelChangePaymentText;
        int walletBalanceVisibility;
        List<String> viewModelRules;
        boolean viewModelIsPayEnabled;

        if (viewModelDirtyFlags != 0) {
            LiveData<CarWashViewState> viewModelStateLiveData;
            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
                // read viewModel::reloadWalletCommand
                Function0Impl viewModelReloadWalletCommandKotlinJvmFunctionsFunction0Local = mViewModelReloadWalletCommandKotlinJvmFunctionsFunction0;
                // The Function0Impl is created once and reused; setValue points it at the current
                // view model.
                if (viewModelReloadWalletCommandKotlinJvmFunctionsFunction0Local == null) {
                    viewModelReloadWalletCommandKotlinJvmFunctionsFunction0Local = new Function0Impl();
                    mViewModelReloadWalletCommandKotlinJvmFunctionsFunction0 = viewModelReloadWalletCommandKotlinJvmFunctionsFunction0Local;
                }
                viewModelReloadWalletCommand = viewModelReloadWalletCommandKotlinJvmFunctionsFunction0Local.setValue(viewModel);
            } else {
                viewModelStateLiveData = null;
                viewModelReloadWalletCommand = null;
            }
            // Moves the local field 0 observer to the current LiveData, or drops it when there is
            // no view model, so later values reach onChangeViewModelCarWashViewState.
            updateLiveDataRegistration(0, viewModelStateLiveData);

            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.getValue()
                viewModelGetValue = viewModelStateLiveData.getValue();
            } else {
                viewModelGetValue = null;
            }

            AuthorizationState viewModelAuthorizationState;
            // One state snapshot feeds every view in this pass; with no value yet, every flag
            // falls back to false and the texts and rules list to null.
            if (viewModelGetValue != null) {
                viewModelHidePaymentOptions = viewModelGetValue.hidePaymentOptions();
                viewModelShowWalletBalance = viewModelGetValue.showWalletBalance();
                viewModelSuppressRecommendation = viewModelGetValue.suppressRecommendation();
                viewModelShowPayIndicator = viewModelGetValue.showPayIndicator();
                viewModelPayButtonText = viewModelGetValue.getPayButtonText();
                viewModelIsLoading = viewModelGetValue.isLoading();
                viewModelWalletBalanceText = viewModelGetValue.getWalletBalanceText();
                viewModelIsPayEnabled = viewModelGetValue.isPayEnabled();
                viewModelChangePaymentText = viewModelGetValue.getChangePaymentText();
                viewModelAuthorizationState = viewModelGetValue.getAuthorizationState();
                viewModelRules = viewModelGetValue.getRules();
            } else {
                viewModelHidePaymentOptions = false;
                viewModelShowWalletBalance = false;
                viewModelSuppressRecommendation = false;
                viewModelShowPayIndicator = false;
                viewModelIsLoading = false;
                viewModelIsPayEnabled = false;
                viewModelAuthorizationState = null;
                viewModelPayButtonText = null;
                viewModelWalletBalanceText = null;
                viewModelChangePaymentText = null;
                viewModelRules = null;
            }
            if (viewModelDirtyFlags != 0) {
                // From here on, high bits record which branch each flag took; of these, only 0x100
                // (pay indicator shown) and 0x1000000 (wallet balance shown) are read again below.
                dirtyFlags |= ((viewModelHidePaymentOptions) ? 268435456L : 134217728L);
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelShowWalletBalance) {
                    dirtyFlags |= (16L) | (65536L) | (16777216L);
                } else {
                    dirtyFlags |= (8L) | (32768L) | (8388608L);
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= ((viewModelSuppressRecommendation) ? 64L : 32L);
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelShowPayIndicator) {
                    dirtyFlags |= (256L);
                } else {
                    dirtyFlags |= (128L);
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelIsLoading) {
                    dirtyFlags |= (1024L) | (16384L);
                } else {
                    dirtyFlags |= (512L) | (8192L);
                }
            }
            walletBalanceVisibility = viewModelShowWalletBalance ? View.VISIBLE : View.GONE;
            // The warning icon is loaded only when the balance is shown; otherwise null clears the
            // start drawable.
            walletWarningDrawable = viewModelShowWalletBalance
                    ? ViewDataBinding.getDrawableFromResource(tvDigitalWalletBalance, R.drawable.ic_warning_orange)
                    : null;
            // Loading swaps the pay button for the progress bar: isLoading true gives the button
            // GONE and the bar VISIBLE, and false gives the reverse.
            payButtonVisibility = viewModelIsLoading ? View.GONE : View.VISIBLE;
            progressBarVisibility = viewModelIsLoading ? View.VISIBLE : View.GONE;

            // instanceof is false for a null authorization state, so with no state the
            // ConstraintLayout in slot 1 is GONE.
            boolean viewModelIsCardSource = viewModelAuthorizationState instanceof AuthorizationState.CardSource;
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= ((viewModelIsCardSource) ? 262144L : 131072L);
            }
            cardSourceVisibility = viewModelIsCardSource ? View.VISIBLE : View.GONE;
        } else {
            // Nothing relevant changed, and these defaults reach no view because the same mask
            // guards every view update.
            viewModelGetValue = null;
            viewModelRules = null;
            walletBalanceVisibility = 0;
            walletWarningDrawable = null;
            viewModelPayButtonText = null;
            progressBarVisibility = 0;
            payButtonVisibility = 0;
            viewModelHidePaymentOptions = false;
            viewModelShowWalletBalance = false;
            viewModelSuppressRecommendation = false;
            viewModelShowPayIndicator = false;
            viewModelIsLoading = false;
            cardSourceVisibility = 0;
            viewModelWalletBalanceText = null;
            viewModelChangePaymentText = null;
            viewModelIsPayEnabled = false;
            viewModelReloadWalletCommand = null;
        }

        long changePaymentDirtyFlags = dirtyFlags & 7L;
        boolean balanceSuppressesRecommendation;
        int changePaymentVisibility;
        if (changePaymentDirtyFlags != 0) {
            // True only when suppressRecommendation and showWalletBalance are both true; it is
            // used below to hide the recommendation.
            balanceSuppressesRecommendation = viewModelSuppressRecommendation ? viewModelShowWalletBalance : false;
            // Change-payment is hidden when payment options are hidden or while loading; this must
            // run before the recommendation step, which may overwrite viewModelHidePaymentOptions.
            boolean hideChangePayment = viewModelHidePaymentOptions ? true : viewModelIsLoading;
            if (changePaymentDirtyFlags != 0) {
                dirtyFlags |= ((balanceSuppressesRecommendation) ? 4194304L : 2097152L);
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= ((hideChangePayment) ? 67108864L : 33554432L);
            }
            changePaymentVisibility = hideChangePayment ? View.GONE : View.VISIBLE;
        } else {
            balanceSuppressesRecommendation = false;
            changePaymentVisibility = 0;
        }

        // Bit 0x100 was set only when showPayIndicator is true, so this means indicator shown and
        // not loading. For example, indicator true and loading false makes the slot 6 ImageView
        // VISIBLE, and loading true makes it GONE.
        boolean showPayIndicatorView = (dirtyFlags & 0x100L) != 0 && !viewModelIsLoading;
        // Bit 0x1000000 was set only when showWalletBalance is true, so the state's color is read
        // only then; the block below passes -1 when the balance is hidden.
        int walletBalanceColor = (dirtyFlags & 0x1000000L) != 0 && viewModelGetValue != null
                ? viewModelGetValue.getWalletBalanceColor() : 0;
        long payIndicatorDirtyFlags = dirtyFlags & 7L;
        int payIndicatorVisibility;
        if (payIndicatorDirtyFlags != 0) {
            if (!viewModelShowPayIndicator) {
                showPayIndicatorView = false;
            }
            if (!viewModelShowWalletBalance) {
                walletBalanceColor = -1;
            }
            if (payIndicatorDirtyFlags != 0) {
                dirtyFlags |= ((showPayIndicatorView) ? 4096L : 2048L);
            }
            payIndicatorVisibility = showPayIndicatorView ? View.VISIBLE : View.GONE;
        } else {
            payIndicatorVisibility = 0;
            walletBalanceColor = 0;
        }

        long recommendDirtyFlags = dirtyFlags & 7L;
        int recommendVisibility;
        if (recommendDirtyFlags != 0) {
            if (balanceSuppressesRecommendation) {
                // viewModelHidePaymentOptions is reused as the recommendation flag. For example,
                // hidePaymentOptions false with suppressRecommendation and showWalletBalance both
                // true still makes tvRecommend INVISIBLE, which keeps its space, unlike GONE.
                viewModelHidePaymentOptions = true;
            }
            if (recommendDirtyFlags != 0) {
                dirtyFlags |= ((viewModelHidePaymentOptions) ? 1048576L : 524288L);
            }
            recommendVisibility = viewModelHidePaymentOptions ? View.INVISIBLE : View.VISIBLE;
        } else {
            recommendVisibility = 0;
        }

        // Every data-driven view update runs under the same mask, so one state change refreshes
        // all of them together.
        if ((dirtyFlags & 7L) != 0) {
            this.buttonPayCta.setEnabled(viewModelIsPayEnabled);
            TextViewBindingAdapter.setText(this.buttonPayCta, viewModelPayButtonText);
            this.buttonPayCta.setVisibility(payButtonVisibility);
            // bindPayButton receives the pay-indicator and enabled flags as Boolean objects, in
            // addition to the plain enabled state set above.
            BindingAdapters.bindPayButton(this.buttonPayCta, Boolean.valueOf(viewModelShowPayIndicator), Boolean.valueOf(viewModelIsPayEnabled));
            this.mboundView1.setVisibility(cardSourceVisibility);
            // Passes the rules list to the adapter for the LinearLayout in slot 2; when there is
            // no state, the list is null.
            BindingAdapters.bindStringList(this.mboundView2, viewModelRules);
            this.mboundView6.setVisibility(payIndicatorVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.tvChangePayment, viewModelChangePaymentText);
            this.tvChangePayment.setVisibility(changePaymentVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvDigitalWalletBalance, walletWarningDrawable);
            this.tvDigitalWalletBalance.setVisibility(walletBalanceVisibility);
            SvelTextView walletBalanceView = this.tvDigitalWalletBalance;
            // The adapter gets the balance text, the fuel_locked_price resource color, the
            // computed color (the state's color, or -1 when hidden) and the reload command, which
            // is null without a view model.
            BindingAdapters.bindWalletBalance(walletBalanceView, viewModelWalletBalanceText,
                    ViewDataBinding.getColorFromResource(walletBalanceView, R.color.fuel_locked_price),
                    walletBalanceColor, viewModelReloadWalletCommand);
            this.tvRecommend.setVisibility(recommendVisibility);
        }
        // Listeners are set only on a full invalidation (bit 4), as on the first pass after the
        // constructor; a plain state change leaves them in place.
        if ((dirtyFlags & 4L) != 0) {
            this.buttonPayCta.setOnClickListener(mCallback13);
            this.tvChangePayment.setOnClickListener(mCallback14);
        }
    }

    /**
     * Adapts the view model's reloadWalletCommand to a Kotlin Function0; setValue returns null for
     * a null model, so callers receive no command then.
     */
    public static class Function0Impl implements Function0<Unit> {
        private CarWashViewModel value;
        public Function0Impl setValue(CarWashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Calls the view model stored by the most recent setValue, then returns null.
            this.value.reloadWalletCommand();
            return null;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        CarWashViewModel viewModel = mViewModel;

        // mViewModel is read at click time, so a click goes to whichever view model is bound now
        // and is dropped while none is bound.
        switch(sourceId) {
            // Source id 1 is the pay button stub, mCallback13.
            case 1: {
                if (viewModel != null) {
                    viewModel.emitBusyEvent();
                }
                break;
            }
            // Source id 2 is the change-payment text stub, mCallback14.
            case 2: {
                if (viewModel != null) {
                    viewModel.changePaymentCommand();
                }
                break;
            }
        }
    }
}
