/*
 * Captures everything the splash starter screen needs: the knock-limit flag, four view models,
 * seven navigation callbacks, the action handler and three integer values. This lets the screen be
 * called later with a Composer and flags. Invoking it passes the stored values and the call-time
 * arguments to SplashStarterScreen$lambda$23.
 */
package com.evridor.feature.splash.core.presentation

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel

class SplashStarterScreenLambda5(
    @JvmField val isKnockLimitReached: Boolean,
    @JvmField val authViewModel: AuthenticationViewModel,
    @JvmField val sharedViewModel: AppViewModel,
    @JvmField val splashViewModel: SplashStarterViewModel,
    @JvmField val chatViewModel: ChatViewModel,
    @JvmField val navigateToMoneyTransferForm: Function0<Unit>,
    @JvmField val navigateToSmartTransferForm: Function0<Unit>,
    @JvmField val navigateToCRMForm: Function0<Unit>,
    @JvmField val onAction: Function1<SplashStarterScreenEvents, Unit>,
    @JvmField val navigateToDirectDebitForm: Function0<Unit>,
    @JvmField val navigateToMain: Function0<Unit>,
    @JvmField val navigateToDynamicLabelForm: Function0<Unit>,
    @JvmField val navigateToSoftToken: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Arguments go by position in field order, so any change to the fields or to the target's
     * parameters must keep the two in the same order.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        return `SplashStarterScreen$lambda$23`(isKnockLimitReached, authViewModel, sharedViewModel, splashViewModel, chatViewModel, navigateToMoneyTransferForm, navigateToSmartTransferForm, navigateToCRMForm, onAction, navigateToDirectDebitForm, navigateToMain, navigateToDynamicLabelForm, navigateToSoftToken, changed, changed1, defaults, composer, changedFlags)
    }
}
