package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the car wash check-out layout. The two buttons and the compose view are final
 * fields, so callers reach them without any lookups.
 */
public abstract class CarWashCheckOutBinding extends ViewDataBinding {

 /** The cancelButton view */
 public final MaterialButton cancelButton;
 /** The compose view */
 public final ComposeView composeView;
 /** The confirmButton view */
 public final MaterialButton confirmButton;
 /**
  * The view arguments are already resolved from the inflated tree. localFieldCount is passed to
  * the base class unchanged.
  */
 public CarWashCheckOutBinding(Object bindingComponent,
                       View root, int localFieldCount,
                       MaterialButton cancelButton, ComposeView composeView,
                       MaterialButton confirmButton
 ) {
   super(bindingComponent, root, localFieldCount);
   this.cancelButton = cancelButton;
   this.composeView = composeView;
   this.confirmButton = confirmButton;
 }


 /**
  * Inflates the layout with the default data binding component.
  *
  * @param inflater The LayoutInflater used to inflate the binding layout
  *
  * @return The generated Binding for the given layout
  */
 public static CarWashCheckOutBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 /**
  * Inflates the layout with the given data binding component.
  *
  * @param inflater The LayoutInflater used to inflate the binding layout
  *
  * @param bindingComponent The data binding bindingComponent used to inflate the binding layout
  *
  * @return The generated Binding for the given layout
  */
 @Deprecated
 public static CarWashCheckOutBinding inflate(LayoutInflater inflater,
                                             Object bindingComponent) {
   // A null parent with attach set to false leaves the returned root detached; the caller must add
   // it to a view group.
   return ViewDataBinding.<CarWashCheckOutBinding>inflateInternal(inflater, LayoutIds.CAR_WASH_CHECK_OUT, null, false, bindingComponent);
 }
}
