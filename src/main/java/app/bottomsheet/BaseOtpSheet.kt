package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the sign-in code sheets (OTP code options). They inject nothing of their own and work on
 * the host activity's view models, so the plain bottom sheet is all they extend.
 */
abstract class BaseOtpSheet : BottomSheetDialogFragment()
