/*
 * Binds the detail_card layout by plain view lookup: inflate builds the view tree, and bind
 * resolves twenty-four child views by id, plus the root itself, into final fields. Lookup stops at
 * the first absent view and throws a NullPointerException naming its resource, so a returned
 * binding has every field set. The root must be a ConstraintLayout, and it serves as both rootView
 * and cardContentLayout. No state is kept beyond these view references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {
  /**
   * Same object as cardContentLayout when built by bind, since both come from the root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cardCloseButton;

  @NonNull
  public final ImageView cardIconView;

  /**
   * Not looked up by id; bind casts the root view into this field.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

  @NonNull
  public final ImageView cardThumbnailView;

  @NonNull
  public final ImageView cardBadgeView;

  @NonNull
  public final TextView cardTitleText;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ConstraintLayout cardHeaderLayout;

  @NonNull
  public final TextView cardDateText;

  @NonNull
  public final TextView cardStatusText;

  @NonNull
  public final TextView cardSubtitleText;

  @NonNull
  public final TextView cardTimeText;

  @NonNull
  public final TextView cardRatingText;

  @NonNull
  public final ProgressBar cardProgressBar;

  @NonNull
  public final ConstraintLayout cardFooterLayout;

  @NonNull
  public final TextView cardLabelText;

  @NonNull
  public final FlexboxLayout cardTagsLayout;

  @NonNull
  public final TextView cardValueText;

  @NonNull
  public final TextView cardDetailText;

  @NonNull
  public final TextView cardNoteText;

  @NonNull
  public final TextView cardPriceText;

  @NonNull
  public final TextView cardCountText;

  @NonNull
  public final TextView cardFirstInfoText;

  @NonNull
  public final TextView cardSecondInfoText;

  @NonNull
  public final TextView cardThirdInfoText;

  /**
   * Parameter order differs from field order (title text comes first, not the close button), so
   * direct callers must follow the parameter list; each argument is stored as given, with no null
   * check despite the annotations.
   */
  public DetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitleText, @NonNull TextView cardDateText,
      @NonNull TextView cardStatusText, @NonNull TextView cardSubtitleText,
      @NonNull RecyclerView cardRecyclerView, @NonNull ImageButton cardCloseButton,
      @NonNull ImageView cardIconView, @NonNull ConstraintLayout cardContentLayout,
      @NonNull ImageView cardThumbnailView, @NonNull ImageView cardBadgeView,
      @NonNull ConstraintLayout cardHeaderLayout, @NonNull ProgressBar cardProgressBar,
      @NonNull ConstraintLayout cardFooterLayout, @NonNull TextView cardLabelText,
      @NonNull FlexboxLayout cardTagsLayout, @NonNull TextView cardTimeText,
      @NonNull TextView cardRatingText, @NonNull TextView cardValueText,
      @NonNull TextView cardDetailText, @NonNull TextView cardNoteText,
      @NonNull TextView cardPriceText, @NonNull TextView cardCountText,
      @NonNull TextView cardFirstInfoText, @NonNull TextView cardSecondInfoText,
      @NonNull TextView cardThirdInfoText) {
    // All twenty-six references are final, so a binding never changes which views it holds.
    this.rootView = rootView;
    this.cardCloseButton = cardCloseButton;
    this.cardIconView = cardIconView;
    this.cardContentLayout = cardContentLayout;
    this.cardThumbnailView = cardThumbnailView;
    this.cardBadgeView = cardBadgeView;
    this.cardTitleText = cardTitleText;
    this.cardRecyclerView = cardRecyclerView;
    this.cardHeaderLayout = cardHeaderLayout;
    this.cardDateText = cardDateText;
    this.cardStatusText = cardStatusText;
    this.cardSubtitleText = cardSubtitleText;
    this.cardTimeText = cardTimeText;
    this.cardRatingText = cardRatingText;
    this.cardProgressBar = cardProgressBar;
    this.cardFooterLayout = cardFooterLayout;
    this.cardLabelText = cardLabelText;
    this.cardTagsLayout = cardTagsLayout;
    this.cardValueText = cardValueText;
    this.cardDetailText = cardDetailText;
    this.cardNoteText = cardNoteText;
    this.cardPriceText = cardPriceText;
    this.cardCountText = cardCountText;
    this.cardFirstInfoText = cardFirstInfoText;
    this.cardSecondInfoText = cardSecondInfoText;
    this.cardThirdInfoText = cardThirdInfoText;
  }

  /**
   * Returns the top-level ConstraintLayout, the view to add to a parent or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attachToRoot is false here, so
    // attaching is decided below.
    View root = inflater.inflate(LayoutIds.detail_card, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an attached view stays in the parent even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent view's id; only
    // a full run reaches the return inside.
    missingId: {
      id = ViewIds.cardTitleText;
      // findChildViewById searches the views below the root, not the root itself, so a child may
      // sit at any depth.
      TextView cardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleText == null) {
        break missingId;
      }

      id = ViewIds.cardDateText;
      TextView cardDateText = ViewBindings.findChildViewById(rootView, id);
      if (cardDateText == null) {
        break missingId;
      }

      // Example: if cardTitleText and cardDateText are found but cardStatusText is not, id equals
      // ViewIds.cardStatusText at the break, and the exception names that resource.
      id = ViewIds.cardStatusText;
      TextView cardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusText == null) {
        break missingId;
      }

      id = ViewIds.cardSubtitleText;
      TextView cardSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.cardCloseButton;
      ImageButton cardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseButton == null) {
        break missingId;
      }

      id = ViewIds.cardIconView;
      ImageView cardIconView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView == null) {
        break missingId;
      }

      // The content layout is the root itself, cast without an id check; a root of another type
      // fails here with ClassCastException before any later lookup.
      ConstraintLayout cardContentLayout = (ConstraintLayout) rootView;

      id = ViewIds.cardThumbnailView;
      ImageView cardThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnailView == null) {
        break missingId;
      }

      id = ViewIds.cardBadgeView;
      ImageView cardBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (cardBadgeView == null) {
        break missingId;
      }

      id = ViewIds.cardHeaderLayout;
      // The typed result is an unchecked cast, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderLayout == null) {
        break missingId;
      }

      id = ViewIds.cardProgressBar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = ViewIds.cardFooterLayout;
      ConstraintLayout cardFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterLayout == null) {
        break missingId;
      }

      id = ViewIds.cardLabelText;
      TextView cardLabelText = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelText == null) {
        break missingId;
      }

      id = ViewIds.cardTagsLayout;
      FlexboxLayout cardTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTagsLayout == null) {
        break missingId;
      }

      id = ViewIds.cardTimeText;
      TextView cardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeText == null) {
        break missingId;
      }

      id = ViewIds.cardRatingText;
      TextView cardRatingText = ViewBindings.findChildViewById(rootView, id);
      if (cardRatingText == null) {
        break missingId;
      }

      id = ViewIds.cardValueText;
      TextView cardValueText = ViewBindings.findChildViewById(rootView, id);
      if (cardValueText == null) {
        break missingId;
      }

      id = ViewIds.cardDetailText;
      TextView cardDetailText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailText == null) {
        break missingId;
      }

      id = ViewIds.cardNoteText;
      TextView cardNoteText = ViewBindings.findChildViewById(rootView, id);
      if (cardNoteText == null) {
        break missingId;
      }

      id = ViewIds.cardPriceText;
      TextView cardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceText == null) {
        break missingId;
      }

      id = ViewIds.cardCountText;
      TextView cardCountText = ViewBindings.findChildViewById(rootView, id);
      if (cardCountText == null) {
        break missingId;
      }

      id = ViewIds.cardFirstInfoText;
      TextView cardFirstInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstInfoText == null) {
        break missingId;
      }

      id = ViewIds.cardSecondInfoText;
      TextView cardSecondInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondInfoText == null) {
        break missingId;
      }

      id = ViewIds.cardThirdInfoText;
      TextView cardThirdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardThirdInfoText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast matches the one made for
      // cardContentLayout, so both fields reference one object.
      return new DetailCardBinding((ConstraintLayout) rootView, cardTitleText, cardDateText,
          cardStatusText, cardSubtitleText, cardRecyclerView, cardCloseButton, cardIconView,
          cardContentLayout, cardThumbnailView, cardBadgeView, cardHeaderLayout, cardProgressBar,
          cardFooterLayout, cardLabelText, cardTagsLayout, cardTimeText, cardRatingText,
          cardValueText, cardDetailText, cardNoteText, cardPriceText, cardCountText,
          cardFirstInfoText, cardSecondInfoText, cardThirdInfoText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
