/*
 * Holds one shared composable lambda that draws ConfirmTemplateDestinationAccountSection with
 * literal card details, a drawable logo and an empty click handler. Like the other singletons in
 * this package, it skips its body when its inputs are unchanged and the composer is skipping.
 * Otherwise it wraps the call in paired trace start and end events while tracing is on.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R.drawable as DrawableRes

internal object ComposableSingletonsConfirmTemplateDestinationAccountSectionKt {
    var lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(1686324087, false) { composer: Composer, changed: Int ->
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1686324087,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.components.confirm.templates.ComposableSingletons${'$'}ConfirmTemplateDestinationAccountSectionKt.lambda-1.<anonymous> (ConfirmTemplateDestinationAccountSection.kt:43)"
                    )
                }
                // Setting isSaved to true and isLoading to false fixes the section in its saved,
                // idle state, and the empty onClick means taps do nothing. The card number starts
                // with a left-to-right mark (U+200E), so its digits keep their order inside
                // right-to-left text.
                ConfirmTemplateDestinationAccountSection(
                    modifier = SizeKt.h(Modifier, 0.0f, 1, null),
                    cardTitle = "کارت مقصد",
                    bankName = "سارا احمدی",
                    cardNumber = "\u200E6104-33**-****-3232",
                    cardSheba = "IR342429402242",
                    saveCardTitle = "ذخیره کارت مقصد",
                    isSaved = true,
                    isLoading = false,
                    painter = painterResource(
                        DrawableRes.ic_pasargad,
                        composer,
                        0
                    ),
                    onClick = {},
                    composer = composer,
                    changed = 114847158,
                    changed1 = 1572872,
                    defaultsChanged = 64032
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}
