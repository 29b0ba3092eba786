/*
 * Keeps one composable lambda in a singleton object. It renders renderContractQuote at full width,
 * at the top start of a full-size column, with a fixed quote.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ClassName")
object ComposableSingletonsContractQuoteKt1 {
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The quote is a constant string written as Unicode escapes. It is the same on every
            // composition, so this lambda depends on no outside state.
            renderContractQuote(
                modifier = Modifier.fillMaxWidth(),
                quote = "\u0627\u06cc\u0646 \u0645\u062a\u0646 \u062a\u0633\u062a \u0645\u06cc\u0628\u0627\u0634\u062f\u060c \u062c\u0647\u062a \u0686\u06a9 \u06a9\u0631\u062f\u0646 \u0686\u0646\u062f \u062e\u0637\u06cc \u0646\u0648\u0634\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a."
            )
        }
    }

}
