/*
 * Shows a home-screen message banner from an optional HomePageMessageConfig, and draws nothing
 * unless both title and description are non-empty. The banner is a rounded row whose background
 * colour and trailing icon are both chosen from the config's type, through getColor and getIcon.
 * Tapping it posts an OpenUrlEvent on the default EventBus, but only when a link is present.
 * Title, description and icon all use the same content colour.
 */
package com.evridor.wepod.presentation.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as ColorRes
import com.evridor.wepod.model.response.HomePageMessageConfig
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.AppTheme
import events.OpenUrlEvent
import org.greenrobot.eventbus.EventBus

@Composable
fun HomeMessageComponent(
    modifier: Modifier = Modifier,
    config: HomePageMessageConfig? = null,
) {
    // A null config also returns here, since the safe calls yield null and isNullOrEmpty treats
    // null as empty.
    if (config?.title.isNullOrEmpty() || config?.description.isNullOrEmpty()) {
        return
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(color = getColor(config?.type))
            .clickable(enabled = !config?.link.isNullOrEmpty()) {
                // The click is disabled when the link is null or empty, so this only ever posts a
                // non-empty link.
                EventBus.getDefault().post(
                    OpenUrlEvent(config?.link, false)
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the width left after the icon's 48dp (16dp padding plus 32dp
        // size), so long text wraps instead of pushing the icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
        ) {
            config?.title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = AppColors.messageContentColor(),
                    style = MaterialTheme.typography.h4,
                )
            }
            // The description is set slightly dimmed at 90% alpha and justified, under the title's
            // 4dp gap.
            config?.description?.let {
                Text(
                    text = it,
                    modifier = Modifier.alpha(.9f),
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Justify,
                    color = AppColors.messageContentColor(),
                )
            }
        }
        // The null contentDescription leaves the icon out of accessibility readouts, and the tint
        // recolours the drawable to match the text.
        Image(
            painter = getIcon(config?.type),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(32.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(AppColors.messageContentColor()),
        )
    }
}

@Composable
@Preview
private fun Preview() {
    AppTheme(false) {
    }
}

/**
 * When the type equals WARNING.value, the warning background is used. A null type or any unmatched
 * value gets the info background.
 */
@Composable
private fun getColor(type: Int?) =
    when (type) {
        HomeMessageType.MESSAGE.value -> AppColors.messageBackgroundColor()
        HomeMessageType.WARNING.value -> AppColors.warningBackgroundColor()
        HomeMessageType.ALERT.value -> AppColors.alertBackgroundColor()
        HomeMessageType.INFO.value -> AppColors.infoBackgroundColor()
        else -> {
            AppColors.infoBackgroundColor()
        }
    }

/**
 * Keep these branches matched to getColor so that each type's icon and colour stay paired. Unknown
 * types fall back to the info icon here too.
 */
@Composable
private fun getIcon(type: Int?) =
    when (type) {
        HomeMessageType.MESSAGE.value -> painterResource(id = ColorRes.ic_m_message)
        HomeMessageType.WARNING.value -> painterResource(id = ColorRes.ic_m_warning)
        HomeMessageType.ALERT.value -> painterResource(id = ColorRes.ic_m_alert)
        HomeMessageType.INFO.value -> painterResource(id = ColorRes.ic_m_info)
        else -> {
            painterResource(id = ColorRes.ic_m_info)
        }
    }
