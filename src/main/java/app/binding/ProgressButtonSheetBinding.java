/*
 * Declares the views of the bottomsheet_setup_autoreload layout: a circular progress indicator, an
 * icon, an avatar, an action button, a submit ProgressButton, and title and subtitle texts. It has
 * no bindable variables and no includes. Callers inflate it through the static methods and then
 * work with the typed view fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class ProgressButtonSheetBinding
  extends ViewDataBinding
{
  @NonNull
  public final ShapeableImageView avatarView;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final CircularProgressIndicator progressIndicator;
  @NonNull
  public final ProgressButton submitButton;
  @NonNull
  public final MaterialTextView subtitleText;
  @NonNull
  public final MaterialTextView titleText;
  
  /**
   * Only stores the views handed in by a subclass; the parameter order differs from the field
   * order, and localFieldCount goes to ViewDataBinding unchanged.
   */
  public ProgressButtonSheetBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressIndicator progressIndicator, ImageView iconView, ShapeableImageView avatarView, AppCompatButton actionButton, ProgressButton submitButton, MaterialTextView titleText, MaterialTextView subtitleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.progressIndicator = progressIndicator;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.actionButton = actionButton;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  @NonNull
  public static ProgressButtonSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Delegates with the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * When root is null, nothing is attached and no layout params come from a parent; otherwise
   * attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  @Deprecated
  public static ProgressButtonSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // The garretec mapper binds bottomsheet_setup_autoreload to ProgressItemBinding, a subclass.
    return (ProgressButtonSheetBinding)ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.bottomsheet_setup_autoreload, root, attachToRoot, component);
  }
}
