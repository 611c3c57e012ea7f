/*
 * Builds a passcode entry screen in Compose. PasscodeScreen lays out an icon and a title above
 * PasswordInput. PasswordInput keeps the typed digits in remembered state, draws them as four
 * PasswordCharacter dots and turns ComposeNumPad key codes into changes to that string. Once four
 * digits have stayed entered for half a second, PasswordInput hands them to the caller as an Int,
 * which PasscodeScreen forwards through updatePasscode. The error banner, the lock and the forgot
 * link are driven by the caller's parameters. The only other local state is whether the
 * ForgotPasscode sheet is open, and that sheet's sign-out button calls the caller's onForgot.
 */
package app.storelocator.ui

import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.rightGrotesqueBold
import kotlinx.coroutines.delay
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources

/**
 * Displays the passcode screen, where the user enters a four-digit passcode on a num pad.
 */
@Composable
fun PasscodeScreen(
    icon: Int = DrawableIds.ic_passcode,
    title: Int = StringResources.passcode_title,
    backgroundColor: Int? = ColorDimens.passcode_background,
    errorMessage: String? = null,
    showForgot: Boolean = false,
    showError: Boolean = false,
    isLocked: Boolean = false,
    remainingAttempts: Int? = null,
    onForgot: (() -> Unit)? = null,
    updatePasscode: (Int) -> Unit
) {

    // The outer Box fills the screen with the resolved background colour and places its single
    // child, the content Column, at the bottom centre.
    Box(
        modifier = Modifier
            .background(colorResource(id = backgroundColor!!))
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The Column fills the height and starts 80dp from the top, so the icon, title and pad
        // stack downward from there rather than hugging the bottom edge.
        Column(modifier = Modifier
            .fillMaxHeight()
            .padding(top = 80.dp)){
            // Together with the Column's 80dp top padding, this spacer puts the top of the 60dp
            // icon 110dp below the top of the screen.
            Spacer(modifier = Modifier.size(30.dp))
            Image(
                painter = painterResource(id = icon),
                contentDescription = stringResource(StringResources.passcode_icon_content_description),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(60.dp)
            )
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp),
                style = TextStyle(
                    color = colorResource(ColorDimens.white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = basisGrotesqueProBold,
                    letterSpacing = (-0.1).sp,
                    lineHeight = 24.sp
                )
            )
            // This fixed 40dp gap separates the title from the dot row of PasswordInput.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp))

            // The lambda only forwards the four-digit value. Anything the caller changes in
            // response reaches this screen through its parameters on the next recomposition, such
            // as showError, isLocked, errorMessage and remainingAttempts.
            PasswordInput(
                showForgot = showForgot,
                showError = showError,
                isLocked = isLocked,
                errorMessage = errorMessage,
                remainingAttempts = remainingAttempts,
                onForgot = onForgot,
                sendFullPasscode = { updatePasscode(it) }
            )

        }
    }
}

/**
 * Bottom sheet shown over the passcode pad after the forgot link is tapped: a header with a close
 * icon, a message, and two buttons. signOut is invoked only by the first button, while dismiss is
 * invoked by both the close icon and the cancel button. The sheet keeps no state of its own, so
 * whether it is visible is decided entirely by the caller.
 */
@Composable
fun ForgotPasscode(
    signOut: () -> Unit,
    dismiss: () -> Unit
) {

    // Filling the full height with bottom arrangement pins the sheet to the bottom edge, whatever
    // height its wrapped content ends up with.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Only the top two corners are rounded, so the sheet sits flush against the bottom edge of
        // the screen.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            color = colorResource(ColorDimens.white)
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()) {
                // The title gets weight 1f, so it spans the remaining row width and centres its
                // text. The close icon is therefore pushed to the end.
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                        .padding(0.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(
                            StringResources.passcode_forgot_passcode
                        ),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = rightGrotesqueBold,
                            letterSpacing = (-0.1).sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                    // clickable comes before the padding in the chain, so the 15dp margin around
                    // the icon is part of its tap area.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable { dismiss() }
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .padding(top = 15.dp, end = 15.dp, bottom = 15.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }
                DividerLine(1, ColorDimens.divider)
                Text(
                    text = stringResource(
                        StringResources.passcode_forgot_passcode_message
                    ),
                    modifier = Modifier.padding(32.dp),
                    style = TextStyle(
                        color = colorResource(ColorDimens.passcode_message_text),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = basisGrotesqueProMedium,
                        letterSpacing = (-0.1).sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                )
                // The sign-out button uses DefaultButton's default colours. The cancel button
                // below overrides both its background and its text colour.
                DefaultButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
                    onClick = { signOut() },
                    text = stringResource(StringResources.passcode_sign_out)
                )
                // Cancel calls the same dismiss as the close icon, so both ways of closing behave
                // identically.
                DefaultButton(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
                    onClick = { dismiss() },
                    backgroundColor = colorResource(ColorDimens.white),
                    text = stringResource(StringResources.passcode_cancel),
                    textColor = colorResource(ColorDimens.cancel_button_text)
                )
                Spacer(modifier = Modifier.size(32.dp))
            }
        }
    }
}

/**
 * Holds the typed passcode and turns num pad presses into it. The digit string lives in remember
 * state, so it survives recomposition but is reset when this composable leaves the composition.
 * The caller never sees partial input, only the four-digit result through sendFullPasscode. Error
 * text, the forgot link and the lock come from parameters, while the forgot sheet's visibility is
 * local.
 */
@Composable
fun PasswordInput(
    showForgot: Boolean = false,
    showError: Boolean = false,
    isLocked: Boolean = false,
    errorMessage: String? = null,
    remainingAttempts: Int? = null,
    onForgot: (() -> Unit)? = null,
    sendFullPasscode: (Int) -> Unit
) {

    // Digits are kept as a String of at most four characters, so leading zeros survive while
    // typing. The dot row reads only its length.
    var input by remember { mutableStateOf("") }
    // The forgot link sets this to true and the sheet's dismiss sets it back to false. The sheet's
    // sign-out path does not reset it.
    var showForgotPasscode by remember {
        mutableStateOf(false)
    }

    // The sheet's AnimatedVisibility is the last child of this Box, so it is drawn on top of the
    // pad column.
    Box {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {

                // While locked, the dots ignore input entirely. Digits typed before the lock stay
                // in input and show again when isLocked turns false.
                if (isLocked) {
                    // Locked: every position is shown as filled
                    for (i in 0 until 4) {
                        // The spacer goes before every dot except the first, giving three 16dp
                        // gaps between four dots, the same layout as the unlocked branch.
                        if (i != 0) Spacer(modifier = Modifier.padding(end = 16.dp))
                        PasswordCharacter(isFilled = true)
                    }
                } else {
                    // Each dot is filled once input is longer than its index. For example, with
                    // "12" the first two dots are filled and the last two are empty.
                    PasswordCharacter(isFilled = input.length > 0)
                    Spacer(modifier = Modifier.padding(end = 16.dp))
                    PasswordCharacter(isFilled = input.length > 1)
                    Spacer(modifier = Modifier.padding(end = 16.dp))
                    PasswordCharacter(isFilled = input.length > 2)
                    Spacer(modifier = Modifier.padding(end = 16.dp))
                    PasswordCharacter(isFilled = input.length > 3)
                }
            }

            Spacer(modifier = Modifier.size(28.dp))

            // The banner animates in and out with showError. errorMessage and remainingAttempts
            // only affect what is shown while it is visible.
            AnimatedVisibility(visible = showError) {
                PasscodeErrorMessage(message = errorMessage, remainingAttempts = remainingAttempts)
            }

            // The link only opens the sheet by setting local state. onForgot runs later, from the
            // sheet's sign-out button.
            AnimatedVisibility(visible = showForgot) {
                Text(
                    text = LocalContext.current.getString(StringResources.passcode_forgot_passcode),
                    modifier = Modifier
                        .padding(top = 27.dp, bottom = 60.dp)
                        .clickable { showForgotPasscode = true },
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 13.sp,
                        fontFamily = basisGrotesqueProBold,
                        textDecoration = TextDecoration.Underline,
                        lineHeight = 20.sp
                    )
                )
            }

            // -1 removes the last digit, 0..9 appends a digit while fewer than four are entered
            ComposeNumPad(isLocked) { key ->
                if (key == -1) {
                    // Backspace on an empty input does nothing, so repeated presses never take the
                    // length below zero.
                    if (input.length > 0) {
                        input = input.substring(0, input.length - 1)
                    }
                } else if (key in 0..9 && input.length <= 3) {
                    // The length check caps input at four digits: with "1234", pressing 5 is
                    // dropped. Key codes other than -1 and 0 through 9 are ignored.
                    input = input + key
                }
            }

            // The effect is keyed on input, so every keystroke cancels the pending coroutine and
            // starts a new one. A full passcode is sent only if it stays unchanged for 500 ms, and
            // a backspace within that window cancels the send. Recomposition with the same input
            // does not restart the effect.
            LaunchedEffect(key1 = input) {
                // short delay before a full passcode is sent
                delay(500)
                if (input.length == 4) {
                    // toInt drops leading zeros, so "0042" reaches the caller as 42. The caller
                    // receives a number, not four characters.
                    sendFullPasscode(input.toInt())
                }
            }
        }

        // The sheet enters by sliding up from an offset equal to its own height and leaves by
        // sliding back down the same distance.
        AnimatedVisibility(
            visible = showForgotPasscode,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            // Closing the sheet only clears the local flag; the typed digits are kept.
            ForgotPasscode(
                signOut = onForgot!!,
                dismiss = { showForgotPasscode = false }
            )
        }
    }
}



/**
 * Red rounded banner with an error icon and one line of text. The caller's message is used when it
 * is present; otherwise a formatted attempts string is shown.
 */
@Composable
fun PasscodeErrorMessage(message: String?, remainingAttempts: Int?) {

    var stringMessage: String
    // The count passed to the format string is 4 minus remainingAttempts. For example, 1 gives 3,
    // and null gives 0.
    val attempts = if (remainingAttempts != null) 4 - remainingAttempts else 0

    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .background(Color.Red, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = DrawableIds.ic_error),
                "Message Icon",
                Modifier
                    .padding(start = 20.dp, end = 16.dp)
                    .size(20.dp)
            )

            if (message == null) {
                stringMessage = stringResource(StringResources.passcode_attempts_left, attempts)
            } else {
                stringMessage = message
            }
            Text(
                text = stringMessage,
                modifier = Modifier.padding(top = 12.dp, end = 20.dp, bottom = 12.dp),
                style = TextStyle(
                    color = colorResource(ColorDimens.white),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = basisGrotesqueProBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

/**
 * One 16dp circular dot with a 2dp white outline. Its fill fades between transparent and white
 * whenever isFilled changes.
 */
@Composable
fun PasswordCharacter(
    isFilled: Boolean
) {
    // The Animatable is remembered, so the colour persists across recompositions. Each change
    // animates from whatever colour is current, even partway through an earlier animation.
    val color = remember { Animatable(Color.Transparent) }

    // The effect restarts on each isFilled change and cancels any unfinished animation. On first
    // composition with isFilled true, the dot animates up from transparent rather than appearing
    // filled at once.
    LaunchedEffect(isFilled) {
        color.animateTo(if (isFilled) Color.White else Color.Transparent)
    }

    Box(
        modifier = Modifier
            .width(16.dp)
            .height(16.dp)
            .border(2.dp, Color.White, CircleShape)
            .background(color.value, CircleShape)
    )
}

/**
 * Four rows of keys that report presses through numKeyPressed: digits 1 to 9 in a three-by-three
 * grid, then 0 and backspace, which reports -1. The keys do not check isLocked themselves;
 * isLocked only decides whether a tap-catching overlay is laid over the grid.
 */
@Composable
fun ComposeNumPad(
    isLocked: Boolean,
    numKeyPressed: (Int) -> Unit
) {

    Box {
        Column {
            // Each row has 25dp padding on all sides and spreads its three keys with SpaceAround,
            // so the columns line up across rows.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                horizontalArrangement = Arrangement.SpaceAround) {
                // padding comes before clickable, so the 10dp margin around each digit lies
                // outside its tap area.
                Text(text = stringResource(StringResources.num_pad_1), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(1) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
                Text(text = stringResource(StringResources.num_pad_2), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(2) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
                Text(text = stringResource(StringResources.num_pad_3), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(3) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                horizontalArrangement = Arrangement.SpaceAround) {
                Text(text = stringResource(StringResources.num_pad_4), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(4) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
                Text(text = stringResource(StringResources.num_pad_5), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(5) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
                Text(text = stringResource(StringResources.num_pad_6), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(6) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                horizontalArrangement = Arrangement.SpaceAround) {
                Text(text = stringResource(StringResources.num_pad_7), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(7) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
                Text(text = stringResource(StringResources.num_pad_8), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(8) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
                Text(text = stringResource(StringResources.num_pad_9), modifier = Modifier
                    .padding(10.dp)
                    .clickable { numKeyPressed(9) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                horizontalArrangement = Arrangement.SpaceAround) {
                // This 24dp spacer matches the 24dp backspace icon, so SpaceAround keeps 0 centred
                // under 8.
                Spacer(modifier = Modifier.size(24.dp, 24.dp))
                Text(text = stringResource(StringResources.num_pad_0), modifier = Modifier
                    .clickable { numKeyPressed(0) },
                    style = TextStyle(
                        color = colorResource(ColorDimens.white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.1).sp,
                        lineHeight = 24.sp
                    ))
                // Backspace key
                Image(
                    painter = painterResource(id = DrawableIds.ic_backspace),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable { numKeyPressed(-1) }
                        .size(24.dp)
                )
            }
        }

        // The overlay uses matchParentSize and has no background, so it draws nothing but covers
        // the whole pad. Its empty clickable consumes taps before they reach the keys, while the
        // digits stay visible underneath.
        if (isLocked) {
            // Overlay that swallows key presses while locked
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .alpha(0.1f)
                    .clickable { }
            )
        }
    }

}
