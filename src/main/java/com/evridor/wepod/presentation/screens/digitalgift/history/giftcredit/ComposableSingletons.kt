/*
 * Holds two shared composable lambdas, each built once as a field of a nested object with a fixed
 * key and no captured values. The first emits a full-size column layout node and places
 * DigitalGiftCreditFilterScreen inside it with empty filters, an empty contact state and no-op
 * callbacks. The second draws a Toolbar titled with the giftCard_filter string. Both follow the
 * same shape: a check on the changed flags that can bypass the body, and an optional trace section
 * opened before the content and closed after it under the same guard.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.ContactFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel

internal object ComposableSingletons {

    internal object DigitalGiftCreditFilterScreenKt {

        /**
         * The key -236387773 is reused in traceEventStart below so the trace entry matches this
         * lambda, and false makes the lambda untracked, which fits a block that reads no outer
         * values.
         */
        @JvmField
        var lambda1: (Composer, Int) -> Any? =
            ComposableLambdaKt.composableLambdaInstance(
            -236387773,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.j()) {
                    // This branch is taken only when the masked flags equal exactly 2 and
                    // composer.j() returns true; for example changed = 6 gives 6 and 0xb = 2, but
                    // changed = 3 gives 3, so the body always runs.
                    composer.K()
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.traceEventStart(
                            -236387773,
                            changed,
                            -1,
                            "com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit.ComposableSingletons\$DigitalGiftCreditFilterScreenKt.lambda-1.<anonymous> (DigitalGiftCreditFilterScreen.kt:54)",
                        )
                    }
                    // Inlined column layout node that hosts the screen
                    val modifier = SizeKt.f(Modifier, 0.0f, 1, null)
                    // Children stack from the top and align to the start edge; the policy reaches
                    // the node through SetMeasurePolicy below.
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = ComposablesKt.a(composer, 0)
                    val localMap = composer.q()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.l() == null) {
                        ComposablesKt.c()
                    }
                    composer.H()
                    if (composer.g()) {
                        composer.B(constructor)
                    } else {
                        composer.r()
                    }
                    // Measure policy, resolved composition locals, key hash and modifier are each
                    // paired with the matching ComposeUiNode setter, and the modifier is set last.
                    val updater = Updater.a(composer)
                    Updater.c(updater, policy, companion.SetMeasurePolicy)
                    Updater.c(updater, localMap, companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = companion.SetCompositeKeyHash
                    // The hash setter runs only when the first check holds or the value held by
                    // the updater differs from compositeKeyHash, so an unchanged hash skips the
                    // write.
                    if (updater.g() || updater.C() != compositeKeyHash) {
                        updater.s(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.c(updater, materialized, companion.SetModifier)
                    val columnScope = ColumnScopeInstance
                    // The screen gets default Filters and State objects, the numbers 1 and 2, and
                    // four empty callbacks, so actions it reports through those callbacks have no
                    // effect.
                    DigitalGiftCreditFilterScreen(
                        GiftCreditsListFilterViewModel.Filters(),
                        ContactFilterViewModel.State(),
                        1,
                        2,
                        {},
                        {},
                        {},
                        {},
                        composer,
                        14380488,
                    )
                    composer.u()
                    // The trace section is ended only under the same guard that opened it, which
                    // keeps start and end paired.
                    if (ComposerKt.H()) {
                        ComposerKt.P()
                    }
                }
            },
        )

        /**
         * Built the same way as lambda1 but with its own key; it emits no wrapping layout node,
         * only the Toolbar.
         */
        @JvmField
        var lambda2: (Composer, Int) -> Any? =
            ComposableLambdaKt.composableLambdaInstance(
            1719902942,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.j()) {
                    composer.K()
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.traceEventStart(
                            1719902942,
                            changed,
                            -1,
                            "com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit.ComposableSingletons\$DigitalGiftCreditFilterScreenKt.lambda-2.<anonymous> (DigitalGiftCreditFilterScreen.kt:179)",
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
                        stringResource(StringRes.giftCard_filter, composer, 0),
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
                    // This lambda opens no layout node, so only the trace section needs closing
                    // here.
                    if (ComposerKt.H()) {
                        ComposerKt.P()
                    }
                }
            },
        )

        /**
         * Returns the field's current value; because lambda1 is a public var, a reassignment shows
         * through this getter.
         */
        fun getLambda1(): (Composer, Int) -> Any? {
            return lambda1
        }

        fun getLambda2(): (Composer, Int) -> Any? {
            return lambda2
        }
    }
}
