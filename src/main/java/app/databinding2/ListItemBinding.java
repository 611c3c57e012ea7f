/*
 * Binds the list_item layout by view lookup: inflate creates the tree under an optional parent,
 * and bind resolves six child views by id into final fields. It throws a NullPointerException that
 * names the first view not found. The root must be a ConstraintLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView listIconView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView listTitleText;

  @NonNull
  public final ConstraintLayout listHeaderLayout;

  @NonNull
  public final ConstraintLayout listFooterLayout;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View listDividerView;

  /**
   * Stores the references as given; argument order matches field order.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listIconView, @NonNull RecyclerView listRecyclerView,
      @NonNull TextView listTitleText, @NonNull ConstraintLayout listHeaderLayout,
      @NonNull ConstraintLayout listFooterLayout, @NonNull View listDividerView) {
    this.rootView = rootView;
    this.listIconView = listIconView;
    this.listRecyclerView = listRecyclerView;
    this.listTitleText = listTitleText;
    this.listHeaderLayout = listHeaderLayout;
    this.listFooterLayout = listFooterLayout;
    this.listDividerView = listDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(LayoutIds.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the view attached.
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and a break leaves id on the absent view; for example, a missing
    // listTitleText after two found views makes the message name ViewIds.listTitleText.
    missingId: {
      id = ViewIds.listIconView;
      ImageView listIconView = ViewBindings.findChildViewById(rootView, id);
      if (listIconView == null) {
        break missingId;
      }

      id = ViewIds.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.listTitleText;
      TextView listTitleText = ViewBindings.findChildViewById(rootView, id);
      if (listTitleText == null) {
        break missingId;
      }

      id = ViewIds.listHeaderLayout;
      ConstraintLayout listHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderLayout == null) {
        break missingId;
      }

      id = ViewIds.listFooterLayout;
      ConstraintLayout listFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (listFooterLayout == null) {
        break missingId;
      }

      id = ViewIds.listDividerView;
      View listDividerView = ViewBindings.findChildViewById(rootView, id);
      if (listDividerView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException even
      // after all children are found.
      return new ListItemBinding((ConstraintLayout) rootView, listIconView, listRecyclerView,
          listTitleText, listHeaderLayout, listFooterLayout, listDividerView);
    }
    // Resolves the id to its resource name for the message before the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
