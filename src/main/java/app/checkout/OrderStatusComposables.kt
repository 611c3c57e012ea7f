/*
 * Holds ready-made Compose content for an order status screen: a centred loading spinner for the
 * header, two text-only action labels, and two icon-plus-label contact entries. Each piece is a
 * val on one object, so every caller shares the same lambda instances. They read colours and
 * drawables from resources, so they only work when invoked inside composition. The four RowScope
 * lambdas must be called from a Row's content block, which supplies their receiver.
 */
package app.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold

internal object OrderStatusComposables {

    /**
     * fillMaxSize, together with centred arrangement and alignment, puts the spinner in the middle
     * of whatever space the caller gives this lambda.
     */
    val headerIconLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No progress value is passed, so the indicator is indeterminate. Equal 58dp width and
            // height make it square, drawn with a 5dp stroke.
            CircularProgressIndicator(
                modifier = Modifier
                    .width(58.dp)
                    .height(58.dp),
                color = colorResource(R.color.loading_indicator),
                strokeWidth = 5.dp,
            )
        }
    }

    /**
     * Uses the same font, size and alignment as the cancel label. It differs only in colour and in
     * having no underline.
     */
    val viewDetailsLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "View Details",
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            color = colorResource(R.color.deep_orange),
            fontSize = 16.sp,
            fontFamily = basisGrotesqueProBold,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The explicit colour, size and font parameters set those attributes. The TextStyle here
     * contributes only the underline decoration.
     */
    val cancelOrderLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel Order",
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            color = colorResource(R.color.text_default),
            fontSize = 16.sp,
            fontFamily = basisGrotesqueProBold,
            textAlign = TextAlign.Center,
            style = TextStyle(
                textDecoration = TextDecoration.Underline,
            ),
        )
    }

    /**
     * The outer align comes from the caller's RowScope and centres this whole group vertically in
     * the enclosing row. The inner align on the Text comes from the nested Row and centres the
     * label against the icon.
     */
    val callLambda: @Composable RowScope.() -> Unit = {
        Row(modifier = Modifier.align(Alignment.CenterVertically)) {
            Image(
                painter = painterResource(id = R.drawable.ic_call_icon),
                contentDescription = "Call",
            )
            // The 13dp start padding separates the label from the icon. The 20dp end padding
            // leaves a gap before whatever sibling follows in the caller's row.
            Text(
                text = "Call",
                modifier = Modifier
                    .padding(start = 13.dp, end = 20.dp)
                    .align(Alignment.CenterVertically),
                color = colorResource(R.color.text_default),
                fontSize = 13.sp,
                fontFamily = basisGrotesqueProBold,
                textAlign = TextAlign.Start,
            )
        }
    }

    /**
     * Same layout as callLambda, with the message icon and the "SMS" label swapped in. Its
     * padding, font and size values match, so the two entries get the same spacing and text size.
     */
    val smsLambda: @Composable RowScope.() -> Unit = {
        Row(modifier = Modifier.align(Alignment.CenterVertically)) {
            Image(
                painter = painterResource(id = R.drawable.ic_msg_icon),
                contentDescription = "SMS",
            )
            Text(
                text = "SMS",
                modifier = Modifier
                    .padding(start = 13.dp, end = 20.dp)
                    .align(Alignment.CenterVertically),
                color = colorResource(R.color.text_default),
                fontSize = 13.sp,
                fontFamily = basisGrotesqueProBold,
                textAlign = TextAlign.Start,
            )
        }
    }
}
