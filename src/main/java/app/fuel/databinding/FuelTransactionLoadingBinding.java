/*
 * Abstract data-binding class for a loading layout. It holds a LottieAnimationView, title and
 * subtitle texts, and a bindable FuelTransactionViewModel. Its constructor passes the root and
 * field count to ViewDataBinding and stores the views, and a subclass implements setViewModel.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public abstract class FuelTransactionLoadingBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView subtitleText;
    public final TextView titleText;
    @Bindable
    public FuelTransactionViewModel mViewModel;

    public FuelTransactionLoadingBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(FuelTransactionViewModel fuelTransactionViewModel);
}
