/*
 * Draws a full-width tappable row between two dividers, with an arrow, a localized label and a
 * trailing info icon. A tap posts an i_2 built from the contract id and true to the default
 * EventBus, so its subscribers decide what happens next. The isDark flag defaults to the system
 * setting and only picks which icon drawable is shown. All colors come from MaterialTheme.
 */
package com.evridor.wepod.presentation.screens.contracts.components.calculator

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

import b5.i_2
import org.greenrobot.eventbus.EventBus

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.theme.black1
import com.evridor.wepod.presentation.theme.black5Stable
import com.evridor.wepod.presentation.theme.sectionBackground

@Composable
fun HowIncreaseScoreSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    contractId: String
) {
    // The caller's modifier goes on this outer Column, so it also sizes and places the dividers,
    // while the click area is set only on the inner Row.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = MaterialTheme.colors.black5Stable
        )
        // Background and clickable come before the two paddings, so the 16dp insets are both
        // painted and tappable; putting padding first would shrink both areas to the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.sectionBackground
                )
                .clickable {
                    // Notify listeners that the section was tapped
                    EventBus.getDefault().post(
                        i_2(contractId, true)
                    )
                }
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ArrowLeft()
            // Weight 1f gives the label all the width left after the arrow and the 18dp icon,
            // which keeps the icon pinned to the end edge.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                text = stringResource(id = R.string.how_increase_score),
                color = MaterialTheme.colors.black1,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
            // A null contentDescription leaves the icon out of accessibility, so the label alone
            // carries the meaning.
            Image(
                modifier = Modifier.size(18.dp),
                painter = painterResource(
                    id = if (isDark) R.drawable.ic_contract_info_faq_dark else R.drawable.ic_contract_info_faq
                ),
                contentDescription = null
            )
        }
        Divider(
            color = MaterialTheme.colors.black5Stable
        )
    }
}

@Preview
@Composable
private fun Preview() {
    Theme(
        true
    ) {
        // isDark is not passed, so the icon follows the system setting rather than the argument
        // given to Theme.
        HowIncreaseScoreSection(contractId = "")
    }
}
