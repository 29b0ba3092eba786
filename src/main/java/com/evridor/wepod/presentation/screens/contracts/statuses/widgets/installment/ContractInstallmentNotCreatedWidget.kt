/*
 * Shows a rounded card with an installment title and a debt-details button, which expands in and
 * shrinks out vertically. The caller's isVisible is copied into a saved local flag that drives the
 * animation. Showing waits 300 ms, while hiding happens at once. The public function styles the
 * card, and the private one lays out the text and the button.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.components.ContractInstallmentText

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.surfaceBackgroundSecondary

@Composable
fun ContractInstallmentNotCreatedWidget(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    isVisible: Boolean,
    title: String?,
    onContractDetailButtonClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // This saved flag, not isVisible, drives the animation, so initiallyVisible = true shows the
    // card on first composition before the effect runs.
    var visible by rememberSaveable { mutableStateOf(initiallyVisible) }

    // The effect restarts whenever isVisible changes, which cancels any pending delay. If
    // isVisible goes true and then false within 300 ms, the card never appears. On first run with
    // isVisible = false, an initially visible card is hidden.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            delay(timeMillis = 300)
            visible = true
        } else {
            visible = false
        }
    }

    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The shadow comes before the clip so it is drawn outside the rounded shape. The
        // background comes after the clip so it fills only the rounded area.
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 1.dp,
                    shape = shape
                )
                .clip(shape)
                .background(
                    color = MaterialTheme.colorScheme.surfaceBackgroundSecondary,
                ),
            title = title,
            onContractDetailButtonClick = onContractDetailButtonClick,
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    title: String?,
    onContractDetailButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContractInstallmentText(
            modifier = Modifier
                .fillMaxWidth(),
            text = title.orEmpty()
        )
        // requiredHeight keeps the button at 48 dp even if the parent's constraints are smaller or
        // larger.
        ActionButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .requiredHeight(48.dp),
            text = stringResource(id = R.string.show_debt_details),
            style = MaterialTheme.typography.titleLarge,
            onClick = onContractDetailButtonClick
        )
    }
}
