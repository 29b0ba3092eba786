package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.LimeGreenLow
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.textColor

/**
 * Composable function to display a message when there is no remaining amount in the contract.
 * It includes the message text wrapped in a Surface for styling and animation effects for visibility changes.
 *
 * @param modifier Additional modifier to apply to the layout.
 * @param visible Controls the visibility of the message with a fade in/out animation.
 */
@Composable
fun ContractNoRemainingAmount(
    modifier: Modifier = Modifier,
    visible: Boolean
) {
    // Because visible is a plain Boolean, content that is already visible on first composition
    // appears without fading in. Once a fade-out finishes, the Surface leaves composition.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // A 32dp radius is more than half the height of a one-line label with 8dp vertical
        // padding, so the ends are fully rounded.
        Surface(
            shape = RoundedCornerShape(32.dp),
            color = LimeGreenLow
        ) {
            Text(
                text = "مبلغ قابل پرداختی وجود ندارد.",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.textColor
            )
        }
    }
}

/**
 * Composable function for previewing the content of the
 * ContractNoRemainingAmount.
 *
 * This function uses the WepodTheme composable to set the theme of the preview content.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractNoRemainingAmount(visible = true)
    }
}
