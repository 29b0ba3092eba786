/*
 * Captures the knock-limit flag, screen state, action handler and two change values, then forwards
 * them in that order, with the call-time Composer and flags, to ContentSection$lambda$8.
 */
package com.evridor.feature.splash.core.presentation

import androidx.compose.runtime.Composer

class SplashStarterScreenLambda12(
    @JvmField val isKnockLimitReached: Boolean,
    @JvmField val state: SplashStarterViewModel.ScreenState,
    @JvmField val onAction: Function1<SplashStarterScreenEvents, Unit>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        return `ContentSection$lambda$8`(isKnockLimitReached, state, onAction, changed, changed1, composer, changedFlags)
    }
}
