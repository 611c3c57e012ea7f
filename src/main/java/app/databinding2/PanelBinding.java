/*
 * Binds md_panel, whose ConstraintLayout root is also exposed as layout, together with two divider
 * views found by ID. inflate creates the view detached, adds it to the parent when asked, then
 * delegates to bind. bind throws NullPointerException naming the first divider it cannot find.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class PanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public PanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.layout = layout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here because LayoutInflater would otherwise return the parent instead of the
    // panel root that bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.md_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both dividers exist.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new PanelBinding((ConstraintLayout) rootView, layout, topDivider, bottomDivider);
    }
    // id holds bottom_divider only if top_divider was found. For example, a layout lacking both
    // dividers reports top_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
