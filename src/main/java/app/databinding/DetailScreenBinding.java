/*
 * Holds typed references to the views of a detail screen, named for header, summary, action,
 * footer, info, progress, bottom, scroll and side sections, plus one bindable DetailScreenData
 * model. The constructor receives every view as a parameter in a fixed order and stores each in
 * its final field. Because the class is abstract and declares no inflate helper, a subclass must
 * locate the views and pass them in. The one abstract member, setDetailScreenData, is how a
 * subclass accepts a new model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.util.DetailScreenData;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class DetailScreenBinding extends ViewDataBinding {

  @NonNull public final TextView headerTitle;

  @NonNull public final LinearLayout headerContainer;

  @NonNull public final TextView subtitle;

  @NonNull public final ImageView headerIcon;

  /**
   * A Guideline only positions constrained siblings inside its ConstraintLayout and draws nothing
   * itself.
   */
  @NonNull public final Guideline headerGuideline;

  @NonNull public final ImageView closeIcon;

  @NonNull public final ConstraintLayout summaryLayout;

  @NonNull public final TextView summaryTitle;

  @NonNull public final TextView summaryValue;

  /**
   * Typed as the shared ProgressButton custom view, so its own methods are callable without a
   * cast.
   */
  @NonNull public final ProgressButton actionButton;

  @NonNull public final ConstraintLayout actionLayout;

  @NonNull public final TextView actionLabel;

  /**
   * actionDivider and infoDivider are plain View fields, so only View methods are available on
   * them without a cast.
   */
  @NonNull public final View actionDivider;

  @NonNull public final TextView footerTitle;

  @NonNull public final TextView footerValue;

  @NonNull public final ImageView footerIcon;

  @NonNull public final ImageView footerArrow;

  @NonNull public final TextView footerNote;

  @NonNull public final ImageView infoIcon;

  @NonNull public final TextView infoText;

  @NonNull public final View infoDivider;

  @NonNull public final TextView infoValue;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ConstraintLayout progressLayout;

  @NonNull public final TextView progressTitle;

  @NonNull public final LinearLayout progressContainer;

  @NonNull public final ConstraintLayout progressPanel;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final LinearLayout bottomContainer;

  @NonNull public final TextView bottomTitle;

  @NonNull public final TextView bottomValue;

  /**
   * Typed as NestedScrollView, the AndroidX scroll container that supports nested scrolling.
   */
  @NonNull public final NestedScrollView scrollView;

  @NonNull public final ConstraintLayout scrollContent;

  @NonNull public final TextView scrollTitle;

  @NonNull public final ConstraintLayout sideLayout;

  @NonNull public final TextView sideTitle;

  @NonNull public final ConstraintLayout sideContainer;

  /**
   * Public and mutable, but writing it directly skips setDetailScreenData, so whatever a subclass
   * does in that setter does not run.
   */
  @Bindable public DetailScreenData detailScreenData;

  /**
   * Many parameters share a type, such as the TextViews and ConstraintLayouts. Passing two of them
   * in swapped order still compiles but stores each view in the other's field, so a subclass must
   * keep this exact order.
   */
  public DetailScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView headerTitle, @NonNull LinearLayout headerContainer,
      @NonNull TextView subtitle, @NonNull ImageView headerIcon, @NonNull Guideline headerGuideline,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout summaryLayout,
      @NonNull TextView summaryTitle, @NonNull TextView summaryValue,
      @NonNull ProgressButton actionButton, @NonNull ConstraintLayout actionLayout,
      @NonNull TextView actionLabel, @NonNull View actionDivider, @NonNull TextView footerTitle,
      @NonNull TextView footerValue, @NonNull ImageView footerIcon,
      @NonNull ImageView footerArrow, @NonNull TextView footerNote, @NonNull ImageView infoIcon,
      @NonNull TextView infoText, @NonNull View infoDivider, @NonNull TextView infoValue,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView progressTitle, @NonNull LinearLayout progressContainer,
      @NonNull ConstraintLayout progressPanel, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout bottomContainer,
      @NonNull TextView bottomTitle, @NonNull TextView bottomValue,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollContent,
      @NonNull TextView scrollTitle, @NonNull ConstraintLayout sideLayout,
      @NonNull TextView sideTitle, @NonNull ConstraintLayout sideContainer) {
    // The base receives the binding component, the root and the number of observable local fields
    // the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below copies one parameter into the field of the same name, so after
    // construction every view field refers to the view the subclass supplied.
    this.headerTitle = headerTitle;
    this.headerContainer = headerContainer;
    this.subtitle = subtitle;
    this.headerIcon = headerIcon;
    this.headerGuideline = headerGuideline;
    this.closeIcon = closeIcon;
    this.summaryLayout = summaryLayout;
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionLabel = actionLabel;
    this.actionDivider = actionDivider;
    this.footerTitle = footerTitle;
    this.footerValue = footerValue;
    this.footerIcon = footerIcon;
    this.footerArrow = footerArrow;
    this.footerNote = footerNote;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.infoDivider = infoDivider;
    this.infoValue = infoValue;
    this.contentLayout = contentLayout;
    this.progressLayout = progressLayout;
    this.progressTitle = progressTitle;
    this.progressContainer = progressContainer;
    this.progressPanel = progressPanel;
    this.progressBar = progressBar;
    this.bottomLayout = bottomLayout;
    this.bottomContainer = bottomContainer;
    this.bottomTitle = bottomTitle;
    this.bottomValue = bottomValue;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.scrollTitle = scrollTitle;
    this.sideLayout = sideLayout;
    this.sideTitle = sideTitle;
    this.sideContainer = sideContainer;
  }

  /**
   * The parameter is nullable, so an implementation must accept null as the model.
   */
  public abstract void setDetailScreenData(@Nullable DetailScreenData detailScreenData);
}
