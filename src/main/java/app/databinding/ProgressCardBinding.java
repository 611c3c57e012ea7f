/*
 * Holds five view handles of a progress card: container, title, subtitle, progress bar and loading
 * group. It has no bound variable and no inflate helpers, so callers drive these views directly
 * through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public final TextView subtitleView;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  public final Group loadingGroup;

  public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView titleView, ProgressBar progressBar,
      TextView subtitleView, Group loadingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.loadingGroup = loadingGroup;
  }
}
