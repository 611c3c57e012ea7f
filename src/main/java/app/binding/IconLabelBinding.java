/*
 * Holds an icon ImageView and a label text view. InfoBannerBinding passes one, taken from its
 * include slot, to its superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final MaterialTextView labelText;

    public IconLabelBinding(Object component, View view, int localFieldCount, ImageView iconView, MaterialTextView labelText) {
        super(component, view, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
