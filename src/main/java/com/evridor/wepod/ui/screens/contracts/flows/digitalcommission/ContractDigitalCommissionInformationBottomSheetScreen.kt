/*
 * Shows a bottom sheet about the digital commission fee, with an icon, a title, a description and
 * a continue button that calls onConfirm. The public entry point only forwards to ContentSection,
 * which leaves isExpanded false so the icon animates in. A remembered Dp target starts at 0dp, a
 * launched effect moves it to 48dp after the first composition, and animateDpAsState springs the
 * icon size toward that target. The theme flag picks the dark or light icon drawable.
 */
package com.evridor.wepod.ui.screens.contracts.flows.digitalcommission

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentTextColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.theme.spacing

/**
 * isDarkTheme falls back to the system setting, and isExpanded is never passed, so callers of this
 * entry point always get the grow-in animation.
 */
@Composable
fun ContractDigitalCommissionInformationBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onConfirm: () -> Unit
) {
    ContentSection(
        isDarkTheme = isDarkTheme,
        onConfirm = onConfirm
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isExpanded: Boolean = false,
    onConfirm: () -> Unit
) {
    // Holds the animation's target, not the current size: 48dp when expanded, otherwise 0dp so
    // there is a start to animate from. Because it is remembered, isExpanded only takes effect on
    // the first composition.
    val sectionSpacing = remember { mutableStateOf(if (isExpanded) 48.dp else 0.dp) }
    // A damping ratio of 0.2 is well under 1, so going from 0dp to 48dp the size overshoots past
    // 48dp and bounces before it settles. The empty label only names the animation for tooling.
    val verticalSpaceSize by animateDpAsState(
        targetValue = sectionSpacing.getDpValue(),
        animationSpec = spring(
            dampingRatio = 0.2f
        ),
        label = ""
    )

    // Grows the icon from zero to full size once the sheet is shown.
    LaunchedEffect(sectionSpacing.getDpValue()) {
        // Trace: on first composition the value is 0dp, so it is set to 48dp. The key changes and
        // the effect restarts, sees 48dp and does nothing, so the write happens once. When the
        // sheet starts expanded, nothing is ever written.
        if (sectionSpacing.getDpValue() == 0.dp) {
            sectionSpacing.setDpValue(48.dp)
        }
    }

    BottomSheetSimple {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The fixed 48dp box reserves the icon's final space, so the growing, bouncing image
            // does not shift the text below it.
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(verticalSpaceSize)
                        .align(Alignment.Center),
                    painter = painterResource(
                        id = if (isDarkTheme) R.drawable.ic_digital_commission_fee_dark else R.drawable.ic_digital_commission_fee
                    ),
                    contentDescription =null
                )
            }

            Text(
                modifier = Modifier.padding(top = 16.dp ),
                text = stringResource(R.string.digital_credit_fee),
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.contentTextColor
            )

            Text(
                modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                text = stringResource(R.string.digital_credit_fee_description),
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.contentTextColor
            )

            ButtonSimple(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.bottomPadding)
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(R.string.continueStr),
                textStyle = MaterialTheme.typography.h3,
                onClick = { onConfirm() }
            )
        }
    }
}

/**
 * These are plain accessors over value, shared by the initial target, the animation and the
 * effect.
 */
private fun MutableState<Dp>.getDpValue(): Dp {
    return value
}

private fun MutableState<Dp>.setDpValue(value: Dp) {
    this.value = value
}

@Composable
private fun Preview() {
    // In inspection mode the preview starts expanded, so the icon is drawn at its full 48dp
    // without relying on the launched effect.
    val isPreview = LocalInspectionMode.current
    WepodTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentSection(
                isDarkTheme = false,
                isExpanded = isPreview,
                onConfirm = {}
            )
        }
    }
}
