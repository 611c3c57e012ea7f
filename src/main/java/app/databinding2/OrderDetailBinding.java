/*
 * Binds the order-detail layout's views for direct field access. inflate inflates
 * LayoutIds.orderDetail, optionally adds it to the parent and passes the result to bind. bind
 * looks up each required child by id and hands them all to the constructor. Each step stores the
 * id before its lookup, so the first missing view breaks out of the labeled block with id still
 * naming it, and the code after the block throws a NullPointerException with that resource's name.
 * The root is cast to ConstraintLayout and used twice, as rootView and as configurationTouch2.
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

import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWaiting;

  @NonNull
  public final ConstraintLayout configurationTouch;

  /**
   * Not looked up by id. It is the root view itself, so it shares every property and listener with
   * rootView.
   */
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

  /**
   * This field and the ones after it are found in bind with com.ralsator.android.R.id ids, unlike
   * the earlier fields, which use ViewIds.
   */
  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final DrawPorterDuffView senowProductBestSellerImg;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView senowPercentBestSellerText;

  /**
   * Stores references only, with no lookups or null checks; bind checks every argument against
   * null before calling it. Many parameters share a type, so a swapped argument in the call would
   * still compile and silently bind the wrong view.
   */
  public OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnWaiting,
      @NonNull ConstraintLayout configurationTouch, @NonNull ConstraintLayout configurationTouch2,
      @NonNull ImageView img2, @NonNull TextView labelDateWaiting, @NonNull ImageView logo,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView nonoImage,
      @NonNull ConstraintLayout parentLayoutAbsent, @NonNull ImageView siteOrderListUpdateImage,
      @NonNull ConstraintLayout siteOrderListUpdateLayout, @NonNull TextView textToCheck,
      @NonNull ImageView toDo, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull TextView txtAddressToStore, @NonNull TextView txtIsPaid,
      @NonNull DrawPorterDuffView txtOrder, @NonNull TextView txtPhoneCall,
      @NonNull TextView txtScore, @NonNull TextView vNumber, @NonNull TextView vaToolbarTxt,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull DrawPorterDuffView senowProductBestSellerImg,
      @NonNull TextView textOne,
      @NonNull ImageView imageSix,
      @NonNull ConstraintLayout layoutFive,
      @NonNull TextView textSeven,
      @NonNull TextView textEight,
      @NonNull TextView textSix,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull ImageView imageOne,
      @NonNull ImageView imageFive,
      @NonNull ImageView imageTwo,
      @NonNull TextView textFive,
      @NonNull ImageView imageThree,
      @NonNull TextView senowPercentBestSellerText) {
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
    this.layoutTwo = layoutTwo;
    this.senowProductBestSellerImg = senowProductBestSellerImg;
    this.textOne = textOne;
    this.imageSix = imageSix;
    this.layoutFive = layoutFive;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textFour = textFour;
    this.imageOne = imageOne;
    this.imageFive = imageFive;
    this.imageTwo = imageTwo;
    this.textFive = textFive;
    this.imageThree = imageThree;
    this.senowPercentBestSellerText = senowPercentBestSellerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving the
    // view unattached; it is then added explicitly. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.orderDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block only when a view
    // was missing, to name that view in the error.
    int id;
    // Every successful path returns inside this block. Leaving it by break is the only way to
    // reach the throw below.
    missingId: {
      id = ViewIds.btnWaiting;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic return takes the declared type, so a view of another class under this id throws
      // ClassCastException here rather than later.
      ImageView btnWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnWaiting == null) {
        break missingId;
      }

      // A child found by id, distinct from configurationTouch2, which is the root itself.
      id = ViewIds.configurationTouch;
      ConstraintLayout configurationTouch = ViewBindings.findChildViewById(rootView, id);
      if (configurationTouch == null) {
        break missingId;
      }

      // No id is stored for this step because nothing is looked up. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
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
      // The result is cast to LinearLayoutCompat, so the view with this id must be that class or a
      // subclass of it.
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

      // From here the ids come from com.ralsator.android.R.id rather than ViewIds. Each step still
      // follows the same store-id, look-up, break-on-null pattern.
      id = com.ralsator.android.R.id.layout_two;

      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);

      if (layoutTwo == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.senow_product_best_seller_img;

      DrawPorterDuffView senowProductBestSellerImg = ViewBindings.findChildViewById(rootView, id);

      if (senowProductBestSellerImg == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.text_one;

      TextView textOne = ViewBindings.findChildViewById(rootView, id);

      if (textOne == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.image_six;

      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);

      if (imageSix == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.layout_five;

      ConstraintLayout layoutFive = ViewBindings.findChildViewById(rootView, id);

      if (layoutFive == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.text_seven;

      TextView textSeven = ViewBindings.findChildViewById(rootView, id);

      if (textSeven == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.text_eight;

      TextView textEight = ViewBindings.findChildViewById(rootView, id);

      if (textEight == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.text_six;

      TextView textSix = ViewBindings.findChildViewById(rootView, id);

      if (textSix == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.text_three;

      TextView textThree = ViewBindings.findChildViewById(rootView, id);

      if (textThree == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.text_four;

      TextView textFour = ViewBindings.findChildViewById(rootView, id);

      if (textFour == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.image_one;

      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);

      if (imageOne == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.image_five;

      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);

      if (imageFive == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.image_two;

      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);

      if (imageTwo == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.text_five;

      TextView textFive = ViewBindings.findChildViewById(rootView, id);

      if (textFive == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.image_three;

      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);

      if (imageThree == null) {

        break missingId;

      }


      id = com.ralsator.android.R.id.senow_percent_best_seller_text;

      // Last of the 36 lookups. When several views are missing, the one reported is the earliest
      // in this order, starting with btnWaiting.
      TextView senowPercentBestSellerText = ViewBindings.findChildViewById(rootView, id);

      if (senowPercentBestSellerText == null) {

        break missingId;

      }


      // Reached only when all 36 lookups succeeded. The root is cast again and passed both as
      // rootView and, through configurationTouch2, a second time.
      return new OrderDetailBinding((ConstraintLayout) rootView, btnWaiting, configurationTouch,
          configurationTouch2, img2, labelDateWaiting, logo, mainLayout, nonoImage,
          parentLayoutAbsent, siteOrderListUpdateImage, siteOrderListUpdateLayout, textToCheck,
          toDo, toolbarLayout, txtAddressToStore, txtIsPaid, txtOrder, txtPhoneCall, txtScore,
          vNumber, vaToolbarTxt, layoutTwo, senowProductBestSellerImg, textOne, imageSix, layoutFive,
          textSeven, textEight, textSix, textThree, textFour, imageOne, imageFive, imageTwo,
          textFive, imageThree, senowPercentBestSellerText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
