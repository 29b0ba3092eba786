/*
 * Holds two composable lambdas that can be passed as slot content. screenContent draws the top
 * extra section of the confirm screen. iconContent draws a vector drawable scaled to fill its
 * height. Each lambda skips its body when the changed flags and the composer allow it, and wraps
 * its work in trace events only while tracing is active.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.PainterResources_androidKt
import resources.R

object `ComposableSingletons$AutoPhysicalCardRequestConfirmScreenKt` {
    /**
     * Created once and shared; it adds no layout of its own and only delegates to TopExtraSection
     * with no changed flags set.
     */
    val screenContent: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(1265399904, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1265399904, changed, -1, "com.evridor.wepod.ui.screens.card.request.phyisical.wizard.ComposableSingletons\$AutoPhysicalCardRequestConfirmScreenKt.lambda-1.<anonymous> (AutoPhysicalCardRequestConfirmScreen.kt:141)")
                }
                // The zero argument passes no changed bits, so TopExtraSection decides on its own
                // whether to skip.
                AutoPhysicalCardRequestConfirmScreenKt.TopExtraSection(composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }

    /**
     * Uses a different key from screenContent, so the two lambdas keep separate groups and trace
     * events.
     */
    val iconContent: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(-1135087483, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1135087483, changed, -1, "com.evridor.wepod.ui.screens.card.request.phyisical.wizard.ComposableSingletons\$AutoPhysicalCardRequestConfirmScreenKt.lambda-2.<anonymous> (AutoPhysicalCardRequestConfirmScreen.kt:148)")
                }
                val modifier: Modifier = SizeKt.j(Modifier, 0.0f, 1, null)
                // FillHeight scales the image uniformly until its height matches the bounds, so
                // the width may overflow or fall short of the available space.
                val fillHeight: ContentScale = ContentScale.FillHeight
                // The painter is resolved from the drawable resource through the composer, and the
                // null content description leaves the image unannounced by accessibility services.
                ImageKt.Image(
                    PainterResources_androidKt.painterResource(R.drawable.ic_digital_card_auto_vector, composer, 0),
                    null,
                    modifier,
                    null,
                    fillHeight,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104,
                )
                // Closes the trace opened above; it runs only under the same tracing check, so
                // starts and ends stay balanced.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
}
