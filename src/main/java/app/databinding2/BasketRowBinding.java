/*
 * Holds typed references to the views of one basket row. inflate creates the row from
 * md_row_basket, adds it to a parent when asked, and hands the new root to bind. bind looks up
 * each required child by ID and builds the binding, or throws when any child is absent. The root
 * must be a ConstraintLayout, and it also serves as the layout field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class BasketRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public BasketRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat listContainer, @NonNull ConstraintLayout layout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.listContainer = listContainer;
    this.layout = layout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false because with true it would return the parent rather
    // than the new row, and bind needs the row. Passing the parent still lets the inflater build
    // layout params for the row. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.md_row_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketRowBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so after a break id names the view that was missing.
    // For example, if title_text is absent, the exception message ends with that ID's resource
    // name, in the form package:id/title_text.
    int id;
    missingId: {
      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.list_container;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The root doubles as layout. A root that is not a ConstraintLayout fails here with
      // ClassCastException, and only after icon and list_container were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new BasketRowBinding((ConstraintLayout) rootView, icon, listContainer, layout,
          titleText, subtitleText);
    }
    // getResourceName throws Resources.NotFoundException instead when the ID has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
