package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer

// Re-invokes the OTP screen with its captured arguments when it is recomposed.
internal class SayyahAccountOtpScreenRestartLambda(
    @JvmField val viewModel: SayyahAccountViewModel,
    @JvmField val firstAction: () -> Unit,
    @JvmField val secondAction: () -> Unit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Captured changed and the incoming flags are passed as separate arguments, in this order,
     * after the three captured values.
     */
    override fun invoke(composer: Composer, flags: Int) {
        return restartSayyahAccountOtpScreen(viewModel, firstAction, secondAction, changed, composer, flags)
    }
}
