/*
 * Concrete binding for the OTP verification layout. mapBindings fills nine slots: the root at 0,
 * the scroll view at 1, the container at 2, the code input at 4, the divider at 7, the submit
 * button at 8, and text views at 3, 5 and 6. The constructor passes these to
 * OtpVerificationBinding in its parameter order and clears each view's tag. setVariable accepts
 * only the viewModel id and returns false for every other id. executeBindings only resets the
 * dirty flag, so binding changes no view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.OtpVerificationBinding;
import app.res.BindingVariables;

import com.ralsator.android.userframework.viewmodel.EmailOTPVerificationViewModel;

/**
 * Binding for fragment_email_otp_verification: the code input, hint, resend and timer texts and the submit button. The view
 * model is only stored; the fragment reads the views itself.
 */
public class EmailOtpVerificationBinding extends OtpVerificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public EmailOtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EmailOtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[8]
            , (com.ralsator.android.secommon.view.customViews.CustomEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.scrollView.setTag(null);
        this.container.setTag(null);
        this.hintText.setTag(null);
        this.codeInput.setTag(null);
        this.timerText.setTag(null);
        this.resendText.setTag(null);
        this.divider.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 0x2, but executeBindings never tests individual bits, so only
                // the fact that the value is nonzero matters.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // A value of any other type throws ClassCastException at this cast; null is stored as
            // it is.
            this.emailOtpViewModel = (EmailOTPVerificationViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
