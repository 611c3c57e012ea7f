package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Binding for a layout whose only view is a ComposeView.
 */
public abstract class ComposeViewBinding extends ViewDataBinding {

 /** The composeView view */
 public final ComposeView composeView;
 public ComposeViewBinding(Object bindingComponent,
                       View root, int localFieldCount,
                       ComposeView composeView
 ) {
   super(bindingComponent, root, localFieldCount);
   this.composeView = composeView;
 }


 /**
  * Inflates the layout with the default data binding component.
  *
  * @param inflater The LayoutInflater used to inflate the binding layout
  *
  * @return The generated Binding for the given layout
  */
 public static ComposeViewBinding inflate(LayoutInflater inflater) {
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
 public static ComposeViewBinding inflate(LayoutInflater inflater,
                                             Object bindingComponent) {
   // A null parent with attach set to false leaves the inflated root detached until the caller
   // adds it to a view group.
   return ViewDataBinding.<ComposeViewBinding>inflateInternal(inflater, LayoutIds.COMPOSE_VIEW, null, false, bindingComponent);
 }
}
