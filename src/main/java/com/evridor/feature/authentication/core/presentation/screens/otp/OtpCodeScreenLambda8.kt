/*
 * On invocation, hands the captured modifier, enabled flag, logout callback and two integers,
 * followed by the Composer and incoming integer, to logoutSectionLambda1.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class OtpCodeScreenLambda8(
    val modifier: Modifier,
    val enabled: Boolean,
    val onLogout: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit =
        logoutSectionLambda1(
            modifier,
            enabled,
            onLogout,
            this.changed,
            changed1,
            composer,
            changed,
        )
}
