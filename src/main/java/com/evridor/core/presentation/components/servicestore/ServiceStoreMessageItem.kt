/*
 * Draws a full-width, rounded banner whose background colour and trailing icon both come from a
 * nullable integer message type. The optional title and description are stacked in a column beside
 * the icon. ServiceStoreMessageItem calls getHomeMessageTypeColor and getIcon on every
 * composition. Both match the type against HomeMessageType values and fall back to blue and the
 * info icon for null or unknown types. The banner is tappable only when buttonText is non-empty.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.R
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.wepod.presentation.screens.servicestore.components.HomeMessageType
import com.evridor.core.presentation.theme.blue009
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.orange000
import com.evridor.core.presentation.theme.red005
import com.evridor.core.presentation.theme.white001

@Composable
fun ServiceStoreMessageItem(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    messageType: Int?,
    buttonText: String?,
    onClick: () -> Unit) {

    // The button text is never drawn. Only whether it is null or empty matters: it decides both
    // the accessibility tag and whether clicks are enabled.
    val isButtonTextEmpty = buttonText.isNullOrEmpty()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(getHomeMessageTypeColor(messageType))
            .then(
                if (!isButtonTextEmpty) {
                    // The tag embeds the raw type through a string template, so type 2 gives
                    // "service_store_message_button2" and a null type gives
                    // "service_store_message_buttonnull".
                    Modifier.contentDesc("service_store_message_button$messageType", true)
                } else {
                    Modifier
                }
            )
            .clickable(
                enabled = !isButtonTextEmpty,
                onClick = { onClick() }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f), the text takes whatever width is left after the fixed 16dp gap and the
        // 32dp icon.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            title?.let {
                // A null or empty title emits nothing, so no blank line is reserved.
                if (it.isNotEmpty()) Text(
                    text = it,
                    color = white001,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            description?.let {
                // The 4dp top gap exists only while a description is shown, so a lone title
                // carries no extra spacing.
                if (it.isNotEmpty()) Text(
                    modifier = Modifier
                        .alpha(0.9f)
                        .padding(top = 4.dp),
                    text = it,
                    color = white001,
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // The icon is decorative, with no content description, and it is tinted white whatever
        // colours the drawable holds.
        Image(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(32.dp),
            painter = getIcon(messageType),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(white001)
        )
    }
}

@Composable
private fun getIcon(messageType: Int?): Painter {
    // INFO, null and any unmatched value all resolve to the same info drawable.
    return when (messageType) {
        HomeMessageType.MESSAGE.value -> painterResource(id = R.drawable.ic_m_message)
        HomeMessageType.WARNING.value -> painterResource(id = R.drawable.ic_m_warning)
        HomeMessageType.ALERT.value -> painterResource(id = R.drawable.ic_m_alert)
        HomeMessageType.INFO.value -> painterResource(id = R.drawable.ic_m_info)
        else -> painterResource(id = R.drawable.ic_m_info)
    }
}

@Composable
fun getHomeMessageTypeColor(messageType: Int?): Color {
    // INFO has no branch of its own, so it shares blue009 with null and unmatched types.
    return when (messageType) {
        HomeMessageType.MESSAGE.value -> green001
        HomeMessageType.WARNING.value -> orange000
        HomeMessageType.ALERT.value -> red005
        else -> blue009
    }
}
