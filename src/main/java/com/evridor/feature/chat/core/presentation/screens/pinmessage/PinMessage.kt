/*
 * Draws a pinned-message banner that is either a compact 46dp strip or an expanded full-size
 * panel, chosen by isWide. PinMessage reads the context and string resources first, then draws
 * nothing when vo is null. Otherwise it lays out a title and text column beside an icon column,
 * with a close button layered over the top-start corner. Every open or close request goes through
 * onVisibilityChange: tapping the compact row passes true, and tapping the outer box, the close
 * button or the go-to action passes false. Each private helper branches on isWide for size, style
 * and whether it appears at all.
 */
package com.evridor.feature.chat.core.presentation.screens.pinmessage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.ShareContentUtils
import com.evridor.core.presentation.theme.Purple000
import com.evridor.core.presentation.theme.Red000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.fennolin.podchat.mainmodel.PinMessageVO

import com.evridor.wepod.R

/**
 * The caller keeps the isWide state and changes it in response to onVisibilityChange.
 */
@Composable
fun PinMessage(
    modifier: Modifier = Modifier,
    vo: PinMessageVO?,
    isWide: Boolean = false,
    onVisibilityChange: (visibility: Boolean) -> Unit,
    onPinClick: (pinMessageId: Long, messageTime: Long) -> Unit,
) {
    // stringResource is composable and cannot be called inside the onClick lambdas, so the context
    // and strings are read here during composition and captured by those lambdas.
    val context = LocalContext.current
    val copiedMessage = stringResource(id = R.string.copied)
    val shareContentText = stringResource(R.string.share_content)

    // Despite its name, this value is a Modifier chain built on the caller's modifier, so the
    // caller's modifiers are kept. Wide fills all available space and compact is fixed at 46dp.
    val height = if (isWide) modifier.fillMaxSize() else modifier.height(46.dp)

    // When vo is null the function emits no UI, but the three resource reads above still run on
    // every composition.
    val message = vo ?: return

    // This tap target has no ripple (indication = null) and requests collapse. The 16dp padding on
    // the horizontal, top and bottom edges applies only in the wide layout.
    Box(
        modifier = height
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onVisibilityChange(false) }
            )
            .padding(horizontal = if (isWide) 16.dp else 0.dp)
            .padding(top = if (isWide) 16.dp else 0.dp)
            .padding(bottom = if (isWide) 16.dp else 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Compact rounds only the bottom corners at 8dp. Wide rounds three corners at 16dp and
        // leaves topStart square, where CloseButton sits. The row's click is enabled only in
        // compact mode and requests expansion, and animateContentSize animates the change between
        // the two sizes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-1).dp)
                .clip(
                    RoundedCornerShape(
                        topEnd = if (isWide) 16.dp else 0.dp,
                        bottomEnd = if (isWide) 16.dp else 8.dp,
                        bottomStart = if (isWide) 16.dp else 8.dp
                    )
                )
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !isWide,
                    onClick = { onVisibilityChange(true) }
                )
                .animateContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the text column take all the width left after the icon column.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The top padding is 16dp when wide and 4dp when compact, so the title clears the
                // close button in the wide layout.
                MessageTitle(
                    modifier = Modifier.padding(
                        top = if (isWide) 16.dp else 4.dp
                    ),
                    isWide = isWide
                )
                MessageSection(isWide = isWide, vo = message)
            }
            // In compact mode this column holds only the pin icon, because each ToolIcon emits
            // nothing there.
            Column(
                modifier = Modifier.padding(top = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PinIcon(modifier = Modifier, isWide = isWide)
                // onPinClick receives the pinned message's id and time before the collapse
                // request, so the caller sees the navigation before the visibility change.
                ToolIcon(
                    modifier = Modifier.padding(top = 8.dp),
                    isWide = isWide,
                    painter = painterResource(R.drawable.ic_go_to_pinn_message),
                    onClick = {
                        onPinClick(message.messageId, message.time)
                        onVisibilityChange(false)
                    }
                )
                // The clipboard label is passed as an empty string. The copied text is
                // message.text, or an empty string when it is null.
                ToolIcon(
                    modifier = Modifier,
                    isWide = isWide,
                    painter = painterResource(R.drawable.ic_copy_disabled),
                    onClick = {
                        ClipBoardUtils.copyStringToClipBoard(
                            message.text.orEmpty(),
                            "",
                            context,
                            copiedMessage
                        )
                    }
                )
                // Shares the message text, or an empty string when it is null, and passes along
                // the share_content string read earlier.
                ToolIcon(
                    modifier = Modifier.padding(bottom = 8.dp),
                    isWide = isWide,
                    painter = painterResource(R.drawable.ic_share_white),
                    onClick = {
                        ShareContentUtils.shareText(
                            context,
                            message.text.orEmpty(),
                            shareContentText
                        )
                    }
                )
            }
        }

        // This is declared after the Row, so it draws on top of it in the Box. It uses the same
        // -1dp offset so its top edge lines up with the row.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(y = (-1).dp),
            isWide = isWide,
            onClose = { onVisibilityChange(false) }
        )
    }
}

/**
 * Sizing example: 8dp top padding plus a 30dp box gives 38dp of height. The inner 6dp padding
 * leaves an 18dp glyph inside the 30dp touch area. A 20dp corner radius is more than half of 30dp,
 * so the ends are fully rounded.
 */
@Composable
private fun ToolIcon(
    modifier: Modifier = Modifier,
    isWide: Boolean,
    painter: Painter,
    onClick: () -> Unit
) {
    // Tool actions are only shown in the wide layout
    if (isWide) {
        // clip comes before clickable so the ripple stays inside the rounded shape. The padding
        // after clickable shrinks only the drawn glyph, not the touch area.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(top = 8.dp)
                .size(30.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable { onClick() }
                .padding(6.dp),
            tint = MaterialTheme.colorScheme.secondaryText,
        )
    }
}

@Composable
private fun PinIcon(modifier: Modifier = Modifier, isWide: Boolean) {
    // Wide: 32dp size with 8dp padding gives a 16dp glyph. Compact: 24dp size with 6dp padding
    // gives a 12dp glyph. A 50dp radius is more than half of either size, so the purple background
    // is a circle.
    Icon(
        painter = painterResource(R.drawable.pin),
        contentDescription = null,
        modifier = modifier
            .size(if (isWide) 32.dp else 24.dp)
            .clip(RoundedCornerShape(50.dp))
            .background(Purple000)
            .padding(if (isWide) 8.dp else 6.dp)
            .animateContentSize(),
        tint = Color.White
    )
}

@Composable
private fun MessageTitle(modifier: Modifier = Modifier, isWide: Boolean) {
    // The title is one line, and anything longer ends in an ellipsis.
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.pinned_message),
        style = if (isWide) MaterialTheme.typography.titleLarge else MaterialTheme.typography.labelLarge,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        color = Purple000,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun MessageSection(modifier: Modifier = Modifier, isWide: Boolean, vo: PinMessageVO) {
    // Null or empty text shows the no_text_message string; any other text is trimmed. For example,
    // "  hi " becomes "hi", but "   " is not empty, so it trims to "" and the text is blank.
    // Scrolling, a visible border, the light background and up to 200 lines apply only when wide.
    // Compact shows a single ellipsized line.
    Text(
        text = vo.text.takeUnless { it.isNullOrEmpty() }?.trim()
            ?: stringResource(id = R.string.no_text_message),
        modifier = modifier
            .padding(top = if (isWide) 8.dp else 4.dp)
            .verticalScroll(rememberScrollState(), enabled = isWide)
            .padding(bottom = if (isWide) 16.dp else 8.dp)
            .border(
                width = if (isWide) 1.dp else 0.dp,
                color = if (isWide) MaterialTheme.colorScheme.divider1 else Color.Transparent,
                shape = RoundedCornerShape(4.dp)
            )
            .clip(RoundedCornerShape(if (isWide) 4.dp else 0.dp))
            .background(
                if (isWide) MaterialTheme.colorScheme.backgroundLight else MaterialTheme.colorScheme.backgroundDefault
            )
            .padding(if (isWide) 8.dp else 0.dp)
            .animateContentSize(),
        style = if (isWide) MaterialTheme.typography.bodySmall else MaterialTheme.typography.labelLarge,
        maxLines = if (isWide) 200 else 1,
        overflow = if (isWide) TextOverflow.Visible else TextOverflow.Ellipsis,
        color = if (isWide) MaterialTheme.colorScheme.primaryText else MaterialTheme.colorScheme.secondaryText,
        textAlign = if (isWide) TextAlign.Justify else TextAlign.Start
    )
}

@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    isWide: Boolean,
    onClose: () -> Unit
) {
    // scaleIn and scaleOut animate the button in and out as isWide changes. In compact mode it is
    // not visible.
    AnimatedVisibility(
        visible = isWide,
        modifier = modifier,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        // Only the bottomEnd corner is rounded, at 32dp, giving a quarter-round tab. The uneven
        // padding (6dp start and top, 14dp end and bottom) leaves a 16dp glyph pushed toward the
        // top-start corner of the 36dp box.
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(bottomEnd = 32.dp)
                )
                .clip(
                    RoundedCornerShape(
                        bottomEnd = 32.dp
                    )
                )
                .background(Red000)
                .clickable { onClose() }
                .padding(start = 6.dp, top = 6.dp, end = 14.dp, bottom = 14.dp),
            tint = Color.White
        )
    }
}
