/*
 * Holds one shared composable lambda that renders ContractQuote with fixed sample quote and author
 * text, skipping its body when nothing changed.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal val `ComposableSingletonsContractQuoteKt1` = composableLambdaInstance(882318878, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            ContractQuote(
                quotableContent = "this is a quote content",
                quoteText = "نام نویسنده",
            )
        } else {
            // skipToGroupEnd keeps the composer's slot position aligned past the skipped group.
            composer.skipToGroupEnd()
        }
    }
