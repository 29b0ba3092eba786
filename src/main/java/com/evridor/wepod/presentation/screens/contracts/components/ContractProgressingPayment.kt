/*
 * Wraps content in AnimatedVisibility so that it fades in when visible becomes true and fades out
 * when visible becomes false, with the caller's modifier applied to the animated container.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * The modifier has no default value, so every caller, the preview included, must pass one.
 */
@Composable
fun ContractProgressingPayment(modifier: Modifier, visible: Boolean) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {

    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContractProgressingPayment(modifier = Modifier.fillMaxWidth(), visible = true)
    }
}
