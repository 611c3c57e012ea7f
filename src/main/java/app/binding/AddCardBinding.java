/*
 * Abstract data-binding class for an add-card item layout. It holds final references to the
 * layout's text, image, divider and nested binding views, plus one bindable AddCard model. The
 * static inflate methods build the binding from the layout resource. A concrete subclass supplies
 * setAddCard, which stores the model and refreshes the views. Callers inflate first, then set the
 * model, and reach the views through the public fields.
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

import com.ralsator.android.garretec.model.PaymentMethodsSM;

import app.resources.LayoutIds;

public abstract class AddCardBinding extends ViewDataBinding {
    @Bindable
    public PaymentMethodsSM.AddCard mAddCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView checkmarkImage;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final LabelBindingBase actions;
    @NonNull
    public final View container;

    /**
     * Views arrive by position and are stored in that order: nameText gets textView, expiryText
     * gets textView2, and so on. A subclass that passes arguments in another order would wire text
     * and icons to the wrong fields.
     */
    public AddCardBinding(Object o, View root, int localFieldCount, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, ImageView imageView3, TextView textView3, ImageView imageView4, View view, TextView textView4, View topDivider, View bottomDivider, View footerDivider, LabelBindingBase actions, View container) {
        super(o, root, localFieldCount);
        this.nameText = textView;
        this.logoImage = imageView;
        this.checkmarkImage = imageView2;
        this.expiryText = textView2;
        this.deleteIcon = imageView3;
        this.numberText = textView3;
        this.editIcon = imageView4;
        this.divider = view;
        this.subtitleText = textView4;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
        this.actions = actions;
        this.container = container;
    }

    @NonNull
    public static AddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates using the default DataBindingComponent registered on DataBindingUtil, which
        // may be null if none was set.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to container; otherwise
        // container only supplies layout params for the root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.ADD_CARD_BOTTOM_SHEET_ITEM, container, attachToParent, component);
    }

    public abstract void setAddCard(@Nullable PaymentMethodsSM.AddCard addCard);

    @Nullable
    public PaymentMethodsSM.AddCard getAddCard() {
        return mAddCard;
    }
}
