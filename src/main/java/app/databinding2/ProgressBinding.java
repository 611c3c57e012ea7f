/*
 * Holds final references to the views of one data-bound layout plus two bindable values, loading
 * and progress. The view references are set once through the constructor after the superclass
 * records the component, root and observed-field count. The class is abstract and has no inflate
 * helpers, so instances come only from a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * One of two ProgressBars in this binding; secondaryProgressBar is a separate view. Nothing in
   * this class links either bar to the bindable progress value.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  /**
   * Typed as plain View, so any widget at this position is accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Material ChipGroup. Code that adds or checks chips works on this group, and chipLabel and
   * chipDivider are separate views.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView chipLabel;

  @NonNull
  public final View chipDivider;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ProgressBar secondaryProgressBar;

  /**
   * A boxed Boolean that starts as null, so code that unboxes it must handle that case. A plain
   * write to this field notifies no observer.
   */
  @Bindable
  public Boolean loading;

  /**
   * Starts at 0. As with loading, assigning it directly schedules no rebind.
   */
  @Bindable
  public int progress;

  /**
   * Takes every view by position. Two TextViews passed in swapped order would still compile and be
   * stored under each other's names, so the argument order must follow the field list.
   */
  public ProgressBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button actionButton, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout headerLayout,
      @NonNull TextView topText, @NonNull TextView bottomText, @NonNull View overlay,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ConstraintLayout contentLayout,
      @NonNull ChipGroup chipGroup, @NonNull TextView chipLabel, @NonNull View chipDivider,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull ProgressBar secondaryProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.topText = topText;
    this.bottomText = bottomText;
    this.overlay = overlay;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.contentLayout = contentLayout;
    this.chipGroup = chipGroup;
    this.chipLabel = chipLabel;
    this.chipDivider = chipDivider;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.secondaryProgressBar = secondaryProgressBar;
  }

}
