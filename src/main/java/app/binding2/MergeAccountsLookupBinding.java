/*
 * Holds the views of the merge accounts lookup form as final fields, set once by a subclass
 * constructor. It exposes a protected bindable view model through an abstract setter and a plain
 * getter. The static inflate methods create the concrete binding from
 * fragment_merge_accounts_lookup without a parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel;

import app.resources.LayoutIds;

/**
 * Base binding for the fragment_merge_accounts_lookup layout: the lookup input with its layout and
 * inline error text, the title, subtitle and description texts and the progress button.
 */
public abstract class MergeAccountsLookupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mergeLookupContent;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final Guideline mergeLookupGuideline;

  @NonNull
  public final ScrollView mergeLookupScroll;

  @NonNull
  public final View mergeLookupDivider;

  @NonNull
  public final TextInputLayout mergeLookupInputLayout;

  @NonNull
  public final TextInputEditText inputText;

  /**
   * Typed as a TextView; the constructor takes it in the slot right after inputText.
   */
  @NonNull
  public final TextView inlineErrorLayout;

  /**
   * The title, subtitle and description are three TextViews in a row in the constructor, so a swap
   * among them compiles and puts text in the wrong place.
   */
  @NonNull
  public final TextView mergeLookupTitle;

  @NonNull
  public final TextView mergeLookupSubtitle;

  @NonNull
  public final TextView mergeLookupDescription;

  @Bindable
  protected MergeAccountsLookupViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the eleven views must arrive in the order
   * listed.
   */
  public MergeAccountsLookupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mergeLookupContent, ProgressButton progressButton, Guideline mergeLookupGuideline,
      ScrollView mergeLookupScroll, View mergeLookupDivider, TextInputLayout mergeLookupInputLayout,
      TextInputEditText inputText, TextView inlineErrorLayout, TextView mergeLookupTitle,
      TextView mergeLookupSubtitle, TextView mergeLookupDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mergeLookupContent = mergeLookupContent;
    this.progressButton = progressButton;
    this.mergeLookupGuideline = mergeLookupGuideline;
    this.mergeLookupScroll = mergeLookupScroll;
    this.mergeLookupDivider = mergeLookupDivider;
    this.mergeLookupInputLayout = mergeLookupInputLayout;
    this.inputText = inputText;
    this.inlineErrorLayout = inlineErrorLayout;
    this.mergeLookupTitle = mergeLookupTitle;
    this.mergeLookupSubtitle = mergeLookupSubtitle;
    this.mergeLookupDescription = mergeLookupDescription;
  }

  public abstract void setViewModel(@Nullable MergeAccountsLookupViewModel viewModel);

  /**
   * Returns the protected field directly; it is null until a view model is stored.
   */
  @Nullable
  public MergeAccountsLookupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MergeAccountsLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeAccountsLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stands alone until the
    // caller adds it to a view hierarchy.
    return ViewDataBinding.<MergeAccountsLookupBinding>inflateInternal(inflater, LayoutIds.fragment_merge_accounts_lookup, null, false, component);
  }
}
