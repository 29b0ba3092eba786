/*
 * Hands out a brand-new observable Boolean state starting at true on every call, so no two callers
 * share one flag.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DigitalExpenseMultiStepWithAmountInputOnCreate2 :
        Function0<
                MutableState<Boolean>> {
        override operator fun invoke(): MutableState<Boolean> = mutableStateOf(true)
    }
