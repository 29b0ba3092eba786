/*
 * Provides one shared composable lambda that renders two sample BotProfile cards inside a column
 * with a page background and 16 dp around it. It creates the column node with the same sequence as
 * the other lambdas: measure policy, composite key hash, composition locals and materialized
 * modifier are gathered first, then written through Updater. Both cards share one modifier chain:
 * SizeKt.h and PaddingKt.k with 8 dp, a 1 dp shadow, a clip to the same 12 dp shape, then the
 * theme's card background. They get identical USER_PROFILE Controls with every ProfileFields flag
 * true, and differ only in the Boolean second argument.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.evridor.wepod.data.model.Control
import com.evridor.core.data.model.ProfileFields
import com.evridor.wepod.data.model.Style
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotColor
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTextAlign
import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Its single lambda is created once, when the object is first accessed, and shared by every
 * caller.
 */
object ComposableSingletonsBotProfileKt {
    // Two sample user profile cards, the second with the flag set
    @JvmField
    var lambda1: Function2<Composer, Int, Any?> = ComposableLambdaKt.composableLambdaInstance(72404454, false, { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.j()) {
            // Runs instead of the body when i masked with 11 equals 2 and composer.j() returns
            // true.
            composer.K()
        } else {
            if (ComposerKt.H()) {
                // The trace is gated by ComposerKt.H() and labeled with this lambda's key and
                // source name.
                ComposerKt.traceEventStart(72404454, i, -1, "com.evridor.wepod.presentation.screens.chat.bot.components.ComposableSingletons\$BotProfileKt.lambda-1.<anonymous> (BotProfile.kt:45)")
            }
            val companion: Modifier.Companion = Modifier
            // Chains SizeKt.f, BackgroundKt.d with the page background color and PaddingKt.i with
            // 16 dp into one modifier for the column.
            val paddedModifier = PaddingKt.i(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ThemeColors2.pageBackground(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), null, 2, null), Dp.constructor_impl(16.0f))
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = ComposablesKt.a(composer, 0)
            val localMap = composer.q()
            val modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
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
            Updater.c(updater, measurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater.c(updater, localMap, nodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
            // The key hash is written only when updater.g() is true or the stored hash from
            // updater.C() differs.
            if (updater.g() || updater.C() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.k(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updater, modifierMaterializeModifier, nodeCompanion.SetModifier)
            val columnScope = ColumnScopeInstance
            val cardModifier = PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), 0.0f, Dp.constructor_impl(8.0f), 1, null)
            val elevation = Dp.constructor_impl(1.0f)
            val radius = 12.toFloat()
            // The shadow gets elevation 1 dp and a shape from s0.h_2.c at 12 dp. The clip gets a
            // second shape from the same call and radius, so the shadow and the clipped area
            // follow the same outline.
            val cardBackgroundModifier = BackgroundKt.d(ClipKt.clip(ShadowKt.`shadow_s4CzXII$default`(cardModifier, elevation, s0.h_2.c(Dp.constructor_impl(radius)), false, 0L, 0L, 28, null), s0.h_2.c(Dp.constructor_impl(radius))), ThemeColors2.cardBackground(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), null, 2, null)
            val show = true
            // All sixteen flags are true. A second, equal instance is built for the other card
            // rather than reusing this one.
            val fields = ProfileFields(show, show, show, show, show, show, show, show, show, show, show, show, show, show, show, show)
            // The Style sets only the centered alignment and PURPLE in one color slot. fields goes
            // in the slot near the end, and the Boolean second argument to BotProfile is false for
            // this card.
            BotProfile(cardBackgroundModifier, false, Control(BotControlType.USER_PROFILE.get(), null, "متن", null, Style(null, BotTextAlign.CENTER.get(), null, null, BotColor.PURPLE.get(), null, 45, null), null, null, null, null, null, null, null, null, null, "عنوان", null, null, null, null, null, null, "AAAA", "ادامه", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, fields, -6307862, 511, null), null, composer, 560, 8)
            val fields1 = ProfileFields(show, show, show, show, show, show, show, show, show, show, show, show, show, show, show, show)
            // This card matches the first one except that the Boolean argument to BotProfile is
            // true.
            BotProfile(cardBackgroundModifier, true, Control(BotControlType.USER_PROFILE.get(), null, "متن", null, Style(null, BotTextAlign.CENTER.get(), null, null, BotColor.PURPLE.get(), null, 45, null), null, null, null, null, null, null, null, null, null, "عنوان", null, null, null, null, null, null, "AAAA", "ادامه", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, fields1, -6307862, 511, null), null, composer, 560, 8)
            composer.u()
            // Ends the trace under the same ComposerKt.H() check that started it.
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        }
    })

    /**
     * Returns the current value of lambda1; reassigning the field changes what this getter
     * returns.
     */
    fun getLambda1(): Function2<Composer, Int, Any?> {
        return lambda1
    }
}
