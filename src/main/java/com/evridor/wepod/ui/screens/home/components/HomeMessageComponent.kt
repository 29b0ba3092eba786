/*
 * Renders a home-screen message banner from an optional HomePageMessageConfig. It draws a rounded
 * row with the title and description stacked on the left and an icon on the right. getColor and
 * getIcon map the same integer type values, so the background and icon always match, and a null or
 * unknown type falls back to info styling. Tapping the banner posts a ShowLinkEvent on the default
 * EventBus, and only when a link is present; whatever subscribes to that event decides how the
 * link is handled.
 */
package com.evridor.wepod.ui.screens.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.response.HomePageMessageConfig
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.DrawableRes
import a5.ShowLinkEvent
import org.greenrobot.eventbus.EventBus

@Composable
fun HomeMessageComponent(modifier: Modifier = Modifier, config: HomePageMessageConfig? = null) {
    val title = config?.title
    val subtitle = config?.description

    // Nothing is shown unless both a title and a description are present
    if (title.isNullOrEmpty() || subtitle.isNullOrEmpty()) return

    // Clicking is disabled for a null or empty link, so the click lambda never posts an event
    // without a usable link.
    val isEnabled = !config?.link.isNullOrEmpty()

    // Modifier order matters: clip comes before background so the color follows the 12dp corners,
    // and clickable comes before padding so the padded area also responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(getColor(config?.type))
            .clickable(enabled = isEnabled) {
                EventBus.getDefault().post(
                    ShowLinkEvent(
                        config?.link,
                        false
                    )
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text column all the width left after the icon's fixed 48dp (16dp
        // start padding plus 32dp size), so long text wraps instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // After the early return, title and subtitle are smart-cast to non-null, so both let
            // blocks always run.
            title?.let {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = MaterialTheme.typography.h4,
                    color = AppColors.onMessageBackground()
                )
            }

            subtitle?.let {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.subtitle1,
                    color = AppColors.onMessageBackground(),
                    modifier = Modifier.alpha(0.9f),
                    textAlign = TextAlign.Justify
                )
            }
        }

        // The tint replaces the drawable's own colors with the same on-message color used for the
        // text.
        Image(
            painter = getIcon(config?.type),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(32.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(AppColors.onMessageBackground())
        )
    }
}

@Composable
@Preview()
private fun Preview() {
    WepodTheme(false) {
        HomeMessageComponent(
            config = HomePageMessageConfig(
                type = HomeMessageType.ALERT.value,
                title = "عنوان",
                description = "متن پیغام",
                link = "https://link.example"
            )
        )
    }
}

/**
 * Any type other than the three listed, including null, gets infoBackground.
 */
@Composable
private fun getColor(type: Int?) = when (type) {
    HomeMessageType.MESSAGE.value -> AppColors.messageBackground()
    HomeMessageType.WARNING.value -> AppColors.warningBackground()
    HomeMessageType.ALERT.value -> AppColors.alertBackground()
    else -> AppColors.infoBackground()
}

/**
 * The cases mirror getColor, so a new message type has to be added to both functions to keep its
 * color and icon paired.
 */
@Composable
private fun getIcon(type: Int?): Painter {
    return when (type) {
        HomeMessageType.MESSAGE.value -> painterResource(id = DrawableRes.ic_m_message)
        HomeMessageType.WARNING.value -> painterResource(id = DrawableRes.ic_m_warning)
        HomeMessageType.ALERT.value -> painterResource(id = DrawableRes.ic_m_alert)
        else -> painterResource(id = DrawableRes.ic_m_info)
    }
}
