/*
 * Holds two fixed composable lambdas for the support screen. One renders SupportLinksContent with
 * an empty link list, and the other renders Toolbar with only a title read from the support string
 * resource. Both run their call unless the changed bits masked with 0x000b equal 2 and
 * composer.j() is true. They bracket the call with ComposerKt.Q and ComposerKt.P when
 * ComposerKt.H() holds, and otherwise call composer.K().
 */
package com.evridor.wepod.presentation.screens.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.res.StringResources_androidKt
import kotlin.jvm.functions.Function2
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

object `ComposableSingletons$SupportLinksScreenKt` {
  public val supportLinksLambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
      -2094104906, false) {
    composer: Composer,
    changed: Int,
    ->
    if (((changed and 0x000b) != 2) || !composer.j()) {
      if (ComposerKt.H()) {
        ComposerKt.Q(-2094104906, changed, -1,
            "com.evridor.wepod.presentation.screens.support.ComposableSingletons\$SupportLinksScreenKt.lambda-1.<anonymous> (SupportLinksScreen.kt:35)")
      }
      // A new empty ArrayList is passed each time this body runs, so the content is shown with no
      // links.
      SupportLinksContent(links =
          ArrayList(),composer, 8)
      if (ComposerKt.H()) {
        ComposerKt.P()
      }
    } else {
      composer.K()
    }
  }

  /**
   * The mask 16777087 equals 2^24 − 1 minus 128. Bits 0 to 23 are set except bit 7, and title is
   * the eighth of the 24 leading arguments, at index 7. Adding, removing or moving a Toolbar
   * argument means recomputing this mask.
   */
  public val supportLinksLambda2: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
      363225680, false) {
    composer: Composer,
    changed: Int,
    ->
    if (((changed and 0x000b) != 2) || !composer.j()) {
      if (ComposerKt.H()) {
        ComposerKt.Q(363225680, changed, -1,
            "com.evridor.wepod.presentation.screens.support.ComposableSingletons\$SupportLinksScreenKt.lambda-2.<anonymous> (SupportLinksScreen.kt:68)")
      }
      // Only the title is given; the default mask marks every other argument as unset
      Toolbar(null, 0L, null, 0L, 0L, 0L, 0L,
          title = StringResources_androidKt.stringResource(StringRes.support, composer, 0),
          null, null, null, null, false, false, null, null, false, null, null, false, null, null,
          false, null,
          composer = composer, changed = 0, changed1 = 0, 0, 16777087)
      if (ComposerKt.H()) {
        ComposerKt.P()
      }
    } else {
      composer.K()
    }
  }
}
