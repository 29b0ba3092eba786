/*
 * Has the same shape as OtpCodeScreenLambda1 but routes to totpTimerSectionLambda10. It forwards
 * the captured modifier, enabled flag, resend and timeout callbacks and integers along with the
 * Composer.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class OtpCodeScreenLambda22(
    val modifier: Modifier,
    val enabled: Boolean,
    val onResend: Function0<Unit>,
    val changed: Int,
    val showTimer: Boolean,
    val onTimeout: Function0<Unit>,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * this.changed fills the fourth slot, while the bare changed argument goes last.
     */
    override fun invoke(composer: Composer, changed: Int): Unit =
        totpTimerSectionLambda10(
            modifier,
            enabled,
            onResend,
            this.changed,
            showTimer,
            onTimeout,
            changed1,
            changed2,
            composer,
            changed,
        )
}
