/*
 * Returns a newly created observable Boolean state holding true on each call, independent of
 * earlier calls.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DigitalExpenseReceiptPartialOnCreate2 :
        Function0<
                MutableState<Boolean>> {
        override operator fun invoke(): MutableState<Boolean> = mutableStateOf(true)
    }
