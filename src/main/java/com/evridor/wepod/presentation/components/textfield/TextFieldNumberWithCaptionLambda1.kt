/*
 * Supplies a composable body as a singleton object implementing (Composer, Int) -> Unit. It draws
 * the ic_clear drawable through ImageKt.a with a modifier built from an 8 dp AppShapes rounded
 * corner, and emits no layout node in its own body.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.AppShapes

internal object TextFieldNumberWithCaptionLambda1 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Returns early after composer.K() when the masked flags equal 2 and composer.j() holds.
        // For example, changed = 6 masks to 2 and may return, while changed = 1 masks to 1 and
        // always draws.
        if ((changed and 11) == 2 && composer.j()) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(638885402, changed, -1, "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldNumberWithCaptionKt.lambda-1.<anonymous> (TextFieldNumberWithCaption.kt:93)")
        }
        val companion = Modifier.Companion
        val inset = 8f
        // inset feeds both AppShapes.roundedCorner and PaddingKt.i, so one change alters the clip
        // shape and the PaddingKt.i value together.
        val modifier = PaddingKt.i(ClipKt.clip(companion, AppShapes.roundedCorner(Dp(inset))), Dp(inset))
        ImageKt.a(PainterResources_androidKt.painterResource(DrawableRes.ic_clear, composer, 0), null, modifier, null, null, 0.0f, null, composer, 56, 120)
        if (ComposerKt.H()) {
            ComposerKt.P()
        }
    }
}
