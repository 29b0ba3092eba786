/*
 * Shows a full-height modal bottom sheet holding an icon that springs into view, a message looked
 * up through ResourceManager, and a Close and a Confirm button. The outer composable fetches the
 * text and owns the sheet state, and ContentSection only lays out content and forwards clicks.
 * Swiping the sheet away, tapping outside it and pressing Close all call onDismiss, while Confirm
 * calls navigateToContractApplyFlow.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.incomereceived

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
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

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import buttons.SecondaryButton

import colors.bottomSheetBackgroundColor
import colors.primaryTextColor

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.IncomeReceivedResource
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContractIncomeReceivedApplyNotificationBottomSheetScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    onDismiss: () -> Unit,
    navigateToContractApplyFlow: () -> Unit
) {
    // The lookup may yield null; ContentSection then shows an empty string in place of the
    // message.
    val message = ResourceManager.getString(
        ResourceCategories.INCOME_RECEIVED.get(),
        IncomeReceivedResource.INCOME_RECEIVED_INTEREST_RATE_MODAL.get()
    )
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Neither dismissal path hides the sheet through sheetState, so closing it depends on what
    // onDismiss does.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.bottomSheetBackgroundColor
    ) {
        ContentSection(
            isDarkTheme = isDarkTheme,
            message = message,
            onConfirm = { navigateToContractApplyFlow() },
            onDismiss = { onDismiss() }
        )
    }
}

/**
 * The only caller leaves showIconImmediately false, so the pop-in animation always runs here.
 */
@Composable
private fun ContentSection(
    showIconImmediately: Boolean = false,
    isDarkTheme: Boolean,
    message: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The icon grows from zero to full size with a bouncy spring when first shown
    var iconSize by remember { mutableStateOf(if (showIconImmediately) 48.dp else 0.dp) }
    // A damping ratio of 0.2 is far below 1, so the size overshoots its target and oscillates
    // before it settles.
    val animatedIconSize by animateDpAsState(
        targetValue = iconSize,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )

    // On the first composition iconSize is 0dp, so this sets it to 48dp. That change restarts the
    // effect, but the check then fails, so it acts only once. If the icon starts at 48dp, nothing
    // changes and no animation plays.
    LaunchedEffect(iconSize) {
        if (iconSize == 0.dp) {
            iconSize = 48.dp
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 48dp box keeps the text and buttons from shifting while the image resizes.
        // Sizes above 48dp are held to the box's bounds, so only the dips below full size are
        // visible.
        Box(modifier = Modifier.size(48.dp)) {
            Image(
                painter = if (isDarkTheme) {
                    painterResource(R.drawable.ic_cup_dark)
                } else {
                    painterResource(R.drawable.ic_cup_light)
                },
                contentDescription = null,
                modifier = Modifier
                    .size(animatedIconSize)
                    .align(Alignment.Center)
            )
        }

        Text(
            text = message ?: "",
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.primaryTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        // Both buttons are weighted, so the row splits 0.4 to 1. On a 360dp row, Close gets about
        // 103dp and Confirm about 257dp, including its 8dp start gap.
        Row(modifier = Modifier.fillMaxWidth()) {
            SecondaryButton(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .weight(0.4f)
                    .height(50.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onDismiss
            )

            // Confirm calls only onConfirm, without also calling onDismiss.
            PrimaryButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .padding(top = 8.dp, bottom = 16.dp)
                    .weight(1f)
                    .height(50.dp),
                text = stringResource(R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onConfirm
            )
        }
    }
}
