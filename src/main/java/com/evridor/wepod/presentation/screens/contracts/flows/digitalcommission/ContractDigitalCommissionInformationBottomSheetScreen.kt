/*
 * Shows the digital commission fee notice as a modal bottom sheet with an icon, a title, a
 * description and a continue button. Swiping the sheet away and pressing continue both end in the
 * same onConfirm callback, so the caller has one exit path to handle. ContentSection keeps its own
 * size state, which springs the icon from zero up to 48 dp when it first appears.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.digitalcommission

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.theme.containerColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.components.util.ActionButton

// region ──────────────────────────────────────────────────────────────────── BottomSheet

/**
 * A bottom sheet that displays the information related to the digital commission.
 *
 * @param isDarkTheme Whether the dark theme is enabled or not.
 * @param onConfirm This function is called when the user confirms the action and closes this screen.
 *
 */
@Composable
fun ContractDigitalCommissionInformationBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    onConfirm: () -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-open state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet stays on screen for as long as it is composed, so the caller must stop composing
    // it when onConfirm runs.
    ModalBottomSheet(
        onDismissRequest = {
            onConfirm()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.containerColor(),
    ) {
        // animateSpacer is not passed here, so it keeps its default of false and the icon always
        // starts at 0 dp and grows.
        ContentSection(
            isDarkTheme = isDarkTheme,
            onContinue = onConfirm,
        )
    }
}

// endregion

// region ───────────────────────────────────────────────────────────────────── Content

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    animateSpacer: Boolean = false,
    onContinue: () -> Unit,
) {
    // If animateSpacer is true, the state starts at 48 dp, the effect below does nothing and the
    // icon appears at full size with no animation. remember keeps the value across recompositions,
    // so the growth runs once each time this content enters composition.
    var spacerHeight by remember { mutableStateOf(if (animateSpacer) 48.dp else 0.dp) }
    // A damping ratio of 0.2 makes the spring strongly underdamped, so the size bounces around 48
    // dp before it settles. The 48 dp Box caps the overshoot, so only the dips below 48 dp are
    // visible.
    val animatedSpacer by animateDpAsState(
        targetValue = spacerHeight,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )

    // Grow the icon from zero size once shown, so it animates in
    LaunchedEffect(spacerHeight) {
        // The effect is keyed on spacerHeight, so it runs again after the change to 48 dp. This
        // check makes that second run do nothing.
        if (spacerHeight == 0.dp) {
            spacerHeight = 48.dp
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 48 dp Box reserves the icon's space from the start, so the texts and the
        // button below do not shift while the icon grows.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                modifier = Modifier
                    .size(animatedSpacer)
                    .align(Alignment.Center),
                painter = painterResource(
                    id = if (isDarkTheme) R.drawable.ic_digital_commission_fee_dark
                    else R.drawable.ic_digital_commission_fee
                ),
                contentDescription = null,
            )
        }
        Text(
            modifier = Modifier.padding(
                top = 16.dp),
            text = stringResource(id = R.string.digital_credit_fee),
            color = MaterialTheme.colorScheme.textColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 24.dp),
            text = stringResource(id = R.string.digital_credit_fee_description),
            color = MaterialTheme.colorScheme.textColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )

        // The button calls the same callback as dismissing the sheet, so continue and swipe-away
        // behave the same for the caller.
        ActionButton(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(id = R.string.continueStr),
            style = MaterialTheme.typography.headlineSmall,
            onClick = { onContinue() }
        )
    }
}
// endregion
