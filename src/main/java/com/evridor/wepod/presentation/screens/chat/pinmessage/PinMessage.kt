/*
 * Draws a chat's pinned message as a bar that the caller expands and collapses through
 * onExpandChanged; the expanded flag lives with the caller and is never stored here. PinMessage
 * lays out a shaded surface holding a title, the message text and a column of pin and tool icons,
 * with a close button laid over its top-left corner. Each private helper takes the same expanded
 * flag and picks its own size, padding, style and visibility from it, so one change of the flag
 * restyles every piece in the same pass. The tool icons jump to the message, copy its text or
 * share it, and only the jump also asks to collapse.
 */
package com.evridor.wepod.presentation.screens.chat.pinmessage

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
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.fennolin.podchat.mainmodel.PinMessageVO

/**
 * Renders nothing at all for a null message, so callers don't need their own null check. The bar
 * never toggles itself; every tap only reports the wanted state through onExpandChanged.
 */
@Composable
fun PinMessage(
    modifier: Modifier = Modifier,
    message: PinMessageVO?,
    expanded: Boolean = false,
    onExpandChanged: (Boolean) -> Unit,
    onMessageNavigationClicked: (Long, Long) -> Unit
) {
    // These values are read here during composition because stringResource is a composable call
    // and cannot run inside the click lambdas below, which run outside composition.
    val context = LocalContext.current
    val copied = stringResource(R.string.copied)
    val shareContentText = stringResource(R.string.share_content)
    // The caller's modifier is the base for the outer Box here. Collapsed, the bar is a fixed
    // 46dp. Expanded, it takes the full available height.
    val pinMessageHeight = if (expanded) modifier.fillMaxHeight() else modifier.height(46.dp)

    // When message is null, no Box is emitted, so not even the collapsed 46dp of height is taken.
    if (message != null) {
        // This handler has no ripple and asks to collapse on any tap that no inner clickable
        // takes. An example is a tap on the 16dp margin around the expanded surface.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = pinMessageHeight
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { onExpandChanged(false) }
                .padding(horizontal = if (expanded) 16.dp else 0.dp)
                .padding(top = if (expanded) 16.dp else 0.dp)
                .padding(bottom = if (expanded) 16.dp else 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Surface ===============================================================================
            val surfaceShape = if (expanded) RoundedCornerShape(0.dp, 16.dp, 16.dp, 16.dp)
            else RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
            // This is a separate interaction source from the outer Box's, so the two clickables
            // keep their own press state. The Row's click is enabled only while collapsed, so
            // tapping the collapsed bar asks to expand. The 1dp upward offset is repeated on
            // CloseButton so the two stay lined up.
            val interactionSource2 = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-1).dp)
                    .clip(surfaceShape)
                    .background(ThemeColors2.pinSurface(MaterialTheme.colorScheme))
                    .clickable(
                        interactionSource = interactionSource2,
                        indication = null,
                        enabled = !expanded
                    ) { onExpandChanged(true) }
                    .animateContentSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all the width the icon column leaves over. Long
                // text therefore ellipsizes or wraps instead of pushing the icons out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // The title sits 16dp from the top when expanded and 4dp when collapsed.
                    MessageTitle(
                        modifier = Modifier.padding(top = if (expanded) 16.dp else 4.dp),
                        expanded = expanded
                    )
                    MessageSection(
                        modifier = Modifier,
                        expanded = expanded,
                        message = message
                    )
                }
                // This column stays pinned to the right edge. Its navigator icon reports the
                // message's id and time, then asks to collapse. Copy and share pass the raw text,
                // or an empty string when it is null, with no trimming or placeholder.
                Column(modifier = Modifier.padding(top = 12.dp, end = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                    // Pin icon ============================================================================
                    PinIcon(expanded = expanded)
                    // Tools icon ===========================================================================
                    // Navigator
                    ToolIcon(
                        modifier = Modifier.padding(top = 8.dp),
                        expanded = expanded,
                        painter = painterResource(R.drawable.ic_go_to_pinn_message),
                        onClick = {
                            onMessageNavigationClicked.invoke(
                                message.messageId,
                                message.time
                            )
                            onExpandChanged(false)
                        }
                    )
                    // Copy
                    ToolIcon(
                        expanded = expanded,
                        painter = painterResource(R.drawable.ic_copy_disabled),
                        onClick = {
                            ClipboardHelper.copyToClipboard(
                                message.text.orEmpty(),
                                "",
                                context,
                                copied
                            )
                        }
                    )
                    // Share
                    ToolIcon(
                        modifier = Modifier.padding(bottom = 8.dp),
                        expanded = expanded,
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
            // Close button
            CloseButton(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(y = (-1).dp),
                expanded = expanded,
                onClick = { onExpandChanged(false) }
            )
        }
    }
}


/**
 * The button is shown only while expanded and scales in and out. Its only rounded corner is
 * bottom-end, which fits against the square top-start corner the expanded surface uses. The uneven
 * padding leaves a 16dp glyph area in the 36dp box (36 − 6 − 14), pushed toward the top-left.
 */
@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = expanded,
        modifier = modifier,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        // The shadow is applied before the clip, so it is drawn from the same quarter-round shape
        // and is not cut away by the clip.
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .shadow(6.dp, RoundedCornerShape(bottomEnd = 32.dp))
                .clip(RoundedCornerShape(bottomEnd = 32.dp))
                .background(ThemeColors.closeButtonBackground())
                .clickable { onClick.invoke() }
                .padding(
                    start = 6.dp,
                    top = 6.dp,
                    bottom = 14.dp,
                    end = 14.dp
                ),
            tint = Color.White
        )
    }
}


/**
 * A 50dp corner radius is larger than half of either size, so the shape is always a full circle.
 * Expanded, the 32dp box with 8dp padding leaves a 16dp glyph. Collapsed, 24dp with 6dp leaves a
 * 12dp glyph.
 */
@Composable
private fun PinIcon(
    modifier: Modifier = Modifier,
    expanded: Boolean
) {
    val pinIconSize = if (expanded) 32.dp else 24.dp
    Icon(
        painter = painterResource(R.drawable.pin),
        contentDescription = null,
        modifier = modifier
            .size(pinIconSize)
            .clip(RoundedCornerShape(50.dp))
            .background(ThemeColors.pinAccent())
            .padding(if (expanded) 8.dp else 6.dp)
            .animateContentSize(),
        tint = Color.White
    )
}


/**
 * Collapsed, the text is one line with an ellipsis, and scrolling is disabled. Expanded, it allows
 * up to 200 lines with justified text.
 */
@Composable
private fun MessageSection(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    message: PinMessageVO
) {
    // Message Section ===========================================================================
    Text(text = (message.text.takeIf {
        // Null or empty text shows the no_text_message string. Any other text is trimmed, so "  hi
        // " shows "hi", but text made only of spaces trims to an empty string rather than the
        // placeholder. In the modifier chain, the top padding sits outside verticalScroll and
        // stays fixed. The bottom padding, border, background and inner padding sit inside it and
        // scroll with the text.
        it.isNullOrEmpty().not()
    }?.trim() ?: stringResource(R.string.no_text_message)) as String,
        modifier = modifier
            .padding(top = if (expanded) 8.dp else 4.dp)
            .verticalScroll(rememberScrollState(), enabled = expanded)
            .padding(bottom = if (expanded) 16.dp else 8.dp)
            .border(
                width = if (expanded) 1.dp else 0.dp,
                color = if (expanded) ThemeColors2.messageBorder(MaterialTheme.colorScheme)
                else Color.Transparent,
                shape = RoundedCornerShape(4.dp)
            )
            .clip(RoundedCornerShape(if (expanded) 4.dp else 0.dp))
            .background(
                if (expanded) ThemeColors2.expandedMessageBackground(MaterialTheme.colorScheme)
                else ThemeColors2.pinSurface(MaterialTheme.colorScheme)
            )
            .padding(if (expanded) 8.dp else 0.dp)
            .animateContentSize(),
        color = if (expanded) ThemeColors2.expandedMessageText(MaterialTheme.colorScheme)
        else ThemeColors2.pinContent(MaterialTheme.colorScheme),
        textAlign = if (expanded) TextAlign.Justify else TextAlign.Start,
        maxLines = if (expanded) 200 else 1,
        style = if (expanded) MaterialTheme.typography.bodySmall
        else MaterialTheme.typography.labelLarge,
        overflow = if (expanded) TextOverflow.Visible else TextOverflow.Ellipsis
    )
}


/**
 * The title is always a single ellipsized line in the pin accent color. Only its typography grows
 * when expanded.
 */
@Composable
private fun MessageTitle(modifier: Modifier = Modifier, expanded: Boolean) {
    Text(
        text = stringResource(R.string.pinned_message),
        modifier = modifier,
        color = ThemeColors.pinAccent(),
        textAlign = TextAlign.Start,
        maxLines = 1,
        style = if (expanded) MaterialTheme.typography.titleLarge
        else MaterialTheme.typography.labelLarge,
        overflow = TextOverflow.Ellipsis
    )
}


/**
 * Collapsed, this emits nothing, so the tools vanish at once instead of animating. Its own 8dp top
 * padding is added to whatever the caller passes. The navigator's extra 8dp therefore puts 16dp
 * between it and the pin icon. Each icon is 30dp with 6dp padding, leaving an 18dp glyph.
 */
@Composable
private fun ToolIcon(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    painter: Painter,
    onClick: () -> Unit
) {
    // Only the expanded branch draws anything, and the clip comes before clickable so the touch
    // ripple stays inside the rounded shape.
    if (expanded) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(top = 8.dp)
                .size(30.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable { onClick.invoke() }
                .padding(6.dp),
            tint = ThemeColors2.pinContent(MaterialTheme.colorScheme)
        )
    }
}


/**
 * Shows the same message collapsed and then expanded, one above the other, in the dark theme.
 */
@Composable
@Preview
private fun Preview() {
    // Only messageId and text are set; time keeps whatever default PinMessageVO gives it.
    val msg = PinMessageVO()
    msg.messageId = 1204
    msg.text = "این جهت تست پین است. این یک پیام موقتی است تا ویو تست شود."

    WepodTheme(darkTheme = true) {
        Column {
            // Both callbacks are no-ops, so taps in the preview never change the shown state.
            PinMessage(
                modifier = Modifier.fillMaxWidth(),
                expanded = false,
                message = msg,
                onExpandChanged = {},
                onMessageNavigationClicked = { _, _ -> }
            )
            // This second copy is forced expanded, so it shows the close button, the tool icons
            // and the scrolling text area.
            PinMessage(
                modifier = Modifier.fillMaxWidth(),
                expanded = true,
                message = msg,
                onExpandChanged = {},
                onMessageNavigationClicked = { _, _ -> }
            )
        }
    }
}
