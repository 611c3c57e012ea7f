/*
 * Binds the progress-card layout. inflate inflates LayoutIds.progressCard, optionally adds it to
 * the parent and calls bind, which looks up five children by id and builds the holder. The root is
 * cast to ConstraintLayout and stored twice, as rootView and as card1. A missing child stops bind
 * at the first failing lookup, and that id names the view in the thrown NullPointerException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout card1;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ProgressBar progressBar;

  public ProgressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card1, @NonNull CardView cardOne, @NonNull CardView cardTwo,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.card1 = card1;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.image = image;
    this.image1 = image1;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.progressCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is stored here, so a failed cast raises ClassCastException rather than the
      // missing-view message.
      ConstraintLayout card1 = (ConstraintLayout) rootView;

      id = ViewIds.cardOne;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = ViewIds.cardTwo;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressCardBinding((ConstraintLayout) rootView, card1, cardOne, cardTwo, image,
          image1, progressBar);
    }
    // Reached only by a break, so id holds the last lookup tried. For example, it holds
    // ViewIds.image when cardOne and cardTwo were found but image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
