/*
 * Holds screen state for invoice payment methods in Compose snapshot state: an optional list of
 * payment methods and a CallStatus that starts at NOTHING. The injected repository is kept as a
 * constructor property. A companion helper writes the first TimerFields entry into slot 0 of
 * SharedTable.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.InvoicePaymentMethodModel
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.repository.InvoicePaymentMethodsRepository
import fetch.SharedTable
import app.fetch.TimerFields
import java.util.ArrayList
import javax.inject.Inject

class InvoicePaymentMethodsViewModel @Inject constructor(
    private val repository: InvoicePaymentMethodsRepository,
) : ViewModel() {
    /**
     * Backed by mutableStateOf, so reassigning the whole ScreenState notifies snapshot readers.
     */
    private var state by mutableStateOf(ScreenState())

    /**
     * The fields are var; changing them in place bypasses mutableStateOf, so only replacing the
     * whole ScreenState is observed.
     */
    data class ScreenState(
        var result: ArrayList<InvoicePaymentMethodModel>? = null,
        var status: CallStatus = CallStatus.NOTHING,
    )

    companion object {
        // Copies the first entry of TimerFields into SharedTable.
        @JvmStatic
        fun copyFirstTimerField() {
            SharedTable.slots[0] = TimerFields.values[0]
        }
    }
}
