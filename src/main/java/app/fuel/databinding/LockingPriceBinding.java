/*
 * Declares the binding for the locking-price panel: a Lottie animation view, a TextView and a
 * bindable PriceLockViewState, whose setter LockingPriceBindingImpl implements. It has no inflate
 * methods and is reached through the hub binding's include.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.fuel.state.PriceLockViewState;

public abstract class LockingPriceBinding extends ViewDataBinding {

    /**
     * The Lottie view
     */
    public final LottieAnimationView lottieView;

    /**
     * The Text view
     */
    public final TextView textView;

    /**
     * executeBindings reads this to pick the text and visibility; null is handled as all flags
     * false.
     */
    @Bindable
    public PriceLockViewState priceViewModel;

    public LockingPriceBinding(final Object bindingComponent, final View root, final int localFieldCount, final LottieAnimationView lottieView, final TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.lottieView = lottieView;
        this.textView = textView;
    }

    public abstract void setPriceViewModel(@Nullable final PriceLockViewState priceViewModel);
}
