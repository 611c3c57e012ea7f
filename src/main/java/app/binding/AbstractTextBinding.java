/*
 * Base type for a single-text binding: one MaterialTextView plus two @Bindable values, text and
 * enabled, whose setters a subclass such as SingleTextBinding implements. getEnabled reads the
 * boxed field, so it returns null until setEnabled has been called.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTextBinding extends ViewDataBinding {

   public final MaterialTextView textView;

   @Bindable
   public String text;

   public abstract void setText(String input);



   @Bindable
   public Boolean enabled;

   public abstract void setEnabled(Boolean newEnabled);



    public Boolean getEnabled() {
        return enabled;
    }


    public AbstractTextBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }


}
