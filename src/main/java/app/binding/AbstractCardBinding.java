/*
 * Stores the view references and one bindable flag for a card layout, for subclasses that build
 * them from a mapped bindings array. A subclass constructor passes each view in this constructor's
 * parameter order, which differs from the field declaration order. This class only stores the
 * views and does no binding work itself. contentVisible is written by a subclass setter and read
 * in that subclass's executeBindings to show or hide the dividers and groups.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Group groupBottom;
    public final androidx.constraintlayout.widget.Group groupMiddle;
    public final androidx.constraintlayout.widget.Group groupTop;
    public final ShapeableImageView logoImage;
    public final MaterialTextView statusText;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final ShapeableImageView iconImageA;
    public final ShapeableImageView iconImageB;
    public final ShapeableImageView iconImageC;
    public final MaterialTextView labelText;
    public final MaterialTextView valueText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView footerText;
    public final MaterialTextView amountText;
    /**
     * Stays null until a setter or setVariable assigns it. CardContentBinding unboxes it with
     * safeUnbox, so there null acts as false.
     */
    @Bindable
    public Boolean contentVisible;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding and sets how many observed local
     * fields it tracks. CardContentBinding passes 0.
     */
    public AbstractCardBinding(Object component, View view, int localFieldCount, MaterialTextView amountText, ShapeableImageView logoImage, ShapeableImageView iconImageA, ShapeableImageView iconImageB, ShapeableImageView iconImageC, MaterialTextView labelText, MaterialTextView valueText, MaterialTextView subtitleText, MaterialTextView footerText, MaterialTextView statusText, View dividerTop, View dividerMiddle, View dividerBottom, androidx.constraintlayout.widget.Group groupTop, androidx.constraintlayout.widget.Group groupMiddle, androidx.constraintlayout.widget.Group groupBottom) {
        super(component, view, localFieldCount);
        this.amountText = amountText;
        this.logoImage = logoImage;
        this.iconImageA = iconImageA;
        this.iconImageB = iconImageB;
        this.iconImageC = iconImageC;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.groupTop = groupTop;
        this.groupMiddle = groupMiddle;
        this.groupBottom = groupBottom;
    }
}
