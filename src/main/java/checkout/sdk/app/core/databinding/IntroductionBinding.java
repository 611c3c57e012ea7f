/*
 * Exposes the views of the activity_base_video_player layout and its toolbarConfig variable.
 * Static factories inflate or bind that layout through the default binding component.
 * setToolbarConfig is abstract, and the generated subclass does the binding.
 */
package checkout.sdk.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

/**
 * Binding for R.layout.activity_base_video_player: its views with ids, and the toolbarConfig it is given.
 */
public abstract class IntroductionBinding extends ViewDataBinding {
  /**
   * Views are set once by the constructor from the mapped layout and are declared non-null.
   */
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.cardview.widget.CardView videoCardView;

  @NonNull
  public final android.widget.LinearLayout videoViewContainer;

  /**
   * Backing field of getToolbarConfig; the subclass reads it when it rebinds the toolbar.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * _localFieldCount is how many observables the subclass may watch; the subclass passes 7.
   */
  protected IntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar, android.widget.TextView title, androidx.cardview.widget.CardView videoCardView, android.widget.LinearLayout videoViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
    this.videoCardView = videoCardView;
    this.videoViewContainer = videoViewContainer;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static IntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IntroductionBinding>inflateInternal(inflater, R.layout.activity_base_video_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the root view unattached.
   */
  @NonNull
  public static IntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IntroductionBinding>inflateInternal(inflater, R.layout.activity_base_video_player, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static IntroductionBinding bind(@NonNull View view) {
    return (IntroductionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_video_player);
  }
}
