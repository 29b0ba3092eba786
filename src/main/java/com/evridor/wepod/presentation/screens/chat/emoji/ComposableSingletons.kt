/*
 * Keeps one shared composable lambda that draws EmojiScreen with no emoji and a do-nothing
 * callback. The body runs only when the changed flags or the composer require it, brackets the
 * call in trace events while a trace is being recorded, and otherwise skips to the end of its
 * group.
 */
package com.evridor.wepod.presentation.screens.chat.emoji

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$EmojiScreenKt` {
    /**
     * Built once when the object loads, so every use shares this instance, keyed by the same
     * number its trace events carry.
     */
    val `lambda-1`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            1176289213,
            false,
        ) { composer: Composer, changed: Int ->
            if (((changed and 0x0000b) != 0x00002 || !composer.skipping)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1176289213,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.screens.chat.emoji.ComposableSingletons\$EmojiScreenKt.lambda-1.<anonymous> (EmojiScreen.kt:43)",
                    )
                }
                EmojiScreen(emptyList<String>(), {}, composer, 54)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached when the flags report no change and the composer is skipping, so the
                // previous output is kept.
                composer.skipToGroupEnd()
            }
        }
}
