/*
 * Shows a Compose screen where the user picks email or mobile number as the way to look up other
 * accounts to merge, and passes that choice on to the lookup destination. onCreateView inflates a
 * ComposeViewBinding and passes it to initView, then returns mViewDataBinding.root, so it depends
 * on initView storing that binding. onViewCreated later fills that binding's composeView with
 * MergeAccountsSelectionView. configureToolbar sets up the shared toolbar state separately from
 * the content.
 */
package com.ralsator.android.userframework.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import app.fragments.MergeAccountsSelectionFragmentBase
import app.binding2.ComposeViewBinding
import app.res.ColorDimens
import resources.R
import app.resources.ViewIds
import app.viewmodel.ScreenState
import app.storelocator.ui.MenuRowItem
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular
import com.ralsator.android.userframework.util.LookupType
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text

class MergeAccountsSelectionFragment : MergeAccountsSelectionFragmentBase<ComposeViewBinding>() {

    @Composable
    fun MergeAccountsSelectionView() {
        // A full-width column stacks the title, the description, a gap and the two option rows
        // from the top, aligned to the start edge.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The literal is uppercased when it is composed. The two padding calls stack, giving
            // 24dp above the text and 20dp on each side.
            Text(
                text = "Select preferred search method".uppercase(),
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.Start)
                    .padding(top = 24.dp)
                    .padding(horizontal = 20.dp),
                color = colorResource(id = ColorDimens.selection_title),
                fontSize = 13.sp,
                fontFamily = basisGrotesqueProRegular,
                fontWeight = FontWeight.Normal,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp

            )

            Text(
                text = "We\u2019ll look up and merge other accounts you may have and recover those points.",
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.Start)
                    .padding(top = 8.dp)
                    .padding(horizontal = 20.dp),
                color = colorResource(id = ColorDimens.selection_description),
                fontSize = 13.sp,
                fontFamily = basisGrotesqueProRegular,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
            // Adds a 16dp gap between the description and the option rows.
            Spacer(modifier = Modifier.height(16.dp))
            // Both rows use the same navigation action and differ only in the "lookUpType" value.
            // This row sends LookupType.EMAIL.value and draws no divider.
            MenuRowItem(
                title = resources.getString(R.string.merge_by_email),
                showDivider = false,
                onClick = {
                    findNavController().navigate(
                        ViewIds.action_merge_accounts_lookup,
                        bundleOf(
                            "lookUpType" to LookupType.EMAIL.value
                        )
                    )
                })

            // Sends LookupType.MOBILE_NUMBER.value under the same "lookUpType" key, and this row
            // draws a divider.
            MenuRowItem(
                title = resources.getString(R.string.merge_by_mobile_number),
                showDivider = true,
                onClick = {
                    findNavController().navigate(
                        ViewIds.action_merge_accounts_lookup,
                        bundleOf(
                            "lookUpType" to LookupType.MOBILE_NUMBER.value
                        )
                    )

                })
        }
    }

    /**
     * When screenState is null, the toolbar is left untouched. Otherwise reset() runs before any
     * field is set, then the toolbar is enabled, titled merge_accounts, made visible and held to
     * one line.
     */
    override fun configureToolbar(screenState: ScreenState?) {

        screenState?.run {
            reset()
            enabled.set(true)
            title.set(R.string.merge_accounts)
            visible.set(true)
            maxLines.set(1)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeViewBinding: ComposeViewBinding = ComposeViewBinding.inflate(inflater)
        initView(composeViewBinding)

        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Content is attached here, after the view exists. The click lambdas call
        // findNavController only when a row is tapped, not while the screen is being composed.
        mViewDataBinding.composeView.setContent {
            MergeAccountsSelectionView()
        }
    }
}
