/*
 * Renders a collapsible "learn more" section about locking a fuel price. LearnMore draws a
 * tappable header whose remembered flag flips on each tap and swaps the header icon. While that
 * flag is true, LearnMore passes every flag to ExpandedLearnMore, which picks one body: an expiry
 * notice, a locked notice, or the locked-price detail. The detail builds styled text with one
 * annotated link span and calls the caller's onClick only for taps inside that span. Both the
 * detail and the unlocked expiry path end with the shared bullet list.
 */
package fuel.view.composeui

import android.text.SpannableString
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes
import app.resources.StringIds

@Composable
private fun ExpandedLearnMore(
  grade: String,
  price: String,
  priceLockExpiry: String,
  isExpiryShown: Boolean = false,
  isPriceLocked: Boolean = false,
  isLockActive: Boolean = false,
  isLockUsed: Boolean = false,
  isLockRedeemable: Boolean = false,
  onClick: () -> Unit
) {
  // The expiry-only notice wins only while no price is locked. With isPriceLocked true,
  // isExpiryShown is ignored. This branch shows no bullet list.
  if (isExpiryShown && !isPriceLocked) {
    // String.format puts priceLockExpiry into the resource pattern. Wrapping the result in
    // SpannableString and calling toString yields the same plain text.
    Text(
      text = SpannableString(String.format(stringResource(StringIds.expiryNotice), priceLockExpiry)).toString(),
      modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
      color = colorResource(ColorIds.bodyColor),
      fontSize = 13.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = regularFont,
      letterSpacing = (-0.1).em,
      lineHeight = 20.sp,
      overflow = TextOverflow.Ellipsis,
    )
  } else {
    if (isPriceLocked) {
      // An active lock that is neither used nor redeemable shows the locked-price detail, with its
      // link and bullets.
      if (isLockActive && !isLockUsed && !isLockRedeemable) {
        UnLockPriceExpandedLearnMore(grade = grade, price = price, onClick = onClick)
      } else {
        // An inactive lock always shows the locked expiry notice with the expiry filled in,
        // whatever the used and redeemable flags say.
        if (!isLockActive) {
          Text(
            text = SpannableString(String.format(stringResource(StringIds.lockedExpiryNotice), priceLockExpiry))
              .toString(),
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = colorResource(ColorIds.bodyColor),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = regularFont,
            letterSpacing = (-0.1).em,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
          )
        } else {
          // Used is checked before redeemable. A lock that is both used and redeemable therefore
          // shows the plain locked notice, not the detail.
          if (isLockUsed && isLockActive) {
            Text(
              text = stringResource(StringIds.lockedNotice),
              modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
              color = colorResource(ColorIds.bodyColor),
              fontSize = 13.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = regularFont,
              letterSpacing = (-0.1).em,
              lineHeight = 20.sp,
              overflow = TextOverflow.Ellipsis,
            )
          } else {
            if (isLockRedeemable && isLockActive) {
              UnLockPriceExpandedLearnMore(grade = grade, price = price, onClick = onClick)
            } else {
              Text(
                text = stringResource(StringIds.lockedExpiryNotice),
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                color = colorResource(ColorIds.bodyColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFont,
                letterSpacing = (-0.1).em,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
              )
            }
          }
        }
      }
    } else {
      // When unlocked and the expiry is not shown, the notice is followed by the bullets. It has
      // no bottom padding because the bullet text adds its own 16dp top padding.
      Text(
        text = SpannableString(String.format(stringResource(StringIds.expiryNotice), priceLockExpiry))
          .toString(),
        modifier = Modifier.padding(top = 16.dp),
        color = colorResource(ColorIds.bodyColor),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regularFont,
        letterSpacing = (-0.1).em,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
      )
      PriceLockLearnMoreBulletPoints()
    }
  }
}

/**
 * Public entry point, collapsed at first. onClick defaults to a no-op and is only reached through
 * the link in the locked-price detail.
 */
@Composable
fun LearnMore(
  grade: String,
  price: String,
  priceLockExpiry: String,
  isExpiryShown: Boolean = false,
  isPriceLocked: Boolean = false,
  isLockActive: Boolean = false,
  isLockUsed: Boolean = false,
  isLockRedeemable: Boolean = false,
  onClick: () -> Unit = {
  }
) {
  // The expanded flag survives recomposition through remember but resets to collapsed if LearnMore
  // leaves composition.
  val state = remember { mutableStateOf(false) }

  // The divider above the header is drawn whether the section is expanded or collapsed.
  Divider(1, ColorIds.dividerColor)
  // Passing this source with indication = null makes header taps show no ripple or press feedback.
  val mutableInteractionSource = remember { MutableInteractionSource() }
  // clickable comes after padding in the chain, so the tap area is the padded content. The
  // background, set before padding, also fills the 20dp side insets.
  val headerModifier = Modifier.fillMaxWidth()
    .wrapContentHeight()
    .background(colorResource(ColorIds.surfaceColor))
    .padding(start = 20.dp, end = 20.dp)
    .clickable(
      interactionSource = mutableInteractionSource,
      indication = null,
      onClick = { state.value = state.value.not() })
  Column(
    modifier = headerModifier
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = 10.dp, bottom = 10.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    )
    {
      // weight(1f) gives the title all width the icon does not need. A long title is ellipsized
      // instead of pushing the icon out.
      Text(
        text = stringResource(StringIds.learnMoreTitle),
        modifier = Modifier
          .weight(1f),
        color = colorResource(ColorIds.titleColor),
        fontSize = 16.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = thinFont,
        letterSpacing = (-0.2).em,
        lineHeight = 24.sp,
        overflow = TextOverflow.Ellipsis,
      )
      // animateContentSize with a 100 ms tween animates any size change when the icon swaps
      // between its two states.
      Row(
        modifier = Modifier.wrapContentSize().animateContentSize(animationSpec = tween(100)),
        horizontalArrangement = Arrangement.End,
      ) {
        Image(
          painter = painterResource(id = if (state.value) ColorRes.expandedIcon else ColorRes.collapsedIcon),
          contentDescription = "",
          modifier = Modifier.align(Alignment.CenterVertically),
          contentScale = ContentScale.FillWidth
        )
      }
    }
  }

  // The body is composed only while expanded. Collapsing removes it and its divider from
  // composition.
  if (state.value) {
    Divider(1, ColorIds.dividerColor)
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(colorResource(id = ColorIds.surfaceColor))
        .padding(start = 20.dp, end = 20.dp)
    )
    {
      ExpandedLearnMore(
        grade = grade,
        price = price,
        priceLockExpiry = priceLockExpiry,
        isExpiryShown = isExpiryShown,
        isPriceLocked = isPriceLocked,
        isLockActive = isLockActive,
        isLockUsed = isLockUsed,
        isLockRedeemable = isLockRedeemable,
        onClick = onClick
      )
    }
  }
}


/**
 * Joins five bullet strings into one annotated text so they wrap and indent as paragraphs of a
 * single Text.
 */
@Composable
private fun PriceLockLearnMoreBulletPoints() {
  val firstBullet = stringResource(StringIds.learnMoreBullet1)
  val secondBullet = stringResource(StringIds.learnMoreBullet2)
  val thirdBullet = stringResource(StringIds.learnMoreBullet3)
  val fourthBullet = stringResource(StringIds.learnMoreBullet4)
  val fifthBullet = stringResource(StringIds.learnMoreBullet5)
  val bullets = listOf(firstBullet, secondBullet, thirdBullet, fourthBullet, fifthBullet)
  // restLine indents wrapped lines by 20sp, so continuation lines sit to the right of the leading
  // tab and bullet sign.
  val paragraphStyle = ParagraphStyle(
    lineHeight = 20.sp,
    textIndent = TextIndent(restLine = 20.sp)
  )

  val annotatedText = buildAnnotatedString {
    bullets.forEachIndexed { i, value ->
      // The second and fourth entries continue the previous bullet, so they get no bullet sign
      if (i != 1 && i != 3) {
        // Each withStyle(paragraphStyle) block is its own paragraph. Every entry starts on a new
        // line without an explicit newline character. Entries at indexes 0, 2 and 4 get tab,
        // bullet, tab.
        withStyle(paragraphStyle) {
          append("\t")
          append("\u2022")
          append("\t")
          append(value)
        }
      } else {
        // Two tabs stand in for tab, bullet, tab, so the continuation entries at indexes 1 and 3
        // start near the bulleted text.
        withStyle(style = paragraphStyle) {
          append("\t")
          append("\t")
          append(value)
        }
      }
    }
  }
  // The bullets use FontWeight.Medium, while the notice texts above use Normal.
  Text(
    text = annotatedText,
    modifier = Modifier
      .padding(top = 16.dp, bottom = 16.dp)
      .fillMaxWidth()
      .wrapContentHeight(),
    color = colorResource(ColorIds.bodyColor),
    fontSize = 13.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = regularFont,
    letterSpacing = (-0.1).em,
    lineHeight = 20.sp,
  )
}


/**
 * Builds one annotated string from five styled runs: label, price, grade, link sentence and
 * closing words. Only the underlined run reacts to taps.
 */
@Composable
private fun UnLockPriceExpandedLearnMore(grade: String, price: String, onClick: () -> Unit) {

  val annotatedText = buildAnnotatedString {
    withStyle(
      style = SpanStyle(
        color = colorResource(ColorIds.bodyColor),
        fontSize = 13.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = thinFont,
        letterSpacing = (-0.1).em
      ),
    ) {
      // This label and the sentence pieces below are literal strings, not string resources.
      append("Locked Price: ")
    }


    withStyle(
      style = SpanStyle(
        color = colorResource(ColorIds.accentColor),
        fontSize = 13.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = thinFont,
        letterSpacing = (-0.1).em
      ),
    ) {
      // The 9.sp size and accent colour are passed to getSuperScriptedStringFromDollars. Its
      // result is appended inside the accent-coloured span.
      append(getSuperScriptedStringFromDollars(price, 9.sp, colorResource(ColorIds.accentColor)))
    }


    withStyle(
      style = SpanStyle(
        color = colorResource(ColorIds.bodyColor),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = regularFont,
        letterSpacing = (-0.1).em
      ),
    ) {

      // The newline after the grade ends the first line. For grade "Regular" the first line ends
      // in " (Regular)" and "Buy fuel…" starts on the next line.
      append(" ($grade)\n")
    }

    withStyle(
      style = SpanStyle(
        color = colorResource(ColorIds.bodyColor),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = regularFont,
        letterSpacing = (-0.1).em
      ),
    ) {
      append("Buy fuel with the app at ")
    }

    // The annotation opened here covers only the underlined run that follows. The tap handler
    // matches it by tag alone, so the annotation value is not read.
    pushStringAnnotation(tag = "Price Lock participating stores", annotation = "Price Lock participating stores")
    withStyle(
      style = SpanStyle(
        color = colorResource(ColorIds.bodyColor),
        fontSize = 13.sp,
        fontWeight = FontWeight.Thin,
        fontFamily = thinFont,
        letterSpacing = (-0.1).em,
        textDecoration = TextDecoration.Underline
      )
    ) {
      append("Price Lock participating stores")
    }
    // Popping here closes the annotation. Without it, the range would run on over " to enjoy the
    // benefits." and taps there would also fire onClick.
    pop()

    withStyle(
      style = SpanStyle(
        color = colorResource(ColorIds.bodyColor),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = regularFont,
        letterSpacing = (-0.1).em
      ),
    ) {
      append(" to enjoy the benefits.")
    }
  }
  // On a tap, the handler asks for annotations with the link tag at the tapped character offset
  // (start = end = offset). A tap outside the link finds an empty list, and firstOrNull ends the
  // handler without calling onClick.
  ClickableText(
    text = annotatedText,
    modifier = Modifier.padding(top = 16.dp),
    style = TextStyle(lineHeight = 20.sp),
    overflow = TextOverflow.Ellipsis,
    onClick = { offset ->
      annotatedText.getStringAnnotations(
        tag = "Price Lock participating stores",
        start = offset,
        end = offset
      ).firstOrNull()?.let {
        onClick.invoke()
      }
    })
  // The bullet list follows the detail, so both redeemable and active-unused locks show it.
  PriceLockLearnMoreBulletPoints()
}
