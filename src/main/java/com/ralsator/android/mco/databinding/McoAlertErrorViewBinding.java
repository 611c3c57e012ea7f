/*
 * Holds typed references to the views of the mco_alert_error_view layout. inflate creates the view
 * tree and hands its root to bind, which looks up five required children by ID and fails at once
 * if any of them is absent. The root is a ConstraintLayout, and getRoot returns it.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralsator.android.mco.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the data in the "mco_alert_error_view" layout
 */
public final class McoAlertErrorViewBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView btnSnackbarDismiss;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final MaterialCardView mcoErrorAlertRoot;

  public final TextView textView1;

  private McoAlertErrorViewBinding(ConstraintLayout rootView, ImageView btnSnackbarDismiss, ImageView imageView1, ImageView imageView2, MaterialCardView mcoErrorAlertRoot, TextView textView1) {
    this.rootView = rootView;
    this.btnSnackbarDismiss = btnSnackbarDismiss;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.mcoErrorAlertRoot = mcoErrorAlertRoot;
    this.textView1 = textView1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static McoAlertErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the root still takes its
    // layout params from parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mco_alert_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static McoAlertErrorViewBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static McoAlertErrorViewBinding bind(View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the missing view's
    // ID, and the code after the block turns that ID into a resource name for the error message.
    missingId: {
      id = R.id.btn_snackbar_dismiss;
      ImageView btnSnackbarDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarDismiss == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mco_error_alert_root;
      MaterialCardView mcoErrorAlertRoot = ViewBindings.findChildViewById(rootView, id);
      if (mcoErrorAlertRoot == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast is unchecked, so rootView must be a ConstraintLayout or this throws
      // ClassCastException.
      return new McoAlertErrorViewBinding((ConstraintLayout) rootView, btnSnackbarDismiss,
          imageView1, imageView2, mcoErrorAlertRoot, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, and the message names only the first missing view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
