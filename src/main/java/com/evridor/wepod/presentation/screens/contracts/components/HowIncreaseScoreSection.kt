/*
 * Renders a tappable row that sits between two dividers and asks the app to open the screen on
 * raising a contract's score. The row does not navigate itself. A tap only posts
 * UiEvents.GoToHowIncreaseContractScore, carrying podId and a true flag, to the default EventBus
 * instance, so some registered subscriber has to act on it. No click callback is taken as a
 * parameter. The only inputs that change the output are podId, which goes into the event, and
 * isDarkTheme, which picks between the two icon drawables.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.sectionBackgroundColor
import com.evridor.wepod.presentation.util.UiEvents
import org.greenrobot.eventbus.EventBus

/**
 * podId may be null and is forwarded to the event unchanged. isDarkTheme defaults to the system
 * setting, not to the theme wrapped around this composable, so the icon can disagree with the
 * colors unless a caller passes the flag.
 */
@Composable
fun HowIncreaseScoreSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    podId: String?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
        // Modifier order matters here: background and clickable come before both padding calls, so
        // the whole padded row, edges included, is colored and reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.sectionBackgroundColor())
                // Posts the navigation event to the app-wide event bus
                .clickable { EventBus.getDefault().post(UiEvents.GoToHowIncreaseContractScore(podId, true)) }
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()
            // weight(1f) gives the text all width left after the arrow and icon, which pushes the
            // icon against the end edge.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                text = stringResource(id = R.string.how_increase_score),
                color = MaterialTheme.colorScheme.primaryTextColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall
            )
            // The null contentDescription leaves this icon out of accessibility announcements.
            Image(
                modifier = Modifier.size(18.dp),
                painter =
                if (isDarkTheme) painterResource(id = R.drawable.ic_contract_info_faq_dark)
                else painterResource(id = R.drawable.ic_contract_info_faq),
                contentDescription = null
            )
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
    }
}

@Preview
@Composable
private fun Preview() {
    // Only the MaterialTheme colors come from this dark theme; the icon still follows the device
    // setting because isDarkTheme is not passed.
    WepodTheme(isDarkTheme = true) {
        HowIncreaseScoreSection(podId = "123342")
    }
}
