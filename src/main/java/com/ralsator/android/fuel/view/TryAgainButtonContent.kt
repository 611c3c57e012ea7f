/*
 * Supplies the label of the try-again button as row content. The label is a string resource given
 * by id, in the thin font at 16sp and centred vertically in the row.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fuel.view.composeui.thinFont

class TryAgainButtonContent(private val textResId: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // stringResource resolves textResId in the current composition, so the label follows
        // configuration changes such as locale.
        Text(
            text = stringResource(id = textResId),
            modifier = with(scope) {
                // 12dp of padding on every side sets the gap between the label and the button's
                // edges, and the RowScope receiver provides align.
                Modifier.padding(12.dp).padding(0.dp).align(Alignment.CenterVertically).wrapContentHeight()
            },
            fontSize = 16.sp,
            fontFamily = thinFont,
            fontWeight = FontWeight.Thin,
            letterSpacing = (-0.2).sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}
