/*
 * Exposes the Material bottom sheet's design_bottom_sheet view id under this package.
 */
package sheetresources;

public final class BottomSheetIds {
    public static final int bottomSheetContainer = com.google.android.material.R.id.design_bottom_sheet;
}
