/*
 * Draws a rounded, coloured message row with a title, a description and a type icon, or nothing
 * when either text is missing. ServiceStoreMessageItem builds the layout and asks getColor and
 * getIcon for its background and icon, both keyed on the same messageType. The row can be tapped
 * only when an action message is given, and Preview shows an alert-type item.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.R

@Composable
fun ServiceStoreMessageItem(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    messageType: Int?,
    actionMessage: String?,
    onClick: () -> Unit
) {

    // Nothing is shown unless both title and description are present
    if (title.isNullOrEmpty() || description.isNullOrEmpty())
        // Returning before Row means the composable emits no layout at all, so it takes no space
        // in its parent.
        return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(12.dp))
            .background(getColor(messageType))
            .clickable(
                enabled = !actionMessage.isNullOrEmpty(),
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column all width left after the 48dp icon slot (16dp padding
        // plus 32dp), so long text wraps instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = title,
                style = MaterialTheme.typography.titleLarge,
                color = ThemeColors.onMessageColor()
            )
            // Both texts share onMessageColor, and the alpha of 0.9 makes the description slightly
            // fainter than the title.
            Text(
                modifier = Modifier.alpha(0.9f),
                text = description,
                style = MaterialTheme.typography.labelSmall,
                color = ThemeColors.onMessageColor(),
                textAlign = TextAlign.Justify
            )
        }
        Image(
            modifier = Modifier
                .padding(
                    start = 16.dp
                )
                .size(32.dp),
            painter = getIcon(messageType),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(ThemeColors.onMessageColor()),
        )
    }
}

@Composable
private fun getIcon(
    messageType: Int?
): Painter {
    // Matches messageType against each HomeMessageType value in order; null or an unmatched number
    // falls to else, so messageType = 99 shows the same icon as INFO.
    return when (messageType) {
        HomeMessageType.MESSAGE.value -> {
            painterResource(R.drawable.ic_m_message)
        }

        HomeMessageType.WARNING.value -> {
            painterResource(R.drawable.ic_m_warning)
        }

        HomeMessageType.ALERT.value -> {
            painterResource(R.drawable.ic_m_alert)
        }

        HomeMessageType.INFO.value -> {
            painterResource(R.drawable.ic_m_info)
        }

        else -> {
            painterResource(R.drawable.ic_m_info)
        }
    }
}

@Composable
private fun getColor(
    messageType: Int?
): Color {
    // Mirrors getIcon case for case, so a new type must be added to both or its icon and
    // background will disagree; null or unknown types get the info background.
    return when (messageType) {
        HomeMessageType.MESSAGE.value -> {
            ThemeColors.messageBackground()
        }

        HomeMessageType.WARNING.value -> {
            ThemeColors.warningBackground()
        }

        HomeMessageType.ALERT.value -> {
            ThemeColors.alertBackground()
        }

        HomeMessageType.INFO.value -> {
            ThemeColors.infoBackground()
        }

        else -> {
            ThemeColors.infoBackground()
        }
    }
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        // actionMessage is "" here, so the preview renders the row with clicking disabled.
        ServiceStoreMessageItem(
            title = "کاربر گرامی",
            description = "در صورت بروز پیامی برای این بخش توضیحات آن در این قسمت نمایش داده خواهد شد",
            actionMessage = "",
            messageType = HomeMessageType.ALERT.value,
            onClick = {},
        )
    }
}
