package app.storelocator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model2.AddressResult
import com.ralsator.android.secommon.R
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular

/**
 * Address search for the store locator: a search field with a cancel action and,
 * while the field is focused, the my-location row and the list of suggested addresses.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)
@Composable
fun SearchStoreByAddress(
    modifier: Modifier = Modifier,
    textChangeListener: (String) -> Unit,
    addressList: List<AddressResult>,
    addressRowListener: (AddressResult) -> Unit,
    myLocationListener: (Boolean) -> Unit,
    focusListener: MutableState<Boolean>,
    cancelListener: (Boolean) -> Unit
) {
    // The search text is held here with remember. It survives recomposition, but the caller sees
    // it only through textChangeListener.
    var searchText by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only a true argument clears the text. This is handed to the my-location row and to each
    // address row so that a selection there can empty the field.
    val onClearText: (Boolean) -> Unit = { if (it) searchText = "" }

    Column(modifier = modifier.fillMaxWidth().background(colorResource(R.color.search_background))) {
        Row(modifier = Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 20.dp)) {
            OutlinedTextField(
                value = searchText,
                onValueChange = {
                    focusListener.value = false
                    searchText = it
                    textChangeListener(searchText)
                    focusListener.value = true
                },
                modifier = Modifier
                    .onFocusChanged { focusListener.value = it.isFocused }
                    .fillMaxWidth()
                    .weight(if (focusListener.value) 0.7f else 1.0f),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = basisGrotesqueProRegular
                ),
                placeholder = {
                    if (!focusListener.value) {
                        // The hint is shown only while the field is unfocused. Once focused, an
                        // empty field shows no placeholder.
                        Text(
                            text = "Search by Location, Zip or City",
                            color = colorResource(R.color.search_hint),
                            fontSize = 16.sp,
                            fontFamily = basisGrotesqueProRegular,
                            maxLines = 1
                        )
                    }
                },
                leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    if (focusListener.value) {
                        // Clearing only empties the local text. textChangeListener is not called,
                        // so the caller keeps its last query and addressList until the next edit.
                        IconButton(onClick = { searchText = "" }) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }),
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(R.color.search_text),
                    cursorColor = colorResource(R.color.search_text),
                    focusedBorderColor = colorResource(R.color.search_text),
                    unfocusedBorderColor = colorResource(R.color.search_border)
                )
            )
            // Cancel is shown only while focused. That is also when the field's weight drops to
            // 0.7f.
            if (focusListener.value) {
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp)
                        .clickable {
                            // Cancel resets the local text and the shared focus flag before
                            // dropping focus and hiding the keyboard. cancelListener(true) runs
                            // last, once the field is already empty and the suggestions are gone.
                            // textChangeListener is not called here, so the caller learns of the
                            // reset only through cancelListener.
                            searchText = ""
                            focusListener.value = false
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            cancelListener(true)
                        },
                    color = colorResource(R.color.search_text),
                    fontSize = 16.sp,
                    fontFamily = basisGrotesqueProBold,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
            }
        }
    }
    // The my-location row and the suggestions are emitted beside the Column rather than inside it,
    // so the caller's layout places them. They exist only while focusListener is true.
    if (focusListener.value) {
        // keyboardController may be null when no software keyboard controller is available. It is
        // passed on as is.
        useMyLocation(myLocationListener, keyboardController, focusManager, onClearText)
        Text(
            text = "SUGGESTIONS",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, bottom = 10.dp)
                .background(colorResource(R.color.search_background)),
            color = colorResource(R.color.suggestions_label),
            fontSize = 13.sp,
            fontFamily = basisGrotesqueProRegular,
            letterSpacing = (-0.2).sp,
            textAlign = TextAlign.Center
        )
        // One item per entry in addressList. An empty list leaves only the my-location row and the
        // label.
        FlowColumn(modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)) {
            for (address in addressList) {
                // Each row gets the focus manager and onClearText, so choosing an address can
                // clear focus and the text.
                addressListItem(address, addressRowListener, focusManager, onClearText)
            }
        }
    }
}
