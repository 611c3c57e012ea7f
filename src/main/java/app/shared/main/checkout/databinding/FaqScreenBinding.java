/*
 * Declares the data binding for the FAQ screen layout. It holds final references to the toolbar,
 * the web view, the loading overlay and the error view, and it keeps the activity and
 * toolbar-config variables, whose setters the concrete subclass implements. The static inflate and
 * bind methods name the layout and delegate to ViewDataBinding with the default binding component,
 * which returns the concrete binding.
 */
package app.shared.main.checkout.databinding;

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
 * Binding for R.layout.faq_screen: its views with ids, and the activity, toolbarConfig it is given.
 */
public abstract class FaqScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  @NonNull
  public final android.webkit.WebView faqWebview;

  @NonNull
  public final android.widget.LinearLayout faqLoadingOverlay;

  @NonNull
  public final android.widget.LinearLayout faqLoadingError;

  /**
   * Only stored for the layout; setting it does not trigger a rebind.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.ui.FaqActivity mActivity;

  /**
   * The toolbar's displayed state is copied from this config whenever the binding runs.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * The subclass passes in the view references it mapped from the layout, together with the number
   * of observable fields it tracks.
   */
  protected FaqScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar, android.webkit.WebView faqWebview, android.widget.LinearLayout faqLoadingOverlay, android.widget.LinearLayout faqLoadingError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.faqWebview = faqWebview;
    this.faqLoadingOverlay = faqLoadingOverlay;
    this.faqLoadingError = faqLoadingError;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setActivity(@Nullable com.pelvitec.eleven.selfcheckout.ui.FaqActivity activity);

  @Nullable public com.pelvitec.eleven.selfcheckout.ui.FaqActivity getActivity() {
    return mActivity;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @NonNull
  public static FaqScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FaqScreenBinding>inflateInternal(inflater, R.layout.faq_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the layout anywhere.
    return ViewDataBinding.<FaqScreenBinding>inflateInternal(inflater, R.layout.faq_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FaqScreenBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout; the cast holds only for that layout.
    return (FaqScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.faq_screen);
  }
}
