/*
 * Captures a timer section's modifier, enabled flag, resend and timeout callbacks and three
 * integers, and hands them to otpTimerSectionLambda6 with the Composer and incoming integer each
 * time Compose invokes it.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class OtpCodeScreenLambda1(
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
     * this.changed is the captured field, while bare changed is this call's argument and goes
     * last, after composer.
     */
    override fun invoke(composer: Composer, changed: Int): Unit =
        otpTimerSectionLambda6(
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
