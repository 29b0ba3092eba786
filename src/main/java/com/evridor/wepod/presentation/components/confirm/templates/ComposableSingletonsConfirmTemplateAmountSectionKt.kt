/*
 * Keeps three reusable composable lambdas, each drawing ConfirmTemplateGeneralAmountSection with
 * fixed literal values so the amount section can be shown in several configurations. Every lambda
 * follows the same path. It returns early through skipToGroupEnd when its inputs are unchanged and
 * the composer is skipping. Otherwise it opens a trace event if tracing is on, emits the section
 * and closes the trace. The three differ only in their arguments: no label with a zero minimum, a
 * labelled amount with a maximum, and a zero amount flagged as a transfer.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes

internal object ComposableSingletonsConfirmTemplateAmountSectionKt {
    /**
     * The field is reassignable. The object is initialised on first access, so this lambda is
     * built once and then shared by every caller.
     */
    var lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(1393897296, false) { composer: Composer, changed: Int ->
            if ((changed and 0xB) == 2 && composer.skipping) {
                // Reached only when changed masked with 0xB equals 2 and the composer is skipping.
                // For example, changed 6 gives 6 and 0xB = 2, so the body can be skipped, while
                // changed 7 gives 3, so the body runs.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Called only while tracing is active. It is paired with traceEventEnd below
                    // under the same check, so the start and end calls stay balanced.
                    traceEventStart(
                        1393897296,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.components.confirm.templates.ComposableSingletons${'$'}ConfirmTemplateAmountSectionKt.lambda-1.<anonymous> (ConfirmTemplateAmountSection.kt:28)"
                    )
                }
                ConfirmTemplateGeneralAmountSection(
                    amount = 250000,
                    minAmount = 0,
                    composer = composer,
                    changed = 3456,
                    defaultsChanged = 51
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    var lambda2: (Composer, Int) -> Any? =
        composableLambdaInstance(-1895252974, false) { composer: Composer, changed: Int ->
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1895252974,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.components.confirm.templates.ComposableSingletons${'$'}ConfirmTemplateAmountSectionKt.lambda-2.<anonymous> (ConfirmTemplateAmountSection.kt:39)"
                    )
                }
                // The label is resolved from a string resource inside this composition, so it
                // follows the device locale. The maxAmount of 7000000 is above the 250000 amount
                // passed here.
                ConfirmTemplateGeneralAmountSection(
                    label = stringResource(StringRes.paymentAmount, composer, 0),
                    amount = 250000,
                    maxAmount = 7000000,
                    composer = composer,
                    changed = 24960,
                    defaultsChanged = 41
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    var lambda3: (Composer, Int) -> Any? =
        composableLambdaInstance(-59410127, false) { composer: Composer, changed: Int ->
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -59410127,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.components.confirm.templates.ComposableSingletons${'$'}ConfirmTemplateAmountSectionKt.lambda-3.<anonymous> (ConfirmTemplateAmountSection.kt:51)"
                    )
                }
                // Uses the same label and maximum as lambda2, but with amount 0 and
                // isAmountTransfer set to true.
                ConfirmTemplateGeneralAmountSection(
                    label = stringResource(StringRes.paymentAmount, composer, 0),
                    amount = 0,
                    maxAmount = 7000000,
                    isAmountTransfer = true,
                    composer = composer,
                    changed = 221568,
                    defaultsChanged = 9
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}
