/*
 * Calls onSuccess whenever an emitted state carries a success event with a non-null message.
 * States without one trigger nothing.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import kotlinx.coroutines.flow.FlowCollector

class InquiryCallbackCollector(private val onSuccess: () -> Unit) : FlowCollector<InquiryCallbackViewModel.UiState> {

    override suspend fun emit(value: InquiryCallbackViewModel.UiState) {
        if (value.successEvent?.message != null) {
            onSuccess()
        }

        value.event?.message
    }
}
