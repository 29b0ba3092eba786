/*
 * Supplies a composable body as a singleton object that emits a Column layout node and stacks
 * three TextFieldNumberWithCaption calls, separated by two 100 dp spacers. The three calls share
 * the same literal text and digit string. They differ only in which of four slots before composer
 * hold lambdas from TextFieldNumberWithCaptionLambdas, and in the last two integers after
 * composer. The first call leaves every slot null, the second fills two, and the third fills one.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

internal object TextFieldNumberWithCaptionLambda4 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.j()) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1899639401, changed, -1, "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldNumberWithCaptionKt.lambda-4.<anonymous> (TextFieldNumberWithCaption.kt:71)")
        }
        val companion = Modifier.Companion
        // PaddingKt.k gets 16 dp as its first value, followed by 0.0f, 2 and null. The children
        // build SizeKt.h from the bare companion, so the 16 dp applies only to the column.
        val modifier = PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), Dp(16f), 0.0f, 2, null)
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.getStart(), composer, 0)
        val compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0)
        val localMap = composer.q()
        val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.getConstructor()
        // Column node that stacks the preview fields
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
        if (updater.g() || updater.C() != compositeKeyHash) {
            updater.s(compositeKeyHash)
            updater.k(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.getSetModifier())
        // Arguments are positional against the parameter order of TextFieldNumberWithCaption. In
        // this first call, all four slots before composer are null and the last two integers are 0
        // and 134217696.
        TextFieldNumberWithCaption(SizeKt.h(companion, 0.0f, 1, null), "تست", "تست", "12323424", false, 0, 0, null, 0L, 0L, 0L, 0.0f, 0L, 0L, 0.0f, 0.0f, 0L, null, false, false, false, false, 0.0f, null, null, null, null, composer, 28086, 0, 0, 134217696)
        // spacerHeight is reused for both spacers, so the two gaps change together.
        val spacerHeight = 100f
        SpacerKt.Spacer(SizeKt.i(companion, Dp(spacerHeight)), composer, 6)
        val fullWidthModifier = SizeKt.h(companion, 0.0f, 1, null)
        // lambdas is read once and supplies the slot values for the second and third calls.
        val lambdas = TextFieldNumberWithCaptionLambdas
        // Unlike the first call, the first two slots hold clearIconLambda and contactImageLambda,
        // and the last two integers become 27648 and 109051872.
        TextFieldNumberWithCaption(fullWidthModifier, "تست", "تست", "12323424", false, 0, 0, null, 0L, 0L, 0L, 0.0f, 0L, 0L, 0.0f, 0.0f, 0L, null, false, false, false, false, 0.0f, lambdas.clearIconLambda, lambdas.contactImageLambda, null, null, composer, 28086, 0, 27648, 109051872)
        SpacerKt.Spacer(SizeKt.i(companion, Dp(spacerHeight)), composer, 6)
        // Only the first slot is filled here, with transferIconLambda, and the last two integers
        // are 3072 and 125829088.
        TextFieldNumberWithCaption(SizeKt.h(companion, 0.0f, 1, null), "تست", "تست", "12323424", false, 0, 0, null, 0L, 0L, 0L, 0.0f, 0L, 0L, 0.0f, 0.0f, 0L, null, false, false, false, false, 0.0f, lambdas.transferIconLambda, null, null, null, composer, 28086, 0, 3072, 125829088)
        // Closes the column after the third field, so new children go before this call.
        composer.u()
        if (ComposerKt.H()) {
            ComposerKt.P()
        }
    }
}
