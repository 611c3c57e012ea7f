package com.ralsator.android.models.view;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.BaseActivity;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.utilities.data.LoadingState;

import com.ralsator.android.adapters.FilterAdapter;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.utils.Logger;
import app.common.core.base.dialogs.BottomSheetDialogManager;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base view model for screens that display a store's fuel grades.
 */
public abstract class FuelGradesBaseViewModel extends SvelBaseViewModel
{
    private final String nameClass = FuelGradesBaseViewModel.class.getSimpleName();

    BottomSheetDialogManager bottomSheetDialogManager;

    FuelRewardsManager fuelRewardsManager;

    /**
     * True if there are grades to be displayed
     */
    public final ObservableBoolean isFuelDataAvailable = new ObservableBoolean(true);

    /**
     * State of loading of the store details
     */
    public ObservableField<LoadingState> storeDetailLoadingState = new ObservableField<>(LoadingState.NONE);

    /**
     * Indicates whether or not the selected store has fuel discount
     */
    public final ObservableBoolean hasDiscount = new ObservableBoolean(false);

    /**
     * Indicates whether the selected store has any fuel grades
     */
    public final ObservableBoolean storeHasFuel = new ObservableBoolean(false);

    /**
     * Indicates whether all grades are shown in the recycler adapter
     */
    public final ObservableBoolean isAllGradesShown = new ObservableBoolean();

    /**
     * Rotation angle of the "Show grades" icon
     */
    public final ObservableInt rotationAngle = new ObservableInt();

    /**
     * Label of the "Show grades" button
     */
    public final ObservableString btnShowGradesLabel = new ObservableString();

    /**
     * Delta to set the Translate Y animation of the recycler adapter
     */
    public final ObservableInt transY = new ObservableInt();

    /**
     * Formatted value of the discount amount
     */
    public final ObservableString discountAmount = new ObservableString();

    /**
     * Extra height needed to reveal all grades: the container height minus one row. For example, a
     * 600 px container with a 120 px row gives 480 px.
     */
    private int computeDeltaY(ConstraintLayout constraintLayout) {
        return constraintLayout.getHeight() -
                AppInjector.getAppContext().getResources().getDimensionPixelSize(R.dimen.pay_for_fuel_grade_item_row_height);
    }

    /**
     * Adapter for the fuel grade recyclerview
     */
    public final ObservableField<FilterAdapter> fuelGradesRecyclerAdapter = new ObservableField<>();

    /**
     * Returns early when the list is null or the store has no fuel, and then leaves every
     * observable unchanged.
     */
    private void setFuelGrades(final List<FuelGradeVM> gradeVMs, final StoresDBModel.FuelDataDBModel fuelDataDBModel) {
        if (gradeVMs == null) {
            return;
        }

        //If the fuel is null, just return
        if (getStoreFuelDBModel() == null) {
            return;
        }

        // An empty list marks the store as having no fuel, but the adapter below is still given
        // the empty list.
        storeHasFuel.set(!gradeVMs.isEmpty());

        final List<FilterAdapter.AdapterItem> items = new ArrayList<>();
        int itemLayout = getFuelGradeItemRowLayout();

        // Any non-zero amount counts here, while FuelGradeVM.convert flags only amounts above
        // zero.
        if (fuelDataDBModel != null && fuelDataDBModel.discountAmount.get() != 0) {
            hasDiscount.set(true);
        } else {
            hasDiscount.set(false);
        }

        for (FuelGradeVM gradeVM : gradeVMs) {
            FilterAdapter.AdapterItem item =
                    new FilterAdapter.AdapterItem(gradeVM.name.get(), itemLayout,
                            gradeVM, gradeVM.getComparableData());
            items.add(item);
        }

        // Only the first grade gets the price-lock flag, and it is copied from
        // isPriceLockedAvailable at this moment. Later changes to that flag do not reach the
        // grade.
        if (gradeVMs.size() > 0 && gradeVMs.get(0) != null) {
            FuelGradeVM firstGrade = gradeVMs.get(0);
            firstGrade.isPriceLockEnabled.set(isPriceLockedAvailable.get());
            firstFuelGrade.set(firstGrade);
        }

        FilterAdapter adapter = fuelGradesRecyclerAdapter.get();
        // The adapter is created in onCreate. Before that, the items are dropped and the loading
        // state is not set to CONTENT.
        if (adapter != null) {
            adapter.setDataModel(items);
            storeDetailLoadingState.set(LoadingState.CONTENT);
        }
        // The sheet is rebuilt on every grade update.
        setupBottomSheetDialogGrades();
    }

    /**
     * Grade UI to be shown for the current store
     * @return int
     */
    public abstract int getFuelGradeItemRowLayout();

    /**
     * @return Fuel from the current store, null if it doesn't have fuel
     */
    abstract Object getStoreFuelDBModel();

    /**
     * This method returns true if the fuel grades are updated.
     * @param fuelDataDBModel the fuel data
     * @return true if the fuel model is not null, and there are at least one fuel grade
     */
    protected boolean loadFuelGrades(StoresDBModel.FuelDataDBModel fuelDataDBModel) {
        // Null fuel data, or data with no grades, returns false without touching the current
        // grades.
        boolean gradesUpdated = false;
        if (fuelDataDBModel != null && fuelDataDBModel.grades.size() > 0) {
            setFuelGrades(FuelGradeVM.convert(fuelDataDBModel.grades, fuelDataDBModel), fuelDataDBModel);
            gradesUpdated = true;
        }

        return gradesUpdated;
    }

    public final ObservableField<FuelGradeVM> firstFuelGrade = new ObservableField<>();

    public BottomSheetDialogManager.BottomSheet bottomSheetFuelGrades;

    public final ObservableBoolean isPriceLockedAvailable= new ObservableBoolean(false);

    public final ObservableBoolean isLockPriceLabelAvailable= new ObservableBoolean(false);

    public void gradesButtonCommand() {
        // Shows the sheet built in setupBottomSheetDialogGrades, which exists only after grades
        // have been set at least once.
        bottomSheetDialogManager.show(navigationManager.getCurrentActivity(), bottomSheetFuelGrades, R.style.RoundedCornersBottomSheetDialogTheme);
    }

    @Override
    public void onCreate(Screen callingScreen) {
        super.onCreate(callingScreen);
        Logger.log(nameClass);
        // The adapter has to exist before grades load, or setFuelGrades drops the items.
        fuelGradesRecyclerAdapter.set(new FilterAdapter());
        btnShowGradesLabel.set(AppInjector.getAppContext().getString(R.string.pay_for_fuel_show_all_grades_text));

        fuelGallonLimit.set(fuelRewardsManager.getFuelGallonLimit());
    }

    public final ObservableInt fuelGallonLimit = new ObservableInt();

    /**
     * Sets up the amount of discount
     */
    protected void setDiscountAmount(StoresDBModel.FuelDataDBModel fuelDataDBModel) {
        //if the store does not have fuel, just return
        if (getStoreFuelDBModel() == null) {
            return;
        }

        // Missing fuel data is formatted as a zero discount.
        int discountAmount = 0;
        if (fuelDataDBModel != null) {
            discountAmount = fuelDataDBModel.discountAmount.get();
        }
        String formattedDiscount;

        // The amount is in cents. Below 100 it uses the cents text, so 45 passes "45". From 100 up
        // it is shown as US dollars, so 150 becomes "$1.50".
        if (discountAmount < 100) {
            //show 'cents'
            formattedDiscount = AppInjector.getAppContext().getString(R.string.discount_in_cents, "" + discountAmount);
        } else {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setMaximumFractionDigits(2);
            formattedDiscount = format.format((double)discountAmount / 100);
        }
        this.discountAmount.set(formattedDiscount);

        discountAmountFormatLine.set(AppInjector.getAppContext().getResources()
                .getString(R.string.fuel_ribbon_text_format, formattedDiscount));
    }

    public final ObservableString discountAmountFormatLine = new ObservableString();

    protected void showAllGrades(RelativeLayout gradesContainer, ConstraintLayout constraintLayout) {
        // Flips the toggle icon; hideGrades sets it back to 0.
        rotationAngle.set(180);
        btnShowGradesLabel.set(AppInjector.getAppContext().getString(R.string.pay_for_fuel_hide_grades_text));
        isAllGradesShown.set(true);
        //move the adapter down the custom dimension of the container
        transY.set(computeDeltaY(constraintLayout));

        // Grows the container by the same delta the list moves, so the shifted rows stay inside
        // it. FrameLayout params assume the container's parent is a FrameLayout.
        gradesContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                gradesContainer.getHeight() + computeDeltaY(constraintLayout)));
    }

    protected void hideGrades(RelativeLayout gradesContainer) {

        rotationAngle.set(0);
        btnShowGradesLabel.set(AppInjector.getAppContext().getString(R.string.pay_for_fuel_show_all_grades_text));
        isAllGradesShown.set(false);
        transY.set(0);

        // Waits for the default animation duration plus 10 ms, so the container shrinks only after
        // the list has slid back. Shrinking sooner would clip rows mid-animation.
        int delay = AppInjector.getAppContext().getResources().getInteger(R.integer.anim_default_duration) + 10;
        gradesContainer.postDelayed(() -> {
            gradesContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }, delay);
    }

    public void seeDetailsCommand() {
    }

    /**
     * Configures the bottom sheet container made to display all the grades
     */
    private void setupBottomSheetDialogGrades() {
        // The sheet is created before the activity check, so with no current activity it stays
        // without content.
        bottomSheetFuelGrades = new BottomSheetDialogManager.BottomSheet(R.layout.bottom_sheet_layout);

        BaseActivity activity = navigationManager.getCurrentActivity();

        if (activity == null) {
            return;
        }

        LinearLayout linearLayout = new LinearLayout(activity);
        ViewDataBinding bottomSheetGradesHeader = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fuel_grades_full_list, linearLayout, true);

        // Binds this view model into the inflated header through the layout's binding variable id.
        bottomSheetGradesHeader.setVariable(6, this);

        bottomSheetFuelGrades.setContent(new BottomSheetDialogManager.BottomSheetContent(linearLayout));
    }
}
