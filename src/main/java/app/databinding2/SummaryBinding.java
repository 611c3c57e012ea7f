/*
 * Binds the summary layout by view lookup: inflate creates the tree, and bind resolves eleven
 * child views by id under a LinearLayoutCompat root into final fields. The first view not found
 * stops the lookup and is named in a NullPointerException, so a returned binding has every field
 * set. Besides the root, it holds three ConstraintLayout panels and eight text views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
  /**
   * The root cast in bind requires the layout's top view to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView summaryTitleText;

  @NonNull
  public final TextView summarySubtitleText;

  /**
   * The three panels are looked up by id like the text views; none of them is the root.
   */
  @NonNull
  public final ConstraintLayout summaryFirstPanel;

  @NonNull
  public final ConstraintLayout summarySecondPanel;

  @NonNull
  public final TextView summaryLabelText;

  @NonNull
  public final TextView summaryValueText;

  @NonNull
  public final ConstraintLayout summaryThirdPanel;

  @NonNull
  public final TextView summaryLeftLabel;

  @NonNull
  public final TextView summaryLeftValue;

  @NonNull
  public final TextView summaryRightLabel;

  @NonNull
  public final TextView summaryRightValue;

  /**
   * Argument order matches field order; the constructor stores each reference without checks.
   */
  public SummaryBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView summaryTitleText,
      @NonNull TextView summarySubtitleText, @NonNull ConstraintLayout summaryFirstPanel,
      @NonNull ConstraintLayout summarySecondPanel, @NonNull TextView summaryLabelText,
      @NonNull TextView summaryValueText, @NonNull ConstraintLayout summaryThirdPanel,
      @NonNull TextView summaryLeftLabel, @NonNull TextView summaryLeftValue,
      @NonNull TextView summaryRightLabel, @NonNull TextView summaryRightValue) {
    this.rootView = rootView;
    this.summaryTitleText = summaryTitleText;
    this.summarySubtitleText = summarySubtitleText;
    this.summaryFirstPanel = summaryFirstPanel;
    this.summarySecondPanel = summarySecondPanel;
    this.summaryLabelText = summaryLabelText;
    this.summaryValueText = summaryValueText;
    this.summaryThirdPanel = summaryThirdPanel;
    this.summaryLeftLabel = summaryLeftLabel;
    this.summaryLeftValue = summaryLeftValue;
    this.summaryRightLabel = summaryRightLabel;
    this.summaryRightValue = summaryRightValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment happens below when requested.
    View root = inflater.inflate(LayoutIds.summary, parent, false);
    // A true flag with a null parent throws in addView before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // An attached root stays in the parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks here with id set to the last id tried, which is the one that was
    // absent.
    missingId: {
      id = ViewIds.summaryTitleText;
      // The lookup searches below the root, not the root itself; a view of another class with this
      // id fails with ClassCastException.
      TextView summaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleText == null) {
        break missingId;
      }

      id = ViewIds.summarySubtitleText;
      TextView summarySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (summarySubtitleText == null) {
        break missingId;
      }

      // Example: with title and subtitle found but the first panel absent, id is
      // ViewIds.summaryFirstPanel at the break, and the message names that panel.
      id = ViewIds.summaryFirstPanel;
      ConstraintLayout summaryFirstPanel = ViewBindings.findChildViewById(rootView, id);
      if (summaryFirstPanel == null) {
        break missingId;
      }

      id = ViewIds.summarySecondPanel;
      ConstraintLayout summarySecondPanel = ViewBindings.findChildViewById(rootView, id);
      if (summarySecondPanel == null) {
        break missingId;
      }

      id = ViewIds.summaryLabelText;
      TextView summaryLabelText = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabelText == null) {
        break missingId;
      }

      id = ViewIds.summaryValueText;
      TextView summaryValueText = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueText == null) {
        break missingId;
      }

      id = ViewIds.summaryThirdPanel;
      ConstraintLayout summaryThirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (summaryThirdPanel == null) {
        break missingId;
      }

      id = ViewIds.summaryLeftLabel;
      TextView summaryLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLeftLabel == null) {
        break missingId;
      }

      id = ViewIds.summaryLeftValue;
      TextView summaryLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryLeftValue == null) {
        break missingId;
      }

      id = ViewIds.summaryRightLabel;
      TextView summaryRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryRightLabel == null) {
        break missingId;
      }

      id = ViewIds.summaryRightValue;
      TextView summaryRightValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryRightValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root of another class throws
      // ClassCastException here.
      return new SummaryBinding((LinearLayoutCompat) rootView, summaryTitleText,
          summarySubtitleText, summaryFirstPanel, summarySecondPanel, summaryLabelText,
          summaryValueText, summaryThirdPanel, summaryLeftLabel, summaryLeftValue,
          summaryRightLabel, summaryRightValue);
    }
    // The numeric id becomes its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a partial binding never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
