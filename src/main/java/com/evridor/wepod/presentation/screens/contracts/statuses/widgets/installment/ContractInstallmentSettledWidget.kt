/*
 * Shows a rounded, shadowed card for a settled installment contract that expands into view once
 * the contract is settled and collapses when it stops being settled. The public composable keeps a
 * saveable visibility flag, driven by a coroutine effect keyed on isSettled, and wraps the private
 * content in AnimatedVisibility. The content shows the title and, only when showCloseButton is
 * true, a button that opens a confirmation dialog. The close callback is passed only as that
 * dialog's action, so a tap on the button alone never invokes it.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment

import android.content.Context
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.components.ContractText
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.backgroundColorOf
import com.evridor.wepod.presentation.theme.colorValueOf

/**
 * Contract Installment Settled Widget
 *
 * Displays settled contract status with conditional close button
 *
 * @param modifier Composable modifier
 * @param initiallyVisible Initial visibility of the widget
 * @param isPleaseWait Loading state
 * @param isSettled Whether contract is settled
 * @param showCloseButton Whether to show close button
 * @param title Widget title
 * @param onCloseContractButtonClick Callback for close button
 */
@Composable
fun ContractInstallmentSettledWidget(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    isPleaseWait: Boolean,
    isSettled: Boolean,
    showCloseButton: Boolean?,
    title: String?,
    onCloseContractButtonClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // The flag starts from initiallyVisible and survives recreation through rememberSaveable, so a
    // card that was already visible appears at once instead of animating in again.
    var settled by rememberSaveable { mutableStateOf(initiallyVisible) }

    // Keep visibility in sync with [isSettled], showing it after a short delay.
    LaunchedEffect(isSettled) {
        if (isSettled) {
            // The delay runs inside the effect's coroutine, so if isSettled turns false within 300
            // ms the effect restarts, the pending show is cancelled and a brief true value never
            // reveals the card.
            delay(300)
            settled = true
        } else {
            // Hide immediately when no longer settled
            settled = false
        }
    }

    // The shrink exit keeps the content composed until the animation ends, so it still renders
    // with the latest arguments while collapsing.
    AnimatedVisibility(
        visible = settled,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The caller's modifier comes first, so its size and padding apply outside the shadow,
        // clip and background that form the card.
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(elevation = 1.dp, shape = shape)
                .clip(shape)
                .background(backgroundColorOf(MaterialTheme.colorScheme)),
            isPleaseWait = isPleaseWait,
            showCloseButton = showCloseButton,
            title = title,
            onCloseContractButtonClick = onCloseContractButtonClick
        )
    }
}

/**
 * Widget content for settled contract
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    isPleaseWait: Boolean,
    showCloseButton: Boolean?,
    title: String?,
    onCloseContractButtonClick: () -> Unit
) {
    // This padding is applied after the clip and background, so it insets the content inside the
    // card rather than around it.
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title renders as empty text, keeping the row in the layout.
        ContractText(
            modifier = Modifier.fillMaxWidth(),
            text = title.orEmpty()
        )

        // A null showCloseButton is treated the same as false.
        if (showCloseButton == true) {
            // While isPleaseWait is true, the label changes and enabled is false, so the dialog
            // can't be opened again during the request.
            val buttonText = if (isPleaseWait) {
                stringResource(R.string.please_wait)
            } else {
                stringResource(R.string.close_contract)
            }
            // Context and colour are read here because onClick is not composable, and the lambda
            // captures these values.
            val context = LocalContext.current
            val containerColor = colorValueOf(MaterialTheme.colorScheme)

            ActionButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(48.dp),
                text = buttonText,
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = !isPleaseWait,
                onClick = {
                    showCloseContractDialog(
                        context = context,
                        containerColor = containerColor,
                        onCloseContractButtonClick = onCloseContractButtonClick
                    )
                }
            )
        }
    }
}

/**
 * A plain function rather than a composable, so it takes an already resolved Context and colour
 * and loads its strings through getString.
 */
private fun showCloseContractDialog(
    context: Context,
    containerColor: Color,
    onCloseContractButtonClick: () -> Unit
) {
    // No cancel handler is passed, so only actionClick reaches onCloseContractButtonClick.
    showAlertDialogWithDefaults(
        mainTitle = context.getString(R.string.close_contract),
        message = context.getString(R.string.close_contract_confirm),
        actionTitle = context.getString(R.string.close_contract),
        buttonColor = containerColor,
        cancelTitle = context.getString(R.string.cancel),
        actionClick = {
            onCloseContractButtonClick.invoke()
        }
    )
}
