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

/**
 * Abstract binding for the order-detail layout. It holds one final field per view that has an id
 * in that layout. A subclass builds the instance and supplies the views, and this class only
 * stores them. Each field is assigned once in the constructor and never changes after that.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View footerLine;

    @NonNull
    public final TextView headerTextOne;

    @NonNull
    public final ImageView footerIconTwo;

    @NonNull
    public final View sectionSevenDivider;

    @NonNull
    public final TextView itemTextEight;

    @NonNull
    public final LinearLayoutCompat sectionFiveLayout;

    @NonNull
    public final View separatorLine;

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

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView footerTextFive;

    @NonNull
    public final ConstraintLayout sectionTenLayout;

    @NonNull
    public final ImageView plantImage;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView sectionThreeTextOne;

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

    @NonNull
    public final ProgressBar loadingBar;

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

    @NonNull
    public final LinearLayoutCompat sectionThreeLayout2;

    @NonNull
    public final ConstraintLayout headerLayoutNew;

    @NonNull
    public final TextView footerTextSix;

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

    /**
     * The subclass passes its mapped views to these parameters by position, so their order is a
     * contract with the subclass's argument list. Many neighbouring parameters share a type
     * (TextView, View, LinearLayoutCompat). Swapping two of them still compiles but wires the
     * wrong view to a field, so reorder them only together with the subclass call.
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
            TextView sectionFourTextThree) {
        // Java requires this call first. The base class stores the binding component, the root
        // view and the count of observable local fields before any view field here is set.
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
    }

    /**
     * Uses the default binding component from DataBindingUtil. The returned root has no parent, so
     * the caller must add it to a view hierarchy.
     */
    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated. It exists for callers that pass their own component, and the
     * single-argument overload covers the default-component case.
     */
    @NonNull
    @Deprecated
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the layout is inflated detached, so its
        // root layout params are not resolved against any parent. LayoutIds.orderDetail must
        // produce a binding of this type, or the result will not fit the declared return type.
        return ViewDataBinding.<OrderDetailBinding2>inflateInternal(inflater, LayoutIds.orderDetail, null, false, component);
    }
}
