/*
 * Abstract data-binding base holding twelve view references: a ProgressButton, three EditText
 * inputs, four ImageViews, one TextView and three ConstraintLayout containers. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each view
 * in the field of the same name. A subclass must therefore pass the views in exactly this
 * parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class ProgressFormBinding extends ViewDataBinding {
    public final ProgressButton submitButton;
    public final ConstraintLayout formLayout;
    public final ImageView logoImage;
    public final TextView titleText;
    public final ImageView closeImage;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ImageView clearEmailButton;
    public final ImageView clearPasswordButton;
    public final EditText codeInput;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout bottomContainer;

    /**
     * The compiler catches an out-of-order argument only when the types differ. Swapping two of
     * the three EditText arguments, for example, would still compile and store each view in the
     * other's field.
     */
    public ProgressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressButton submitButton, ConstraintLayout formLayout, ImageView logoImage,
        TextView titleText, ImageView closeImage, EditText emailInput, EditText passwordInput,
        ImageView clearEmailButton, ImageView clearPasswordButton, EditText codeInput,
        ConstraintLayout topContainer, ConstraintLayout bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.clearEmailButton = clearEmailButton;
        this.clearPasswordButton = clearPasswordButton;
        this.codeInput = codeInput;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

}
