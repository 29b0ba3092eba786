/*
 * Supplies a composable body as a singleton object that calls CircleImageLoaderWithStroke once.
 * The image gets a modifier from SizeKt.t at 32 dp over PaddingKt.i at 8 dp, a background colour
 * from ThemeColors2 applied to the MaterialTheme colour scheme, the default_contact_dark painter,
 * a 0.5 dp stroke and zero-dp padding values.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.image.CircleImageLoaderWithStroke as circleImageLoaderWithStroke
import com.evridor.wepod.presentation.theme.ThemeColors2

internal object TextFieldNumberWithCaptionLambda2 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.j()) {
            composer.K()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-740899911, changed, -1, "com.evridor.wepod.presentation.components.textfield.ComposableSingletons\$TextFieldNumberWithCaptionKt.lambda-2.<anonymous> (TextFieldNumberWithCaption.kt:102)")
        }
        val modifier = SizeKt.t(PaddingKt.i(Modifier.Companion, Dp(8f)), Dp(32f))
        val backgroundColor = ThemeColors2.circleImageBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0)
        // The painter lookup sits between composer.V with key -325163747 and composer.P, so the
        // two calls stay as a pair around it.
        composer.V(-325163747)
        val painter = PainterResources_androidKt.painterResource(DrawableRes.default_contact_dark, composer, 0)
        composer.P()
        val noPadding = 0f
        // contentPadding and the PaddingKt.a value built inline on the call are separate objects
        // made from the same 0 dp, so changing noPadding changes both.
        val contentPadding = PaddingKt.a(Dp(noPadding))
        val strokeWidth = Dp(0.5f)
        // Arguments are positional. The second slot is the fixed literal "link", and
        // contentPadding follows the 0L argument.
        circleImageLoaderWithStroke(modifier, "link", backgroundColor, painter, true, PaddingKt.a(Dp(noPadding)), null, 0.0f, strokeWidth, 0L, contentPadding, composer, 100888630, 6, 704)
        if (ComposerKt.H()) {
            ComposerKt.P()
        }
    }
}
