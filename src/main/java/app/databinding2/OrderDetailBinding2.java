/*
 * Declares typed references to the views of one data-bound layout, one public final field per
 * view, each filled once by the constructor from the argument in the same position.
 * OrderDetailBindingImpl supplies the views by casting slots of an array that
 * ViewDataBinding.mapBindings fills, and it passes them here along with the binding component, the
 * root and an observed-field count. The static inflate methods build the binding from
 * LayoutIds.senow_order_receipt with no parent, so the root comes back detached. Fields from
 * titleView through sectionFourTextThree carry @NonNull, and those from cancelNotice on carry
 * none.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import android.widget.LinearLayout;

/**
 * Abstract, so instances come only from a subclass such as OrderDetailBindingImpl, which also
 * supplies the rebind methods ViewDataBinding requires.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {

    /**
     * Read from slot 66 in OrderDetailBindingImpl, the index its map gives ViewIds.titleView. It
     * is the first view argument, so any reordering of parameters must be mirrored in the
     * subclass's casts.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final View footerLine;

    /**
     * Comes from slot 86 although it is only the third view argument. Parameter order and slot
     * order are independent, so each pairing has to be checked by name, not by position.
     */
    @NonNull
    public final TextView headerTextOne;

    /**
     * An ImageView taken from slot 85. The subclass casts it without a check, so a different view
     * class at that id throws ClassCastException during construction.
     */
    @NonNull
    public final ImageView footerIconTwo;

    /**
     * Typed as plain View and read from slot 56, so any view class at that id is accepted.
     */
    @NonNull
    public final View sectionSevenDivider;

    /**
     * Read from slot 40. Several similarly named item texts exist, and their slots (54, 14, 70,
     * 18, 40) do not follow their numeric suffixes.
     */
    @NonNull
    public final TextView itemTextEight;

    @NonNull
    public final LinearLayoutCompat sectionFiveLayout;

    @NonNull
    public final View separatorLine;

    /**
     * Declared as a plain View and filled from slot 77, so whatever widget the layout puts at that
     * id passes the cast.
     */
    @NonNull
    public final View cancelHeader;

    @NonNull
    public final LinearLayoutCompat sectionFourLayout;

    @NonNull
    public final TextView footerTextTwo;

    @NonNull
    public final LinearLayoutCompat sectionThreeLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerTextFour;

    /**
     * Cast from slot 45 to LinearLayoutCompat. A plain LinearLayout at this id is not a
     * LinearLayoutCompat, so the cast in the subclass constructor would fail.
     */
    @NonNull
    public final LinearLayoutCompat titleLayout;

    @NonNull
    public final View sectionSixDivider;

    @NonNull
    public final TextView sectionFiveTextTwo;

    @NonNull
    public final View sectionFiveDivider;

    @NonNull
    public final LinearLayoutCompat sectionOneLayout;

    @NonNull
    public final TextView sectionFourTextOne;

    @NonNull
    public final TextView footerTextOne;

    /**
     * Read from slot 3, one of several ConstraintLayout headers. The others sit at slots 36, 49,
     * 28 and 61.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView footerTextFive;

    /**
     * Slot 1, the lowest index the map hands out. The root at slot 0 is kept by
     * OrderDetailBindingImpl, not by a field here.
     */
    @NonNull
    public final ConstraintLayout sectionTenLayout;

    @NonNull
    public final ImageView plantImage;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView sectionThreeTextOne;

    /**
     * A plain View at slot 27, distinct from menuCardLayout, which is a LinearLayoutCompat at slot
     * 11.
     */
    @NonNull
    public final View menuCard;

    @NonNull
    public final TextView infoTextTwo;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleTextOne;

    @NonNull
    public final TextView headerTextTwo;

    @NonNull
    public final View headerLineTwo;

    @NonNull
    public final LinearLayoutCompat sectionSevenLayout;

    @NonNull
    public final TextView sectionOneTextOne;

    /**
     * Read from slot 83. It is one of the ConstraintLayout fields, none of which is the root view.
     */
    @NonNull
    public final ConstraintLayout primaryLayout;

    @NonNull
    public final TextView footerTextThree;

    @NonNull
    public final LinearLayoutCompat subtitleLayout;

    @NonNull
    public final TextView sectionSixTextTwo;

    @NonNull
    public final TextView sectionTwoTextTwo;

    @NonNull
    public final TextView sectionSixTextOne;

    /**
     * Filled from slot 53. It is separate from orderTeamName at slot 9 and from orderTeamLayout at
     * slot 20.
     */
    @NonNull
    public final TextView orderTeamText;

    @NonNull
    public final TextView itemTextOne;

    @NonNull
    public final LinearLayoutCompat sectionSixLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView menuName;

    @NonNull
    public final TextView itemTextTwo;

    @NonNull
    public final TextView infoAddress;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final LinearLayoutCompat itemLayout;

    @NonNull
    public final TextView itemTextThree;

    /**
     * Slot 2, the second view the map places, though it is the fifty-fifth view argument of the
     * constructor.
     */
    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final LinearLayoutCompat titleLayoutTwo;

    @NonNull
    public final ConstraintLayout headerViewLayout;

    @NonNull
    public final TextView sectionTwoTextOne;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView mapIcon;

    /**
     * An ImageView from slot 51. The ImageView fields around it draw from scattered slots, such as
     * 19, 38, 63, 10 and 30.
     */
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final LinearLayoutCompat sectionTwoLayout;

    @NonNull
    public final LinearLayoutCompat orderTeamLayout;

    /**
     * Read from slot 17. It is separate from detailsDropdown, which is read from slot 8.
     */
    @NonNull
    public final ConstraintLayout dropdownLayoutTwo;

    @NonNull
    public final LinearLayoutCompat buttonLayout;

    @NonNull
    public final TextView itemTextSeven;

    @NonNull
    public final LinearLayoutCompat headerInfoLayout;

    @NonNull
    public final ConstraintLayout headerLayoutThree;

    @NonNull
    public final TextView sectionFiveTextOne;

    /**
     * Slot 88, the last index keyed by a ViewIds constant. It is a different ProgressBar from
     * progressBar, which is read from slot 153.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Read from slot 64. productList is a second RecyclerView, read from slot 152, so the two are
     * distinct views.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final TextView sectionFiveTextThree;

    @NonNull
    public final LinearLayoutCompat menuCardLayout;

    @NonNull
    public final ConstraintLayout detailsDropdown;

    @NonNull
    public final TextView orderTeamName;

    /**
     * Slot 31. Despite the similar name it is a separate view from sectionThreeLayout at slot 43.
     */
    @NonNull
    public final LinearLayoutCompat sectionThreeLayout2;

    @NonNull
    public final ConstraintLayout headerLayoutNew;

    @NonNull
    public final TextView footerTextSix;

    /**
     * A TextView read from slot 32, next to infoTextThree at 33 and middleDivider at 34.
     */
    @NonNull
    public final TextView pileItems;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final TextView infoTextThree;

    @NonNull
    public final TextView infoTextOne;

    @NonNull
    public final TextView sectionThreeTextTwo;

    @NonNull
    public final TextView sectionFourTextThree;

  public final TextView cancelNotice;

  public final TextView customerName;

  public final TextView customerPhone;

  public final TextView deliveryFeeTitle;

  public final TextView deliveryFeeValue;

  public final TextView deliveryNotes;

  public final TextView deliveryPhone;

  public final TextView deliveryTitle;

  public final TextView dropoffOption;

  public final TextView feeTitle;

  public final TextView feeValue;

  public final TextView orderDate;

  public final TextView orderNumber;

  public final TextView orderStatus;

  public final TextView paymentMethod;

  public final TextView pickupCode;

  public final TextView pickupTime;

  public final TextView pickupTimeLabel;

  public final TextView pickupTitle;

  public final TextView priceView;

  public final TextView productsTitle;

  public final TextView promoTitle;

  public final TextView promoValue;

  public final TextView refundMessage;

  public final TextView storeAddress;

  public final TextView storeId;

  public final TextView subtotalValue;

  public final TextView tipTitle;

  public final TextView tipValue;

  public final TextView totalLabel;

  public final TextView totalValue;

  /**
   * Last TextView of this run, at slot 120. The ImageView fields that follow take slots 121 to
   * 130.
   */
  public final TextView addUtils;

  public final ImageView cardIcon;

  public final ImageView completedIcon;

  public final ImageView backButton;

  public final ImageView infoButton;

  public final ImageView pickupInfoArrow;

  public final ImageView deliveryInfoArrow;

  public final ImageView contactArrow;

  public final ImageView notesArrow;

  public final ImageView itemsArrow;

  public final ImageView paymentArrow;

  /**
   * Plain View fields at slots 131 and 132, so any widget type at these ids passes the cast.
   */
  public final View iconDivider;

  public final View itemsDivider;

  /**
   * A LinearLayout at slot 133. It is not the root, which OrderDetailBindingImpl keeps separately
   * as a ConstraintLayout.
   */
  public final LinearLayout contentLayout;

  public final LinearLayout pickupLayout;

  public final LinearLayout deliveryLayout;

  public final LinearLayout pickupInfoHeader;

  public final LinearLayout pickupInfoContent;

  public final LinearLayout deliveryInfoHeader;

  public final LinearLayout deliveryInfoContent;

  public final LinearLayout contactHeader;

  public final LinearLayout contactContent;

  public final LinearLayout notesHeader;

  public final LinearLayout notesContent;

  public final LinearLayout itemsHeader;

  public final LinearLayout paymentHeader;

  public final LinearLayout paymentContent;

  public final LinearLayout deliveryNotesLayout;

  public final LinearLayout feeLayout;

  public final LinearLayout deliveryFeeLayout;

  public final LinearLayout tipLayout;

  public final LinearLayout promoLayout;

  /**
   * Read from slot 152, separate from itemList at slot 64.
   */
  public final RecyclerView productList;

  /**
   * Read from slot 153, the highest index. That is one below the array size of 154 the subclass
   * passes to mapBindings.
   */
  public final ProgressBar progressBar;

    /**
     * Stores each argument in the field of the same name and does nothing else; no argument is
     * checked for null. Arguments bind by position, so a new view needs a field, a parameter at a
     * chosen position, an assignment, and a cast at that same position in the subclass.
     */
    public OrderDetailBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleView, View footerLine,
            TextView headerTextOne, ImageView footerIconTwo,
            View sectionSevenDivider, TextView itemTextEight,
            LinearLayoutCompat sectionFiveLayout, View separatorLine,
            View cancelHeader, LinearLayoutCompat sectionFourLayout,
            TextView footerTextTwo, LinearLayoutCompat sectionThreeLayout,
            TextView titleText, TextView footerTextFour,
            LinearLayoutCompat titleLayout, View sectionSixDivider,
            TextView sectionFiveTextTwo, View sectionFiveDivider,
            LinearLayoutCompat sectionOneLayout, TextView sectionFourTextOne,
            TextView footerTextOne, ConstraintLayout headerLayout,
            TextView footerTextFive, ConstraintLayout sectionTenLayout,
            ImageView plantImage, ImageView menuIcon,
            TextView sectionThreeTextOne, View menuCard, TextView infoTextTwo,
            TextView footerText, TextView titleTextOne, TextView headerTextTwo,
            View headerLineTwo, LinearLayoutCompat sectionSevenLayout,
            TextView sectionOneTextOne, ConstraintLayout primaryLayout,
            TextView footerTextThree, LinearLayoutCompat subtitleLayout,
            TextView sectionSixTextTwo, TextView sectionTwoTextTwo,
            TextView sectionSixTextOne, TextView orderTeamText, TextView itemTextOne,
            LinearLayoutCompat sectionSixLayout, View topDivider, View bottomDivider,
            TextView infoText, TextView menuName, TextView itemTextTwo,
            TextView infoAddress, View headerDivider, View footerDivider,
            LinearLayoutCompat itemLayout, TextView itemTextThree, ImageView homeIcon,
            LinearLayoutCompat titleLayoutTwo, ConstraintLayout headerViewLayout,
            TextView sectionTwoTextOne, ImageView profileImage, ImageView mapIcon,
            ImageView statusIcon, ImageView infoIcon, ImageView arrowIcon,
            ImageView badgeIcon, LinearLayoutCompat sectionTwoLayout,
            LinearLayoutCompat orderTeamLayout, ConstraintLayout dropdownLayoutTwo,
            LinearLayoutCompat buttonLayout, TextView itemTextSeven,
            LinearLayoutCompat headerInfoLayout, ConstraintLayout headerLayoutThree,
            TextView sectionFiveTextOne, ProgressBar loadingBar, RecyclerView itemList,
            ConstraintLayout headerContainer, TextView sectionFiveTextThree,
            LinearLayoutCompat menuCardLayout, ConstraintLayout detailsDropdown,
            TextView orderTeamName, LinearLayoutCompat sectionThreeLayout2,
            ConstraintLayout headerLayoutNew, TextView footerTextSix,
            TextView pileItems, View middleDivider, TextView infoTextThree,
            TextView infoTextOne, TextView sectionThreeTextTwo,
            TextView sectionFourTextThree,
      TextView cancelNotice,
      TextView customerName,
      TextView customerPhone,
      TextView deliveryFeeTitle,
      TextView deliveryFeeValue,
      TextView deliveryNotes,
      TextView deliveryPhone,
      TextView deliveryTitle,
      TextView dropoffOption,
      TextView feeTitle,
      TextView feeValue,
      TextView orderDate,
      TextView orderNumber,
      TextView orderStatus,
      TextView paymentMethod,
      TextView pickupCode,
      TextView pickupTime,
      TextView pickupTimeLabel,
      TextView pickupTitle,
      TextView priceView,
      TextView productsTitle,
      TextView promoTitle,
      TextView promoValue,
      TextView refundMessage,
      TextView storeAddress,
      TextView storeId,
      TextView subtotalValue,
      TextView tipTitle,
      TextView tipValue,
      TextView totalLabel,
      TextView totalValue,
      TextView addUtils,
      ImageView cardIcon,
      ImageView completedIcon,
      ImageView backButton,
      ImageView infoButton,
      ImageView pickupInfoArrow,
      ImageView deliveryInfoArrow,
      ImageView contactArrow,
      ImageView notesArrow,
      ImageView itemsArrow,
      ImageView paymentArrow,
      View iconDivider,
      View itemsDivider,
      LinearLayout contentLayout,
      LinearLayout pickupLayout,
      LinearLayout deliveryLayout,
      LinearLayout pickupInfoHeader,
      LinearLayout pickupInfoContent,
      LinearLayout deliveryInfoHeader,
      LinearLayout deliveryInfoContent,
      LinearLayout contactHeader,
      LinearLayout contactContent,
      LinearLayout notesHeader,
      LinearLayout notesContent,
      LinearLayout itemsHeader,
      LinearLayout paymentHeader,
      LinearLayout paymentContent,
      LinearLayout deliveryNotesLayout,
      LinearLayout feeLayout,
      LinearLayout deliveryFeeLayout,
      LinearLayout tipLayout,
      LinearLayout promoLayout,
      RecyclerView productList,
      ProgressBar progressBar) {
        // ViewDataBinding records the component, the root and the observed-field count, which
        // OrderDetailBindingImpl passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.footerLine = footerLine;
        this.headerTextOne = headerTextOne;
        this.footerIconTwo = footerIconTwo;
        this.sectionSevenDivider = sectionSevenDivider;
        this.itemTextEight = itemTextEight;
        this.sectionFiveLayout = sectionFiveLayout;
        this.separatorLine = separatorLine;
        this.cancelHeader = cancelHeader;
        this.sectionFourLayout = sectionFourLayout;
        this.footerTextTwo = footerTextTwo;
        this.sectionThreeLayout = sectionThreeLayout;
        this.titleText = titleText;
        this.footerTextFour = footerTextFour;
        this.titleLayout = titleLayout;
        this.sectionSixDivider = sectionSixDivider;
        this.sectionFiveTextTwo = sectionFiveTextTwo;
        this.sectionFiveDivider = sectionFiveDivider;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionFourTextOne = sectionFourTextOne;
        this.footerTextOne = footerTextOne;
        this.headerLayout = headerLayout;
        this.footerTextFive = footerTextFive;
        this.sectionTenLayout = sectionTenLayout;
        this.plantImage = plantImage;
        this.menuIcon = menuIcon;
        this.sectionThreeTextOne = sectionThreeTextOne;
        this.menuCard = menuCard;
        this.infoTextTwo = infoTextTwo;
        this.footerText = footerText;
        this.titleTextOne = titleTextOne;
        this.headerTextTwo = headerTextTwo;
        this.headerLineTwo = headerLineTwo;
        this.sectionSevenLayout = sectionSevenLayout;
        this.sectionOneTextOne = sectionOneTextOne;
        this.primaryLayout = primaryLayout;
        this.footerTextThree = footerTextThree;
        this.subtitleLayout = subtitleLayout;
        this.sectionSixTextTwo = sectionSixTextTwo;
        this.sectionTwoTextTwo = sectionTwoTextTwo;
        this.sectionSixTextOne = sectionSixTextOne;
        this.orderTeamText = orderTeamText;
        this.itemTextOne = itemTextOne;
        this.sectionSixLayout = sectionSixLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.infoText = infoText;
        this.menuName = menuName;
        this.itemTextTwo = itemTextTwo;
        this.infoAddress = infoAddress;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.itemLayout = itemLayout;
        this.itemTextThree = itemTextThree;
        this.homeIcon = homeIcon;
        this.titleLayoutTwo = titleLayoutTwo;
        this.headerViewLayout = headerViewLayout;
        this.sectionTwoTextOne = sectionTwoTextOne;
        this.profileImage = profileImage;
        this.mapIcon = mapIcon;
        this.statusIcon = statusIcon;
        this.infoIcon = infoIcon;
        this.arrowIcon = arrowIcon;
        this.badgeIcon = badgeIcon;
        this.sectionTwoLayout = sectionTwoLayout;
        this.orderTeamLayout = orderTeamLayout;
        this.dropdownLayoutTwo = dropdownLayoutTwo;
        this.buttonLayout = buttonLayout;
        this.itemTextSeven = itemTextSeven;
        this.headerInfoLayout = headerInfoLayout;
        this.headerLayoutThree = headerLayoutThree;
        this.sectionFiveTextOne = sectionFiveTextOne;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.headerContainer = headerContainer;
        this.sectionFiveTextThree = sectionFiveTextThree;
        this.menuCardLayout = menuCardLayout;
        this.detailsDropdown = detailsDropdown;
        this.orderTeamName = orderTeamName;
        this.sectionThreeLayout2 = sectionThreeLayout2;
        this.headerLayoutNew = headerLayoutNew;
        this.footerTextSix = footerTextSix;
        this.pileItems = pileItems;
        this.middleDivider = middleDivider;
        this.infoTextThree = infoTextThree;
        this.infoTextOne = infoTextOne;
        this.sectionThreeTextTwo = sectionThreeTextTwo;
        this.sectionFourTextThree = sectionFourTextThree;
    // From here each value is whatever mapBindings placed in slots 89 to 153, stored as is with no
    // null check.
    this.cancelNotice = cancelNotice;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryFeeValue = deliveryFeeValue;
    this.deliveryNotes = deliveryNotes;
    this.deliveryPhone = deliveryPhone;
    this.deliveryTitle = deliveryTitle;
    this.dropoffOption = dropoffOption;
    this.feeTitle = feeTitle;
    this.feeValue = feeValue;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.paymentMethod = paymentMethod;
    this.pickupCode = pickupCode;
    this.pickupTime = pickupTime;
    this.pickupTimeLabel = pickupTimeLabel;
    this.pickupTitle = pickupTitle;
    this.priceView = priceView;
    this.productsTitle = productsTitle;
    this.promoTitle = promoTitle;
    this.promoValue = promoValue;
    this.refundMessage = refundMessage;
    this.storeAddress = storeAddress;
    this.storeId = storeId;
    this.subtotalValue = subtotalValue;
    this.tipTitle = tipTitle;
    this.tipValue = tipValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.addUtils = addUtils;
    this.cardIcon = cardIcon;
    this.completedIcon = completedIcon;
    this.backButton = backButton;
    this.infoButton = infoButton;
    this.pickupInfoArrow = pickupInfoArrow;
    this.deliveryInfoArrow = deliveryInfoArrow;
    this.contactArrow = contactArrow;
    this.notesArrow = notesArrow;
    this.itemsArrow = itemsArrow;
    this.paymentArrow = paymentArrow;
    this.iconDivider = iconDivider;
    this.itemsDivider = itemsDivider;
    this.contentLayout = contentLayout;
    this.pickupLayout = pickupLayout;
    this.deliveryLayout = deliveryLayout;
    this.pickupInfoHeader = pickupInfoHeader;
    this.pickupInfoContent = pickupInfoContent;
    this.deliveryInfoHeader = deliveryInfoHeader;
    this.deliveryInfoContent = deliveryInfoContent;
    this.contactHeader = contactHeader;
    this.contactContent = contactContent;
    this.notesHeader = notesHeader;
    this.notesContent = notesContent;
    this.itemsHeader = itemsHeader;
    this.paymentHeader = paymentHeader;
    this.paymentContent = paymentContent;
    this.deliveryNotesLayout = deliveryNotesLayout;
    this.feeLayout = feeLayout;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.tipLayout = tipLayout;
    this.promoLayout = promoLayout;
    this.productList = productList;
    this.progressBar = progressBar;
    }

    /**
     * Uses the default component installed through DataBindingUtil, which is null when none has
     * been set.
     */
    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates with no parent and attach set to false, then lets
        // DataBindingUtil build the concrete binding registered for this layout id. The result is
        // returned typed as OrderDetailBinding2.
        return ViewDataBinding.<OrderDetailBinding2>inflateInternal(inflater, LayoutIds.senow_order_receipt, null, false, component);
    }
}
