/*
 * Holds one composable lambda that draws the edit-profile toolbar, titled from the editProfileInfo
 * string resource. The lambda is built once, when the object is first used, and every later read
 * returns the same instance. When the composer reports that it may skip, the body is bypassed and
 * the earlier output stays.
 */
package com.evridor.wepod.presentation.screens.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

object `ComposableSingletons$EditProfileScreenKt` {
    /**
     * The key passed here is repeated in traceEventStart below, so changing one without the other
     * makes trace events carry a key that differs from this lambda's.
     */
    var toolbarComposable: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(
        -1417010411,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) != 2 || !composer.skipping) {
            // The start and end of tracing are checked separately around the same body, so both
            // checks must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1417010411,
                    i,
                    -1,
                    "com.evridor.wepod.presentation.screens.profile.ComposableSingletons\$EditProfileScreenKt.lambda-1.<anonymous> (EditProfileScreen.kt:176)",
                )
            }
            // Only the title is passed; the default mask keeps every other parameter at its default
            Toolbar(
                null, 0L, null, 0L, 0L, 0L, 0L,
                StringResources_androidKt.stringResource(
                    StringRes.editProfileInfo,
                    composer,
                    0,
                ),
                null, null, null, null, false,
                false, null, null, false, null, null, false, null, null, false, null,
                composer, 0, 0, 0, 16777087,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Reached when the masked flags equal 2 and the composer is skipping, so the toolbar
            // drawn in the last composition is kept.
            composer.skipToGroupEnd()
        }
    }
}
