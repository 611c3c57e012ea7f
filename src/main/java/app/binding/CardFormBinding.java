/*
 * Declares the typed view handles and three bindable visibility flags for the add-card form
 * layout, and leaves turning those flags into view changes to a subclass such as
 * CardFormFullBinding. Callers get an instance from inflate, which inflates the
 * FRAGMENT_ADD_CREDIT_CARD layout and casts the result. The subclass passes every final view field
 * through the constructor, and its setters store into the Boolean fields declared at the end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.stripe.android.view.CardInputWidget;

import app.resources.LayoutIds;

public abstract class CardFormBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final CardInputWidget cardInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView imageIcon;
    /**
     * Holds the binding of an included layout, not a plain view; CardFormFullBinding runs its
     * pending bindings during its own pass and passes its lifecycle owner on to it.
     */
    @NonNull
    public final AbstractPaymentSettingsBinding defaultToggleBinding;

    /**
     * localFieldCount is the number of observed child objects the base class tracks;
     * CardFormFullBinding passes 1, for the included toggle binding.
     */
    public CardFormBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final ProgressButton submitButton,
            final MaterialTextView title,
            final EditText inputField,
            final ImageView iconView,
            final TextView hintText,
            final CardInputWidget cardInput,
            final LinearLayout container,
            final ConstraintLayout layout,
            final ImageView imageIcon,
            final AbstractPaymentSettingsBinding defaultToggleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.title = title;
        this.inputField = inputField;
        this.iconView = iconView;
        this.hintText = hintText;
        this.cardInput = cardInput;
        this.container = container;
        this.layout = layout;
        this.imageIcon = imageIcon;
        this.defaultToggleBinding = defaultToggleBinding;
    }

    /**
     * This is the only abstract setter here; CardFormFullBinding declares the errorVisible and
     * hintVisible setters itself.
     */
    public abstract void setButtonVisible(@Nullable Boolean buttonVisible);

    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters registered through
        // DataBindingUtil apply to this layout as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // CardFormBinding.
        return (CardFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_ADD_CREDIT_CARD, root, attachToRoot, component);
    }

    /**
     * Holds the last value given to setButtonVisible; CardFormFullBinding unboxes null as false,
     * which hides the submit button.
     */
    @Bindable
    @Nullable
    public Boolean buttonVisible;
    @Bindable
    @Nullable
    public Boolean errorVisible;
    @Bindable
    @Nullable
    public Boolean hintVisible;

}
