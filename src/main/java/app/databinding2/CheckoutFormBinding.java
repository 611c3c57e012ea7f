/*
 * Declares an abstract binding that holds typed references to the views of one inflated form
 * layout, plus a bindable position value. The constructor receives every view already located and
 * keeps each in a final field, so callers reach views through these fields rather than looking
 * them up by id. The static inflate methods are the way in. The one-argument form supplies the
 * default binding component and delegates to the two-argument form, which asks ViewDataBinding to
 * inflate a fixed layout and return the concrete binding registered for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    /**
     * Bindable value that layout expressions can read; it is declared here and nothing in this
     * class writes it.
     */
    @Bindable
    public int position;

    @NonNull
    public final ConstraintLayout formRoot;
    @NonNull
    public final TextView formTitle;
    @NonNull
    public final ImageView formIcon;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final View formDivider;
    @NonNull
    public final ProgressBar formProgress;
    @NonNull
    public final AppCompatEditText formInput;
    @NonNull
    public final ConstraintLayout formFooter;
    @NonNull
    public final LinearLayout formButtons;
    @NonNull
    public final LinearLayoutCompat formBody;
    @NonNull
    public final View formSeparator;
    @NonNull
    public final CoordinatorLayout formCoordinator;
    @NonNull
    public final TextView formHint;
    @NonNull
    public final TextView formError;
    @NonNull
    public final TextView formLabel;

  public final AppCompatEditText senowAddPriceTxt;

    /**
     * Views arrive in a fixed positional order, and several parameters share a type: three
     * ConstraintLayouts, four TextViews and two plain Views. Swapping two of the same type still
     * compiles but wires the wrong view to a field.
     */
    public CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout formRoot, TextView formTitle, ImageView formIcon,
                               ConstraintLayout formContainer, View formDivider,
                               ProgressBar formProgress, AppCompatEditText formInput,
                               ConstraintLayout formFooter, LinearLayout formButtons,
                               LinearLayoutCompat formBody, View formSeparator,
                               CoordinatorLayout formCoordinator, TextView formHint,
                               TextView formError, TextView formLabel,
      AppCompatEditText senowAddPriceTxt) {

        // The base constructor has to run first, as Java requires, and records the binding
        // component, root view and number of observed local fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.formRoot = formRoot;
        this.formTitle = formTitle;
        this.formIcon = formIcon;
        this.formContainer = formContainer;
        this.formDivider = formDivider;
        this.formProgress = formProgress;
        this.formInput = formInput;
        this.formFooter = formFooter;
        this.formButtons = formButtons;
        this.formBody = formBody;
        this.formSeparator = formSeparator;
        this.formCoordinator = formCoordinator;
        this.formHint = formHint;
        this.formError = formError;
        this.formLabel = formLabel;
    this.senowAddPriceTxt = senowAddPriceTxt;
    }

    /**
     * Passes the default component held by DataBindingUtil, which is null unless one was set with
     * setDefaultComponent.
     */
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached and takes no
        // layout params from a parent, so the caller must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.senow_driver_tip_price, null, false, component);
    }
}
