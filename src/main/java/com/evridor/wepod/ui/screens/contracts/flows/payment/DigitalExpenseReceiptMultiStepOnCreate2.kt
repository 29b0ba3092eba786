/*
 * Every invocation yields its own fresh mutable Boolean state whose starting value is true, never
 * a shared one.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DigitalExpenseReceiptMultiStepOnCreate2 :
        Function0<
                MutableState<Boolean>> {
        override operator fun invoke(): MutableState<Boolean> = mutableStateOf(true)
    }
