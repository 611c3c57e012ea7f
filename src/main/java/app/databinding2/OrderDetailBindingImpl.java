/*
 * Concrete binding for the OrderDetailBinding2 views. A static SparseIntArray maps view ids to
 * array slots, ViewDataBinding.mapBindings walks the inflated tree and stores each matching view
 * at its slot, and the second constructor casts those slots into the superclass arguments by
 * position. A single long of pending flags, guarded by synchronized(this), tracks whether a rebind
 * is due. invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it. No variable is stored and no field is observed, so a rebind
 * writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

/**
 * Every instance shares the static map below. The class initializer fills it before any
 * constructor can run, so mapBindings never sees a partly built map.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding2 {

    /**
     * Null tells mapBindings that no included layout needs its own slot, so only the root and the
     * ids in viewIdMap are placed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Each value must stay
     * below the array size passed to mapBindings, or placing that view would write past the end of
     * the array. A repeated key overwrites the earlier entry, which would leave the earlier slot
     * null.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit flags for bindings still to run. -1L sets all 64 bits, but the constructor's
     * invalidateAll replaces it with 1L before the object is handed out, and executeBindings
     * resets it to 0.
     */
    public long pendingFields = -1L;

    /**
     * The root view, kept only here because OrderDetailBinding2 declares no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Entry point for a freshly inflated view. The same component goes to mapBindings and, through
     * the other constructor, to the superclass.
     */
    public OrderDetailBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // The array has 154 slots: index 0 is the root layout and slots 1 to 88 come from
        // viewIdMap. Adding a view means raising this count and adding a map entry at the next
        // free index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 154, includedLayouts, viewIdMap));
    }

    /**
     * Can also be called directly with a prefilled array, as long as each slot holds null or a
     * view of the type cast below. A wrong type throws ClassCastException while the arguments are
     * evaluated, before any field is set.
     */
    public OrderDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each argument is cast from the slot the map gives its id, in the superclass's parameter
        // order. For example, ViewIds.titleView maps to 66, mapBindings stores that TextView at
        // bindings[66], and it is passed first, becoming titleView; headerTextOne, third in order,
        // comes from slot 86. Passing 0 as the local field count means no observable field is
        // tracked.
        super(component, view, 0,
                (TextView) bindings[66],
                (View) bindings[67],
                (TextView) bindings[86],
                (ImageView) bindings[85],
                (View) bindings[56],
                (TextView) bindings[40],
                (LinearLayoutCompat) bindings[35],
                (View) bindings[47],
                (View) bindings[77],
                (LinearLayoutCompat) bindings[75],
                (TextView) bindings[76],
                (LinearLayoutCompat) bindings[43],
                (TextView) bindings[44],
                (TextView) bindings[46],
                (LinearLayoutCompat) bindings[45],
                (View) bindings[42],
                (TextView) bindings[41],
                (View) bindings[74],
                (LinearLayoutCompat) bindings[72],
                (TextView) bindings[73],
                (TextView) bindings[87],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[23],
                (ImageView) bindings[22],
                (TextView) bindings[25],
                (View) bindings[27],
                (TextView) bindings[26],
                (TextView) bindings[21],
                (TextView) bindings[24],
                (TextView) bindings[7],
                (View) bindings[80],
                (LinearLayoutCompat) bindings[78],
                (TextView) bindings[79],
                (ConstraintLayout) bindings[83],
                (TextView) bindings[84],
                (LinearLayoutCompat) bindings[57],
                (TextView) bindings[58],
                (TextView) bindings[59],
                (TextView) bindings[55],
                (TextView) bindings[53],
                (TextView) bindings[54],
                (LinearLayoutCompat) bindings[48],
                (View) bindings[60],
                (View) bindings[65],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (View) bindings[16],
                (View) bindings[71],
                (LinearLayoutCompat) bindings[69],
                (TextView) bindings[70],
                (ImageView) bindings[2],
                (LinearLayoutCompat) bindings[39],
                (ConstraintLayout) bindings[36],
                (TextView) bindings[37],
                (ImageView) bindings[38],
                (ImageView) bindings[19],
                (ImageView) bindings[51],
                (ImageView) bindings[63],
                (ImageView) bindings[10],
                (ImageView) bindings[30],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[20],
                (ConstraintLayout) bindings[17],
                (LinearLayoutCompat) bindings[6],
                (TextView) bindings[18],
                (LinearLayoutCompat) bindings[52],
                (ConstraintLayout) bindings[49],
                (TextView) bindings[50],
                (ProgressBar) bindings[88],
                (RecyclerView) bindings[64],
                (ConstraintLayout) bindings[61],
                (TextView) bindings[62],
                (LinearLayoutCompat) bindings[11],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[9],
                (LinearLayoutCompat) bindings[31],
                (ConstraintLayout) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[32],
                (View) bindings[34],
                (TextView) bindings[33],
                (TextView) bindings[68],
                (TextView) bindings[81],
                (TextView) bindings[82]
        , (android.widget.TextView) bindings[89]
        , (android.widget.TextView) bindings[90]
        , (android.widget.TextView) bindings[91]
        , (android.widget.TextView) bindings[92]
        , (android.widget.TextView) bindings[93]
        , (android.widget.TextView) bindings[94]
        , (android.widget.TextView) bindings[95]
        , (android.widget.TextView) bindings[96]
        , (android.widget.TextView) bindings[97]
        , (android.widget.TextView) bindings[98]
        , (android.widget.TextView) bindings[99]
        , (android.widget.TextView) bindings[100]
        , (android.widget.TextView) bindings[101]
        , (android.widget.TextView) bindings[102]
        , (android.widget.TextView) bindings[103]
        , (android.widget.TextView) bindings[104]
        , (android.widget.TextView) bindings[105]
        , (android.widget.TextView) bindings[106]
        , (android.widget.TextView) bindings[107]
        , (android.widget.TextView) bindings[108]
        , (android.widget.TextView) bindings[109]
        , (android.widget.TextView) bindings[110]
        , (android.widget.TextView) bindings[111]
        , (android.widget.TextView) bindings[112]
        , (android.widget.TextView) bindings[113]
        , (android.widget.TextView) bindings[114]
        , (android.widget.TextView) bindings[115]
        , (android.widget.TextView) bindings[116]
        , (android.widget.TextView) bindings[117]
        , (android.widget.TextView) bindings[118]
        , (android.widget.TextView) bindings[119]
        , (android.widget.TextView) bindings[120]
        , (android.widget.ImageView) bindings[121]
        , (android.widget.ImageView) bindings[122]
        , (android.widget.ImageView) bindings[123]
        , (android.widget.ImageView) bindings[124]
        , (android.widget.ImageView) bindings[125]
        , (android.widget.ImageView) bindings[126]
        , (android.widget.ImageView) bindings[127]
        , (android.widget.ImageView) bindings[128]
        , (android.widget.ImageView) bindings[129]
        , (android.widget.ImageView) bindings[130]
        , (android.view.View) bindings[131]
        , (android.view.View) bindings[132]
        , (android.widget.LinearLayout) bindings[133]
        , (android.widget.LinearLayout) bindings[134]
        , (android.widget.LinearLayout) bindings[135]
        , (android.widget.LinearLayout) bindings[136]
        , (android.widget.LinearLayout) bindings[137]
        , (android.widget.LinearLayout) bindings[138]
        , (android.widget.LinearLayout) bindings[139]
        , (android.widget.LinearLayout) bindings[140]
        , (android.widget.LinearLayout) bindings[141]
        , (android.widget.LinearLayout) bindings[142]
        , (android.widget.LinearLayout) bindings[143]
        , (android.widget.LinearLayout) bindings[144]
        , (android.widget.LinearLayout) bindings[145]
        , (android.widget.LinearLayout) bindings[146]
        , (android.widget.LinearLayout) bindings[147]
        , (android.widget.LinearLayout) bindings[148]
        , (android.widget.LinearLayout) bindings[149]
        , (android.widget.LinearLayout) bindings[150]
        , (android.widget.LinearLayout) bindings[151]
        , (androidx.recyclerview.widget.RecyclerView) bindings[152]
        , (android.widget.ProgressBar) bindings[153]);

        // Cast without a check, so the root of the inflated layout must be a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root, which mapBindings reads to locate it. The binding no
        // longer needs that tag once the array is built.
        rootLayout.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(view);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind, whatever flags were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing in a bit, which drops any other bits. 1L is
            // the only flag this class ever sets.
            pendingFields = 1L;
        }
        // Called after the lock is released, so the monitor guards only the flag write and not the
        // scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor as every writer, so a call from another thread
        // sees the latest value.
        synchronized (this) {
            return pendingFields != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variableId and stores nothing, so no value passed here reaches a
        // view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is observed, which matches the 0 passed as the local field count, so no change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flags. With no stored variables there is nothing to write to the
        // views.
        synchronized (this) {
            pendingFields = 0L;
        }
    }

    static {
        // Runs once when the class loads. Because viewIdMap is static final, the map is complete
        // before the first mapBindings call reads it.
        viewIdMap = new SparseIntArray();

        // Slot numbers do not follow the superclass's parameter order. sectionTenLayout takes slot
        // 1 yet is the twenty-fourth view argument in the constructor above.
        viewIdMap.put(ViewIds.sectionTenLayout, 1);
        viewIdMap.put(ViewIds.homeIcon, 2);
        viewIdMap.put(ViewIds.headerLayout, 3);
        viewIdMap.put(ViewIds.footerTextFive, 4);
        viewIdMap.put(ViewIds.sectionTwoLayout, 5);
        viewIdMap.put(ViewIds.buttonLayout, 6);
        viewIdMap.put(ViewIds.headerTextTwo, 7);
        viewIdMap.put(ViewIds.detailsDropdown, 8);
        viewIdMap.put(ViewIds.orderTeamName, 9);
        viewIdMap.put(ViewIds.arrowIcon, 10);
        viewIdMap.put(ViewIds.menuCardLayout, 11);
        viewIdMap.put(ViewIds.infoText, 12);
        viewIdMap.put(ViewIds.menuName, 13);
        viewIdMap.put(ViewIds.itemTextTwo, 14);
        viewIdMap.put(ViewIds.infoAddress, 15);
        viewIdMap.put(ViewIds.headerDivider, 16);
        viewIdMap.put(ViewIds.dropdownLayoutTwo, 17);
        viewIdMap.put(ViewIds.itemTextSeven, 18);
        viewIdMap.put(ViewIds.mapIcon, 19);
        viewIdMap.put(ViewIds.orderTeamLayout, 20);
        viewIdMap.put(ViewIds.footerText, 21);
        viewIdMap.put(ViewIds.menuIcon, 22);
        viewIdMap.put(ViewIds.plantImage, 23);
        viewIdMap.put(ViewIds.titleTextOne, 24);
        viewIdMap.put(ViewIds.sectionThreeTextOne, 25);
        viewIdMap.put(ViewIds.infoTextTwo, 26);
        viewIdMap.put(ViewIds.menuCard, 27);
        viewIdMap.put(ViewIds.headerLayoutNew, 28);
        viewIdMap.put(ViewIds.footerTextSix, 29);
        viewIdMap.put(ViewIds.badgeIcon, 30);
        viewIdMap.put(ViewIds.sectionThreeLayout2, 31);
        viewIdMap.put(ViewIds.pileItems, 32);
        viewIdMap.put(ViewIds.infoTextThree, 33);
        viewIdMap.put(ViewIds.middleDivider, 34);
        viewIdMap.put(ViewIds.sectionFiveLayout, 35);
        viewIdMap.put(ViewIds.headerViewLayout, 36);
        viewIdMap.put(ViewIds.sectionTwoTextOne, 37);
        viewIdMap.put(ViewIds.profileImage, 38);
        viewIdMap.put(ViewIds.titleLayoutTwo, 39);
        viewIdMap.put(ViewIds.itemTextEight, 40);
        viewIdMap.put(ViewIds.sectionFiveTextTwo, 41);
        viewIdMap.put(ViewIds.sectionSixDivider, 42);
        viewIdMap.put(ViewIds.sectionThreeLayout, 43);
        viewIdMap.put(ViewIds.titleText, 44);
        viewIdMap.put(ViewIds.titleLayout, 45);
        viewIdMap.put(ViewIds.footerTextFour, 46);
        viewIdMap.put(ViewIds.separatorLine, 47);
        viewIdMap.put(ViewIds.sectionSixLayout, 48);
        viewIdMap.put(ViewIds.headerLayoutThree, 49);
        viewIdMap.put(ViewIds.sectionFiveTextOne, 50);
        viewIdMap.put(ViewIds.statusIcon, 51);
        viewIdMap.put(ViewIds.headerInfoLayout, 52);
        viewIdMap.put(ViewIds.orderTeamText, 53);
        viewIdMap.put(ViewIds.itemTextOne, 54);
        viewIdMap.put(ViewIds.sectionSixTextOne, 55);
        viewIdMap.put(ViewIds.sectionSevenDivider, 56);
        viewIdMap.put(ViewIds.subtitleLayout, 57);
        viewIdMap.put(ViewIds.sectionSixTextTwo, 58);
        viewIdMap.put(ViewIds.sectionTwoTextTwo, 59);
        viewIdMap.put(ViewIds.topDivider, 60);
        viewIdMap.put(ViewIds.headerContainer, 61);
        viewIdMap.put(ViewIds.sectionFiveTextThree, 62);
        viewIdMap.put(ViewIds.infoIcon, 63);
        viewIdMap.put(ViewIds.itemList, 64);
        viewIdMap.put(ViewIds.bottomDivider, 65);
        viewIdMap.put(ViewIds.titleView, 66);
        viewIdMap.put(ViewIds.footerLine, 67);
        viewIdMap.put(ViewIds.infoTextOne, 68);
        viewIdMap.put(ViewIds.itemLayout, 69);
        viewIdMap.put(ViewIds.itemTextThree, 70);
        viewIdMap.put(ViewIds.footerDivider, 71);
        viewIdMap.put(ViewIds.sectionOneLayout, 72);
        viewIdMap.put(ViewIds.sectionFourTextOne, 73);
        viewIdMap.put(ViewIds.sectionFiveDivider, 74);
        viewIdMap.put(ViewIds.sectionFourLayout, 75);
        viewIdMap.put(ViewIds.footerTextTwo, 76);
        viewIdMap.put(ViewIds.cancelHeader, 77);
        viewIdMap.put(ViewIds.sectionSevenLayout, 78);
        viewIdMap.put(ViewIds.sectionOneTextOne, 79);
        viewIdMap.put(ViewIds.headerLineTwo, 80);
        viewIdMap.put(ViewIds.sectionThreeTextTwo, 81);
        viewIdMap.put(ViewIds.sectionFourTextThree, 82);
        viewIdMap.put(ViewIds.primaryLayout, 83);
        viewIdMap.put(ViewIds.footerTextThree, 84);
        viewIdMap.put(ViewIds.footerIconTwo, 85);
        viewIdMap.put(ViewIds.headerTextOne, 86);
        viewIdMap.put(ViewIds.footerTextOne, 87);
        // Slot 88 ends the entries keyed by ViewIds constants. The entries after it are keyed by
        // the app's R.id constants.
        viewIdMap.put(ViewIds.loadingBar, 88);
        // From here the slots match the constructor's argument order exactly: the view argument at
        // position 88 + k reads slot 88 + k, so cancelNotice, the eighty-ninth view argument,
        // reads slot 89.
        viewIdMap.put(com.ralsator.android.R.id.cancel_notice, 89);
        viewIdMap.put(com.ralsator.android.R.id.customer_name, 90);
        viewIdMap.put(com.ralsator.android.R.id.customer_phone, 91);
        viewIdMap.put(com.ralsator.android.R.id.delivery_fee_title, 92);
        viewIdMap.put(com.ralsator.android.R.id.delivery_fee_value, 93);
        viewIdMap.put(com.ralsator.android.R.id.delivery_notes, 94);
        viewIdMap.put(com.ralsator.android.R.id.delivery_phone, 95);
        viewIdMap.put(com.ralsator.android.R.id.delivery_title, 96);
        viewIdMap.put(com.ralsator.android.R.id.dropoff_option, 97);
        viewIdMap.put(com.ralsator.android.R.id.fee_title, 98);
        viewIdMap.put(com.ralsator.android.R.id.fee_value, 99);
        viewIdMap.put(com.ralsator.android.R.id.order_date, 100);
        viewIdMap.put(com.ralsator.android.R.id.order_number, 101);
        viewIdMap.put(com.ralsator.android.R.id.order_status, 102);
        viewIdMap.put(com.ralsator.android.R.id.payment_method, 103);
        viewIdMap.put(com.ralsator.android.R.id.pickup_code, 104);
        viewIdMap.put(com.ralsator.android.R.id.pickup_time, 105);
        viewIdMap.put(com.ralsator.android.R.id.pickup_time_label, 106);
        viewIdMap.put(com.ralsator.android.R.id.pickup_title, 107);
        viewIdMap.put(com.ralsator.android.R.id.price_view, 108);
        viewIdMap.put(com.ralsator.android.R.id.products_title, 109);
        viewIdMap.put(com.ralsator.android.R.id.promo_title, 110);
        viewIdMap.put(com.ralsator.android.R.id.promo_value, 111);
        viewIdMap.put(com.ralsator.android.R.id.refund_message, 112);
        viewIdMap.put(com.ralsator.android.R.id.store_address, 113);
        viewIdMap.put(com.ralsator.android.R.id.store_id, 114);
        viewIdMap.put(com.ralsator.android.R.id.subtotal_value, 115);
        viewIdMap.put(com.ralsator.android.R.id.tip_title, 116);
        viewIdMap.put(com.ralsator.android.R.id.tip_value, 117);
        viewIdMap.put(com.ralsator.android.R.id.total_label, 118);
        viewIdMap.put(com.ralsator.android.R.id.total_value, 119);
        viewIdMap.put(com.ralsator.android.R.id.add_utils, 120);
        viewIdMap.put(com.ralsator.android.R.id.card_icon, 121);
        viewIdMap.put(com.ralsator.android.R.id.completed_icon, 122);
        viewIdMap.put(com.ralsator.android.R.id.back_button, 123);
        viewIdMap.put(com.ralsator.android.R.id.info_button, 124);
        viewIdMap.put(com.ralsator.android.R.id.pickup_info_arrow, 125);
        viewIdMap.put(com.ralsator.android.R.id.delivery_info_arrow, 126);
        viewIdMap.put(com.ralsator.android.R.id.contact_arrow, 127);
        viewIdMap.put(com.ralsator.android.R.id.notes_arrow, 128);
        viewIdMap.put(com.ralsator.android.R.id.items_arrow, 129);
        viewIdMap.put(com.ralsator.android.R.id.payment_arrow, 130);
        viewIdMap.put(com.ralsator.android.R.id.icon_divider, 131);
        viewIdMap.put(com.ralsator.android.R.id.items_divider, 132);
        viewIdMap.put(com.ralsator.android.R.id.content_layout, 133);
        viewIdMap.put(com.ralsator.android.R.id.pickup_layout, 134);
        viewIdMap.put(com.ralsator.android.R.id.delivery_layout, 135);
        viewIdMap.put(com.ralsator.android.R.id.pickup_info_header, 136);
        viewIdMap.put(com.ralsator.android.R.id.pickup_info_content, 137);
        viewIdMap.put(com.ralsator.android.R.id.delivery_info_header, 138);
        viewIdMap.put(com.ralsator.android.R.id.delivery_info_content, 139);
        viewIdMap.put(com.ralsator.android.R.id.contact_header, 140);
        viewIdMap.put(com.ralsator.android.R.id.contact_content, 141);
        viewIdMap.put(com.ralsator.android.R.id.notes_header, 142);
        viewIdMap.put(com.ralsator.android.R.id.notes_content, 143);
        viewIdMap.put(com.ralsator.android.R.id.items_header, 144);
        viewIdMap.put(com.ralsator.android.R.id.payment_header, 145);
        viewIdMap.put(com.ralsator.android.R.id.payment_content, 146);
        viewIdMap.put(com.ralsator.android.R.id.delivery_notes_layout, 147);
        viewIdMap.put(com.ralsator.android.R.id.fee_layout, 148);
        viewIdMap.put(com.ralsator.android.R.id.delivery_fee_layout, 149);
        viewIdMap.put(com.ralsator.android.R.id.tip_layout, 150);
        viewIdMap.put(com.ralsator.android.R.id.promo_layout, 151);
        viewIdMap.put(com.ralsator.android.R.id.product_list, 152);
        // The highest slot, 153, is one below the array size of 154 passed to mapBindings, so
        // slots 0 to 153 are all assigned.
        viewIdMap.put(com.ralsator.android.R.id.progress_bar, 153);
    }

}
