/*
 * Holds the two views of a radio list item, its RadioButton and its title TextView, which
 * RadioItemBindingImpl fills from the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

  public final RadioButton radioButton;

  public final TextView titleText;

  public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.titleText = titleText;
  }
}
