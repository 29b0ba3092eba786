/*
 * Fades the noRemainingAmount content in when visible becomes true and out when it becomes false,
 * passing the caller's modifier to the animated container.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun ContractNoRemainingAmount(modifier: Modifier = Modifier, visible: Boolean) {
    // Once the fade-out finishes, AnimatedVisibility removes the content from composition.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        noRemainingAmount()
    }
}

@Preview
@Composable
private fun Preview() {
    // This preview shows the visible state in the light theme.
    WepodTheme(darkTheme = false) {
        ContractNoRemainingAmount(visible = true)
    }
}
