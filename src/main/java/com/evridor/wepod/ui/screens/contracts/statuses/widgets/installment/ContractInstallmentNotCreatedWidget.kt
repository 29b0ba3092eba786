/*
 * Shows a card holding a quoted text and a button whose clicks go straight to the caller, inside
 * AnimatedVisibility. The public composable keeps a saveable visibility flag that starts from
 * visible. A LaunchedEffect keyed on showAnimation then sets that flag, which drives
 * AnimatedVisibility around the private WidgetContent. Preview renders the widget inside the app
 * theme with sample text.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.contracts.components.ContractQuote
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.spacing

import kotlinx.coroutines.delay

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ContractInstallmentNotCreatedWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    showAnimation: Boolean,
    text: String?,
    onContractDetailButtonClick: () -> Unit,
) {
    // One corner radius from the theme spacing feeds a single shape, so the shadow, the clip and
    // the background below all share the same rounded outline.
    val cornerRadius = MaterialTheme.spacing.cornerRadius
    val shape = RoundedCornerShape(cornerRadius)
    // The flag takes visible only on first composition, and rememberSaveable keeps it across
    // recreation. A later change to visible does not reset it; only the effect below rewrites it.
    val visibleState = rememberSaveable { mutableStateOf(visible) }

    // Reveal the widget after a short delay when the animation is requested
    LaunchedEffect(showAnimation) {
        // The effect restarts whenever showAnimation changes, which cancels any pending delay.
        // False hides the widget at once, and true shows it after 300 ms.
        val shouldShow = if (showAnimation) {
            delay(300)
            true
        } else {
            false
        }
        visibleState.value = shouldShow
    }

    val enterTransition = EnterExitTransitionKt.t()
    val exitTransition = EnterExitTransitionKt.I()

    AnimatedVisibility(
        visible = visibleState.value,
        enter = enterTransition,
        exit = exitTransition
    ) {

        // The caller's modifier is extended rather than replaced, so any sizing or padding it
        // brings still applies. Shadow comes before clip so the clip does not cut the shadow away.
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 1.dp,
                    shape = shape
                )
                .clip(shape)
                .background(MaterialTheme.colors.cardBackground),
            text = text,
            onContractDetailButtonClick = onContractDetailButtonClick
        )
    }
}

@Composable
private fun Preview() {
    // LocalInspectionMode is true under preview tooling, so the card starts visible there instead
    // of waiting for the delayed effect.
    val visible = LocalInspectionMode.current
    AppTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ContractInstallmentNotCreatedWidget(
                modifier = Modifier
                    .fillMaxWidth(),
                visible = visible,
                showAnimation = true,
                text = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a",
                onContractDetailButtonClick = { }
            )
        }
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    text: String?,
    onContractDetailButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContractQuote(
            modifier = Modifier
                .fillMaxWidth(),
            text = text.orEmpty()
        )
        // The button gets a fixed 48 dp height and sits 16 dp below the quote. Its label comes
        // from a string resource, and its click handler is the caller's callback, passed through
        // unchanged.
        ButtonSimple(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp),
            text = stringResource(R.string.show_debt_details),
            textStyle = MaterialTheme.typography.h4,
            onClick = onContractDetailButtonClick
        )
    }
}
