/*
 * Abstract binding for the deal item layout inflated from LayoutIds.point_streak_item_layout. It
 * holds the layout's views as final fields, plus two bindable variables: a PointStreakModel in
 * mDealsInfo and a DealsItemDBModel in mDealsItem. Subclasses implement the two setters, which
 * store the value and schedule a rebind. The getters only return the stored field, which is null
 * until a setter or direct assignment fills it. Instances come from inflate, which passes the
 * default binding component on to inflateWithComponent.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.barcode.ui.DealsItemHolder2;
import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel;

public abstract class DealsItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ConstraintLayout containerTitle;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final ConstraintLayout containerProgress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final TextView expiresText;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ConstraintLayout containerPoints;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout containerSubtitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ConstraintLayout pointStreakTicks;
    /**
     * In DealsItemLayoutBindingImpl this supplies the texts for pointsText, subtitleText and
     * detailText.
     */
    @Bindable
    public DealsItemHolder2.PointStreakModel mDealsInfo;
    /**
     * In DealsItemLayoutBindingImpl this supplies the title, expiry label, deal image and progress
     * value.
     */
    @Bindable
    public DealsItemDBModel mDealsItem;

    /**
     * Stores each view exactly as received. The parameter order must match the subclass's call,
     * which casts one slot of its bindings array per parameter, so reordering either side silently
     * swaps views.
     */
    public DealsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineTop, ConstraintLayout containerTitle, Guideline guidelineMiddle
            , ConstraintLayout containerProgress, TextView titleText, Guideline guidelineBottom
            , TextView expiresText, ImageView appIcon, RelativeLayout rootLayout
            , TextView pointsText, ConstraintLayout containerPoints, TextView subtitleText
            , ConstraintLayout containerSubtitle, ProgressBar progressBar, TextView detailText, ImageView imageIcon
            , TextView typeText, ConstraintLayout pointStreakTicks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.containerTitle = containerTitle;
        this.guidelineMiddle = guidelineMiddle;
        this.containerProgress = containerProgress;
        this.titleText = titleText;
        this.guidelineBottom = guidelineBottom;
        this.expiresText = expiresText;
        this.appIcon = appIcon;
        this.rootLayout = rootLayout;
        this.pointsText = pointsText;
        this.containerPoints = containerPoints;
        this.subtitleText = subtitleText;
        this.containerSubtitle = containerSubtitle;
        this.progressBar = progressBar;
        this.detailText = detailText;
        this.imageIcon = imageIcon;
        this.typeText = typeText;
        this.pointStreakTicks = pointStreakTicks;
    }

    /**
     * Implementations assign mDealsInfo and mark it dirty, so the next binding pass refreshes the
     * views that depend on it.
     */
    public abstract void setDealsInfo(DealsItemHolder2.PointStreakModel dealsInfo);


    @Nullable
    public DealsItemHolder2.PointStreakModel getDealsInfo() {
        return mDealsInfo;
    }
    /**
     * Implementations assign mDealsItem and mark it dirty, so the next binding pass refreshes the
     * item views.
     */
    public abstract void setDealsItem(DealsItemDBModel dealsItem);


    @Nullable
    public DealsItemDBModel getDealsItem() {
        return mDealsItem;
    }
    public static DealsItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealsItemLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates LayoutIds.point_streak_item_layout. The data binding library decides which concrete
        // binding it returns.
        return inflateInternal(inflater, LayoutIds.point_streak_item_layout, root, attachToRoot, bindingComponent);
    }

}
