/*
 * Packages values captured by the change-card-PIN screen into a two-argument function object whose
 * invoke forwards them, with the Composer and int it is called with, to
 * changePhysicalCardPinScreenLambda7.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel

class ChangePhysicalCardPinScreenLambda1(
    val isDarkTheme: Boolean,
    val smsHandlerViewModel: SmsHandlerViewModel,
    val viewModel: ChangePhysicalCardPinViewModel,
    val onBack: Function0<Unit>,
    val changed: Int,
    val changedFlags: Int
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // Both arguments are cast before forwarding, so a null Composer or Int throws here instead
        // of reaching the target.
        return changePhysicalCardPinScreenLambda7(
            isDarkTheme,
            smsHandlerViewModel,
            viewModel,
            onBack,
            changed,
            changedFlags,
            p1 as Composer,
            (p2 as Int).toInt()
        )
    }
}
