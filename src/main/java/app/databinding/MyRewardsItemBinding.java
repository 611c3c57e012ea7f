/*
 * Abstract data-binding base for the rewards card item layout, holding fourteen view references
 * and two bindable variables: an item model and an error drawable id. inflate builds the binding
 * from LayoutIds.my_rewards_card_item_layout. MyRewardsItemBindingImpl implements the two setters;
 * each stores the value, marks it dirty and schedules the view refresh. The getters here just
 * return the stored fields.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel;

import app.resources.LayoutIds;

public abstract class MyRewardsItemBinding  extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView expiresText;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RelativeLayout tempLayout;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView titleText;

    /**
     * Drawable resource id that MyRewardsItemBindingImpl passes to the image loader along with the
     * thumbnail; it stays 0 until setErrorDrawable runs.
     */
    @Bindable
    public int mErrorDrawable;

    @Bindable
    public MyRewardsItemDBModel mItem;

    /**
     * The parameter order differs from the field order. MyRewardsItemBindingImpl passes each view
     * from its mapped slot in exactly this order, so reordering parameters means reordering those
     * casts too.
     */
    public MyRewardsItemBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout cardLayout, Guideline guidelineBottom, ConstraintLayout contentLayout, TextView titleText, Guideline guidelineStart, Guideline guidelineTop, TextView expiresText, ImageView thumbImage, RelativeLayout tempLayout, TextView actionText, LinearLayout linearLayout2, TextView pointsText, ImageView iconImage, TextView statusText) {
        super(dataBindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.guidelineBottom = guidelineBottom;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.expiresText = expiresText;
        this.thumbImage = thumbImage;
        this.tempLayout = tempLayout;
        this.actionText = actionText;
        this.linearLayout2 = linearLayout2;
        this.pointsText = pointsText;
        this.iconImage = iconImage;
        this.statusText = statusText;
    }

    @Deprecated
    public static MyRewardsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Overload with an explicit component; inflateInternal inflates the fixed layout into
        // viewGroup and attaches it only when z is true.
        return (MyRewardsItemBinding) inflateInternal(layoutInflater, LayoutIds.my_rewards_card_item_layout, viewGroup, z, obj);
    }

    public static MyRewardsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default binding component, so callers need only the inflater, the parent
        // and the attach flag.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setErrorDrawable(int errorDrawable);


    @Nullable
    public int getErrorDrawable() {
        // Returns the last value passed to setErrorDrawable, or 0 if it was never called.
        return mErrorDrawable;
    }
    public abstract void setItem(MyRewardsItemDBModel item);

    @Nullable
    public MyRewardsItemDBModel getItem() {
        return mItem;
    }
}
