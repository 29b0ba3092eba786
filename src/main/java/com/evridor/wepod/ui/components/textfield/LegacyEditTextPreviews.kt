/*
 * Builds a composable preview that shows a single LegacyEditText centered in a full-screen column,
 * fed a fixed sample string and a callback that discards what it receives.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val legacyEditTextPreview = @Composable {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Most arguments are positional, so their meaning follows LegacyEditText's parameter
        // order; only singleLineHeight is named.
        LegacyEditText(
            Modifier.fillMaxWidth(),
            null,
            "متن",
            true,
            2,
            17,
            singleLineHeight = 40
        ) { _, value -> }
    }
}
