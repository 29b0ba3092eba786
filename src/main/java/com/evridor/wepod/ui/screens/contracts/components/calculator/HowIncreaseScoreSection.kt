/*
 * Draws a full-width tappable row, framed by dividers, that posts a ShowLinkEvent carrying the
 * given url to the default EventBus when tapped. The row shows an arrow, localized text that fills
 * the free width, and an FAQ icon whose variant is picked by darkIcon. A private preview renders
 * it inside WepodTheme.
 */
package com.evridor.wepod.ui.screens.contracts.components.calculator

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import events.ShowLinkEvent

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.sectionBackground
import com.evridor.wepod.ui.theme.sectionTextColor

import org.greenrobot.eventbus.EventBus

/**
 * darkIcon is read from the system dark-mode setting at composition unless the caller passes it,
 * so the icon can differ from the colors the theme chooses.
 */
@Composable
fun HowIncreaseScoreSection(modifier: Modifier = Modifier, darkIcon: Boolean = isSystemInDarkTheme(), url: String) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = MaterialTheme.colors.dividerColor())
        // background and clickable come before both padding calls, so the 16dp padding area on
        // every side is colored and also takes taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.sectionBackground())
                .clickable {
                    // Asks for the link to be opened
                    EventBus.getDefault().post(ShowLinkEvent(url, true))
                }
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()
            // weight(1f) gives the text all width left after the arrow and icon, which keeps the
            // icon at the row's end edge.
            Text(
                text = stringResource(id = R.string.how_increase_score),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                color = MaterialTheme.colors.sectionTextColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )

            val iconRes = if (darkIcon) R.drawable.ic_contract_info_faq_dark else
                R.drawable.ic_contract_info_faq
            Image(
                painter = painterResource(
                    id = iconRes
                ),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
        Divider(color = MaterialTheme.colors.dividerColor())
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(true) {
        // darkIcon is left at its default, so the preview's icon follows the system setting and
        // not the argument given to WepodTheme.
        HowIncreaseScoreSection(modifier = Modifier, url = "")
    }
}
