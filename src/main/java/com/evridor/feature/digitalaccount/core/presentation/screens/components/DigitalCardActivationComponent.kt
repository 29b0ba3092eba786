/*
 * Draws a tappable card prompting the user to activate a digital card. It appears only when the
 * user screen state reports a successful digital card result whose status matches the accepted
 * value. The composable reads isDigitalCardSuccess, digitalCardResult and its digitalCardStatus
 * from UserViewModel.ScreenState; in every other case it emits nothing and takes no layout space.
 * It keeps no state of its own and passes taps to the onClick callback, while darkTheme picks the
 * accent colours of the title and icon.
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
import androidx.compose.foundation.layout.size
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

import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.R
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.theme.Black001
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

/**
 * The caller's modifier comes first in the chain, so any size or outer padding it sets applies
 * outside the shadow, clip and background added below.
 */
@Composable
internal fun DigitalCardActivationComponent(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isAppDarkTheme(),
    state: UserViewModel.ScreenState,
    onClick: () -> Unit
) {
    // Three nested checks must all pass: if the success flag is false, the result is null or the
    // status differs, nothing is drawn.
    if (state.isDigitalCardSuccess) {
        // Copying the result into a local val lets the null check below smart-cast it so its
        // status can be read.
        val digitalCard = state.digitalCardResult
        if (digitalCard != null) {
            val digitalCardStatus = digitalCard.digitalCardStatus
            // Compares the status with the value returned by DigitalCardStatus.ACCEPTED.get(); any
            // other status leaves the card hidden.
            if (digitalCardStatus == DigitalCardStatus.ACCEPTED.get()) {
                // Shadow comes before clip so the 1 dp shadow is drawn around the 12 dp rounded
                // outline instead of being clipped away, and clickable comes before padding so the
                // 16 dp inset also takes taps.
                Box(
                    modifier =
                        modifier
                            .shadow(
                                elevation = 1.dp,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .clip(shape = RoundedCornerShape(12.dp))
                            .background(color = MaterialTheme.colorScheme.getBackgroundLight())
                            .clickable {
                                onClick()
                            }
                            .padding(all = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Box stacks its children, so the arrow overlaps the Column; its own
                    // CenterStart alignment overrides the Box default of TopStart.
                    ArrowLeft(
                        modifier = Modifier.align(Alignment.CenterStart)
                    )

                    // The Column fills the width and aligns its children to End, placing the title
                    // row and description at the end edge, away from the arrow.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The 8 dp end padding separates the title from the icon that follows
                            // in the row.
                            Text(
                                text = stringResource(id = R.string.digital_card_request_activation),
                                modifier =
                                    Modifier
                                        .padding(end = 8.dp),
                                color =
                                    if (darkTheme) {
                                        // Dark theme uses the fixed Green000 accent; light theme
                                        // falls back to the scheme's primary text colour.
                                        Green000
                                    } else {
                                        MaterialTheme.colorScheme.getPrimaryText()
                                    },
                                style = MaterialTheme.typography.titleMedium
                            )

                            // The icon is decorative, with a null content description, and its
                            // tint follows the same dark-theme rule as the title, using Black001
                            // in light theme.
                            Image(
                                painter = painterResource(id = R.drawable.ic_request_card),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .size(size = 12.dp),
                                contentScale = ContentScale.FillWidth,
                                colorFilter =
                                    ColorFilter.tint(
                                        if (darkTheme) {
                                            Green000
                                        } else {
                                            Black001
                                        }
                                    )
                            )
                        }

                        // The 24 dp start and 8 dp top padding set the description apart below the
                        // title row; it uses the secondary text colour in both themes.
                        Text(
                            text = stringResource(id = R.string.digital_card_activation_description),
                            modifier =
                                Modifier
                                    .padding(start = 24.dp, top = 8.dp),
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
        }
    }
}
