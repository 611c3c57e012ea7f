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

import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds every view of the order detail layout. Instances come from bind, which throws rather than
 * leave any field null.
 */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWaiting;

  @NonNull
  public final ConstraintLayout configurationTouch;

  @NonNull
  public final ConstraintLayout configurationTouch2;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView labelDateWaiting;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView nonoImage;

  @NonNull
  public final ConstraintLayout parentLayoutAbsent;

  @NonNull
  public final ImageView siteOrderListUpdateImage;

  @NonNull
  public final ConstraintLayout siteOrderListUpdateLayout;

  @NonNull
  public final TextView textToCheck;

  @NonNull
  public final ImageView toDo;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final TextView txtAddressToStore;

  @NonNull
  public final TextView txtIsPaid;

  @NonNull
  public final DrawPorterDuffView txtOrder;

  @NonNull
  public final TextView txtPhoneCall;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView vNumber;

  @NonNull
  public final TextView vaToolbarTxt;

  public OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnWaiting,
      @NonNull ConstraintLayout configurationTouch, @NonNull ConstraintLayout configurationTouch2,
      @NonNull ImageView img2, @NonNull TextView labelDateWaiting, @NonNull ImageView logo,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView nonoImage,
      @NonNull ConstraintLayout parentLayoutAbsent, @NonNull ImageView siteOrderListUpdateImage,
      @NonNull ConstraintLayout siteOrderListUpdateLayout, @NonNull TextView textToCheck,
      @NonNull ImageView toDo, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull TextView txtAddressToStore, @NonNull TextView txtIsPaid,
      @NonNull DrawPorterDuffView txtOrder, @NonNull TextView txtPhoneCall,
      @NonNull TextView txtScore, @NonNull TextView vNumber, @NonNull TextView vaToolbarTxt) {
    this.rootView = rootView;
    this.btnWaiting = btnWaiting;
    this.configurationTouch = configurationTouch;
    this.configurationTouch2 = configurationTouch2;
    this.img2 = img2;
    this.labelDateWaiting = labelDateWaiting;
    this.logo = logo;
    this.mainLayout = mainLayout;
    this.nonoImage = nonoImage;
    this.parentLayoutAbsent = parentLayoutAbsent;
    this.siteOrderListUpdateImage = siteOrderListUpdateImage;
    this.siteOrderListUpdateLayout = siteOrderListUpdateLayout;
    this.textToCheck = textToCheck;
    this.toDo = toDo;
    this.toolbarLayout = toolbarLayout;
    this.txtAddressToStore = txtAddressToStore;
    this.txtIsPaid = txtIsPaid;
    this.txtOrder = txtOrder;
    this.txtPhoneCall = txtPhoneCall;
    this.txtScore = txtScore;
    this.vNumber = vNumber;
    this.vaToolbarTxt = vaToolbarTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated detached and then added by hand, so bind receives the layout's
   * own root. If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.orderDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is missing. id
   * always holds the id of the lookup in progress, so the error names that view. Reordering the
   * lookups changes which view is reported when several are missing.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnWaiting;
      // A null result counts as missing and skips every later lookup.
      ImageView btnWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnWaiting == null) {
        break missingId;
      }

      id = ViewIds.configurationTouch;
      ConstraintLayout configurationTouch = ViewBindings.findChildViewById(rootView, id);
      if (configurationTouch == null) {
        break missingId;
      }

      // This is not a lookup. configurationTouch2 is the root itself, so it and rootView are the
      // same object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout configurationTouch2 = (ConstraintLayout) rootView;

      id = ViewIds.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = ViewIds.labelDateWaiting;
      TextView labelDateWaiting = ViewBindings.findChildViewById(rootView, id);
      if (labelDateWaiting == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIds.nonoImage;
      ImageView nonoImage = ViewBindings.findChildViewById(rootView, id);
      if (nonoImage == null) {
        break missingId;
      }

      id = ViewIds.parentLayoutAbsent;
      ConstraintLayout parentLayoutAbsent = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutAbsent == null) {
        break missingId;
      }

      id = ViewIds.siteOrderListUpdateImage;
      ImageView siteOrderListUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (siteOrderListUpdateImage == null) {
        break missingId;
      }

      id = ViewIds.siteOrderListUpdateLayout;
      ConstraintLayout siteOrderListUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteOrderListUpdateLayout == null) {
        break missingId;
      }

      id = ViewIds.textToCheck;
      TextView textToCheck = ViewBindings.findChildViewById(rootView, id);
      if (textToCheck == null) {
        break missingId;
      }

      id = ViewIds.toDo;
      ImageView toDo = ViewBindings.findChildViewById(rootView, id);
      if (toDo == null) {
        break missingId;
      }

      id = ViewIds.toolbarLayout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.txtAddressToStore;
      TextView txtAddressToStore = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressToStore == null) {
        break missingId;
      }

      id = ViewIds.txtIsPaid;
      TextView txtIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPaid == null) {
        break missingId;
      }

      id = ViewIds.txtOrder;
      DrawPorterDuffView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = ViewIds.txtPhoneCall;
      TextView txtPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneCall == null) {
        break missingId;
      }

      id = ViewIds.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = ViewIds.vNumber;
      TextView vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      id = ViewIds.vaToolbarTxt;
      TextView vaToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (vaToolbarTxt == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null.
      return new OrderDetailBinding((ConstraintLayout) rootView, btnWaiting, configurationTouch,
          configurationTouch2, img2, labelDateWaiting, logo, mainLayout, nonoImage,
          parentLayoutAbsent, siteOrderListUpdateImage, siteOrderListUpdateLayout, textToCheck,
          toDo, toolbarLayout, txtAddressToStore, txtIsPaid, txtOrder, txtPhoneCall, txtScore,
          vNumber, vaToolbarTxt);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
