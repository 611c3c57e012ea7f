/*
 * Declares the typed view handles and the two bindable variables of the receipt screen layout.
 * inflate and bind both go through the data binding runtime with the default component, which
 * builds the concrete subclass for this layout. The views are fixed when the binding is built.
 * toolbarConfig and viewModel are swapped through the abstract setters the subclass implements,
 * and the getters only return the last value stored.
 */
package sdk.mobile.modules.selfcheckout.databinding;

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
 * Binding for R.layout.msp_receipt_screen: the receipt's toolbar, station video, QR code, vault
 * count, purchased items and buttons, and the toolbarConfig and viewModel it is given.
 */
public abstract class ReceiptScreenBinding extends ViewDataBinding {
  /**
   * The eight view fields are assigned once in the constructor and never change, so holders can
   * keep them for the binding's lifetime.
   */
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.ImageView imgQrcode;

  @NonNull
  public final android.widget.TextView tvVaultCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listPurchasedItems;

  @NonNull
  public final android.widget.Button btnAction;

  @NonNull
  public final android.widget.ImageView btnClose;

  /**
   * Written only through setToolbarConfig, whose override also marks the binding dirty and
   * schedules a rebind; assigning the field directly skips both.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  @Bindable
  protected com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register for change tracking. The
   * view arguments arrive in the same order as the fields they fill.
   */
  protected ReceiptScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar, android.widget.ScrollView scrollView,
      android.widget.VideoView videoView, android.widget.ImageView imgQrcode, android.widget.TextView tvVaultCount,
      androidx.recyclerview.widget.RecyclerView listPurchasedItems, android.widget.Button btnAction,
      android.widget.ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.videoView = videoView;
    this.imgQrcode = imgQrcode;
    this.tvVaultCount = tvVaultCount;
    this.listPurchasedItems = listPurchasedItems;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  public abstract void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel viewModel);

  @Nullable public com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ReceiptScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReceiptScreenBinding>inflateInternal(inflater, R.layout.msp_receipt_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from msp_receipt_screen, so the same typed handles exist for a
   * view that was not inflated through data binding.
   */
  public static ReceiptScreenBinding bind(@NonNull View view) {
    return (ReceiptScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msp_receipt_screen);
  }
}
