/*
 * Draws the savings summary inside a caller's row: the savings icon beside the savings text, both
 * centred vertically. Because the class is row content, the RowScope passed in provides the align
 * modifier that each child uses. The icon and the text both use the savings colour resource, and
 * the text also gets thin typography.
 */
package com.ralsator.android.fuel.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fuel.view.composeui.thinFont
import fuel.view.composeui.getSuperScriptedStringFromDollars
import com.ralsator.android.fuel.res.ColorRes
import app.fuel.res.DrawableRes

class SavingsTextLayout(private val savingsText: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Image(
            painter = painterResource(id = DrawableRes.savingsIcon),
            contentDescription = "",
            modifier = with(scope) {
                // wrapContentSize keeps the icon at its own size, and ContentScale.Fit scales the
                // painter inside those bounds without cropping.
                Modifier.wrapContentSize().align(Alignment.CenterVertically)
            },
            contentScale = ContentScale.Fit
        )
        // getSuperScriptedStringFromDollars receives an 11sp size and the savings colour in
        // addition to the 13sp base size set below, so the styled text and the plain style are set
        // separately.
        Text(
            text = getSuperScriptedStringFromDollars(savingsText, 11.sp, colorResource(id = ColorRes.savingsText)),
            modifier = with(scope) {
                // The text has 12dp of spacing on every side and is centred vertically in the row,
                // and its height wraps its content.
                Modifier.padding(12.dp).padding(0.dp).align(Alignment.CenterVertically).wrapContentHeight()
            },
            color = colorResource(id = ColorRes.savingsText),
            fontSize = 13.sp,
            fontFamily = thinFont,
            fontWeight = FontWeight.Thin,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}
