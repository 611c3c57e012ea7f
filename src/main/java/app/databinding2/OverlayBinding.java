/*
 * Binds a layout whose ConstraintLayout root holds three child views. bind looks the children up
 * by ID and throws NullPointerException naming the first one missing. There is no inflate method,
 * so the caller inflates the layout and passes its root to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final View middleView;

  @NonNull
  public final View bottomView;

  public OverlayBinding(@NonNull ConstraintLayout rootView, @NonNull View topView,
      @NonNull View middleView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.topView = topView;
    this.middleView = middleView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the exception names the absent view. Lookups stop
    // at the first miss.
    int id;
    missingId: {
      id = ViewIds.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.middle_view;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = ViewIds.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type, which
      // throws ClassCastException.
      return new OverlayBinding((ConstraintLayout) rootView, topView, middleView, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
