/*
 * Renders a rounded card with a quote and a debt-details button that expands in and shrinks out
 * when its visibility flag changes. The public composable keeps its own shown flag, seeded from
 * showInitially, and a LaunchedEffect copies isVisible into it, waiting one default animation
 * duration before showing but hiding at once. AnimatedVisibility reads that flag and wraps the
 * private WidgetContent, which stacks the quote above the button and forwards the click.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationConstants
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.feature.contracts.core.presentation.screens.components.ContractQuote

import com.evridor.wepod.R
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically

/**
 * Shows a box for installment not created state.
 * @param isVisible If true the widget will be shown otherwise will be hidden.
 * @param quote The quote text holds information about the installment.
 */
@Composable
fun ContractInstallmentNotCreatedWidget(
    modifier: Modifier = Modifier,
    showInitially: Boolean = false,
    isVisible: Boolean,
    quote: String?,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // Saveable, so after recreation the card keeps its last shown state instead of falling back to
    // showInitially and replaying the enter animation.
    var animate by rememberSaveable { mutableStateOf(showInitially) }
    // Keyed on isVisible, so each change cancels the running effect; if the flag turns false
    // during the delay, the pending show is dropped and the card stays hidden.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            // To make it looks smooth, delay to show the box after previous visibility is changed.
            delay(AnimationConstants.DefaultDurationMillis.toLong())
        }
        animate = isVisible
    }
    AnimatedVisibility(
        visible = animate,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The shadow is drawn before the clip so it follows the 8 dp rounded outline, while the
        // background comes after the clip and is cut to the same corners.
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, shape)
                .clip(shape)
                .background(MaterialTheme.colorScheme.getBackgroundLight()),
            text = quote,
            onClick = onClick
        )
    }
}

@Composable
@Suppress("UndocumentedPublicFunction")
private fun WidgetContent(
    modifier: Modifier = Modifier,
    text: String?,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null quote is shown as an empty title rather than hiding the quote row.
        ContractQuote(
            modifier = Modifier.fillMaxWidth(),
            title = text.orEmpty()
        )
        // The test tag lets UI tests find this button.
        ButtonSimple(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp)
                .testTag("show_debt_details_button"),
            text = stringResource(R.string.show_debt_details),
            textStyle = MaterialTheme.typography.titleLarge,
            onClick = onClick
        )
    }
}
