/*
 * Builds and returns a new Compose mutable Boolean state set to true each time this function
 * object is invoked.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DigitalExpenseReceiptExtendInstallmentOnCreate2 :
        Function0<
                MutableState<Boolean>> {
        override operator fun invoke(): MutableState<Boolean> = mutableStateOf(true)
    }
