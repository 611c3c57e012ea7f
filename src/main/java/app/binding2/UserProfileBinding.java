/*
 * Declares the views of the userProfile layout: seven UserProfileCustomView rows and a divider,
 * plus a bindable UserProfileViewModel reference. Static helpers inflate that layout. The
 * view-model setter is abstract, so a concrete subclass supplies it along with the other binding
 * methods.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.userframework.ui.views.UserProfileCustomView;
import com.ralsator.android.userframework.viewmodel.UserProfileViewModel;

import app.resources.LayoutIds;

public abstract class UserProfileBinding extends ViewDataBinding {
    // views
    @NonNull
    public final UserProfileCustomView addressView;
    @NonNull
    public final UserProfileCustomView birthdayView;
    @NonNull
    public final UserProfileCustomView emailView;
    @NonNull
    public final UserProfileCustomView firstNameView;
    @NonNull
    public final UserProfileCustomView genderView;
    @NonNull
    public final UserProfileCustomView lastNameView;
    @NonNull
    public final UserProfileCustomView phoneView;
    @Bindable
    public UserProfileViewModel viewModel;
    @NonNull
    public final View divider;

    /**
     * Views are positional: first name, last name, email, phone, address, birthday, gender, then
     * divider. This order differs from the field declarations, so subclasses must pass views in
     * exactly this sequence.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              UserProfileCustomView firstNameResId,
                              UserProfileCustomView lastNameResId,
                              UserProfileCustomView emailResId, UserProfileCustomView phoneResId,
                              UserProfileCustomView addressResId, UserProfileCustomView birthdayResId,
                              UserProfileCustomView genderResId, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressResId;
        this.birthdayView = birthdayResId;
        this.emailView = emailResId;
        this.firstNameView = firstNameResId;
        this.genderView = genderResId;
        this.lastNameView = lastNameResId;
        this.phoneView = phoneResId;
        this.divider = divider;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates LayoutIds.userProfile with no parent and without attaching; the caller places
        // the root view.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.userProfile, null, false, component);
    }

    /**
     * Each concrete binding implements this; callers use it to attach or clear the view model.
     */
    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);
}
