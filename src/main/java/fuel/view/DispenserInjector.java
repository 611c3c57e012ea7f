/*
 * Declares an injection entry point taking a DealsDetailBottomSheetFragment from this package.
 */
package fuel.view;

public interface DispenserInjector {
    public void inject(DealsDetailBottomSheetFragment fragment);
}
