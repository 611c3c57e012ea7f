/*
 * Holds typed references to fourteen views of one layout so callers can reach them without
 * lookups. It declares no bindable variables and no binding logic. A subclass constructs it with
 * views it has already located, and passes the binding component, root view and an int through to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

/**
 * Abstract, so it is only created through a subclass constructor; each field is assigned once
 * there and, being final, never changes afterwards.
 */
public abstract class DetailContentBinding extends ViewDataBinding {

    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView descriptionText;

    /**
     * After the first three arguments, the views arrive in field order. Swapping two of the same
     * type, such as the two Guidelines, the three ConstraintLayouts or the four TextViews, still
     * compiles but binds the wrong view.
     */
    public DetailContentBinding(
            Object bindingComponent,
            View root,
            int radioGroup,
            Guideline startGuideline,
            Guideline endGuideline,
            ImageView headerImage,
            View dividerView,
            ProgressButton submitButton,
            ConstraintLayout topLayout,
            ConstraintLayout bottomLayout,
            ImageView logoImage,
            TextView titleText,
            TextView subtitleText,
            NestedScrollView contentScroll,
            ConstraintLayout footerLayout,
            TextView actionText,
            TextView descriptionText
    ) {
        // ViewDataBinding's constructor takes its third argument as the number of local fields the
        // binding observes, so the value named radioGroup is passed there as it stands.
        super(bindingComponent, root, radioGroup);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headerImage = headerImage;
        this.dividerView = dividerView;
        this.submitButton = submitButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentScroll = contentScroll;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
    }
}
