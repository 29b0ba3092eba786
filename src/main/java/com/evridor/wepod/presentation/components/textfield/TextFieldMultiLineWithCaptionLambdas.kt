/*
 * Holds one composable lambda, created once through composableLambdaInstance under key 1624434829,
 * that emits a single Box layout node and places one TextFieldMultiLineWithCaption call inside it
 * with fixed literal text. Inside the lambda the steps run in order: check the changed flags,
 * start the trace, build the modifier and measure policy, emit the node and write its properties
 * through Updater, call the field, then close the node and end the trace.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.BoxKt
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
import androidx.compose.ui.text.style.TextAlign

object TextFieldMultiLineWithCaptionLambdas {
    /**
     * The key passed here is the same number given to traceEventStart below, and the second
     * argument, false, is the tracked flag.
     */
    val captionLambda = ComposableLambdaKt.composableLambdaInstance(
        1624434829, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xB) != 2 || !composer.j()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    1624434829,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldMultiLineWithCaptionKt.lambda-1.<anonymous> (TextFieldMultiLineWithCaption.kt:55)"
                )
            }
            val companion = Modifier.Companion
            val modifier = SizeKt.h(companion, 0.0f, 1, null)
            val alignmentCompanion = Alignment.Companion
            // Top-start alignment with false as the second argument forms the Box measure policy
            // that Updater installs on the node below.
            val measurePolicy = BoxKt.h(alignmentCompanion.getTopStart(), false)
            // The hash, the locals from composer.q() and the materialized modifier are all read
            // before the node is emitted, because the Updater calls that follow hand each of them
            // to the node.
            val compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0)
            val localMap = composer.q()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            // Box node that hosts the preview field
            if (composer.l() == null) {
                ComposablesKt.c()
            }
            composer.H()
            if (composer.g()) {
                composer.B(constructor)
            } else {
                composer.r()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy())
            Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash()
            // The hash setter runs only when updater.g() is true or updater.C() differs from the
            // hash read above, so an unchanged hash is not written again.
            if (updater.g() || updater.C() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.k(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, materializedModifier, nodeCompanion.getSetModifier())

            // Every argument is positional and must follow the parameter order of
            // TextFieldMultiLineWithCaption. The field gets its own modifier from the same
            // SizeKt.h call as the Box's instead of reusing that value.
            TextFieldMultiLineWithCaption(
                SizeKt.h(companion, 0.0f, 1, null), "تست", "تست", "مقدار تستی", false, 0, 0,
                alignmentCompanion.getTopEnd(), TextAlign.Start, 0, 0, null, 0L, 0L, 0L, 0L, null,
                0.0f, false, null, composer, 12586422, 0, 1048176
            )

            // Pairs with composer.H() above, so any extra child call belongs between the two.
            composer.u()
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        } else {
            composer.K()
        }
    }
}
