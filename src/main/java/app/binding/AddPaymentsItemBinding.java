/*
 * Declares the abstract binding for the add-payments item layout: fifteen view references and one
 * nested LabelBindingBase, all fixed at construction, plus two bindable variables, addCard and
 * visible. A subclass supplies setAddCard and the rebind logic. The two static inflate methods are
 * the entry points: the shorter one delegates to the longer with the default binding component,
 * which inflates LayoutIds.ADD_PAYMENTS_ITEM and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.garretec.model.PaymentMethodsSM;

import app.resources.LayoutIds;

/**
 * Binding class for the add card view, bound to an AddCard data model.
 */
@SuppressWarnings("unchecked")
public abstract class AddPaymentsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView cardSubtitle;

    @NonNull
    public final ImageView walletIcon;

    @NonNull
    public final ShapeableImageView cardLogo;

    @NonNull
    public final MaterialTextView cardName;

    @NonNull
    public final View walletRow;

    @NonNull
    public final View venmoRow;

    @NonNull
    public final View paypalRow;

    @NonNull
    public final ImageView paypalIcon;

    @NonNull
    public final TextView paypalLabel;

    /**
     * Unlike the other fields, this holds a nested binding for an included label layout, not a
     * View.
     */
    @NonNull
    public final LabelBindingBase promoLabel;

    @NonNull
    public final View promoRow;

    @NonNull
    public final ImageView venmoIcon;

    @NonNull
    public final TextView venmoLabel;

    @NonNull
    public final View walletDivider;

    @NonNull
    public final TextView walletLabel;

    @Nullable
    @Bindable
    public com.ralsator.android.garretec.model.PaymentMethodsSM.AddCard addCard;

    /**
     * No setter for this variable is declared in this class.
     */
    @Nullable
    @Bindable
    public Boolean visible;

    /**
     * The initializer for this binding class.
     *
     * @param bindingComponent data binding component
     * @param root container root view
     * @param localFieldCount number of observable local fields
     */
    public AddPaymentsItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView cardTitle, TextView cardSubtitle, ImageView walletIcon, ShapeableImageView cardLogo, MaterialTextView cardName, View walletRow, View venmoRow, View paypalRow, ImageView paypalIcon, TextView paypalLabel, LabelBindingBase promoLabel, View promoRow, ImageView venmoIcon, TextView venmoLabel, View walletDivider, TextView walletLabel
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.walletIcon = walletIcon;
        this.cardLogo = cardLogo;
        this.cardName = cardName;
        this.walletRow = walletRow;
        this.venmoRow = venmoRow;
        this.paypalRow = paypalRow;
        this.paypalIcon = paypalIcon;
        this.paypalLabel = paypalLabel;
        this.promoLabel = promoLabel;
        this.promoRow = promoRow;
        this.venmoIcon = venmoIcon;
        this.venmoLabel = venmoLabel;
        this.walletDivider = walletDivider;
        this.walletLabel = walletLabel;
    }

    /**
     * Abstract so that the subclass maps the model onto the views; null is accepted.
     */
    public abstract void setAddCard(@Nullable PaymentMethodsSM.AddCard addCard);


    @NonNull
    public static AddPaymentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers without a custom
        // DataBindingComponent can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the add card layout with the given binding component.
     *
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param component
     */
    @NonNull
    @Deprecated
    public static AddPaymentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The garretec mapper binds add_payments_item to PaymentMethodsAddCardBinding, a subclass.
        return (AddPaymentsItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ADD_PAYMENTS_ITEM, root, attachToRoot, component);
    }


}
