/*
 * Binds an already inflated toolbar view tree; there is no inflate method here. bind finds the
 * title TextView and the image by id, uses the root itself as parentToolbarLayout and builds the
 * holder. A missing child throws a NullPointerException naming the first id not found, checking
 * the title before the image.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTool;

  @NonNull
  public final ConstraintLayout parentToolbarLayout;

  @NonNull
  public final TextView vaToolbarTxt;

  /**
   * Parameter order differs from field order; bind passes the title, the root and the image in
   * that order.
   */
  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vaToolbarTxt,
      @NonNull ConstraintLayout parentToolbarLayout, @NonNull ImageView imageTool) {
    this.rootView = rootView;
    this.vaToolbarTxt = vaToolbarTxt;
    this.parentToolbarLayout = parentToolbarLayout;
    this.imageTool = imageTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up by ViewIds.toolbarTitle but stored in the field vaToolbarTxt.
      id = ViewIds.toolbarTitle;
      TextView vaToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (vaToolbarTxt == null) {
        break missingId;
      }

      // Same object as rootView, taken without a lookup, so no id is stored for this step.
      ConstraintLayout parentToolbarLayout = (ConstraintLayout) rootView;

      id = ViewIds.imageTool;
      ImageView imageTool = ViewBindings.findChildViewById(rootView, id);
      if (imageTool == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, vaToolbarTxt, parentToolbarLayout,
          imageTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
