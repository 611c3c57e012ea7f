/*
 * Abstract data binding for the basket screen. It exposes nine views as final fields, each
 * assigned once in the constructor. Both inflate overloads go through inflateInternal with
 * fragment_basket_screen and the default binding component. The object returned is whatever
 * subclass the data binding mapper builds for that layout id, cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

/**
 * Base type for fragment_basket_screen. FragmentBasketScreenBindingImpl supplies each view by index
 * from the mapped bindings array.
 */
public abstract class FragmentBasketScreenBinding extends ViewDataBinding {
  public final RecyclerView basketRecyclerView;

  public final ProgressButton checkoutButton;

  public final ImageView infoButton;

  public final ConstraintLayout melroNoButton;

  public final ProgressBar progressBar;

  public final ConstraintLayout scheduleButton;

  public final ConstraintLayout substitutionButton;

  public final TextView substitutionText;

  public final CheckBox utensilCheckBox;

  /**
   * Parameter order must match the casts in FragmentBasketScreenBindingImpl.
   */
  public FragmentBasketScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton checkoutButton,
      TextView substitutionText,
      CheckBox utensilCheckBox,
      ProgressBar progressBar,
      RecyclerView basketRecyclerView,
      ConstraintLayout melroNoButton,
      ImageView infoButton,
      ConstraintLayout scheduleButton,
      ConstraintLayout substitutionButton) {
    // Because the fields are final, this constructor is the only place a view can be bound. Adding
    // a view means adding a field, a parameter here and a cast in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.substitutionText = substitutionText;
    this.utensilCheckBox = utensilCheckBox;
    this.progressBar = progressBar;
    this.basketRecyclerView = basketRecyclerView;
    this.melroNoButton = melroNoButton;
    this.infoButton = infoButton;
    this.scheduleButton = scheduleButton;
    this.substitutionButton = substitutionButton;
  }

  public static FragmentBasketScreenBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component.
   */
  public static FragmentBasketScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the mapper registered for this layout id builds a
    // FragmentBasketScreenBinding subclass. Otherwise a ClassCastException surfaces at the caller.
    return ViewDataBinding.<FragmentBasketScreenBinding>inflateInternal(inflater, com.ralsator.android.R.layout.fragment_basket_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
