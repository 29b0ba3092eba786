/*
 * Holds one composable lambda, keyed -55285486, that emits a Column layout node with top
 * arrangement and start alignment and stacks two TextFieldNumberPasswordWithCaption calls inside
 * it. The two calls pass identical arguments, including the literal digit string and the integers
 * after composer, so both fields receive the same input. The body keeps the same order as the
 * other node-emitting lambdas here: flag check, trace start, modifier and measure policy, node
 * emission, Updater writes, children, then node close and trace end.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

object TextFieldNumberPasswordWithCaptionLambdas {
    val captionLambda = ComposableLambdaKt.composableLambdaInstance(
        -55285486, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.j()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    -55285486,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldNumberPasswordWithCaptionKt.lambda-1.<anonymous> (TextFieldNumberPasswordWithCaption.kt:40)"
                )
            }
            val companion = Modifier.Companion
            // The column wraps the SizeKt.h result in PaddingKt.i with 16 dp. The children build
            // their own SizeKt.h modifier from the bare companion, so the 16 dp stays on the
            // column only.
            val modifier = PaddingKt.i(SizeKt.h(companion, 0.0f, 1, null), Dp(16f))
            // columnMeasurePolicy takes the composer, unlike the Box policy built without it in
            // the multi-line lambda.
            val measurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Companion.getStart(), composer, 0
            )
            val compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0)
            val localMap = composer.q()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            // Column node that stacks the two preview fields
            if (composer.l() == null) {
                ComposablesKt.c()
            }
            composer.H()
            // The constructor is passed to composer.B only when composer.g() is true. Otherwise
            // composer.r() is called and the constructor goes unused.
            if (composer.g()) {
                composer.B(constructor)
            } else {
                composer.r()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy())
            Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash()
            // The hash is written only when updater.g() is true or the value from updater.C() no
            // longer matches the current hash.
            if (updater.g() || updater.C() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.k(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, materializedModifier, nodeCompanion.getSetModifier())

            // Arguments are positional against the parameter order of
            // TextFieldNumberPasswordWithCaption. The trailing 28086, 0, 262112 are the same in
            // both calls.
            TextFieldNumberPasswordWithCaption(
                SizeKt.h(companion, 0.0f, 1, null), "تست",
                "تست", "12323424", false, 0, 0, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, false,
                null, composer, 28086, 0, 262112
            )

            TextFieldNumberPasswordWithCaption(
                SizeKt.h(companion, 0.0f, 1, null), "تست",
                "تست", "12323424", false, 0, 0, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, false,
                null, composer, 28086, 0, 262112
            )

            // Closes the column after both fields. The trace end below sits under the same
            // ComposerKt.H() check as the trace start.
            composer.u()
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        } else {
            composer.K()
        }
    }
}
