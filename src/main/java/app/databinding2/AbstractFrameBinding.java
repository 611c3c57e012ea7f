/*
 * Binding that exposes a FrameLayout container with an icon and a label. The two static methods
 * inflate its layout and can attach it to a given parent. The fields are final and are set once by
 * the subclass constructor from the views found during inflation.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class AbstractFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView icon;

  public final TextView label;

  public AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Delegates using the default binding component. When attachToRoot is true the view is added to
   * root. Otherwise a non-null root only supplies layout parameters.
   */
  public static AbstractFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component; prefer
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static AbstractFrameBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The library creates the binding. The cast assumes that the layout's binding extends this
    // class and throws ClassCastException if it does not.
    return (AbstractFrameBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.abstract_frame, root, attachToRoot, bindingComponent);
  }
}
