/*
 * Shows a rounded card holding a contract quote and, when allowed, a button to close the contract.
 * The public composable keeps a saved `animate` flag that follows `isVisible` and drives the
 * expand and shrink animation. The private composable lays out the quote and button inside that
 * card. Tapping the button opens a yes/no dialog, and only a yes answer calls `onCloseContract`.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import app.fetch.ResourceIds2
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.feature.contracts.core.presentation.screens.components.ContractQuote

@Composable
fun ContractInstallmentSettledWidget(
    modifier: Modifier = Modifier,
    isInitiallyVisible: Boolean = false,
    isLoading: Boolean,
    isVisible: Boolean,
    showCloseContract: Boolean?,
    quote: String?,
    onCloseContract: () -> Unit
) {
    // Saved across configuration changes. It starts as `isInitiallyVisible`, so with true the card
    // shows on first composition without the 300 ms wait.
    var animate by rememberSaveable {
        mutableStateOf(
            isInitiallyVisible,
        )
    }
    // One shape serves both shadow and clip so their outlines match.
    val shape = RoundedCornerShape(8.dp)

    // Showing is delayed a little; hiding happens at once
    LaunchedEffect(isVisible) {
        // The effect restarts whenever `isVisible` changes. If it flips back to false within 300
        // ms, the pending delay is cancelled and `animate` never becomes true.
        if (isVisible) delay(300)
        animate = isVisible
    }

    AnimatedVisibility(
        visible = animate,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The caller's modifier comes first. Shadow is applied before clip so it draws outside the
        // clipped area, and background after clip so it fills only the rounded shape.
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, shape)
                .clip(shape)
                .background(getBackgroundLight(MaterialTheme.colorScheme)),
            isLoading = isLoading,
            showCloseContract = showCloseContract,
            quote = quote,
            onCloseContract = onCloseContract
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    showCloseContract: Boolean?,
    quote: String?,
    onCloseContract: () -> Unit
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null quote shows as empty text.
        ContractQuote(
            modifier = Modifier.fillMaxWidth(),
            text = quote ?: ""
        )

        // The flag is nullable, and both null and false hide the button.
        if (showCloseContract == true) {

            // These values are read here in composable scope because the `onClick` lambda below is
            // not composable and cannot call `stringResource` or read the theme.
            val generalRedColor = getGeneralRed(MaterialTheme.colorScheme)
            val closeContractTitle = stringResource(ResourceIds2.string.close_contract)
            val closeContractMessage = stringResource(ResourceIds2.string.close_contract_confirm)
            val cancelButton = stringResource(ResourceIds2.string.cancel)

            ButtonSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(48.dp),
                buttonText = if (isLoading) {
                    stringResource(ResourceIds2.string.please_wait)
                } else {
                    closeContractTitle
                },
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = !isLoading,
                testTag = "close_contract_button",
                onClick = {
                    showYesOrNoMessageDialog(
                        title = closeContractTitle,
                        message = closeContractMessage,
                        yesText = closeContractTitle,
                        yesColor = generalRedColor,
                        noText = cancelButton,
                        onYesClick = { onCloseContract() }
                    )
                }
            )
        }
    }
}
