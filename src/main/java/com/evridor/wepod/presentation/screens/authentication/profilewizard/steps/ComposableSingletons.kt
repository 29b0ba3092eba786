/*
 * Holds a prebuilt composable lambda that shows ProfileWizardIntroductionScreen filling the whole
 * space, with an empty confirm callback.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.steps

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletons {
    internal val introductionScreenLambda: @Composable () -> Unit = {
        ProfileWizardIntroductionScreen(
            Modifier.fillMaxSize()
        ) {}
    }
}
