/*
 * Supplies a composable body as a singleton object that emits a Box layout node with centre
 * alignment and a theme-coloured background, then places a 24 dp tinted icon of the
 * ic_smart_transfer_with_sheba drawable inside it. Both colours come from ThemeColors2 helpers fed
 * with the MaterialTheme colour scheme, so theme and themeStable are captured once and reused for
 * both reads. The steps run in a fixed order: compute the modifier and policy, emit the node,
 * apply the policy, locals, key hash and modifier, add the icon, then close the node.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.ThemeColors2

internal object TextFieldNumberWithCaptionLambda3 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Same 11 mask as the sibling lambdas. For example, changed = 6 masks to 2 and defers to
        // composer.j().
        if ((changed and 11) == 2 && composer.j()) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(204921721, changed, -1, "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldNumberWithCaptionKt.lambda-3.<anonymous> (TextFieldNumberWithCaption.kt:130)")
        }
        val companion = Modifier.Companion
        val theme = MaterialTheme.INSTANCE
        val themeStable = MaterialTheme.`$stable`
        // The background from ThemeColors2.iconContainerBackground is applied by BackgroundKt.d
        // first, and SizeKt.f wraps that result. Both belong to the Box, not to the icon.
        val modifier = SizeKt.f(BackgroundKt.d(companion, ThemeColors2.iconContainerBackground(theme.getColorScheme(composer, themeStable), composer, 0), null, 2, null), 0.0f, 1, null)
        // Centre alignment with false forms the Box policy, so the 24 dp icon is placed in the
        // middle of the Box.
        val measurePolicy = BoxKt.h(Alignment.Companion.getCenter(), false)
        val compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0)
        val localMap = composer.q()
        val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.getConstructor()
        // Box node that centres the icon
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
        // The hash setter runs only when updater.g() is true or updater.C() differs from the hash
        // read above.
        if (updater.g() || updater.C() != compositeKeyHash) {
            updater.s(compositeKeyHash)
            updater.k(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.getSetModifier())
        // The icon uses its own modifier from SizeKt.t at 24 dp on the bare companion, so the
        // Box's background and SizeKt.f do not carry over to it.
        val iconModifier = SizeKt.t(companion, Dp(24f))
        val tint = ThemeColors2.iconTint(theme.getColorScheme(composer, themeStable), composer, 0)
        IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(DrawableRes.ic_smart_transfer_with_sheba, composer, 0), null, iconModifier, tint, composer, 440, 0)
        // Closes the Box after its single icon child, so any extra child goes before this call.
        composer.u()
        if (ComposerKt.H()) {
            ComposerKt.P()
        }
    }
}
