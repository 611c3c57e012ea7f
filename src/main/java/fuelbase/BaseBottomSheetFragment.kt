package fuelbase

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets that host their own view (fuel savings, store details).
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
