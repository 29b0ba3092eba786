/*
 * Holds one composable lambda, created once with this object, that renders
 * ReferralCodeSubmitBottomSheetScreen. It passes a fixed code, NOTHING for both status parameters
 * and three callbacks that do nothing. The body runs only when the composer cannot skip, inside
 * trace events while tracing is on.
 */
package com.evridor.wepod.presentation.screens.referral

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.evridor.wepod.presentation.util.CallStatus

object `ComposableSingletons$ReferralCodeSubmitBottomSheetScreenKt` {
    var submitBottomSheetComposable: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(
        902658110,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    902658110,
                    i,
                    -1,
                    "com.evridor.wepod.presentation.screens.referral.ComposableSingletons\$ReferralCodeSubmitBottomSheetScreenKt.lambda-1.<anonymous> (ReferralCodeSubmitBottomSheetScreen.kt:50)",
                )
            }

            // One NOTHING value is reused for both status parameters.
            val status = CallStatus.NOTHING
            // The final callback accepts a String and discards it, as the other two callbacks also
            // do nothing.
            ReferralCodeSubmitBottomSheetScreen(
                "ABCD5F", status, status, {},
                {}, { _: String -> }, composer, 224694,
            )

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {

            composer.skipToGroupEnd()
        }
    }
}
