/*
 * Shows a rounded, shadowed card holding a ContractQuote of the given text, and slides it open or
 * shut as isVisible changes. The public composable keeps its own saveable visibility flag, which a
 * LaunchedEffect keyed on isVisible updates. AnimatedVisibility reads that flag and renders
 * WidgetContent inside it.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.feature.contracts.core.presentation.screens.components.ContractQuote
import kotlinx.coroutines.delay

@Composable
fun ContractInstallmentProcessingPaymentWidget(
    modifier: Modifier = Modifier,
    initialVisible: Boolean = false,
    isVisible: Boolean,
    text: String?,
) {
    val shape = RoundedCornerShape(8.dp)
    // Starts from initialVisible, and being saveable, the last value it was set to outlives
    // recreation.
    var animate by rememberSaveable { mutableStateOf(initialVisible) }
    // Showing is delayed briefly; hiding happens immediately
    LaunchedEffect(isVisible) {
        if (isVisible) {
            // If isVisible turns false within these 300 ms, the running effect is cancelled and
            // restarted, so the card never appears.
            delay(300)
        }
        animate = isVisible
    }
    AnimatedVisibility(
        visible = animate,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The caller's modifier comes before the shadow, clip and background, so any padding it
        // adds sits outside the card's shape.
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 1.dp,
                    shape = shape,
                )
                .clip(shape)
                .background(getBackgroundLight(MaterialTheme.colorScheme)),
            text = text,
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    text: String?,
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContractQuote(
            modifier = Modifier.fillMaxWidth(),
            title = text.orEmpty(),
        )
    }
}
