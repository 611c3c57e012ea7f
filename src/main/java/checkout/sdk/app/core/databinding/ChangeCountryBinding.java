/*
 * Base binding for the change-country screen. It holds the toolbar and the change-country button,
 * along with the two layout variables. Its inflate and bind methods all use the default binding
 * component with activity_change_country. The setters are abstract, so the concrete binding
 * decides how a new value marks views for rebinding; the getters return the stored fields.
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
 * Binding for R.layout.activity_change_country: its views with ids, and the isCanada, toolbarConfig it is given.
 */
public abstract class ChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  @NonNull
  public final android.widget.Button changeCountryButton;

  @Bindable
  protected boolean mIsCanada;

  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  protected ChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar, android.widget.Button changeCountryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.changeCountryButton = changeCountryButton;
  }

  public abstract void setIsCanada(boolean isCanada);

  public boolean getIsCanada() {
    return mIsCanada;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @NonNull
  public static ChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ChangeCountryBinding>inflateInternal(inflater, R.layout.activity_change_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChangeCountryBinding>inflateInternal(inflater, R.layout.activity_change_country, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeCountryBinding bind(@NonNull View view) {
    return (ChangeCountryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_country);
  }
}
