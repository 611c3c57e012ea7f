/*
 * Base binding for a layout with one MaterialTextView label; LabelBinding sets it through this
 * constructor and adds no further view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBindingBase extends ViewDataBinding {

    public TextBindingBase(final Object bindingComponent, final View root, final int localFieldCount,
            final MaterialTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public final MaterialTextView label;

}
