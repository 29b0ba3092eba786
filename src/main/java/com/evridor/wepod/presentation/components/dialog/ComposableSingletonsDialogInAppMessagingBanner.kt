/*
 * Keeps one composable lambda, created once in a singleton object, that draws
 * DialogInAppMessagingBanner with fixed sample text, hex colours and a click callback that does
 * nothing. Each call either skips the group when nothing changed or wraps the banner call in
 * optional trace events.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$DialogInAppMessagingBannerKt` {
    /**
     * The key given to composableLambdaInstance is reused by traceEventStart so the trace event
     * matches this lambda. The cast exposes it as a plain function that takes a composer and
     * change flags.
     */
    var lambda1 = composableLambdaInstance(646093912, false) { it: Composer, i: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((i and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(
                646093912,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$DialogInAppMessagingBannerKt.lambda-1.<anonymous> (DialogInAppMessagingBanner.kt:35)"
            )
            DialogInAppMessagingBanner(
                title = "تست عنوان",
                subTitle = "تست بدنه",
                image = "",
                importance = "#003929",
                textColor = "#ffffff",
                onClickCallback = {},
                it,
                224694
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
