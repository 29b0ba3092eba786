/*
 * Each invoke creates a separate observable Boolean state initialised to true; callers never
 * receive an existing instance.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DigitalExpenseReceiptDebtorPartialOnCreate2 :
        Function0<
                MutableState<Boolean>> {
        override operator fun invoke(): MutableState<Boolean> = mutableStateOf(true)
    }
