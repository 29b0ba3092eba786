/*
 * Draws the bar shown while a chat message is being edited: a close icon on the left, a label and
 * message preview in the middle, and an edit icon on the right, plus a design-time preview. The
 * composable keeps no state of its own. The caller sets the row's size through modifier, handles
 * taps through onDismiss (close icon) and onClick (middle area), and passes dimmed to show the bar
 * as inactive. The preview parses mock messages from JSON assets and shows the bar once normal and
 * once dimmed.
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
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.mainBackground
import com.evridor.wepod.presentation.theme.mainText
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * When dimmed is true the row switches to the disabled background and fades every child to 30%
 * opacity; the clickable modifiers stay attached, so both callbacks still fire.
 */
@Composable
fun EditToMessageComponent(
    modifier: Modifier = Modifier,
    color: Long,
    dimmed: Boolean,
    message: MessageVO,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The caller's modifier comes first, so its size applies before background and alpha; putting
    // alpha on the row lets one value fade all children together.
    Row(
        modifier = modifier
            .background(
                if (dimmed) ThemeColors.disabledBackground()
                else MaterialTheme.colorScheme.mainBackground
            )
            .alpha(if (dimmed) .3f else 1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here: size fixes a 50dp touch target, and clip before clickable
        // keeps the ripple circular. Padding after clickable shrinks only the drawn cross to 18dp
        // (50 - 2×16), while the whole 50dp circle stays tappable.
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "close",
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .clickable { onDismiss.invoke() }
                .padding(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.mainText)
        )
        // weight(1f) gives this column all the width left after the 50dp and 40dp icons.
        // indication = null makes a tap on the text call onClick without a ripple, and the
        // interaction source is remembered so it survives recomposition.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick.invoke() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // Both lines are capped at one line with an ellipsis, so a long message cannot grow
            // the row past the height the caller set; a message whose text is null shows the
            // without_text string instead.
            Text(
                text = stringResource(id = R.string.edit_message),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.mainText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            /** message **/
            Text(
                text = message.message ?: stringResource(id = R.string.without_text),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.mainText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // This icon has no click handler; at 40dp with 10dp padding it draws a 20dp glyph. When
        // dimmed its tint falls back to mainText instead of editIconTint, to match the faded row.
        Image(
            painter = painterResource(id = R.drawable.edit),
            contentDescription = "close",
            modifier = Modifier
                .size(40.dp)
                .padding(10.dp),
            colorFilter = ColorFilter.tint(
                if (dimmed) MaterialTheme.colorScheme.mainText else ThemeColors.editIconTint()
            )
        )
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // Gson parses the asset text into a List type, and the cast relies on Gson building that list
    // as an ArrayList.
    val chatThreads = (Gson().fromJson(
        context.assets?.let { AssetReader.readTextAssetAsString(it, "mock/chat_threads_mock.json") },
        object : TypeToken<List<Thread>>() {}.type
    ) as ArrayList<Thread>)
    // chatHistory[0] below needs the mock history file to hold at least one message; otherwise the
    // preview fails with an index error.
    val chatHistory = (Gson().fromJson(
        context.assets?.let { AssetReader.readTextAssetAsString(it, "mock/get_chat_history_mock.json") },
        object : TypeToken<List<MessageVO>>() {}.type
    ) as ArrayList<MessageVO>)

    AppTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.mainBackground)
        ) {
            EditToMessageComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                color = 0L,
                dimmed = false,
                message = chatHistory[0],
                onClick = {},
                onDismiss = {},
            )
            // Shows the same message in the dimmed state, 16dp below the first, so the two states
            // can be compared.
            EditToMessageComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                color = 0L,
                dimmed = true,
                message = chatHistory[0],
                onClick = {},
                onDismiss = {},
            )
        }
    }
}
