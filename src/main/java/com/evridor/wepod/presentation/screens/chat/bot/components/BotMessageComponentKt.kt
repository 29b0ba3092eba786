/*
 * Renders one bot chat message as a tree of controls with a timestamp underneath.
 * BotMessageComponent decides which Control to show: an explicitly passed control, or else the
 * view parsed from the message's JSON system metadata. It hands that control to
 * BotControlComponent. BotControlComponent chooses a composable by the control's type string and
 * calls itself again for container types, passing the same message, state, metadata and onEvent
 * down the tree. Clickable controls first run BotControlActions' click animation and then report a
 * BotEvent to the caller. The private previews build sample control trees and render them with a
 * null message.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.JsonParserUtils
import com.evridor.wepod.data.model.BotMessageMetaData
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.Style
import com.evridor.wepod.presentation.screens.chat.bot.BotControlActions
import com.evridor.wepod.presentation.screens.chat.bot.BotEvent
import com.evridor.wepod.presentation.screens.chat.bot.BotViewModel.BotState
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.messageBackground
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.R.string as StringRes
import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Component used to display each bot message in chat.
 *
 * @param modifier [Modifier].
 * @param message [MessageVO] Represents entity of server message.
 * @param control [Control] Based on control type different UI component will be shown.
 * @param state [BotState] Represents bot state.
 * @param onEvent To pass custom events.
 */
@Composable
fun BotMessageComponent(
    modifier: Modifier = Modifier,
    control: Control? = null,
    state: BotState = BotState(),
    message: MessageVO?,
    onEvent: (event: BotEvent) -> Unit = {}
) {
    // remember is keyed on the message metadata, so the JSON is parsed again whenever a different
    // message's metadata arrives at the same position.
    val metaData = remember(message?.systemMetadata) {
        // The parsed metadata is held in state and read through metaData.value. It is passed
        // unchanged to every control below, so every click event from this message carries the
        // same metadata object.
        mutableStateOf(
            JsonParserUtils.fromJson(message?.systemMetadata, BotMessageMetaData::class.java)
        )
    }

    // An explicit control takes precedence over the metadata's response view. For example, the
    // previews pass a control with a null message, so the control is rendered as given and the
    // metadata view is not used.
    val view: Control? = control ?: metaData.value.response?.view

    // When there is neither an explicit control nor a metadata view, nothing is composed, and the
    // timestamp is not shown either.
    view?.let { theView ->
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.End
        ) {

            // Both children get a 60dp end padding, and the Column aligns them to End, so the
            // bubble and its time line up on the same edge with the same gap.
            BotControlComponent(
                modifier = Modifier.padding(end = 60.dp),
                message = message,
                state = state,
                metaData = metaData.value,
                control = theView,
                onEvent = onEvent
            )

            // A null message, as in the previews, gives a time of 0L instead of skipping the time
            // component.
            com.evridor.wepod.presentation.screens.chat.components.ThreadTimeComponent(
                modifier = Modifier.padding(end = 60.dp),
                timeMillis = message?.time ?: 0L
            )
        }
    }
}

/**
 * Maps one Control to its UI by comparing control?.controlType with each BotControlType value's
 * get() result. A type that matches no listed value reaches the else branch, which renders the
 * control as text. Most button branches share one pattern: the text falls back to a string
 * resource when control.text is null, the icon is icon or else hashIcon, and a click runs
 * handleClickedAnimation before sending a type-specific BotEvent. Container types (SUBJECT,
 * HORIZONTAL_CONTAINER, VERTICAL_CONTAINER) recurse into control.controls. Recursion depth
 * therefore follows the nesting depth of the received data.
 */
@Composable
fun BotControlComponent(
    modifier: Modifier = Modifier,
    message: MessageVO?,
    state: BotState,
    metaData: BotMessageMetaData?,
    control: Control?,
    onEvent: (event: BotEvent) -> Unit
) {

    // context for the control click handler
    val context = LocalContext.current

    // common theme values
    val commonCornerShape = RoundedCornerShape(size = 12.dp)
    // The modifier order matters. The shadow comes before the clip so it is drawn outside the
    // rounded outline, and the clip comes before the background so the fill gets the 12dp corners.
    // The chain starts from the caller's modifier, so a weight or padding from a parent container
    // is kept. Only the boxed branches use this chain: INLINE_HELP, TABLE, USER_PROFILE, MESSAGE,
    // INVOICE and SUBJECT. Button branches build their own modifier without shadow or background.
    val commonBoxModifier = modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)
        .shadow(
            elevation = 1.dp,
            shape = commonCornerShape
        )
        .clip(shape = commonCornerShape)
        .background(
            color = MaterialTheme.colorScheme.messageBackground
        )


    // check the received type of view
    // and display it according to its type
    when (control?.controlType) {

        // BUTTON passes control.text with no string-resource fallback, unlike most other button
        // branches, so a null text reaches BotButton as null.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.BUTTON.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text,
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventButton(control, metaData))
                }
            )
        }

        // HTML_FORM looks and animates like BUTTON. It differs only in the event it sends, so the
        // caller can tell the two apart.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.HTML_FORM.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text,
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventHtmlForm(control, metaData))
                }
            )
        }

        // DEEP_LINK_BUTTON is also drawn like BUTTON, with null text passed through unchanged.
        // Clicking it sends a deep-link event.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.DEEP_LINK_BUTTON.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text,
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventDeepLink(control, metaData))
                }
            )
        }

        // AMOUNT ignores control.text. Its label comes from callbackData instead.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.AMOUNT.get() -> {

            // The pair returned by AmountFormatter is joined with one space to form the label:
            // first, a space, then second. The callback data is re-parsed on every recomposition
            // because the call is not wrapped in remember.
            val data = AmountFormatter.extractAndCreateCallbackData(
                control?.callbackData
            )

            // The click sends a generic callback event that carries the whole control, so the
            // receiver can read callbackData again.
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = "${data.first} ${data.second}",
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventCallback(control, metaData))
                }
            )
        }

        // The scanQRCode string is the fallback label, used when the control has no text.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.BARCODE_SCANNER.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.scanQRCode),
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventScanQrCode(control, metaData))
                }
            )
        }

        // This is the only button branch that passes state.date to BotButton. A change to the date
        // in BotState therefore recomposes this button.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.GENERAL_SERVICE_CALL.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.continueStr),
                icon = control?.icon ?: control?.hashIcon,
                date = state.date,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventContinue(control, metaData))
                }
            )
        }

        // The lock_screen string is the fallback label. The click sends the control and the
        // metadata.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.LOCK_SCREEN_BUTTON.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.lock_screen),
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventLockScreen(control, metaData))
                }
            )
        }

        // UPLOAD_FILE sends an event carrying only the control, without metaData, unlike the
        // neighbouring button branches.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.UPLOAD_FILE.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.upload_text),
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventUpload(control))
                }
            )
        }

        // The my_mobile_number string is the fallback label when the control has no text.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.MY_MOBILE_NUMBER.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.my_mobile_number),
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventMyMobileNumber(control, metaData))
                }
            )
        }

        // The contactList string is the fallback label. The click requests the contact-list action
        // with the control and metadata.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.CONTACT.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.contactList),
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventContactList(control, metaData))
                }
            )
        }

        // The date_picker string is the fallback label. The picked date is not handled here; the
        // click only sends the picker event.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.DATE_PICKER.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.date_picker),
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventDatePicker(control, metaData))
                }
            )
        }

        // The submit_in_app_rating string is the fallback label. Only the control itself is passed
        // to BotButton; its nested controls are not iterated in this branch.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.RATING.get() -> {
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = control?.text ?: stringResource(id = StringRes.submit_in_app_rating),
                icon = control?.icon ?: control?.hashIcon,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventSubmitRating(control, metaData))
                }
            )
        }

        // INLINE_HELP is drawn inside the shared rounded, shadowed box, and a click on it animates
        // and then sends the help event.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.INLINE_HELP.get() -> {
            BotInlineHelp(
                modifier = commonBoxModifier,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventInlineHelp(control, metaData))
                }
            )
        }

        // TABLE takes no callbacks, so a table never produces a BotEvent from this file.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.TABLE.get() -> {
            BotTable(
                modifier = commonBoxModifier,
                control = control
            )
        }

        // The profile shown comes from BotState, not from the control. Profile data loaded into
        // the state therefore shows up in every USER_PROFILE control.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.USER_PROFILE.get() -> {
            BotProfile(
                modifier = commonBoxModifier,
                profile = state.profile,
                control = control,
                onClick = {

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventUserProfile(control, metaData))
                }
            )
        }

        // All three text callbacks are dropped when message is null, because every send-text event
        // is built around the message. In the previews, typed input goes nowhere. The
        // padding(16.dp) is added after the background, so it works as inner padding inside the
        // box.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.MESSAGE.get() -> {
            BotText(
                modifier = commonBoxModifier.padding(16.dp),
                control = control,
                onSubmitButtonClicked = { text ->
                    message?.let { onEvent(BotEvent.BotEventSendText(it, text)) }
                },
                onSubmitText = { text ->
                    message?.let { onEvent(BotEvent.BotEventSendSubmitText(it, text)) }
                },
                onInputText = { text ->
                    message?.let { onEvent(BotEvent.BotEventSendInputText(it, text)) }
                }
            )
        }

        // The invoice model is looked up in BotState by the control's invoiceNumber. A later state
        // update that adds the invoice recomposes this branch with the model. Pay and detail
        // clicks run the click animation; an amount change does not, and it sends its amount with
        // the flag false.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.INVOICE.get() -> {
            BotInvoice(
                modifier = commonBoxModifier.padding(16.dp),
                control = control,
                invoiceModel = state.getInvoice(control?.invoiceNumber),
                onPayClick = { invoiceModel ->

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(
                        BotEvent.BotEventInvoicePay(
                            control,
                            metaData,
                            invoiceModel
                        )
                    )
                },
                onDetailClick = { invoiceModel ->

                    BotControlActions().handleClickedAnimation(
                        context,
                        control
                    )

                    onEvent(BotEvent.BotEventInvoiceDetail(invoiceModel))
                },
                onAmountChanged = { amount ->
                    onEvent(BotEvent.BotEventAmountChanged(amount, false))
                }
            )
        }

        // SUBJECT wraps its children in one shared box. Children get a fresh
        // Modifier.fillMaxWidth() rather than the parent's modifier, so only the box carries the
        // caller's modifier. A boxed child type still draws its own box inside this one.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.SUBJECT.get() -> {
            // recursively call all if any controls are available
            Column(
                modifier = commonBoxModifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.End
            ) {
                // A null or empty controls list still draws the empty padded box.
                control?.controls?.forEach { innerControl ->
                    BotControlComponent(
                        modifier = Modifier.fillMaxWidth(),
                        message = message,
                        state = state,
                        metaData = metaData,
                        control = innerControl,
                        onEvent = onEvent
                    )
                }
            }
        }

        // The layout direction set here is also inherited by every nested control, including any
        // text or rows inside the children.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.HORIZONTAL_CONTAINER.get() -> {
            // inner controls share the row width and are laid out right to left
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // The Row takes the caller's modifier, so a horizontal container nested in another
                // row keeps the weight and padding it was given.
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each child gets weight(1f), so the row is split into equal shares. The
                    // Control width values seen in the previews (0.5f, 2f, 3f) are not read here.
                    control?.controls?.forEachIndexed { index, innerControl ->
                        val isSingle = control?.controls?.size == 1
                        // Worked example with three children under RTL. Index 0 is at the right
                        // edge and gets start 0dp, end 8dp. Index 1 gets 8dp on both sides. Index
                        // 2 gets start 8dp, end 0dp. Neighbours are therefore 16dp apart, and the
                        // outer edges stay flush. A single child gets 0dp on both sides.
                        val isLast = index == (control?.controls?.size ?: 1) - 1
                        val isFirst = index == 0
                        BotControlComponent(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = if (isSingle || isFirst) 0.dp else 8.dp,
                                    end = if (isSingle || isLast) 0.dp else 8.dp
                                ),
                            message = message,
                            state = state,
                            metaData = metaData,
                            control = innerControl,
                            onEvent = onEvent
                        )
                    }
                }
            }
        }

        // COPY_SHARE composes up to two stacked buttons. Each one appears only when its flag is
        // exactly true, so null or false flags hide it, and both off renders nothing. Neither
        // button has an icon. Both events carry only the control, without metadata.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.COPY_SHARE.get() -> {

            // check if should show the copy button
            if (control?.showCopy == true) {

                // button text
                val copyButtonTitle = control?.copyButtonTitle

                // copy
                BotButton(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    text = copyButtonTitle ?: stringResource(id = StringRes.copy),
                    icon = null,
                    control = control,
                    onClick = {

                        BotControlActions().handleClickedAnimation(
                            context,
                            control
                        )

                        onEvent(BotEvent.BotEventCopy(control))
                    }
                )
            }

            // check if should show the share button
            if (control?.showShare == true) {

                // button text
                val shareButtonTitle = control?.shareButtonTitle

                // share
                BotButton(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    text = shareButtonTitle ?: stringResource(id = StringRes.share_text),
                    icon = null,
                    control = control,
                    onClick = {

                        BotControlActions().handleClickedAnimation(
                            context,
                            control
                        )

                        onEvent(BotEvent.BotEventShare(control))
                    }
                )
            }
        }

        // LABEL uses the same three send-text callbacks as MESSAGE but no box. The
        // IntrinsicSize.Max height lets the label size to its tallest content, which matters when
        // labels sit side by side inside a horizontal container.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.LABEL.get() -> {
            // text
            BotText(
                modifier = modifier
                    .padding(vertical = 8.dp)
                    .height(IntrinsicSize.Max),
                control = control,
                onSubmitButtonClicked = { text ->
                    message?.let { onEvent(BotEvent.BotEventSendText(it, text)) }
                },
                onSubmitText = { text ->
                    message?.let { onEvent(BotEvent.BotEventSendSubmitText(it, text)) }
                },
                onInputText = { text ->
                    message?.let {
                        // Inline input sends the message together with the typed text, and only
                        // when a message exists.
                        onEvent(
                            BotEvent.BotEventSendInputText(
                                it,
                                text
                            )
                        )
                    }
                }
            )
        }

        // VERTICAL_CONTAINER is the unboxed counterpart of SUBJECT. It uses the caller's modifier,
        // so inside a horizontal container it keeps its weight share and padding.
        com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType.VERTICAL_CONTAINER.get() -> {
            // recursively call all if any controls are available
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // Each child is stretched to the column width. A null or empty list leaves an
                // empty Column.
                control?.controls?.forEach { innerControl ->
                    BotControlComponent(
                        modifier = Modifier.fillMaxWidth(),
                        message = message,
                        state = state,
                        metaData = metaData,
                        control = innerControl,
                        onEvent = onEvent
                    )
                }
            }
        }

        else -> {
            // text
            BotText(
                modifier = modifier
                    .padding(vertical = 8.dp),
                control = control,
                onSubmitButtonClicked = { text ->
                    message?.let { onEvent(BotEvent.BotEventSendText(it, text)) }
                },
                onSubmitText = { text ->
                    message?.let { onEvent(BotEvent.BotEventSendSubmitText(it, text)) }
                },
                onInputText = { text ->
                    message?.let {
                        // The fallback text branch differs from LABEL only by lacking the
                        // intrinsic height constraint. As elsewhere, input events are dropped when
                        // message is null.
                        onEvent(
                            BotEvent.BotEventSendInputText(
                                it,
                                text
                            )
                        )
                    }
                }
            )
        }
    }
}

/**
 * Previews a TABLE control holding three LABEL children with different width, height and style
 * values. Since message is null, the explicit control is rendered directly.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        // The padding modifier reaches the outer Column, and the 60dp end padding is applied to
        // the table inside it.
        BotMessageComponent(
            modifier = Modifier.padding(16.dp),
            message = null,
            control = Control(
                controlType = BotControlType.TABLE.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "1",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "permenant",
                        width = 2f,
                        height = 1f,
                        style = Style(
                            textColor = "white",
                            textSize = 18f,
                            backgroundColor = "#0000ff"
                        )
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "shaba",
                        width = 2.5f,
                        height = 1f
                    )
                ),

                ),
            onEvent = {}
        )
    }
}

/**
 * Previews a VERTICAL_CONTAINER of five HORIZONTAL_CONTAINER rows. Each row holds three LABEL
 * children, which shows the right-to-left row layout and the equal weighted columns.
 */
@Preview
@Composable
private fun Preview1() {

    // The tree is built before the theme wrapper, so the control objects are plain values created
    // on each preview composition.
    val theControl = Control(
        controlType = BotControlType.VERTICAL_CONTAINER.get(),
        controls = arrayListOf(
            Control(
                controlType = BotControlType.HORIZONTAL_CONTAINER.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        title = "مشخصات صاحب حساب",
                        text = "مشخصات صاحب حساب",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "٩٨٧٦٥٤٣٢١",
                        width = 2f,
                        height = 1f,
                        style = Style(
                            textColor = "black",
                            textSize = 18f,
                            backgroundColor = "#0000ff"
                        )
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "شماره حساب/شبا",
                        width = 3f,
                        height = 1f
                    )
                ),
                height = 2f
            ),
            Control(
                controlType = BotControlType.HORIZONTAL_CONTAINER.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        title = "اعتبار قابلی برداشت",
                        text = "اعتبار قابلی برداشت",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        title = "۱،۱۵۲،۰۷۰،۹۹۸ تومان",
                        style = Style(
                            fontType = "bold",
                            textColor = "white",
                            textSize = 18f,
                            backgroundColor = "#0000ff"
                        ),
                        width = 2f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "مانده",
                        width = 3f,
                        height = 1f,
                    )
                ),
                height = 2f
            ),
            Control(
                controlType = BotControlType.HORIZONTAL_CONTAINER.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "تعداد صورتحساب های صادر شده",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        title = "۰",
                        style = Style(
                            fontType = "bold",
                            textColor = "white",
                            textSize = 18f,
                            backgroundColor = "#0000ff"
                        ),
                        width = 2f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "تعداد",
                        width = 3f,
                        height = 1f,
                    )
                ),
                height = 2f
            ),
            Control(
                controlType = BotControlType.HORIZONTAL_CONTAINER.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "تاریخ دریافت صورتحساب های پرداخت نشده",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        title = "۱۴۰۳/۰۶/۰۲ ساعت ۱۱:۴۷",
                        style = Style(
                            fontType = "bold",
                            textColor = "white",
                            textSize = 18f,
                            backgroundColor = "#0000ff"
                        ),
                        width = 2f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "بروز",
                        width = 3f,
                        height = 1f,
                    )
                ),
                height = 2f
            ),
            Control(
                controlType = BotControlType.HORIZONTAL_CONTAINER.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "تاریخ بلوکه سپرده",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        title = "۱۴۰۳/۰۶/۰۲ ساعت ۱۱:۴۷",
                        style = Style(
                            fontType = "bold",
                            textColor = "white",
                            textSize = 18f,
                            backgroundColor = "#0000ff"
                        ),
                        width = 2f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "مدت بلوکه سپرده",
                        width = 3f,
                        height = 1f,
                    )
                ),
                height = 2f
            )
        )
    )

    // The previewed tree is wrapped in AppTheme, the same wrapper every preview here uses.
    AppTheme(false) {
        // The control is passed explicitly with a null message, so no metadata view is consulted
        // and the time falls back to 0L.
        BotMessageComponent(
            modifier = Modifier.padding(16.dp),
            control = theControl,
            message = null,
            onEvent = {}
        )
    }
}

/**
 * Previews a VERTICAL_CONTAINER mixing a RATING control that has nested RATING children, two
 * LABELs, and a BARCODE_SCANNER. The scanner has no text, so its branch falls back to the
 * scanQRCode string.
 */
@Preview
@Composable
private fun Preview2() {

    // The same theme wrapper is applied to this preview.
    AppTheme(false) {
        BotMessageComponent(
            modifier = Modifier.padding(16.dp),
            message = null,
            control = Control(
                controlType = BotControlType.VERTICAL_CONTAINER.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.RATING.get(),
                        text = "به نظر شما فرآیند خرید تا چه اندازه سریع بوده؟",
                        controls =
                        arrayListOf(
                            Control(
                                controlType = BotControlType.RATING.get(),
                                text = "خیلی کند"
                            ),
                            Control(
                                controlType = BotControlType.RATING.get(),
                                text = "کمی زمان‌بر"
                            ),
                            Control(
                                controlType = BotControlType.RATING.get(),
                                text = "عادی"
                            ),
                            Control(
                                controlType = BotControlType.RATING.get(),
                                text = "سریع"
                            ),
                            Control(
                                controlType = BotControlType.RATING.get(),
                                text = "فوق سریع"
                            )
                        )

                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "1",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.BARCODE_SCANNER.get(),
                        barcode = "+989"

                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "2",
                        width = 0.5f,
                        height = 1f
                    )
                )
            ),
            onEvent = {}
        )
    }
}

/**
 * Previews a single HORIZONTAL_CONTAINER with three LABELs. The third label has null text and only
 * a hashIcon, so BotText is exercised with no text.
 */
@Preview
@Composable
private fun Preview3() {

    // Every preview wraps its content in AppTheme in the same way.
    AppTheme(false) {

        // This preview uses a bare Modifier, unlike the others, so the row is rendered without the
        // outer 16dp padding.
        BotMessageComponent(
            modifier = Modifier,
            message = null,
            control = Control(
                controlType = BotControlType.HORIZONTAL_CONTAINER.get(),
                controls = arrayListOf(
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        title = "شناسه قبض",
                        text = "شناسه قبض پرداخت قبض تلفن ثابت",
                        width = 0.5f,
                        height = 1f
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = "564236",
                        width = 1.2f,
                        height = 1f,
                        style = Style(
                            textSize = 16f,
                            backgroundColor = "#0000ff",
                            fontName = "Alibaba-Bold",
                            horizontalAlignment = "START"
                        )
                    ),
                    Control(
                        controlType = BotControlType.LABEL.get(),
                        text = null,
                        hashIcon = "org.cafeBazaar:ic_referral",
                        width = 0.1f,
                        height = 1f,
                        style = Style(
                            backgroundColor = "#00ff0000",
                            fontName = "Alibaba-Regular",
                            horizontalAlignment = "START"
                        )
                    )
                ),
                hashIcon = null
            ),
        )
    }

}
