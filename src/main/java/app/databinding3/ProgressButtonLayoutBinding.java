/*
 * Holds typed handles to a layout with a progress button and two texts under a constraint layout
 * root; the concrete subclass finds the views and passes them to the constructor, which only
 * stores them.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class ProgressButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ProgressButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton, ConstraintLayout rootLayout, TextView firstText,
      TextView secondText) {
    // The base class keeps the root and the observer slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
