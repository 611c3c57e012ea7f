/*
 * Binds the progress_buttons_with_label layout: a ConstraintLayout root with two text views, a
 * TextButton, primary and secondary ProgressButtons, and a labelText view. inflate inflates
 * detached, adds the root to parent only on request, then hands it to bind. bind checks the six
 * children by id in the order firstText, secondText, actionButton, primaryButton, secondaryButton,
 * labelText. It throws a NullPointerException naming the first one it cannot find, so no partly
 * filled binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.R;

import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.secommon.view.customViews.TextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressButtonsWithLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextButton actionButton;

  @NonNull
  public final ProgressButton primaryButton;

  @NonNull
  public final ProgressButton secondaryButton;

  @NonNull
  public final TextView labelText;

  /**
   * Constructor order puts labelText last; the two ProgressButtons share a type, so swapping them
   * still compiles but binds the wrong buttons.
   */
  public ProgressButtonsWithLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextButton actionButton, @NonNull ProgressButton primaryButton,
      @NonNull ProgressButton secondaryButton, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonsWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonsWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the bound view is the layout root; parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.progress_buttons_with_label, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonsWithLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it names the first missing child. For
    // example, a layout lacking only labelText passes five lookups and then fails on labelText.
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ProgressButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ProgressButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ProgressButtonsWithLabelBinding((ConstraintLayout) rootView, firstText, secondText,
          actionButton, primaryButton, secondaryButton, labelText);
    }
    // Builds the message from the full resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
