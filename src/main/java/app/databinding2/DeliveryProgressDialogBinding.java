/*
 * Binds a dialog layout through plain view binding, with no data binding runtime involved. bind
 * looks up six child views by id, and getRoot returns the ConstraintLayout that inflate produced.
 * Lookups run in a fixed order and stop at the first absent id, which the thrown message names, so
 * a binding object exists only when every view is present.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsator.android.sevennowdelivery.dialog.DeliveryProgressButton;
import com.ralsator.android.sevennowdelivery.dialog.TextButton;

import res.Layouts;
import app.resources.ViewIds;

public final class DeliveryProgressDialogBinding implements ViewBinding {

  public final TextButton confirmButton;

  public final TextView footnoteText;

  public final TextView messageText;

  public final DeliveryProgressButton progressButtonFirst;

  public final DeliveryProgressButton progressButtonSecond;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * The constructor does no checking; bind is the path that guarantees none of these references is
   * null.
   */
  public DeliveryProgressDialogBinding(ConstraintLayout rootLayout,
      TextView titleText, TextView messageText, TextButton confirmButton,
      DeliveryProgressButton progressButtonFirst,
      DeliveryProgressButton progressButtonSecond, TextView footnoteText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.footnoteText = footnoteText;
    this.messageText = messageText;
    this.progressButtonFirst = progressButtonFirst;
    this.progressButtonSecond = progressButtonSecond;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static DeliveryProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so root is the layout's own top view. Inflating
    // with attach set would return the parent instead, and bind would search the wrong tree. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(Layouts.deliveryProgressDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryProgressDialogBinding bind(View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; only passing
    // all six checks reaches the return.
    missingId: {
      id = ViewIds.dialogTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.dialogMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.dialogConfirmButton;
      TextButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.dialogProgressButtonFirst;
      DeliveryProgressButton progressButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonFirst == null) {
        break missingId;
      }

      id = ViewIds.dialogProgressButtonSecond;
      DeliveryProgressButton progressButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonSecond == null) {
        break missingId;
      }

      id = ViewIds.dialogFootnoteText;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DeliveryProgressDialogBinding((ConstraintLayout) rootView, titleText,
          messageText, confirmButton, progressButtonFirst, progressButtonSecond, footnoteText);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // title is found but the message is not, id is dialogMessageText, and its name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
