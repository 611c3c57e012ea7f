/*
 * Declares the views of a card: an avatar and a logo as ShapeableImageViews, title and subtitle
 * texts, a divider and a content layout, plus a nullable visible flag. The constructor just stores
 * the views. The inflate overloads create the binding from one fixed layout resource, and the
 * shorter one uses the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;

public abstract class ShapedCardBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final MaterialTextView titleText;

  public final ShapeableImageView logoImage;

  public final MaterialTextView subtitleText;

  public final View divider;

  public final ConstraintLayout contentLayout;

  /**
   * Boxed Boolean, so null is a possible value; the implementing class stores it without reading
   * it back.
   */
  @Bindable
  public Boolean visible;

  public ShapedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, MaterialTextView titleText, ShapeableImageView logoImage,
      MaterialTextView subtitleText, View divider, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
  }

  public static ShapedCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapedCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the layout yields a different binding type.
    return (ShapedCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.GPAY_WALLET_ITEM, root, attachToRoot, component);
  }
}
