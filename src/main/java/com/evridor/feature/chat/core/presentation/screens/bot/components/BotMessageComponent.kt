/*
 * Renders one bot chat message: it parses the message's system metadata, picks the control tree to
 * show, and draws that tree followed by the message time. BotMessageComponent resolves the root
 * control and hands it to BotControlComponent. BotControlComponent reads the control's type number
 * through reflection and switches to a container, a text, a button or a dedicated widget.
 * Containers call BotControlComponent again for each child and pass down the same message, screen
 * state, metadata, loading flag and event callback, so every nested control reports through the
 * one onEvent. Most clickable controls log analytics through a new BotAnalyticsHandler before they
 * emit their BotEvents value.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.GsonUtil
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.data.model.BotMessageMetaData
import com.evridor.wepod.data.model.Control
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.feature.chat.common.presentation.bot.components.BotButton
import com.evridor.feature.chat.common.presentation.bot.components.BotText
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.feature.chat.core.presentation.screens.bot.BotAnalyticsHandler
import com.evridor.feature.chat.core.presentation.screens.bot.BotEvents
import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ThreadTimeComponent
import com.fennolin.podchat.mainmodel.MessageVO
import com.evridor.wepod.R

/**
 * Entry point for one message bubble. It renders nothing at all, not even the time, when neither
 * the control argument nor the parsed metadata yields a control. A null vo is accepted: metadata
 * then parses from null and the time falls back to 0L.
 */
@Composable
fun BotMessageComponent(
    modifier: Modifier = Modifier,
    control: Control? = null,
    state: BotViewModel.ScreenState = BotViewModel.ScreenState(),
    vo: MessageVO?,
    showLoading: Boolean = false,
    onEvent: (BotEvents) -> Unit = {},
) {
    // remember is keyed on systemMetadata, so the metadata is parsed again whenever a later vo
    // brings different systemMetadata into the same composition slot.
    val dataState = remember(vo?.systemMetadata) {
        // The result of GsonUtil.getObjectModel is cast to BotMessageMetaData?, so the class named
        // here and the cast target must stay the same type. Class.forName throws at composition if
        // the name no longer resolves.
        mutableStateOf(
            GsonUtil.getObjectModel(
                vo?.systemMetadata,
                Class.forName("com.evridor.core.data.model.BotMessageMetaData"),
            ) as BotMessageMetaData?
        )
    }
    // Read once per composition. Because the state is only replaced when the remember key changes,
    // data stays stable across recompositions for the same metadata.
    val data = dataState.value

    // Without an explicit control, the view of the metadata's response is shown
    val theControl = control ?: data?.let {
        // Follows metadata.getResponse() and then response.getView() by reflection. A null
        // response stops the chain with null, and so does a null data. getMethod throws if either
        // getter is renamed or removed.
        Class.forName("com.evridor.core.data.model.BotMessageMetaData")
            .getMethod("getResponse")
            .invoke(it)
            ?.let { response ->
                Class.forName("com.evridor.core.data.model.Response")
                    .getMethod("getView")
                    .invoke(response) as Control?
            }
    }

    // theControl is non-null inside this block, and it is the same object as it.
    theControl?.let {
        // Alignment.End puts the control and the time at the end edge of the column.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Both this control and the time below reserve 60dp at the end side, so the bubble
            // never spans the full row width on that edge.
            BotControlComponent(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 60.dp, bottom = 0.dp),
                vo = vo,
                state = state,
                data = data,
                control = theControl,
                showLoading = showLoading,
                onEvent = onEvent,
            )

            // The type is read again here, separately from the copy inside BotControlComponent. It
            // is compared as an Int, so any Number subtype returned by the getter works.
            val controlType = Class.forName("com.evridor.wepod.data.model.Control")
                .getMethod("getControlType")
                .invoke(it) as Number?
            
            if (controlType?.toInt() != BotControlType.LOADING.get()) {
                // The time is hidden only for a root of LOADING type. A null type compares as not
                // equal and still shows the time. For example, a root with type null renders a
                // BotText through the else branch and then the time.
                ThreadTimeComponent(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 60.dp, bottom = 0.dp),
                    time = vo?.time ?: 0L,
                )
            }
        }
    }
}

/**
 * Renders one control node and recurses for container types. It always receives the message-level
 * vo, state and data unchanged, whatever its depth in the tree. A null control gives a null type
 * and falls to the else branch, so a BotText is still emitted with control = null.
 */
@Composable
fun BotControlComponent(
    modifier: Modifier = Modifier,
    vo: MessageVO?,
    state: BotViewModel.ScreenState,
    data: BotMessageMetaData?,
    control: Control?,
    showLoading: Boolean,
    onEvent: (BotEvents) -> Unit,
) {
    // Captured during composition because the onClick lambdas below are not composable and cannot
    // read LocalContext themselves.
    val context = LocalContext.current
    // This is the card look. The 8dp padding comes first, so the card sits inside that margin. The
    // shadow is drawn before the clip, so it stays visible outside the rounded shape. The
    // background comes after the clip, so it is cut to the 12dp corners. Only the SUBJECT,
    // INLINE_HELP, TABLE, USER_PROFILE, MESSAGE, INVOICE and TRANSFER branches use it; every other
    // branch builds on the bare modifier.
    val messageBoxModifier = modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)
        .shadow(1.dp, RoundedCornerShape(12.dp))
        .clip(RoundedCornerShape(12.dp))
        .background(MaterialTheme.colorScheme.backgroundLight)

    // Using getControlType method through reflection
    val controlType = control?.let {
        // A missing getControlType method throws NoSuchMethodException during composition. A null
        // return leads to the else branch.
        Class.forName("com.evridor.wepod.data.model.Control")
            .getMethod("getControlType")
            .invoke(it) as Number?
    }
    
    // Branches are tested in order and the first equal value wins. If two BotControlType entries
    // returned the same number from get(), the later branch could never run.
    when (controlType?.toInt()) {
        // A SUBJECT is a card with 16dp horizontal and 8dp vertical inner padding. Its children
        // stack inside it at full width, and each child may draw its own card or container.
        BotControlType.SUBJECT.get() -> {
            Column(
                modifier = messageBoxModifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // The cast to Iterable<Control>? is unchecked, so each element is only checked as
                // a Control when it is passed to the recursive call. A null list draws an empty
                // card.
                val controls = control?.let { 
                    Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getControls")
                        .invoke(it) as Iterable<Control>?
                }
                // The recursion depth follows the nesting of the control tree. Each child reads
                // its own type and picks its branch independently.
                controls?.forEach { c ->
                    BotControlComponent(
                        modifier = Modifier.fillMaxWidth(),
                        vo = vo,
                        state = state,
                        data = data,
                        control = c,
                        showLoading = showLoading,
                        onEvent = onEvent,
                    )
                }
            }
        }

        // A horizontal container splits the row width equally among its children through
        // weight(1f).
        BotControlType.HORIZONTAL_CONTAINER.get() -> {
            // Forcing Rtl puts the first child at the right edge. The direction is also provided
            // to everything composed inside, including the nested children's own layouts.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Cast to List rather than Iterable because controls.size is read to find the
                    // last index. Worked example with three children: index 0 gets start 0dp and
                    // end 8dp, index 1 gets 8dp and 8dp, index 2 gets 8dp and 0dp. That leaves
                    // 16dp between neighbours. Under Rtl, start is the right side.
                    val controls = control?.let {
                        Class.forName("com.evridor.wepod.data.model.Control")
                            .getMethod("getControls")
                            .invoke(it) as List<Control>?
                    }
                    // Inner gaps only: no start padding on the first item, no end padding on the last
                    controls?.forEachIndexed { index, c ->
                        BotControlComponent(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = if (index == 0) 0.dp else 8.dp,
                                    end = if (index == controls.size - 1) 0.dp else 8.dp,
                                ),
                            vo = vo,
                            state = state,
                            data = data,
                            control = c,
                            showLoading = showLoading,
                            onEvent = onEvent,
                        )
                    }
                }
            }
        }

        // This is the same stacking as SUBJECT but without the card or inner padding, and the
        // children are centred vertically.
        BotControlType.VERTICAL_CONTAINER.get() -> {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // A null list renders an empty column.
                val controls = control?.let {
                    Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getControls")
                        .invoke(it) as Iterable<Control>?
                }
                controls?.forEach { c ->
                    BotControlComponent(
                        modifier = Modifier.fillMaxWidth(),
                        vo = vo,
                        state = state,
                        data = data,
                        control = c,
                        showLoading = showLoading,
                        onEvent = onEvent,
                    )
                }
            }
        }

        // IntrinsicSize.Max sizes the label to its widest content instead of filling the row.
        // Link, email and mention taps are dropped when vo is null, because each event carries the
        // message.
        BotControlType.LABEL.get() -> {
            BotText(
                modifier = modifier
                    .padding(vertical = 8.dp)
                    .width(IntrinsicSize.Max),
                control = control,
                onLinkClick = { link ->
                    vo?.let { onEvent(BotEvents.OnLinkClick(it, link)) }
                },
                onEmailClick = { email ->
                    vo?.let { onEvent(BotEvents.OnEmailClick(it, email)) }
                },
                onMentionClick = { mention ->
                    vo?.let { onEvent(BotEvents.OnMentionClicked(it, mention)) }
                },
            )
        }

        // A plain BUTTON has no fallback title, so a null getText passes null text to BotButton.
        // Most other button branches below fall back to a string resource.
        BotControlType.BUTTON.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            }
            // The as cast binds tighter than ?:. So getIcon is tried first, and getHashIcon is
            // only invoked when getIcon returns null. This same icon rule repeats in every button
            // branch below.
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            // Analytics runs before the event is emitted. Each click creates a new
            // BotAnalyticsHandler.
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnButtonClicked(control, data))
                },
            )
        }

        // This branch renders like BUTTON, with no fallback title, but emits OnHtmlFormClicked.
        BotControlType.HTML_FORM.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            }
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnHtmlFormClicked(control, data))
                },
            )
        }

        // This branch renders like BUTTON, with no fallback title, but emits OnDeepLinkClicked.
        BotControlType.DEEP_LINK_BUTTON.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            }
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnDeepLinkClicked(control, data))
                },
            )
        }

        // AMOUNT ignores getText. Its title is built entirely from the callback data.
        BotControlType.AMOUNT.get() -> {
            val callbackData = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getCallbackData")
                    .invoke(it)
            }
            // callbackData is untyped here. formatCurrency returns a pair that is split into value
            // and currency.
            val (value, currency) = callbackData.formatCurrency()
            val text = "$value $currency"
            
            // Worked example: a pair of ("1,000", "X") gives the title "1,000 X", with one space
            // between the two parts.
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnAmountClicked(control, data))
                },
            )
        }

        // Here and in the branches down to RATING, a null control or a null getText falls back to
        // a string resource. stringResource is only called on that path.
        BotControlType.DATE_PICKER.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.date_picker)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnDatePickerClicked(control, data))
                },
            )
        }

        // When the control has no text, the button uses the contactList string.
        BotControlType.CONTACT.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.contactList)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnContactClicked(control, data))
                },
            )
        }

        // The title falls back to my_mobile_number.
        BotControlType.MY_MOBILE_NUMBER.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.my_mobile_number)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnMyMobileNumberClicked(control, data))
                },
            )
        }

        // Unlike its neighbours, this event carries only the control, not the metadata.
        BotControlType.UPLOAD_FILE.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.upload_text)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnUploadClicked(control))
                },
            )
        }

        // The title falls back to scanQRCode.
        BotControlType.BARCODE_SCANNER.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.scanQRCode)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnScanBarcodeClicked(control, data))
                },
            )
        }

        // The title falls back to continueStr. This is the only button branch that shows a loading
        // state.
        BotControlType.GENERAL_SERVICE_CALL.get() -> {
            // The flag comes from screen state, not from this control. Every GENERAL_SERVICE_CALL
            // button rendered with the same state shows the same loading value.
            val isGeneralServiceCallLoading = state.isGeneralServiceCallLoading
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.continueStr)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            // isLoading is passed only here. Every other BotButton call relies on that parameter's
            // default.
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                isLoading = isGeneralServiceCallLoading,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnGeneralServiceCallClicked(control, data))
                },
            )
        }

        // The title falls back to lock_screen.
        BotControlType.LOCK_SCREEN_BUTTON.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.lock_screen)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnLockScreenClicked(control, data))
                },
            )
        }

        // The title falls back to submit_in_app_rating.
        BotControlType.RATING.get() -> {
            val text = control?.let { 
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getText")
                    .invoke(it) as String?
            } ?: stringResource(R.string.submit_in_app_rating)
            
            val icon = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getIcon")
                    .invoke(it) as String?
                    ?: Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getHashIcon")
                        .invoke(it) as String?
            }
                
            BotButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                text = text,
                icon = icon,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnRatingClicked(control, data))
                },
            )
        }

        // COPY_SHARE can render zero, one or two buttons, with copy always placed before share.
        // Neither button has an icon, and neither event carries the metadata.
        BotControlType.COPY_SHARE.get() -> {
            val showCopy = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getShowCopy")
                    .invoke(it)
            }
            
            // Comparing with == true hides the button when the getter returns null or any
            // non-Boolean value.
            if (showCopy == true) {
                // control.let without ?. is only reached when showCopy is true, which needs a
                // non-null control. The title falls back to the copy string.
                val text = control.let {
                    Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getCopyButtonTitle")
                        .invoke(it) as String?
                } ?: stringResource(R.string.copy)
                
                BotButton(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    text = text,
                    icon = null,
                    control = control,
                    onClick = {
                        BotAnalyticsHandler().handleClickEvents(context, control)
                        onEvent(BotEvents.OnCopyClicked(control))
                    },
                )
            }
            
            // This is read independently of showCopy, so share can appear without copy. The share
            // title falls back to share_text.
            val showShare = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getShowShare")
                    .invoke(it)
            }
            
            if (showShare == true) {
                val text = control.let {
                    Class.forName("com.evridor.wepod.data.model.Control")
                        .getMethod("getShareButtonTitle")
                        .invoke(it) as String?
                } ?: stringResource(R.string.share_text)
                
                BotButton(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    text = text,
                    icon = null,
                    control = control,
                    onClick = {
                        BotAnalyticsHandler().handleClickEvents(context, control)
                        onEvent(BotEvents.OnShareClicked(control))
                    },
                )
            }
        }

        // The card modifier is handed to BotInlineHelp, which draws inside it. A click logs
        // analytics and then emits OnInlineHelpClicked.
        BotControlType.INLINE_HELP.get() -> {
            BotInlineHelp(
                modifier = messageBoxModifier,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnInlineHelpClicked(control, data))
                },
            )
        }

        // The table is display-only. This branch passes no click handler and no analytics.
        BotControlType.TABLE.get() -> {
            BotTable(
                modifier = messageBoxModifier,
                control = control,
            )
        }

        // The provider-permission loading flag comes from the shared screen state, so all profile
        // controls built from that state see the same value.
        BotControlType.USER_PROFILE.get() -> {
            BotProfile(
                modifier = messageBoxModifier,
                providerServicePermissionsLoading = state.isProviderServicePermissionsLoading,
                control = control,
                onClick = {
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnProfileClicked(control, data))
                },
            )
        }

        // A MESSAGE is text inside the card with 16dp inner padding. A LABEL, by contrast, has no
        // card and is sized to its content.
        BotControlType.MESSAGE.get() -> {
            BotText(
                modifier = messageBoxModifier.padding(16.dp),
                control = control,
                onLinkClick = { link ->
                    vo?.let { onEvent(BotEvents.OnLinkClick(it, link)) }
                },
                onEmailClick = { email ->
                    vo?.let { onEvent(BotEvents.OnEmailClick(it, email)) }
                },
                onMentionClick = { mention ->
                    vo?.let { onEvent(BotEvents.OnMentionClicked(it, mention)) }
                },
            )
        }

        // The invoice number is read from the control, and the invoice itself comes from the
        // screen state.
        BotControlType.INVOICE.get() -> {
            val invoiceNumber = control?.let {
                Class.forName("com.evridor.wepod.data.model.Control")
                    .getMethod("getInvoiceNumber")
                    .invoke(it) as String?
            }
            // The lookup goes through state.getInvoice, so the invoice updates when the screen
            // state changes. A null invoiceNumber is passed straight to the lookup.
            val invoice = state.getInvoice(invoiceNumber)
            
            // Pay and detail taps log analytics before their events. The link tap only emits
            // OnGetInvoice with false and skips analytics.
            BotInvoice(
                modifier = messageBoxModifier.padding(16.dp),
                control = control,
                invoice = invoice,
                onPayClick = { payInvoice ->
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnPayInvoiceClicked(control, data, payInvoice))
                },
                onDetailClick = { invoiceDetail ->
                    BotAnalyticsHandler().handleClickEvents(context, control)
                    onEvent(BotEvents.OnInvoiceDetailClicked(invoiceDetail))
                },
                onLinkClick = { invoiceId ->
                    onEvent(BotEvents.OnGetInvoice(invoiceId, false))
                },
            )
        }

        // With showLoading false this branch draws nothing. At the root, the message time is
        // hidden for this type as well, so the whole message renders empty.
        BotControlType.LOADING.get() -> {
            // showLoading reaches nested controls too, so a LOADING child inside a container obeys
            // the same flag.
            if (showLoading){
                BotLoading(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    control = control,
                )
            }
        }

        // No analytics call is made here. The six values from the transfer form are forwarded in
        // order together with control and data.
        BotControlType.TRANSFER.get() -> {
            BotTransfer(
                modifier = messageBoxModifier,
                control = control,
                onTransfer = { depositNumber, receiptFirstName, receiptLastName, description, amount, cardNumber ->
                    onEvent(
                        BotEvents.OnTransferClicked(
                            control,
                            data,
                            depositNumber,
                            receiptFirstName,
                            receiptLastName,
                            description,
                            amount,
                            cardNumber
                        )
                    )
                }
            )
        }

        else -> {
            // This branch catches a null type, a null control and any number with no matching
            // branch. It renders plain text with 8dp vertical padding and no card.
            BotText(
                modifier = modifier
                    .padding(vertical = 8.dp),
                control = control,
                onLinkClick = { link ->
                    vo?.let { onEvent(BotEvents.OnLinkClick(it, link)) }
                },
                onEmailClick = { email ->
                    vo?.let { onEvent(BotEvents.OnEmailClick(it, email)) }
                },
                onMentionClick = { mention ->
                    vo?.let { onEvent(BotEvents.OnMentionClicked(it, mention)) }
                },
            )
        }
    }
}
