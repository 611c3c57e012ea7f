/*
 * Binds the progress_buttons_alt layout: two text views, a TextButton, and primary and secondary
 * ProgressButtons under a ConstraintLayout root. inflate always inflates detached, adds the root
 * to parent only when asked, then calls bind. bind resolves the children by id in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names it. A returned
 * binding therefore always holds all six views.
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

public final class ProgressButtonsAltBinding implements ViewBinding {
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

  public ProgressButtonsAltBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextButton actionButton, @NonNull ProgressButton primaryButton,
      @NonNull ProgressButton secondaryButton) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonsAltBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with default layout parameters; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonsAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout parameters and the returned view is the
    // inflated root.
    View root = inflater.inflate(R.layout.progress_buttons_alt, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonsAltBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, a missing actionButton skips the two ProgressButton lookups.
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

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ProgressButtonsAltBinding((ConstraintLayout) rootView, firstText, secondText,
          actionButton, primaryButton, secondaryButton);
    }
    // Converts the failed id to its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
