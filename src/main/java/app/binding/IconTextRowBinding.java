package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of an included row. FragmentLowWalletBinding keeps it as iconTextRow. iconView is
 * typed as a plain View.
 */
public abstract class IconTextRowBinding extends ViewDataBinding {
    public final View iconView;
    public final ShapeableImageView thumbnailImage;
    public final MaterialTextView labelText;

    public IconTextRowBinding(Object component, View view, int localFieldCount, View iconView, ShapeableImageView thumbnailImage, MaterialTextView labelText) {
        super(component, view, localFieldCount);
        this.iconView = iconView;
        this.thumbnailImage = thumbnailImage;
        this.labelText = labelText;
    }
}
