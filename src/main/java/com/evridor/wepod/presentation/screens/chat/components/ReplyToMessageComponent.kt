/*
 * Renders a one-row reply header: a dismiss cross, a tappable column naming whose message is being
 * answered with a one-line excerpt of its text, and a reply icon. The caller owns all state. The
 * composable only reads the message, the user id and the dimmed flag, and reports taps through
 * onDismiss and onClick. When dimmed, the row switches to an overlay gray background and faded
 * content, and the name and reply icon change color. A private preview loads mock threads and
 * history from assets with Gson and stacks a normal and a dimmed variant.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import chatutils.ParticipantNames
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ReplyToMessageComponent(
    modifier: Modifier = Modifier,
    userId: Long,
    dimmed: Boolean,
    message: MessageVO,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    // The dimmed state changes the background color and, below, the opacity of the row's content.
    val backgroundColor = if (dimmed)
        ThemeColors.overlayGray()
    else
        ThemeColors2.surfaceColor(colorScheme)

    val onSurface = ThemeColors2.onSurfaceColor(colorScheme)
    val secondary = ThemeColors2.textSecondary(colorScheme)
    val gray = ThemeColors.grayText()

    // The background comes before alpha in the chain, so it is drawn outside the alpha layer. It
    // stays fully opaque while the icons and text drop to 0.3.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .alpha(if (dimmed) 0.3f else 1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Clip comes before clickable, so the ripple is bounded by the small shape. Padding comes
        // after clickable, so the whole 50dp square stays tappable while the cross draws in the
        // inner 18dp (50 minus 2×16).
        Image(
            painter = painterResource(DrawableRes.ic_cross),
            contentDescription = "close",
            colorFilter = ColorFilter.tint(onSurface),
            modifier = Modifier
                .size(50.dp)
                .clip(AppShapes.small)
                .clickable { onDismiss.invoke() }
                .padding(16.dp)
        )
        // The weight of 1 takes the width left between the two 50dp icons. The click has no
        // indication, so taps give no ripple. The interaction source is remembered so it survives
        // recomposition.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onClick.invoke() }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // The label prefix uses the secondary color. The name span overrides it with bold in
            // gray, or in on-surface when dimmed. One line with an ellipsis keeps long names from
            // wrapping.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(StringRes.answer_to))
                    withStyle(
                        SpanStyle(
                            color = if (dimmed) onSurface else gray,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // The space sits inside the styled span, so it takes the bold style rather
                        // than the prefix color.
                        append(" ")
                        append(ParticipantNames.displayName(userId, message.participant))
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                color = secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            // A null or blank message text skips this second line. The header is then left alone,
            // centered vertically.
            message.message?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        color = ThemeColors2.onSurfaceColor(colorScheme),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        // The image is decorative and not clickable. A null content description keeps
        // accessibility services from announcing it. The padding of 10dp leaves a 30dp icon inside
        // the 50dp box.
        Image(
            painter = painterResource(id = DrawableRes.ic_reply_black_24dp),
            contentDescription = null,
            colorFilter = ColorFilter.tint(if (dimmed) onSurface else ThemeColors.grayText()),
            modifier = Modifier
                .size(50.dp)
                .padding(10.dp)
        )
    }
}

@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic List element type at runtime, which
    // erasure would otherwise drop.
    val threadsType = object : TypeToken<List<Thread>>() {}.type
    // Gson deserializes a List target as an ArrayList, which is why this assignment to ArrayList
    // type holds.
    val threads: ArrayList<Thread> = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/chat_threads_mock.json") },
        threadsType
    )
    val messageHistoryType = object : TypeToken<List<MessageVO>>() {}.type
    val messages: ArrayList<MessageVO> =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/get_chat_history_mock.json") },
            messageHistoryType
        )
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors2.surfaceColor(MaterialTheme.colorScheme)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Indexing the first message requires the mock history file to hold at least one
            // entry.
            ReplyToMessageComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                dimmed = false,
                userId = 0,
                message = messages[0],
                onClick = {},
                onDismiss = {}
            )
            // Padding is placed before the height, so the 16dp gap lies outside the 50dp row
            // instead of shrinking it.
            ReplyToMessageComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                dimmed = true,
                userId = 0,
                message = messages[0],
                onClick = {},
                onDismiss = {}
            )
        }
    }
}
