/*
 * Draws the shared services screen lambda inside WepodTheme, giving it the app theme.
 */
package com.evridor.wepod.view.fragments.services

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.theme.WepodTheme

internal object ServicesFragmentLambda2 {
    @Composable
    public fun invoke() {
        WepodTheme(content = ComposableSingletons.ServicesFragmentKt.screen)
    }
}
