/*
 * Shows a Compose inbox of messages grouped into month sections, read from an activity-scoped
 * InboxViewModel. Tapping a message marks it read in the view model and opens a web-view
 * destination with the message URL and id. Each row's overflow menu opens a confirmation dialog
 * that deletes through the view model. The web-view screen can also report a delete back through a
 * fragment result. Both delete paths end in navigateToInbox, which pops this destination and
 * pushes a fresh inbox, so the list is rebuilt from the view model's updated sections.
 */
package com.ralsator.android.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.dashboard.points.Hilt_InboxFragment
import com.ralsator.android.dashboard.viewmodel.InboxViewModel
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.secommon.view.fragments.WebViewFragment
import components.ActionButton
import app.binding3.ComposeThirdBinding
import app.viewmodel.ScreenState
import app.model.DisplayMode
import app.fuel.res.ColorIds
import app.res.DrawableIds
import app.resources.ids.IdRes
import app.resources.ids.StringRes
import java.text.SimpleDateFormat
import java.time.Month
import java.util.Date

/**
 * Hosts a ComposeView from ComposeThirdBinding and fills it with Compose content instead of
 * inflating XML item views.
 */
class InboxFragment : Hilt_InboxFragment<ComposeThirdBinding>() {

    /**
     * Scoped to the activity, so the same InboxViewModel instance outlives the fragment instances
     * that navigateToInbox replaces, and each new instance reads its updated sections.
     */
    private val viewModel: InboxViewModel by activityViewModels()
    /**
     * Holds the message id taken from the latest web-view result. It is overwritten on each
     * non-back result and is only read right after being set.
     */
    private var deletedMessageId: String? = ""

    /**
     * Reset runs first, so settings left by the previous screen do not carry over. When toolbar is
     * null, nothing is changed.
     */
    override fun configureToolbar(toolbar: ScreenState?) {
        toolbar?.let {
            it.reset()
            it.visible.set(true)
            it.title.set(StringRes.inbox_title)
            it.clickable.set(true)
            it.maxLines.set(1)
        }
    }

    /**
     * The inflated binding is passed to initView, and the view returned is mViewDataBinding's
     * root. onViewCreated later reads composeView from that same mViewDataBinding, so both must
     * refer to this binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView(ComposeThirdBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    /**
     * The Compose content is set after the view exists. This keeps the composition tied to the
     * view's lifecycle rather than to onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewDataBinding.composeView.setContent {
            SetupInboxView()
        }
        // Results arrive under WebViewFragment.key. Bundle.getBoolean returns false when "back" is
        // absent, so a result without that key is treated as a delete request. Both branches then
        // rebuild the inbox.
        setFragmentResultListener(WebViewFragment.key) { key, bundle ->
            val isBackPressed = bundle.getBoolean("back")
            if (!isBackPressed) {
                deletedMessageId = bundle.getString("delete_messageId")
                viewModel.deleteMessage(deletedMessageId.toString())
            }
            navigateToInbox()
        }
    }

    /**
     * Copies viewModel.sections into a SnapshotStateList once per composition, because remember
     * has no keys. Later changes in the view model are not seen here until navigateToInbox creates
     * a new fragment and composition.
     */
    @Composable
    fun SetupInboxView(modifier: Modifier = Modifier) {
        val listState = rememberLazyListState()
        // This list is passed down to each PopUpButton. It is the only state the lazy column
        // observes for its items.
        val inboxItems = remember {
            mutableStateListOf<InboxViewModel.InboxSection>().apply {
                addAll(viewModel.sections)
            }
        }
        // Each section becomes a month header row, its messages, and an 8dp divider that separates
        // it from the next section.
        LazyColumn(state = listState) {
            items(inboxItems) { item ->
                if (item != null) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The month is treated as zero-based. For example, a month of "0" gives
                        // Month.of(1), which is JANUARY, shown as its upper-case enum name. Any
                        // value outside 0..11 makes Month.of throw DateTimeException.
                        Text(
                            modifier = Modifier.padding(start = 24.dp, end = 20.dp, top = 10.dp),
                            text = Month.of((item.month.toInt() + 1)).name,
                            color = colorResource(id = ColorIds.text_secondary),
                            style = TextStyle(
                                fontSize = 13.sp,
                                fontFamily = basisGrotesqueProBold
                            )
                        )
                    }
                }
                // The section's messages are cast to a list of InboxItem before being passed on. A
                // section whose messages have another type fails here at runtime.
                ListItemView(item.messages as List<InboxViewModel.InboxItem>, inboxItems)
                Divider(color = colorResource(id = ColorIds.divider), thickness = 8.dp)
            }
        }
    }

    /**
     * Draws every message of one section inside the current lazy item, so a section is laid out as
     * a single unit rather than one lazy item per message.
     */
    @Composable
    fun ListItemView(messages: List<InboxViewModel.InboxItem>, list: SnapshotStateList<InboxViewModel.InboxSection>) {
        // forEach emits one clickable row plus a divider for each message, in list order.
        messages.forEach { message ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 17.dp)
                    .clickable {
                        // The message is marked read before navigation starts, so the view model
                        // already holds the read flag when the inbox is shown again.
                        viewModel.markMessageRead(message.id)
                        navigateToWebView(message.url, message.id)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the text column take all width left over after the fixed 24dp
                // overflow button.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // isRead is compared with true, so both null and false use the unread title
                    // colour.
                    Text(
                        text = message.title.toString(),
                        color = colorResource(id = if (message.isRead == true) ColorIds.text_read else ColorIds.text_unread),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontFamily = basisGrotesqueProMedium
                        )
                    )
                    // The subject uses text_secondary rather than text_unread while unread. Only
                    // the title changes between read and unread colours.
                    Text(
                        message.subject.toString(),
                        color = colorResource(id = if (message.isRead == true) ColorIds.text_read else ColorIds.text_secondary),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontFamily = basisGrotesqueProMedium
                        )
                    )
                    // A null date is shown as an empty line, because formatDate returns "" for it.
                    Text(
                        text = formatDate(message.date),
                        color = colorResource(id = ColorIds.text_secondary),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontFamily = basisGrotesqueProMedium
                        )
                    )
                }

                // Offers a single "Delete" option. The menu's onClick ignores which item was
                // chosen, so any option listed here opens the delete dialog.
                PopUpButton(
                    options = listOf(
                        PopUpMenuItem(
                            id = "1",
                            label = "Delete",
                            icon = DrawableIds.ic_delete,
                        )
                    ),
                    action = {},
                    background = Color.LightGray,
                    modifier = Modifier.wrapContentSize(),
                    message = message,
                    list = list
                )
            }
            // This divider separates messages within a section. The thicker 8dp one in
            // SetupInboxView separates sections.
            Divider()
        }

    }

    /**
     * Each row gets its own remembered state: expanded shows the dropdown, and openDelete shows
     * the confirmation dialog. Choosing a menu item closes the menu and opens the dialog in one
     * step.
     */
    @Composable
    fun PopUpButton(
        options: List<PopUpMenuItem>,
        action: (String) -> Unit,
        background: Color = Color.Black,
        modifier: Modifier,
        message: InboxViewModel.InboxItem?,
        list: SnapshotStateList<InboxViewModel.InboxSection>
    ) {
        // Flipped by the icon button, and reset to false on dismiss or when an item is chosen.
        var expanded by remember { mutableStateOf(false) }
        // Controls whether DeleteDialog is composed at all. Setting it to false removes the dialog
        // from the composition.
        var openDelete by remember { mutableStateOf(false) }
        val deleteItemID = remember { mutableStateOf("") }
        Column {
            // A fixed 24dp box keeps the icon button from growing the row, so the text column's
            // weight sees a constant width.
            Box(modifier = Modifier.size(24.dp)) {
                IconButton(onClick = {
                    expanded = !expanded
                }
                ) {
                    // The tint comes from the background parameter. ListItemView passes LightGray,
                    // while the default is Black.
                    Icon(
                        painter = painterResource(id = DrawableIds.ic_more),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                        tint = background
                    )
                }
            }
            // The dropdown is anchored to this box, so it opens just below the 24dp icon.
            Box(modifier = modifier) {
                // The menu width is clamped between 120dp and 240dp. Labels longer than that are
                // ellipsized by the Text below.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .widthIn(min = 120.dp, max = 240.dp)
                        .background(MaterialTheme.colors.error),
                ) {
                    // The index is ignored. Items appear in list order, each optionally followed
                    // by a divider.
                    options.forEachIndexed { _, item: PopUpMenuItem ->
                        DropdownMenuItem(onClick = {
                            expanded = false
                            openDelete = true
                        }
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = item.icon),
                                    contentDescription = null,
                                    tint = background
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    item.label,
                                    overflow = TextOverflow.Ellipsis,
                                    style = MaterialTheme.typography.button
                                )
                            }
                        }
                        // hasBottomDivider defaults to false, so a divider appears only when a
                        // PopUpMenuItem asks for one.
                        if (item.hasBottomDivider) {
                            Divider()
                        }
                    }
                }
            }

            // On confirm, the dialog is closed, the delete is sent to the view model, and the
            // inbox is rebuilt through navigation. Cancel only closes the dialog.
            if (openDelete) {
                // message?.id.toString() is sent to deleteMessage as-is, so a null message or id
                // produces the string "null" as the id.
                DeleteDialog(
                    title = "Are you sure you want to delete this message? ",
                    message = "Once you delete this message you won\u2019t be able to access it anymore",
                    confirmText = stringResource(id = StringRes.dialog_confirm),
                    dismissText = stringResource(id = StringRes.dialog_dismiss),
                    onDismiss = {
                        openDelete = !openDelete
                    },
                    onPositiveClick = {
                        openDelete = !openDelete
                        viewModel.deleteMessage(message?.id.toString())
                        navigateToInbox()
                    }
                )
            }

        }
    }


    /**
     * Formats with the default locale's short month name and a two-digit day. For example, a date
     * of 5 March gives "Mar 05" in an English locale. The Long from date.time is accepted because
     * DateFormat.format treats a Number as epoch milliseconds.
     */
    private fun formatDate(date: Date?): String {
        if (date == null) return "";
        return SimpleDateFormat("MMM dd").format(date.time)
    }


    /**
     * Defaults fall back to the shared confirm and dismiss strings. The caller's dialog properties
     * are kept apart from the width setting.
     */
    @Composable
    fun DeleteDialog(
        title: String? = "",
        message: String? = "",
        confirmText: String = stringResource(id = StringRes.dialog_confirm),
        dismissText: String = stringResource(id = StringRes.dialog_dismiss),
        onDismiss: () -> Unit,
        onPositiveClick: () -> Unit,
        properties: DialogProperties = DialogProperties()
    ) {
        // usePlatformDefaultWidth is forced to false so the platform's default dialog width does
        // not limit the content. The Surface can then fill the screen width minus its 16dp
        // padding.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = properties.dismissOnBackPress,
                dismissOnClickOutside = properties.dismissOnClickOutside,
                securePolicy = properties.securePolicy,
                usePlatformDefaultWidth = false
            )
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = Color.White
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(16.dp),
                    elevation = 8.dp
                ) {
                    Column(
                        modifier
                        = Modifier
                            .padding(horizontal = 20.dp, vertical = 32.dp)
                    ) {
                        // A null title or message is drawn as an empty string, not omitted, so the
                        // spacing between sections stays the same.
                        Text(
                            text = title ?: "",
                            modifier = Modifier
                                .wrapContentSize(Alignment.Center)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = colorResource(id = ColorIds.dialog_text),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = basisGrotesqueProBold,
                            letterSpacing = (-1).sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = message ?: "",
                            modifier = Modifier
                                .wrapContentSize(Alignment.Center)
                                .fillMaxWidth()
                                .padding(top = 2.dp, bottom = 2.dp, start = 16.dp, end = 16.dp)
                                .wrapContentHeight(),
                            color = colorResource(id = ColorIds.text_secondary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = basisGrotesqueProMedium,
                            letterSpacing = (-0.5).sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                        Spacer(Modifier.height(24.dp))
                        // Both buttons have weight 0.5f, so they split the row equally. The left
                        // button dismisses and the right button confirms.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ActionButton(
                                modifier = Modifier
                                    .padding(end = 5.dp)
                                    .weight(0.5f),
                                onClick = onDismiss,
                                text = dismissText
                            )
                            // contentPadding is zero, so the Text's own 12dp vertical padding
                            // alone sets the confirm button's height.
                            OutlinedButton(
                                onClick = onPositiveClick,
                                modifier = Modifier
                                    .padding(end = 5.dp)
                                    .weight(0.5f),
                                shape = RoundedCornerShape(100.dp),
                                border = BorderStroke(1.dp, colorResource(id = ColorIds.divider)),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(id = ColorIds.button_background),
                                    contentColor = colorResource(id = ColorIds.dialog_text)
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Text(
                                    text = confirmText,
                                    modifier = Modifier
                                        .padding(vertical = 12.dp)
                                        .align(Alignment.CenterVertically)
                                        .fillMaxWidth(),
                                    color = colorResource(id = ColorIds.dialog_text),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = basisGrotesqueProBold,
                                    letterSpacing = (-0.1).sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 20.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Describes one overflow-menu entry. icon is a drawable resource id passed to painterResource,
     * and hasBottomDivider draws a divider after the entry.
     */
    data class PopUpMenuItem(
        val id: String,
        val label: String,
        val icon: Int,
        val hasBottomDivider: Boolean = false
    )

    /**
     * The destination reads these bundle keys. The toolbar title is the fixed text "Inbox", and
     * DisplayMode.INBOX selects the toolbar mode.
     */
    private fun navigateToWebView(url: String?, messageId: String?) {
        val args: Bundle = bundleOf(
            "key_url" to url,
            "message_id" to messageId,
            "key_toolbar_title" to "Inbox",
            "key_toolbar" to DisplayMode.INBOX
        )

        val navController = findNavController()
        navController.navigate(IdRes.web_view_fragment, args)
    }

    /**
     * Popping first removes the current inbox from the back stack, so navigating again replaces it
     * instead of stacking a second copy. The new fragment re-reads the view model's sections.
     */
    private fun navigateToInbox() {
        val navController = findNavController()
        navController.popBackStack()
        navController.navigate(IdRes.inbox_fragment)
    }
}
