/*
 * Holds a MutableState and an action handler and, when called with a Composer and change flags,
 * forwards all four to ContentSection$lambda$7.
 */
package com.evridor.feature.splash.core.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class SplashStarterScreenLambda11(
    @JvmField val state: MutableState,
    @JvmField val onAction: Function1<SplashStarterScreenEvents, Unit>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        return `ContentSection$lambda$7`(state, onAction, composer, changedFlags)
    }
}
