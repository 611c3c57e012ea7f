/*
 * Declares the view references and four observable Boolean flags of a payment settings row, with
 * no inflate helper. Subclasses pass the views in through the constructor and supply each abstract
 * setter. Each flag is a public @Bindable Boolean paired with its own setter, and the fields
 * themselves hold no logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractPaymentSettingsBinding extends ViewDataBinding {
    public final app.binding.LabelBaseBinding switchBinding;

    public final ImageView icon;

    public final ConstraintLayout rootLayout;

    public final SwitchCompat toggle;

    public final Group group;

    public final ShapeableImageView logo;

    public final MaterialTextView label;

    /**
     * The four flags are boxed Booleans, so each may be null until its setter runs; code reading
     * them must handle null rather than assume false.
     */
    @Bindable
    public Boolean hasSavedMethod;

    public abstract void setHasSavedMethod(Boolean newValue);



    @Bindable
    public Boolean walletEnabled;

    public abstract void setWalletEnabled(Boolean newEnabled);



    @Bindable
    public Boolean venmoEnabled;

    public abstract void setVenmoEnabled(Boolean newEnabled);



    @Bindable
    public Boolean paypalEnabled;

    public abstract void setPaypalEnabled(Boolean newEnabled);



    public AbstractPaymentSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , app.binding.LabelBaseBinding switchBinding
            , ImageView icon
            , ConstraintLayout rootLayout
            , SwitchCompat toggle
            , Group group
            , ShapeableImageView logo
            , MaterialTextView label
        ) {
        // Views are assigned once here into final fields, so a binding always refers to the views
        // of the layout it was built with.
        super(bindingComponent, root, localFieldCount);
         this.switchBinding = switchBinding;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.toggle = toggle;
        this.group = group;
        this.logo = logo;
        this.label = label;
    }

}
