/*
 * Shows a bottom sheet whose entire content is one inflated layout; it takes no arguments, sets no
 * listeners and holds no state.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GuideSheet : BottomSheetDialogFragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(LayoutIds.sheet_guide, container, false)
    }

}
