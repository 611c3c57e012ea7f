/*
 * Declares an injection entry point taking a CarWashDealsDetailBottomSheetFragment instance.
 */
package fuel.view;

public interface OtherInjector {
    public void inject(CarWashDealsDetailBottomSheetFragment fuelGradeSelection);
}
