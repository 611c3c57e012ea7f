/*
 * Holds typed references to the seven views of one list item layout: a root layout, a nested
 * content layout, three images and two texts, one of them a MaterialTextView. A subclass supplies
 * the views, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PointsCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView arrowImage;

    /**
     * The views follow field order after the binding component, root and observed-field count, and
     * each is stored once in a final field.
     */
    public PointsCardBinding(
            Object bindingComponent,
            View root,
            int radioGroup,
            ConstraintLayout itemLayout,
            ImageView iconImage,
            ConstraintLayout contentLayout,
            MaterialTextView titleText,
            ImageView badgeImage,
            TextView subtitleText,
            ImageView arrowImage
    ) {
        super(bindingComponent, root, radioGroup);
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
    }
}
