/*
 * Declares typed references to the forty-four views of an options layout, from containers, radio
 * choices and buttons to labels, icons and progress bars, and inflates that layout through the
 * data binding library. The constructor only stores the views it is given.
 * PaymentMethodsBindingImpl and PaymentMethodsLightBindingImpl each read a different layout into
 * these fields and pass null for every field their layout does not map. Whether a field holds a
 * view therefore depends on which implementation built the binding. The one-argument inflate
 * supplies the default binding component to the deprecated overload.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class PaymentMethodsBinding extends ViewDataBinding {

   /**
    * PaymentMethodsBindingImpl fills this from slot 33, while PaymentMethodsLightBindingImpl
    * passes null.
    */
   @NonNull
   public final ConstraintLayout bottomContainer;

   @NonNull
   public final LinearLayoutCompat toolbarCompat;

   /**
    * Null when built by PaymentMethodsBindingImpl; PaymentMethodsLightBindingImpl fills it from
    * slot 10.
    */
   @NonNull
   public final TextView amountText;

   @NonNull
   public final ImageView arrowImage;

   @NonNull
   public final ImageView avatarImage;

   /**
    * PaymentMethodsBindingImpl passes null here; PaymentMethodsLightBindingImpl fills it from slot
    * 17.
    */
   @NonNull
   public final MaterialButton primaryButton;

   /**
    * Filled from slot 12 by PaymentMethodsBindingImpl and from slot 4 by
    * PaymentMethodsLightBindingImpl.
    */
   @NonNull
   public final ConstraintLayout leftPanel;

   @NonNull
   public final LinearLayout actionsLayout;

   @NonNull
   public final MaterialButton secondaryButton;

   @NonNull
   public final RadioButton firstRadio;

   @NonNull
   public final EditText searchInput;

   @NonNull
   public final ConstraintLayout rightPanel;

   @NonNull
   public final ImageView chevronImage;

   @NonNull
   public final RadioButton secondRadio;

   /**
    * A plain View: PaymentMethodsBindingImpl casts slot 4 to View, and
    * PaymentMethodsLightBindingImpl passes null.
    */
   @NonNull
   public final View divider;

   @NonNull
   public final FrameLayout frameContainer;

   @NonNull
   public final TextView captionText;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final LinearLayout detailsLayout;

   @NonNull
   public final TextView priceText;

   /**
    * Together with firstRadio and secondRadio, filled by PaymentMethodsBindingImpl from slots 5, 6
    * and 7; PaymentMethodsLightBindingImpl passes null for all three.
    */
   @NonNull
   public final RadioGroup radioGroup;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final TextView timeText;

   @NonNull
   public final LinearLayout summaryLayout;

   @NonNull
   public final ImageView statusIcon;

   @NonNull
   public final ProgressBar progressIndicator;

   @NonNull
   public final ImageView logoImage;

   @NonNull
   public final ConstraintLayout topContainer;

   @NonNull
   public final TextView valueText;

   @NonNull
   public final TextView dateText;

   @NonNull
   public final ProgressBar refreshBar;

   @NonNull
   public final ImageView infoIcon;

   @NonNull
   public final TextView codeText;

   @NonNull
   public final ImageView iconImage;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final ImageView closeIcon;

   @NonNull
   public final ProgressBar loadingBar;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final TextView titleText;

  public final ImageView storeIcon;

  public final TextView pickupCaptionText;

  public final MaterialButton pickupConfirmButton;

  /**
   * These last four fields take the highest slots in both implementations, 36 to 39 and 19 to 22.
   */
  public final LinearLayout deliveryDetailsLayout;

  /**
   * The parameter order matches neither the field order nor either slot order. Long runs share a
   * type, such as titleText and subtitleText, or arrowImage, chevronImage, closeIcon and infoIcon.
   * An argument moved by one position therefore still compiles and binds the wrong view.
   */
  public PaymentMethodsBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ConstraintLayout bottomContainer,
      @NonNull final ConstraintLayout topContainer,
      @NonNull final RadioButton firstRadio, @NonNull final RadioButton secondRadio,
      @NonNull final FrameLayout frameContainer, @NonNull final RadioGroup radioGroup,
      @NonNull final ConstraintLayout leftPanel, @NonNull final ConstraintLayout rightPanel,
      @NonNull final EditText searchInput, @NonNull final ImageView logoImage,
      @NonNull final MaterialButton primaryButton, @NonNull final MaterialButton secondaryButton,
      @NonNull final ProgressBar progressBar,
      @NonNull final ProgressBar progressIndicator, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final LinearLayout actionsLayout,
      @NonNull final TextView captionText, @NonNull final ImageView iconImage,
      @NonNull final TextView priceText,
      @NonNull final TextView amountText, @NonNull final ImageView arrowImage,
      @NonNull final ImageView chevronImage, @NonNull final ImageView closeIcon,
      @NonNull final ImageView infoIcon, @NonNull final LinearLayout detailsLayout,
      @NonNull final TextView labelText, @NonNull final LinearLayout summaryLayout,
      @NonNull final TextView valueText, @NonNull final ImageView statusIcon,
      @NonNull final ProgressBar loadingBar, @NonNull final ProgressBar refreshBar,
      @NonNull final ImageView avatarImage, @NonNull final TextView nameText,
      @NonNull final ConstraintLayout footerLayout,
      @NonNull final LinearLayoutCompat toolbarCompat, @NonNull final TextView dateText,
      @NonNull final View divider, @NonNull final TextView timeText,
      @NonNull final TextView codeText,
      ImageView storeIcon,
      TextView pickupCaptionText,
      MaterialButton pickupConfirmButton,
      LinearLayout deliveryDetailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.frameContainer = frameContainer;
    this.radioGroup = radioGroup;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.searchInput = searchInput;
    this.logoImage = logoImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionsLayout = actionsLayout;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.amountText = amountText;
    this.arrowImage = arrowImage;
    this.chevronImage = chevronImage;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.detailsLayout = detailsLayout;
    this.labelText = labelText;
    this.summaryLayout = summaryLayout;
    this.valueText = valueText;
    this.statusIcon = statusIcon;
    this.loadingBar = loadingBar;
    this.refreshBar = refreshBar;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.footerLayout = footerLayout;
    this.toolbarCompat = toolbarCompat;
    this.dateText = dateText;
    this.divider = divider;
    this.timeText = timeText;
    this.codeText = codeText;
    this.storeIcon = storeIcon;
    this.pickupCaptionText = pickupCaptionText;
    this.pickupConfirmButton = pickupConfirmButton;
    this.deliveryDetailsLayout = deliveryDetailsLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component; the concrete subclass returned is chosen
   * inside the library, not here.
   */
  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The parent is null and attachToRoot false, so the caller receives a detached root and must
    // add it to a hierarchy.
    return ViewDataBinding.<PaymentMethodsBinding>inflateInternal(inflater, LayoutIds.senow_delivery_order_option_layout, null, false, component);
  }
}
