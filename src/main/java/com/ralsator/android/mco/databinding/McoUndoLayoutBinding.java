/*
 * Holds direct references to the views of the undo layout, a card with an image, a message and an
 * undo label. inflate builds the layout and hands it to bind. bind looks each required child up by
 * id and either returns a binding holding all of them or throws if any is absent. The fields are
 * final and set once in the private constructor.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralsator.android.mco.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class McoUndoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final MaterialCardView snackCardView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final MaterialCardView toastRoot;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView undoText;

  private McoUndoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull MaterialCardView snackCardView,
      @NonNull ImageView toastImage, @NonNull MaterialCardView toastRoot,
      @NonNull TextView toastText, @NonNull TextView undoText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.snackCardView = snackCardView;
    this.toastImage = toastImage;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
    this.undoText = undoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McoUndoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McoUndoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned root is the inflated layout, then
    // attaches it by hand. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mco_undo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McoUndoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this block on the first missing view, and only when all six are
    // found does it return.
    missingId: {
      id = R.id.container_view;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.snack_card_view;
      MaterialCardView snackCardView = ViewBindings.findChildViewById(rootView, id);
      if (snackCardView == null) {
        break missingId;
      }

      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.toast_root;
      MaterialCardView toastRoot = ViewBindings.findChildViewById(rootView, id);
      if (toastRoot == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.undo_text;
      TextView undoText = ViewBindings.findChildViewById(rootView, id);
      if (undoText == null) {
        break missingId;
      }

      // Casts the root itself to ConstraintLayout, so a root of another type fails with
      // ClassCastException.
      return new McoUndoLayoutBinding((ConstraintLayout) rootView, containerView, snackCardView,
          toastImage, toastRoot, toastText, undoText);
    }
    // Turns the failed id into its resource name for the message; a missing toast_text view, for
    // example, reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
