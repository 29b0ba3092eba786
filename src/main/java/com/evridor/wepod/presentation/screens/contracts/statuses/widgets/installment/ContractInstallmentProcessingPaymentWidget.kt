/*
 * Shows a rounded, shadowed card with one line of info text that slides open after a short delay
 * and collapses at once. The public composable keeps its own saveable visibility flag, which an
 * effect keyed on isVisible updates. AnimatedVisibility reads that flag and hosts the private
 * content composable, which pads and centres the text.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.cardBackground

import com.evridor.wepod.presentation.screens.contracts.components.ContractInfoText

import kotlinx.coroutines.delay

@Composable
fun ContractInstallmentProcessingPaymentWidget(
    modifier: Modifier = Modifier,
    initialVisible: Boolean = false,
    isVisible: Boolean,
    text : String? = null,
) {
    val cornerShape = RoundedCornerShape(8.dp)

    // rememberSaveable keeps the shown state across recreation, so initialVisible only seeds the
    // first composition and later changes to it are ignored.
    val visibleState = rememberSaveable { mutableStateOf(initialVisible) }

    // Show after a short delay, hide immediately
    LaunchedEffect(isVisible) {
        val newVisibleValue =
            if (isVisible) {
                // If isVisible turns false within these 300 ms, the effect restarts and this
                // coroutine is cancelled, so the card never appears.
                delay(300)
                true
            }
            else {
                false
            }

        visibleState.value = newVisibleValue
    }

    AnimatedVisibility(
        visible = visibleState.value,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The caller's modifier comes first in the chain, so the shadow, clip and background apply
        // after any size or padding it sets.
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, cornerShape)
                .clip(cornerShape)
                .background(MaterialTheme.colorScheme.cardBackground),
            text = text
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContractInfoText(
            modifier = Modifier.fillMaxWidth(),
            text = text.orEmpty()
        )
    }
}
