/*
 * Holds one shared composable lambda that draws a Toolbar titled with the direct_debit string. The
 * lambda is built once as a field of a nested object, with a fixed key and no captured values.
 * When the masked changed flags equal 2 and a composer check passes, the body is bypassed.
 * Otherwise a trace section may be opened, the Toolbar is emitted, and the section is closed under
 * the same guard. The getter returns whatever the field currently holds.
 */
package com.evridor.wepod.presentation.screens.directdebit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

internal object ComposableSingletons {

    internal object DirectDebitScreenKt {

        /**
         * The key 1203666428 is reused in traceEventStart so the trace entry matches this lambda;
         * false makes it untracked, which fits a block reading no outer values.
         */
        @JvmField
        var lambda1: (Composer, Int) -> Any? =
            ComposableLambdaKt.composableLambdaInstance(
            1203666428,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.j()) {
                    composer.K()
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.traceEventStart(
                            1203666428,
                            changed,
                            -1,
                            "com.evridor.wepod.presentation.screens.directdebit.ComposableSingletons\$DirectDebitScreenKt.lambda-1.<anonymous> (DirectDebitScreen.kt:240)",
                        )
                    }
                    // Every parameter uses its default except the title
                    Toolbar(
                        null,
                        0L,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        stringResource(StringRes.direct_debit, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        0,
                        0,
                        16777087,
                    )
                    // No layout node is opened in this lambda, so only the trace section needs
                    // ending here.
                    if (ComposerKt.H()) {
                        ComposerKt.P()
                    }
                }
            },
        )

        fun getLambda1(): (Composer, Int) -> Any? {
            return lambda1
        }
    }
}
