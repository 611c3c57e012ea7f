/*
 * Binds a layout whose root is a ConstraintLayout holding one required banner child, using the
 * plain ViewBinding API with no bound data. inflate creates the views and hands the inflated root
 * to bind. bind looks the banner up by id and either returns a binding over root and banner or
 * throws.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for order_in_progress_layout, the "order in progress" banner included in the 7NOW
 * category screen. The banner view is required; bind fails when it is missing.
 */
public final class OrderInProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderInProgressBanner;

  public OrderInProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderInProgressBanner) {
    this.rootView = rootView;
    this.orderInProgressBanner = orderInProgressBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind gets the layout root, not
    // the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(com.ralsator.android.R.layout.order_in_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path. The success path returns
    // from inside the block.
    missingId: {
      id = com.ralsator.android.R.id.order_in_progress_banner;
      ConstraintLayout orderInProgressBanner = ViewBindings.findChildViewById(rootView, id);
      if (orderInProgressBanner == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new OrderInProgressLayoutBinding((ConstraintLayout) rootView, orderInProgressBanner);
    }
    // The id is turned into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
