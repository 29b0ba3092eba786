/*
 * Renders a one-row reply bar for a quoted chat message: a close button, a two-line header and
 * text preview, and a reply icon. The component holds no state of its own; the caller passes the
 * message, the viewer's participantId, isSelected and two callbacks, and taps are only reported
 * back through onCloseClick and onClick. The single isSelected flag drives the background, the
 * row's alpha, the header name color and the reply icon tint together, so these always switch as
 * one.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.grayTransparent005
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.fennolin.podchat.mainmodel.MessageVO

import app.fetch.ChatThreadUtils
import androidx.compose.foundation.shape.CircleShape
import com.evridor.wepod.R

@Composable
fun ReplyToMessageComponent(
    modifier: Modifier = Modifier,
    participantId: Long,
    isSelected: Boolean,
    message: MessageVO,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Selected rows use a fixed translucent gray; unselected rows follow the theme's light
    // background.
    val backgroundColor =
        if (isSelected) grayTransparent005 else MaterialTheme.colorScheme.backgroundLight

    // When selected, the row's content is drawn at 30% opacity; otherwise at full opacity.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .alpha(alpha = if(isSelected)0.3f else 1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here: size and clip come before clickable, so the ripple and
        // touch area cover the full 50dp circle. The 16dp padding comes after, so the cross is
        // drawn in the inner 18dp (50 minus 2×16).
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "close",
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .clickable(onClick = onCloseClick)
                .padding(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
        )

        // weight(1f) gives this column all the width left between the two 50dp icons. The tap has
        // no ripple, and the remembered interaction source is kept across recompositions.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            horizontalAlignment = Alignment.End
        ) {
            // This mirrors the reply icon tint below, so the name and icon share one color in each
            // state.
            val headerColor = if (isSelected) {
                MaterialTheme.colorScheme.secondaryText
            } else {
                green000
            }
            Text(
                text = buildAnnotatedString {
                    // The label uses the Text's primaryText color. Only the space and the name
                    // take the bold header color.
                    append(stringResource(R.string.answer_to))
                    withStyle(style = SpanStyle(color = headerColor, fontWeight = FontWeight.Bold)) {
                        append(" ")
                        append(
                            ChatThreadUtils.getParticipantDisplayName(
                                participantId,
                                message.participant
                            )
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            // A null, empty or whitespace-only message skips the preview line, leaving only the
            // header. The fallback to an empty string only satisfies the nullable type, since null
            // is already excluded here.
            if (!message.message.isNullOrBlank()) {
                Text(
                    text = message.message ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // The reply icon is decorative and not clickable. A 50dp box with 10dp padding leaves a
        // 30dp glyph.
        Image(
            painter = painterResource(R.drawable.ic_reply_black_24dp),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .padding(10.dp),
            colorFilter = ColorFilter.tint(if (isSelected) MaterialTheme.colorScheme.secondaryText else green000)
        )
    }
}
