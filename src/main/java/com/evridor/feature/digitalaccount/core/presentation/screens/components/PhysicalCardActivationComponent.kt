package com.evridor.feature.digitalaccount.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

/**
 * A composable that displays a physical card activation component.
 *
 * This function renders a user interface element for activating a physical card.
 * If the conditions are met (the digital card was loaded successfully, the physical card
 * is enabled and its PIN1 status is 1), it shows an activation image, title, description,
 * and a button to initiate the card activation process.
 *
 * @param modifier Modifier for the card activation component.
 * @param isDarkTheme A boolean indicating whether the dark theme is active, defaulting
 * to the current app theme.
 * @param state The state of the user's digital card.
 * @param onCardActivation Callback to be invoked when the user clicks the activation button.
 */
@Composable
fun PhysicalCardActivationComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: UserViewModel.ScreenState,
    onCardActivation: () -> Unit
) {
    // If digitalCardResult is null, both safe calls yield false or null, so the component renders
    // nothing rather than failing.
    val isEnabled = state.isDigitalCardSuccess && state.digitalCardResult?.isPhysicalCardEnabled == true
    // Only a pin1Status of exactly 1 shows the prompt. A null result or any other value hides it.
    val isPin1NotActivated = state.digitalCardResult?.pin1Status == 1
    // When hidden, nothing is emitted, so the caller's modifier and its spacing take up no room.
    if (isEnabled && isPin1NotActivated) {
        // Shadow comes before clip so it is drawn outside the clipped area. Both use the same 12dp
        // shape, so the shadow follows the rounded corners.
        Column(
            modifier = modifier
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .padding(all = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Height is fixed at 60dp while FillWidth scales to the width, so a tall image may be
            // cut off.
            Image(
                painter = painterResource(
                    id = if (isDarkTheme) {
                        // The variant follows the isDarkTheme parameter, so a caller's override
                        // wins over the app theme.
                        R.drawable.ic_physical_card_activation_dark
                    } else {
                        R.drawable.ic_physical_card_activation
                    },
                ),
                contentDescription = null,
                modifier = Modifier
                    .height(height = 60.dp),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = stringResource(id = R.string.activate_physical_card_title),
                modifier = Modifier
                    .padding(top = 8.dp),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )

            // fillMaxWidth lets the centred description wrap across the whole card. The title is
            // centred by the column instead.
            Text(
                text = stringResource(id = R.string.activate_physical_card_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
            // In this chain the 16dp top gap sits outside the 48dp minimum height, and the 38dp
            // side padding lies inside it.
            ButtonSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .defaultMinSize(
                        minHeight = 48.dp
                    )
                    .padding(
                        horizontal = 38.dp
                    ),
                text = stringResource(id = R.string.card_activation),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onCardActivation
            )
        }
    }
}
