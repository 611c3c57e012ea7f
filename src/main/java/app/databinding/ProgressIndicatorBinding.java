/*
 * Binding base that holds a circular progress indicator and a nullable bindable loading flag. It
 * declares no setters or inflate helpers of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  public final CircularProgressIndicator progressIndicator;

  @Bindable
  public Boolean mLoading;

  public ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
  }
}
