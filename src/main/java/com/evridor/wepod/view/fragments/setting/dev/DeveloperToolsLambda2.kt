/*
 * Wraps the shared empty developer-tools lambda in WepodTheme, so only the theme itself is
 * composed.
 */
package com.evridor.wepod.view.fragments.setting.dev

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.theme.WepodTheme

internal object DeveloperToolsLambda2 {
    @Composable
    public fun invoke() {
        WepodTheme(content = ComposableSingletons.DeveloperToolsFragmentKt.emptyContent)
    }
}
