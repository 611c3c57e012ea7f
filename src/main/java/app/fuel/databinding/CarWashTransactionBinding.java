/*
 * Abstract base for a car wash binding that holds the view model and three views, an animation and
 * two text views, received through its constructor; subclasses implement setViewModel and fill in
 * the views.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;

abstract public class CarWashTransactionBinding extends androidx.databinding.ViewDataBinding {
    // fields
    @Bindable
    public CarWashTransactionViewModel mViewModel;

    // views
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    // constructor
    public CarWashTransactionBinding(Object bindingComponent, View root, int localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        // localFieldCount sizes the base class's table of observed objects. The three views are
        // stored exactly as passed, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // bind methods
    public abstract void setViewModel(CarWashTransactionViewModel ViewModel);
}
