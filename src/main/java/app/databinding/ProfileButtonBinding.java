/*
 * Abstract data-binding base for the profile button layout, keeping references to twelve views and
 * one bindable card view-data object. The inflate methods always inflate LayoutIds.profileButton
 * with no parent and without attaching it. ProfileButtonBindingImpl supplies setCardItem, which
 * stores the object and schedules the view refresh, and getCardItem returns the stored field.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.barcode.ui.PointCardViewHolder;
import app.resources.LayoutIds;

public abstract class ProfileButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The card view data that ProfileButtonBindingImpl.executeBindings reads. It is null until
     * setCardItem runs, and in that case the views are bound with null text and hidden icons.
     */
    @Bindable
    public PointCardViewHolder.CardContentViewData mCardItem;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * The ConstraintLayout arrives as parent and is stored as rootLayout. ProfileButtonBindingImpl
     * passes the views in exactly this parameter order.
     */
    public ProfileButtonBinding(Object dataBindingComponent, View root, int localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineMiddle, ConstraintLayout parent, Guideline guidelineTop, ImageView logoImage, TextView titleText, TextView subtitleText, MaterialButton actionButton, ImageView arrowImage, TextView labelText, TextView valueText) {
        super(dataBindingComponent, root, localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineMiddle = guidelineMiddle;
        this.rootLayout = parent;
        this.guidelineTop = guidelineTop;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.arrowImage = arrowImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Deprecated
    public static ProfileButtonBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and the attach flag false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ProfileButtonBinding) inflateInternal(layoutInflater, LayoutIds.profileButton, null, false, obj);
    }

    public static ProfileButtonBinding inflate(LayoutInflater layoutInflater) {
        // Uses the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCardItem(PointCardViewHolder.CardContentViewData cardItem);

    @Nullable
    public PointCardViewHolder.CardContentViewData getCardItem() {
        return mCardItem;
    }
}
