/*
 * Renders a tappable prompt inviting the user to request a physical card, drawn only when the
 * screen state's digital card result permits it. The composable reads UserViewModel.ScreenState,
 * checks the card fields, and, if they pass, draws a rounded, shadowed box holding an arrow, a
 * title row with an icon and a description. Any tap on the box calls onRequestClick. Colors switch
 * on isDarkTheme, which defaults to isAppDarkTheme().
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

import app.fetch.AppResources
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.black001
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

@Composable
fun PhysicalCardRequestComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: UserViewModel.ScreenState,
    onRequestClick: () -> Unit
) {
    // Shown only when no physical card exists yet and requesting one is enabled and allowed
    val digitalCardResult = state.takeIf { it.isDigitalCardSuccess }?.digitalCardResult
    // takeIf yields null unless isDigitalCardSuccess is set, so a load that has not succeeded also
    // hides the prompt. The status must equal the value PhysicalCardStatus.UNSPECIFIED.get()
    // returns, and if the two flags are nullable, comparing with == true treats null as false.
    if (digitalCardResult != null &&
        digitalCardResult.physicalCardStatus == PhysicalCardStatus.UNSPECIFIED.get() &&
        digitalCardResult.isPhysicalCardEnabled == true &&
        digitalCardResult.requestPhysicalCardAllowed == true

    ) {
        // The caller's modifier comes first, then modifier order matters: clip runs before
        // background so the fill stays inside the 12.dp corners, and clickable runs before padding
        // so the 16.dp padded area is also tappable.
        Box(
            modifier = modifier
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    MaterialTheme.colorScheme.backgroundLight
                )
                .clickable(
                    onClick = {
                        onRequestClick()
                    }
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Box stacks its children, so the arrow is drawn at the vertical center of the start
            // edge, under the full-width Column.
            ArrowLeft(modifier = Modifier.align(Alignment.CenterStart))

            // fillMaxWidth with End alignment pushes the title row and description to the end
            // side, away from the arrow.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // In dark theme the title uses green000 instead of the theme's primaryText,
                    // matching the icon tint below.
                    Text(
                        // physical card title
                        text = stringResource(R.string.physical_card_request_title),
                        modifier = Modifier.padding(end = 8.dp),
                        color = if (isDarkTheme) green000
                        else MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // With a fixed 12.dp height, FillWidth scales the width by the drawable's
                    // aspect ratio, and the null contentDescription leaves it out of
                    // accessibility.
                    Image(
                        painter = painterResource(R.drawable.ic_request_card),
                        contentDescription = null,
                        modifier = Modifier
                            .height(12.dp),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(
                            if (isDarkTheme) green000 else black001
                        )

                    )
                }

                // The secondaryText color does not change with isDarkTheme, and the 8.dp top
                // padding spaces it below the title row.
                Text(
                    text = stringResource(R.string.physical_card_request_description),
                    modifier = Modifier.padding(start = 24.dp, top = 8.dp),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
