/*
 * Draws a tappable card that invites the user to request a digital card, driven by
 * UserViewModel.ScreenState. Nothing is composed unless the card lookup succeeded and the reported
 * status equals the REJECTED or NONE value. isEnabled does two jobs: it gates the click, and it
 * switches between a full prompt (arrow, request title, description) and a reduced state with only
 * the please-wait title and icon. isDarkTheme picks the accent colours, and the caller's modifier
 * is extended rather than replaced.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.theme.black001
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.green000
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.R

/**
 * isDarkTheme defaults to isAppDarkTheme() at composition time, and onClick fires only while
 * isEnabled is true.
 */
@Composable
fun DigitalCardRequestComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    isEnabled: Boolean,
    state: UserViewModel.ScreenState,
    onClick: () -> Unit,
) {
    // When isDigitalCardSuccess is false, this composable emits nothing and so takes no space in
    // its parent.
    if (state.isDigitalCardSuccess) {
        // The safe call turns a missing digitalCardResult into a null status. The status is
        // compared against the get() values of the enum, not against the enum constants
        // themselves.
        val digitalCardStatus =
            state.digitalCardResult?.digitalCardStatus
        // The request card is shown only when there is no card yet or the last request was rejected
        if (digitalCardStatus == DigitalCardStatus.REJECTED.get() ||
            digitalCardStatus == DigitalCardStatus.NONE.get()
        ) {
            // Modifier order matters here. shadow comes before clip so the shadow is drawn outside
            // the rounded shape. clip comes before background and clickable so both the fill and
            // the ripple stay rounded. padding comes last so the content is inset while the touch
            // area covers the whole card.
            val cardModifier = modifier
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                )
                .clip(shape = RoundedCornerShape(12.dp))
                .background(getBackgroundLight(MaterialTheme.colorScheme))
                .clickable(enabled = isEnabled, onClick = { onClick() })
                .padding(16.dp)
            // A Box is used so the arrow can overlay the full-width Column instead of taking its
            // own slot in a row.
            Box(
                modifier = cardModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // The arrow, as a tap affordance, appears only when the card can be clicked.
                if (isEnabled) {
                    ArrowLeft(
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                    )
                }
                // End alignment pushes the title row and the description to the edge opposite the
                // arrow.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.End,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The same slot shows either the request prompt or the please-wait text,
                        // so the card keeps its place while disabled.
                        Text(
                            text = stringResource(
                                id = if (isEnabled) {
                                    R.string.digital_card_request
                                } else {
                                    R.string.please_wait
                                },
                            ),
                            modifier = Modifier
                                .padding(end = 8.dp),
                            color = if (isDarkTheme) {
                                green000
                            } else {
                                getPrimaryText(MaterialTheme.colorScheme)
                            },
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The icon is decorative, so its null contentDescription leaves it out of
                        // accessibility. A fixed 12.dp width with FillWidth scales the height from
                        // the drawable's aspect ratio.
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_request_card,
                            ),
                            contentDescription = null,
                            modifier = Modifier.width(12.dp),
                            contentScale = ContentScale.FillWidth,
                            colorFilter = ColorFilter.tint(
                                if (isDarkTheme) {
                                    // In dark theme the tint matches the title's green000. In
                                    // light theme it uses black001 rather than the primary text
                                    // colour.
                                    green000
                                } else {
                                    black001
                                },
                            ),
                        )
                    }
                    // The description shows only in the enabled state. Its 24.dp start padding
                    // keeps clear of the start side, where the arrow sits.
                    if (isEnabled) {
                        Text(
                            text = stringResource(R.string.digital_card_request_description),
                            modifier = Modifier
                                .padding(
                                    start = 24.dp,
                                    top = 8.dp,
                                ),
                            color = getSecondaryText(MaterialTheme.colorScheme),
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }
        }
    }
}
