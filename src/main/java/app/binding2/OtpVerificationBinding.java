/*
 * Holds typed references to the views of the otp_verification layout and creates instances by
 * inflating that layout through the data binding library. A concrete subclass fills the eight
 * final view fields through the constructor, so each argument must be the view for the matching
 * field, in that order. Both inflate methods create the view with a null parent and without
 * attaching it, so the caller must add the root to a container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.CustomEditText;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.EmailOTPVerificationViewModel;

import app.resources.LayoutIds;

/**
 * Base binding class for the otp_verification layout.
 */
public abstract class OtpVerificationBinding extends ViewDataBinding {

    public final ProgressButton submitButton;
    public final CustomEditText codeInput;
    public final ConstraintLayout container;
    public final TextView hintText;
    public final TextView resendText;
    public final TextView timerText;
    public final ScrollView scrollView;
    public final View divider;

    public OtpVerificationBinding(Object component,
                                      View root,
                                      int localFieldCount,
                                      ProgressButton submitButton,
                                      CustomEditText codeInput,
                                      ConstraintLayout container,
                                      TextView hintText,
                                      TextView resendText,
                                      TextView timerText,
                                      ScrollView scrollView,
                                      View divider) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.container = container;
        this.hintText = hintText;
        this.resendText = resendText;
        this.timerText = timerText;
        this.scrollView = scrollView;
        this.divider = divider;
    }

    /**
     * Bindable slot for the view model; this class declares no setter for it.
     */
    @Nullable
    @Bindable
    public EmailOTPVerificationViewModel emailOtpViewModel;

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent() supplies the component, and the call resolves to the two-argument
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // The cast holds only if the layout produces an OtpVerificationBinding subclass; a null
        // parent and false mean the returned root is detached.
        return (OtpVerificationBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.otp_verification, null, false, component);
    }
}
