/*
 * Declares the views of the lottieProgress layout as non-null public fields that a concrete
 * binding fills through the constructor. Static inflate helpers build the binding for that layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.secommon.view.customViews.TextButton;

import app.resources.LayoutIds;

public abstract class BaseLottieProgressBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ProgressButton actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextButton textButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive by position; titleLabel and subtitleLabel are stored as titleText and
     * subtitleText. Callers must follow this parameter order, which differs from the field order.
     */
    public BaseLottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LottieAnimationView lottieView, ProgressButton actionButton,
                                     ConstraintLayout container, TextButton textButton, TextView titleLabel,
                                     TextView messageText, TextView subtitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.actionButton = actionButton;
        this.container = container;
        this.textButton = textButton;
        this.messageText = messageText;
        this.subtitleText = subtitleLabel;
        this.titleText = titleLabel;
    }

    @NonNull
    public static BaseLottieProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLottieProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.lottieProgress, null, false, component);
    }
}
