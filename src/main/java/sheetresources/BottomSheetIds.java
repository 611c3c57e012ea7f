package sheetresources;

import com.ralsator.android.R;

public final class BottomSheetIds {
    public static final int bottomSheetContainer = R.id.bottomSheetContainer;
}
