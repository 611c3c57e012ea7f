/*
 * Declares the inject call HiltFuelBottomSheet makes for a
 * FuelSavingsBottomSheetTransactionFragment.
 */
package fuel.view;

public interface FuelBottomSheetComponent {
    public void inject(FuelSavingsBottomSheetTransactionFragment bottomSheetFragment);
}
