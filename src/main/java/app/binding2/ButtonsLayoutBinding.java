/*
 * Gives typed access to the views of an inflated button layout whose root is a CoordinatorLayout.
 * Callers either inflate the layout through inflate, which hands the new root to bind, or pass an
 * existing root straight to bind. bind resolves each of the ten child views by id and builds an
 * instance only when every one is found; otherwise it throws, naming the first id it could not
 * find. Every field is final and set once by the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.secommon.view.customViews.TextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonsLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to this type, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextButton cancelButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  public ButtonsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull MaterialButton submitButton,
      @NonNull TextButton cancelButton, @NonNull MaterialButton secondaryButton,
      @NonNull ProgressButton progressButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.secondaryButton = secondaryButton;
    this.progressButton = progressButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  /**
   * Returns the narrowed CoordinatorLayout type so callers need no cast; it is the same view that
   * was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views in one step, optionally adding the root to parent.
   */
  @NonNull
  public static ButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, and bind needs that root for its cast and child lookups.
    View root = inflater.inflate(app.resources.LayoutIds.buttonsLayout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labeled block; each miss breaks out with id
   * still holding the id just tried, so the error names exactly the first missing view. For
   * example, if submitButton and footerText are both absent, the exception names only the
   * submitButton id.
   */
  @NonNull
  public static ButtonsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failing id survives the break.
    int id;
    missingId: {
      id = app.resources.ViewIds.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = app.resources.ViewIds.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = app.resources.ViewIds.cancelButton;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = app.resources.ViewIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = app.resources.ViewIds.progressButton;
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = app.resources.ViewIds.buttonsContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = app.resources.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.resources.ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.resources.ViewIds.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = app.resources.ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast only at this point, after
      // the lookups.
      return new ButtonsLayoutBinding((CoordinatorLayout) rootView, relativeLayout, submitButton,
          cancelButton, secondaryButton, progressButton, contentLayout, titleText, subtitleText,
          bodyText, footerText);
    }
    // Turns the numeric id into its resource name for a readable message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
