/*
 * Holds one cached composable lambda that renders DialogInAppMessagingCard with fixed sample
 * title, subtitle, button labels and colours, and with accept and reject callbacks that do
 * nothing. Because the lambda lives in an object field, every use shares one instance, and its
 * skip check can bypass the card when the flags report no change.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

internal object `ComposableSingletons$DialogInAppMessagingCardKt` {
    var lambda1 = ComposableLambdaKt.composableLambdaInstance(1468054836, false) { it: Composer, i: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((i and 0xb) == 2 && it.skipping) {
            // Worked example: flags 2 give 2 and 0xb = 2, so an unchanged call skips here when the
            // composer is skipping. Flags 3 give 3, so the card is drawn again.
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                1468054836,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$DialogInAppMessagingCardKt.lambda-1.<anonymous> (DialogInAppMessagingCard.kt:48)"
            )
            DialogInAppMessagingCard(
                title = "و افتتاح حساب آنها، سکه ویکلاب",
                subtitle = "با دعوت دوستان به ویپاد و افتتاح حساب آنها، سکه ویکلاب هدیه بگیرید.",
                text = "null",
                importance = "#003929",
                textColor = "#ffffff",
                acceptText = "دعوت از دوستان",
                acceptColor = "#ffffff",
                rejectText = "بستن",
                rejectColor = "#ffffff",
                acceptCallback = {},
                rejectCallback = {},
                it,
                920350134,
                6
            )
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
