/*
 * Defines the abstract binding for the car-wash start layout. It exposes that layout's seven views
 * as final fields and keeps the bindable view model that a concrete subclass sets. Its static
 * inflate and bind factories tie instances to R.layout.car_wash_start_screen, with the
 * two-argument forms using the default binding component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class CarWashStartScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonPayCta;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final RelativeLayout rulesListContainer;

    @NonNull
    public final ImageView topHeader;

    @NonNull
    public final TextView tvChangePayment;

    @NonNull
    public final SvelTextView tvDigitalWalletBalance;

    @NonNull
    public final TextView tvRecommend;
    /**
     * Read by getViewModel; the only writer is the subclass's setViewModel, so this stays null
     * until a model is set.
     */
    @Bindable
    protected CarWashViewModel mViewModel;


    /**
     * The views come from the layout mapping, in field order; the local field count is passed
     * through to ViewDataBinding for observable tracking.
     */
    protected CarWashStartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonPayCta, LottieAnimationView progressBar, RelativeLayout rulesListContainer,
        ImageView topHeader, TextView tvChangePayment, SvelTextView tvDigitalWalletBalance,
        TextView tvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPayCta = buttonPayCta;
        this.progressBar = progressBar;
        this.rulesListContainer = rulesListContainer;
        this.topHeader = topHeader;
        this.tvChangePayment = tvChangePayment;
        this.tvDigitalWalletBalance = tvDigitalWalletBalance;
        this.tvRecommend = tvRecommend;
    }

    /**
     * In CarWashScreenBindingImpl this is called with the parent's model during its bind pass, so
     * the value can be replaced on each rebind.
     */
    public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

    @Nullable
    public CarWashViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a non-null root and attachToRoot false, the root is used only to build layout params
     * and the view is returned unattached.
     */
    @NonNull
    public static CarWashStartScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarWashStartScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<CarWashStartScreenBinding>inflateInternal(inflater, R.layout.car_wash_start_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout params from a future parent are not
     * applied here.
     */
    @NonNull
    public static CarWashStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarWashStartScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CarWashStartScreenBinding>inflateInternal(inflater, R.layout.car_wash_start_screen, null, false, component);
    }

    /**
     * Binds a view that was already inflated from the start-screen layout rather than inflating a
     * new one.
     */
    public static CarWashStartScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarWashStartScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarWashStartScreenBinding)bind(component, view, R.layout.car_wash_start_screen);
    }
}
