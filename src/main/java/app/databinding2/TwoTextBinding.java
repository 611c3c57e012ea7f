/*
 * Binds the two_text layout by view lookup: the LinearLayoutCompat root is kept as both rootView
 * and container. bind resolves two text views by id and throws a NullPointerException naming the
 * first one absent. inflate creates the tree and can attach it to a parent before binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView when built by bind; it is never looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView twoSubtitleText;

  @NonNull
  public final TextView twoTitleText;

  public TwoTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView twoSubtitleText,
      @NonNull TextView twoTitleText) {
    this.rootView = rootView;
    this.container = container;
    this.twoSubtitleText = twoSubtitleText;
    this.twoTitleText = twoTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.two_text, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException and never
      // reaches the missing-view message.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Subtitle is checked before title, so if both are absent the message names twoSubtitleText.
      id = ViewIds.twoSubtitleText;
      TextView twoSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (twoSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.twoTitleText;
      TextView twoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (twoTitleText == null) {
        break missingId;
      }

      return new TwoTextBinding((LinearLayoutCompat) rootView, container, twoSubtitleText,
          twoTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
